/*
 * Shows a dialog whose content grows out of a circle centred on the close button, and shrinks back
 * into it, while that button turns 45 degrees and back. show() runs the opening animation once the
 * layout has been measured. dismiss() starts a coroutine that runs the closing animation and waits
 * out its 400 ms before the dialog goes away. Both animations take their centre and radii from the
 * same view measurements.
 */
package com.elnobex.control

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.hypot

class CustomDialog(context: Context, view: View) : Dialog(context) {

    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Scope used by dismiss(); its coroutines run on the Default dispatcher as children of
     * parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Both IDs must exist in view: a null result assigned to these non-null properties throws
     * during construction.
     */
    private val layout: ConstraintLayout = view.findViewById(R.id.bottom_sheet_dashboard_layout)
    val closeButton: ImageView = view.findViewById(R.id.bs_dashboard_close_button)

    init {
        setContentView(view)
    }

    override fun show() {
        super.show()
        // Posting defers the work until after layout, when sizes and the button position are known
        // instead of zero.
        layout.post {
            // The layout diagonal, so the circle covers every corner wherever its centre lies;
            // e.g. 300×400 gives 500.
            val finalRadius = hypot(layout.width.toDouble(), layout.height.toDouble()).toInt()
            // Button centre in its parent's coordinates: x is its left edge, plus half its width.
            val cx = closeButton.x.toInt() + closeButton.width / 2
            val cy = closeButton.y.toInt() + closeButton.height / 2
            // Starts from a circle of half the button's height and grows to the diagonal.
            val reveal = ViewAnimationUtils.createCircularReveal(layout, cx, cy, closeButton.height.toFloat() / 2, finalRadius.toFloat())
            val rotate = ObjectAnimator.ofFloat(closeButton, "rotation", 0.0f, 45.0f)
            AnimatorSet().apply {
                play(reveal).with(rotate)
                interpolator = AccelerateDecelerateInterpolator()
                duration = 400
                start()
            }
        }
    }

    override fun dismiss() {
        // The coroutine lets starAnimation suspend before super.dismiss runs, while dismiss itself
        // returns at once.
        scope.launch {
            starAnimation()
            super.dismiss()
        }
    }

    /**
     * The animation is only queued on the layout, so the suspension after it is what holds the
     * caller back.
     */
    private suspend fun starAnimation() {
        layout.post {
            val finalRadius = hypot(layout.width.toDouble(), layout.height.toDouble()).toInt()
            val cx = closeButton.x.toInt() + closeButton.width / 2
            val cy = closeButton.y.toInt() + closeButton.height / 2
            // Mirror of show: shrinks from the diagonal to the button's half-height, and the
            // button rotates back to 0.
            val reveal = ViewAnimationUtils.createCircularReveal(layout, cx, cy, finalRadius.toFloat(), closeButton.height.toFloat() / 2)
            val rotate = ObjectAnimator.ofFloat(closeButton, "rotation", 45.0f, 0.0f)
            AnimatorSet().apply {
                play(reveal).with(rotate)
                interpolator = AccelerateDecelerateInterpolator()
                duration = 400
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
            }
        }
        // Wait for the closing animation before the dialog is dismissed
        delay(400)
    }
}
