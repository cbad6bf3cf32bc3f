/*
 * Animates a horizontal row of progress bars one after another. start() begins at step 0, and each
 * step animates its segment from 0 to 1000 over 5 seconds before moving on. next(), previous() and
 * the end of an animation all go through moveTo(), which stops the running animator, stores the
 * step, tells the listener and calls play(). play() redraws every segment and starts no animator
 * once the step reaches the count.
 */
package com.elnobex.control.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The row of segments above a story: one segment a story item, filled in turn. Each finished,
 * skipped or reversed step reports the new step index; the index equals the step count once the
 * last item has finished.
 */
class DStoryProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    private val stepDuration = 5000L
    private var listener: ProgressStepChangeListener? = null
    private var count = 0
    private var current = 0
    private var animator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Call this before start(). It rebuilds all segments, and max 1000 matches the animator's
     * 0..1000 range.
     */
    fun setProgressStepsCount(count: Int) {
        this.count = count
        removeAllViews()
        repeat(count) {
            addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1000 },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(4, 0, 4, 0) })
        }
    }

    fun setListener(listener: ProgressStepChangeListener) {
        this.listener = listener
    }

    fun getCurrentStep(): Int = current

    fun start() {
        current = 0
        play()
    }

    fun next() {
        // At the last step this still moves to count, which fills every segment and reports count;
        // after that it does nothing.
        if (current < count) moveTo(current + 1)
    }

    fun previous() = moveTo(maxOf(current - 1, 0))

    private fun moveTo(step: Int) {
        // The listeners are removed before cancel(), because cancel() would otherwise fire
        // onAnimationEnd and advance one more step.
        animator?.removeAllListeners()
        animator?.cancel()
        current = step
        listener?.onProgressStepChange(step)
        play()
    }

    private fun segment(i: Int) = getChildAt(i) as? ProgressBar

    private fun play() {
        // Example: with count 3 and current 1, segment 0 is set to 1000, segments 1 and 2 to 0,
        // and segment 1 is then animated.
        for (i in 0 until count) segment(i)?.progress = if (i < current) 1000 else 0
        if (current >= count) return
        animator = ValueAnimator.ofInt(0, 1000).apply {
            duration = stepDuration
            interpolator = LinearInterpolator()
            addUpdateListener { segment(current)?.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = moveTo(current + 1)
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
