/*
 * Builds a rounded white card from a ConflictDialogInfo and reports its button clicks to an
 * IConflictResolver. An optional header image sits in its own container. A padded inner layout
 * then holds the title, description, content title, content rows and action buttons, in that
 * order. URL buttons pass their UrlData to openUrl. Every other button passes its JsonObject tag
 * to actionClick, adding a "time" property when a value is held in timerSelectedValue. Time rows
 * fill that shared field from their initial minutes and from the picker, and a click does nothing
 * while mListener is null.
 */
package com.elnobex.control.ui.views.conflictView

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elnobex.control.R
import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.rest.model.conflicts.ConflictAction
import com.elnobex.control.rest.model.conflicts.ConflictActionBehaviourEnum
import com.elnobex.control.rest.model.conflicts.ConflictContent
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.rest.model.enums.ConflictActionTypeEnum
import com.elnobex.control.rest.model.enums.TextStyleEnum
import com.elnobex.control.ui.views.stateView.StateViewLayout
import com.elnobex.control.utils.UIUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.validUrl
import com.google.gson.JsonObject

class ConflictDialogView(
    conflictData: ConflictDialogInfo, var mListener: IConflictResolver?, context: Context
) :
    LinearLayout(context) {

    /**
     * Pixel sizes are converted once from dp and truncated to Int, then reused for margins,
     * padding, heights and the corner radius.
     */
    private val DP8 = Utils.dpToPx(8f, context).toInt()
    private val DP10 = Utils.dpToPx(10f, context).toInt()
    private val DP15 = Utils.dpToPx(15f, context).toInt()
    private val DP24 = Utils.dpToPx(24f, context).toInt()
    private val DP48 = Utils.dpToPx(48f, context).toInt()
    private val DP160 = Utils.dpToPx(160f, context).toInt()

    /**
     * Holds minutes from the last time row built or the last picker choice. It is shared by all
     * time rows, and it stays null when there is none, so bodies then get no "time" key.
     */
    private var timerSelectedValue: Int? = null

    /**
     * Buttons with default behaviour carry no tag, so body is null here, the time is not added,
     * and actionClick receives null.
     */
    val requestClickListener: OnClickListener = OnClickListener { v ->
        val body: JsonObject? = v.tag as JsonObject?

        timerSelectedValue?.let {
            // This changes the tagged object in place, so repeated clicks overwrite the same
            // "time" key on it.
            body?.addProperty("time", it)
        }

        mListener?.actionClick(body)
    }

    /**
     * A URL button whose urlData was null has a null tag, and clicking it does nothing.
     */
    val urlClickListener: OnClickListener = OnClickListener { v ->
        v.tag?.let {
            mListener?.openUrl(it as UrlData)
        }
    }

    /**
     * The root gets full width with 15dp side margins, and the content is built only after the
     * orientation is set.
     */
    init {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(DP15, 0, DP15, 0)
        this.layoutParams = layoutParams
        background = ContextCompat.getDrawable(context, R.drawable.bg_white_for_card_6_6)
        orientation = VERTICAL
        setupConflictData(conflictData)
    }

    private fun setupConflictData(conflictData: ConflictDialogInfo?) {
        if (conflictData == null) {
            return
        }

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The header goes outside the padded layout so it spans the card's full width. If
        // addHeaderImage rejects the URL, an empty container is still added.
        if (conflictData.headerImage != null) {
            val layout = LinearLayout(context)
            layout.orientation = VERTICAL
            addHeaderImage(layout, conflictData.headerImage)
            addView(layout, layoutParams)
        }

        val layout = LinearLayout(context)
        layout.orientation = VERTICAL
        layout.setPadding(DP24, DP24, DP24, DP24)

        addTitle(layout, conflictData.title)
        addDescription(layout, conflictData.description)
        addContentTitle(layout, conflictData.contentTitle)
        addContentLayout(layout, conflictData.contents)
        addConflictActions(layout, conflictData.actions)

        addView(layout, layoutParams)
    }

    /**
     * Null strings and strings that validUrl rejects add no view at all.
     */
    private fun addHeaderImage(layout: LinearLayout, image: String?) {
        if (image == null || !image.validUrl()) {
            return
        }
        val imageView = ImageView(context)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The height is fixed at 160dp. CENTER_CROP fills that box and crops any overflow.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DP160)
        layout.addView(imageView, layoutParams)

        val transform = MultiTransformation(
            RoundedCorners(DP10)
        )

        // Glide loads the image asynchronously and rounds its corners by 10dp.
        Glide.with(context).load(image).transform(transform).into(imageView)
    }

    private fun addTitle(layout: LinearLayout, title: String?) {

        // Only null is skipped, so an empty title still adds a view with its margin.
        if (title == null) {
            return
        }

        val textView = TextView(context)
        textView.text = title
        TextViewCompat.setTextAppearance(textView, R.style.TextTitle_15sp)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DP8
        layout.addView(textView, layoutParams)
    }

    private fun addDescription(layout: LinearLayout, description: AttributedText?) {

        // The view is skipped when either the description or its text is null.
        if (description?.text == null)
            return

        val textView = TextView(context)
        UIUtils.applyAttributesTextToTextView(
            context, textView, R.style.TextSecondary_12sp, description
        )
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DP24
        layout.addView(textView, layoutParams)
    }

    private fun addContentTitle(layout: LinearLayout, contentTitle: AttributedText?) {

        // Only the object is checked here, not its text.
        if (contentTitle == null)
            return

        val textView = TextView(context)
        textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        UIUtils.applyAttributesTextToTextView(
            context, textView, R.style.TextTitle_12sp, contentTitle
        )

        // This runs after the style is applied, so black overrides the style's colour.
        textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DP10
        layout.addView(textView, layoutParams)
    }

    /**
     * Each content becomes one horizontal row, with its title at natural width first. At most one
     * value view follows: line beats state, which beats time. A content with none of these shows
     * only its title.
     */
    private fun addContentLayout(
        layout: LinearLayout,
        conflictContents: ArrayList<ConflictContent>?,
    ) {
        if (conflictContents.isNullOrEmpty()) {
            return
        }

        for (conflictContent in conflictContents) {

            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val textView1 = TextView(context)
            textView1.text = conflictContent.title
            TextViewCompat.setTextAppearance(textView1, TextStyleEnum.REGULAR.style)
            rowLayout.addView(textView1)

            if (conflictContent.lineContent != null) {
                val textView2 = TextView(context)
                UIUtils.applyAttributesTextToTextView(
                    context, textView2, TextStyleEnum.REGULAR.style, conflictContent.lineContent!!
                )
                textView2.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                // Width 0 with weight 1 makes the value take all the width the title leaves, and
                // it is end-aligned.
                val layoutParams2 = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                layoutParams2.weight = 1F
                rowLayout.addView(textView2, layoutParams2)
            } else if (conflictContent.stateContent != null) {

                // a state row without icons is left out entirely
                if (conflictContent.stateContent!!.icons.isNullOrEmpty()) {
                    continue
                }

                val stateView = StateViewLayout(context).apply {
                    gravity = Gravity.END
                }
                val layoutParams2 = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                layoutParams2.weight = 1F
                rowLayout.addView(stateView, layoutParams2)

                // The title and entries are set in a posted runnable, which runs later on the UI
                // thread. The icons were checked as non-empty above.
                stateView.post {
                    stateView.setStateViewTitle(conflictContent.stateContent!!.text)
                    stateView.setEntries(conflictContent.stateContent!!.icons!!.toTypedArray())
                }

            } else if (conflictContent.timeContent != null) {
                val textView2 = TextView(context)
                TextViewCompat.setTextAppearance(textView2, R.style.IOSTimerTextStyle)
                textView2.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                textView2.text = conflictContent.getTitleForTimeContent()
                // This seeds the shared value, so a request sent without opening the picker still
                // carries the row's minutes.
                timerSelectedValue = conflictContent.timeContent
                setTimeSelectionDialog(conflictContent.timeContent!!, textView2)
                val layoutParams2 = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                layoutParams2.weight = 1F
                rowLayout.addView(textView2, layoutParams2)
            }

            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layout.addView(rowLayout, layoutParams)
        }
    }

    private fun addConflictActions(
        layout: LinearLayout,
        conflictActions: ArrayList<ConflictAction>?,
    ) {
        if (conflictActions.isNullOrEmpty()) {
            return
        }

        // The index counts skipped actions too. For example, with actions [untitled, A], A has
        // index 1 and gets an 8dp top margin.
        for ((index, action) in conflictActions.withIndex()) {
            if (action.type == null || action.title == null) {
                continue
            }
            val btn = TextView(context)
            btn.text = action.title
            btn.includeFontPadding = false
            btn.gravity = Gravity.CENTER
            TextViewCompat.setTextAppearance(btn, action.type?.style!!)
            // The background comes from the type. Any other type leaves the button with no
            // background drawable.
            when (action.type) {
                ConflictActionTypeEnum.PRIMARY -> btn.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_primary_btn)
                ConflictActionTypeEnum.SECONDARY -> btn.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_secondary_btn)
                ConflictActionTypeEnum.DESTRUCTIVE -> btn.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_destructive_btn)
                else -> {
                }
            }
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DP48)
            if (index == 0) layoutParams.topMargin = 0
            else {
                layoutParams.topMargin = DP8
            }

            // URL buttons carry UrlData and REQUEST buttons carry conflictResolveData. Any other
            // behaviour, including null, gets no tag, so actionClick receives null.
            when (action.behaviour) {
                ConflictActionBehaviourEnum.URL -> {
                    btn.tag = action.urlData
                    btn.setOnClickListener(urlClickListener)
                }
                ConflictActionBehaviourEnum.REQUEST -> {
                    btn.tag = action.conflictResolveData
                    btn.setOnClickListener(requestClickListener)
                }
                else -> {
                    btn.setOnClickListener(requestClickListener)
                }
            }
            layout.addView(btn, layoutParams)
        }
    }

    private fun setTimeSelectionDialog(minutes: Int, mTimerTextView: TextView) {
        // Each time row keeps its own currentMinutes, so reopening the picker starts at that row's
        // last choice. For example, 95 opens at hour 1, minute 35, in 24-hour mode.
        var currentMinutes = minutes
        mTimerTextView.setOnClickListener {
            val mTimePicker = TimePickerDialog(
                context, R.style.TimePickerTheme, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    mTimerTextView.text = ("${if (hour != 0) "${if (hour < 10) "0$hour" else hour}" else "00"}:" + if (minute != 0) {
                        if (minute < 10) "0$minute"
                        else "$minute"
                    } else "00")
                    timerSelectedValue = (hour * 60 + minute)
                    currentMinutes = hour * 60 + minute
                }, currentMinutes / 60, currentMinutes % 60, true
            )

            // The dialog buttons can only be fetched once the dialog is showing, so they are
            // coloured in the show listener.
            mTimePicker.setOnShowListener {
                mTimePicker.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                mTimePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            mTimePicker.show()
        }
    }

    /**
     * This replaces the listener, which the constructor may have set to null.
     */
    fun setListener(listener: IConflictResolver) {
        mListener = listener
    }
}
