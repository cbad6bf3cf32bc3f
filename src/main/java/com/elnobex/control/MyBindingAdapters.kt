/*
 * Data binding adapters that let layout XML attributes drive views: each static method receives
 * the bound view plus the attribute values and calls the view's own setters, Glide, or framework
 * APIs. Multi-attribute adapters declare requireAll = false, so an attribute missing from the
 * layout arrives as null and its branch is skipped. Some updates are wrapped in view.post so they
 * run later from the view's message queue, after the current binding pass. Others compare against
 * the view's current value first, so rebinding an unchanged value triggers no setter call.
 */
package com.elnobex.control

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.ui.views.imageView.DImageView
import com.elnobex.control.ui.views.layouts.DConstraintLayout
import com.elnobex.control.ui.views.progressView.DProgressView
import com.elnobex.control.ui.views.simpleCircularSlider.HumidityView
import com.elnobex.control.ui.views.stateView.StateViewLayout
import com.elnobex.control.utils.UIUtils
import com.elnobex.control.utils.Utils
import com.google.android.material.imageview.ShapeableImageView

object MyBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["binding:lottieRawRes"], requireAll = true)
    fun setLottieRes(lottieView: LottieAnimationView, rawAnim: Int?) {
        // A null resource leaves the view untouched; otherwise the animation is loaded and starts
        // playing immediately on every rebind.
        rawAnim?.let {
            lottieView.setAnimation(it)
            lottieView.playAnimation()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:stateViewTitle"], requireAll = true)
    fun setProcessStateForView(stateView: StateViewLayout, title: String?) {
        // The title is applied from the view's message queue rather than during the binding call
        // itself.
        stateView.post { stateView.setStateViewTitle(title) }
    }

    /**
     * Data binding picks the overload with the most specific view type, so ShapeableImageView
     * instances land here and other ImageViews use the overload below.
     */
    @JvmStatic
    @BindingAdapter("urlProfileImage")
    fun bindUrlImage(view: ShapeableImageView, imageUrl: String?) {
        val placeholder = ContextCompat.getDrawable(view.context, R.drawable.ic_avatar_placeholder_64)
        // Null or empty URLs skip Glide and show the avatar placeholder directly; the same
        // placeholder covers both the loading state and a failed load.
        if (!imageUrl.isNullOrEmpty()) {
            Glide
                    .with(view.context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
        } else {
            view.setImageDrawable(placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter("urlProfileImage")
    fun bindUrlImage(view: ImageView, imageUrl: String?) {
        val placeholder = ContextCompat.getDrawable(view.context, R.drawable.ic_avatar_placeholder_64)
        if (!imageUrl.isNullOrEmpty()) {
            Glide
                    .with(view.context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
        } else {
            view.setImageDrawable(placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter("android:textSize")
    fun bindTextSize(textView: TextView, size: Int) {
        // Overrides the framework attribute so a plain integer is read as sp, e.g. 14 becomes
        // 14sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:d_image_loading",
        "app:d_image_progress",
        "app:d_image_state",
        "app:d_image_load_url",
    ], requireAll = false
    )
    fun setDImageViewImageOptions(view: DImageView,
                                  loading: Boolean?, progress: Int?, state: Int?,
                                  imageUrl: String?
    ) {
        // A progress of -1 is ignored, so a binding can pass -1 to leave the current progress
        // alone.
        progress?.let { newValue ->
            if (newValue != -1) {
                view.post {
                    view.setProgress(newValue)
                }
            }
        }
        loading?.let { newValue ->
            view.post {
                if (newValue) {
                    view.startLoading()
                } else {
                    view.stopLoading()
                }
            }
        }
        // The URL load runs immediately rather than posted, and has a placeholder but no error
        // drawable.
        imageUrl?.let { url ->
            Glide
                .with(view.context)
                .load(url)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(view.context, R.drawable.ic_placeholder_14dp))
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:d_background_type",
        "app:d_apply_opacity",
        "app:d_is_loading",
    ], requireAll = false
    )
    fun setDConstraintOptions(view: DConstraintLayout,
                              backgroundType: Int?, applyOpacity: Boolean?,
                              loading: Boolean?
    ) {
        // When both values arrive together the order matters: starting applies the background
        // before loading begins, while stopping ends the loading before reapplying the background.
        if (loading != null && backgroundType != null) {
            if (loading) {
                view.setupBackgroundType(backgroundType)
                view.startLoading()
            } else {
                view.stopLoading()
                view.setupBackgroundType(backgroundType)
            }
        } else if (backgroundType != null) {
            // Only the background-only path is deferred with post; the loading-only path below
            // runs immediately.
            backgroundType.let { newValue ->
                view.post {
                    view.setupBackgroundType(newValue)
                }
            }
        } else {
            loading?.let { newValue ->
                if (newValue) {
                    view.startLoading()
                } else {
                    view.stopLoading()
                }
            }
        }
        // Opacity is handled independently of the branches above.
        applyOpacity?.let { newValue ->
            view.applyBackgroundOpacity(newValue)
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:progress",
        "app:pointersCount",
        "app:viewEnable",
        "app:controllable",
    ], requireAll = false
    )
    fun setOptions(view: SpeedProgressView,
                   progress: Int?, pointersCount: Int?, viewEnable: Boolean?,
                   controllable: Boolean?
    ) {
        // Each setter runs only for a non-null value, always in this fixed order: pointer count,
        // progress, enabled, controllable.
        pointersCount?.let { newValue ->
            view.setPointersCount(newValue)
        }
        progress?.let { newValue ->
            view.setProgress(newValue)
        }
        viewEnable?.let { newValue ->
            view.setViewEnabled(newValue)
        }
        controllable?.let { newValue ->
            view.setControllable(newValue)
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:cs_is_active",
        "app:cs_progress",
    ], requireAll = false
    )
    fun setCircularSeekState(view: CircularSeekBar, isActive: Boolean?, progress: Int?) {
        // The active mode change is posted, and only when it differs from the view's current
        // isActive.
        isActive?.let { newState ->
            if (view.isActive != newState) {
                view.post {
                    view.setActiveMode(newState)
                }
            }
        }
        progress?.let { newValue ->
            if (view.getProgress() != newValue.toFloat()) {
                view.setProgress(newValue)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:d_state",
        "app:d_enable"
    ], requireAll = false)
    fun setStateForDSwitch(view: DSwitchView, state: Boolean?, enable: Boolean?) {
        // State and enable are compared with the view's current values first, so an unchanged
        // rebind does not call either setter.
        state?.let { newState ->
            if (view.getState() != newState) {
                view.setState(newState)
            }
        }
        enable?.let { newEnable ->
            if (view.isViewEnable() != newEnable) {
                view.setViewEnable(newEnable)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:tint")
    fun setImageTint(imageView: ImageView, color: String?) {
        color?.let {
            // Color.parseColor throws on strings it cannot parse, e.g. "#12345", and such input
            // falls back to a black filter; a null color leaves the tint unchanged.
            try {
                imageView.setColorFilter(Color.parseColor(it))
            } catch (ex: Exception) {
                imageView.setColorFilter(Color.BLACK)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageSrc(imageView: ImageView, url: String?) {
        // String sources are loaded through Glide with a small placeholder; an exception thrown
        // while starting the request leaves a black color filter on the view.
        url?.let {
            try {
                Glide
                    .with(imageView.context)
                    .load(it)
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(imageView.context, R.drawable.ic_placeholder_14dp))
                    .into(imageView)
            } catch (ex: Exception) {
                imageView.setColorFilter(Color.BLACK)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:backgroundTint")
    fun setConstraintLayoutTint(layout: ConstraintLayout, color: String?) {
        color?.let {
            try {
                // SRC_ATOP keeps the background drawable's shape and alpha and replaces its color
                // with the parsed one.
                layout.background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
            } catch (ex: Exception) {
                layout.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:timer_progress",
        "app:timer_duration",
    ], requireAll = false
    )
    fun setProgressForTimer(view: TimerProgressView, timerProgress: Int?, timerDuration: Int?) {
        timerProgress?.let { newState ->
            if (view.progress != newState) {
                view.setTimerProgress(newState)
            }
        }
        timerDuration?.let { newValue ->
            if (view.duration != newValue) {
                view.setTimerDuration(newValue)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "binding:textColorString",
    ], requireAll = true)
    fun setTextColorAsString(view: TextView?, color: String?) {
        // A null view does nothing; a null or unparsable color string makes parseColor throw, so
        // the text falls back to a fixed dark color.
        view?.let {
            val newColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor("#1A1A1A")
            }
            it.setTextColor(newColor)
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
        "app:circularProgress",
    ], requireAll = false
    )
    /**
     * This overload shares its name with the timer adapter but binds a different attribute on
     * DProgressView and posts the update.
     */
    fun setProgressForTimer(view: DProgressView, progress: Int?) {
        progress?.let { value ->
            view.post {
                view.setCircularProgress(value)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("layout_height")
    fun setLayoutHeight(view: View, height: Int) {
        // The value is read as dp and converted to pixels; the view must already have layout
        // params, so this applies once the view has a parent.
        val layoutParams = view.layoutParams
        layoutParams.height = Utils.dpToPx(height).toInt()
        // Assigning layoutParams back, instead of only mutating them, makes the view request a new
        // layout.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("layout_width")
    fun setLayoutWidth(view: View, width: Int) {
        val layoutParams = view.layoutParams
        // Same dp-to-pixel conversion and reassignment as the height adapter.
        layoutParams.width = Utils.dpToPx(width).toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("app:simpleCircularProgress")
    fun setSimpleCircularProgress(view: HumidityView, progress: Int?) {
        // Posted like the other HumidityView update, so it runs from the view's queue.
        progress?.let { value ->
            view.post {
                view.setProgress(value)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:simpleCircularProgressOfflineMode")
    fun setSimpleCircularProgressOfflineMode(view: HumidityView, visibility: Int?) {
        // The Int is passed straight to setOfflineModeVisibility as a visibility value.
        visibility?.let { value ->
            view.post {
                view.setOfflineModeVisibility(value)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:attributedTextSecondary")
    fun applyAttributedTextSecondary(view: TextView, attributedText: AttributedText?) {
        // A null AttributedText leaves the existing text; otherwise it is rendered with the
        // TextSecondary_12sp style as the base.
        attributedText?.let {
            UIUtils.applyAttributesTextToTextView(view.context, view, R.style.TextSecondary_12sp, it)
        }
    }

}
