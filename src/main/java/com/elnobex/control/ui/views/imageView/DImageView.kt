/*
 * A small circular image view that can overlay a ring around its content: an endless spinner arc
 * or a fixed progress arc, chosen by state. On the first draw it builds, from the measured size, a
 * mask covering everything outside the content circle and a rotated ring path, and it measures the
 * ring's length. startLoading runs an animator pair that sweeps the arc's head and then its tail
 * along that length. stopLoading only lets the current cycle finish, while setProgress and reset
 * switch what is drawn. Detaching cancels the animators, and reattaching restarts them if loading
 * is still on.
 */
package com.elnobex.control.ui.views.imageView

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.elnobex.control.R
import com.elnobex.control.utils.Utils

class DImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatImageView(context, attrs) {

    /**
     * Ring stroke width; onMeasure adds it on each side of the 28 dp content box.
     */
    val progressStrokeWidth = Utils.dpToPx(2F, context)

    val mImageWidth = Utils.dpToPx(28F, context)

    val mImageHeight = Utils.dpToPx(28F, context)

    /**
     * Selects what onDraw paints over the image: nothing for INIT, the animated arc for SPINNER,
     * and the track plus the filled arc for PROGRESS.
     */
    var state: DImageViewState = DImageViewState.INIT

    /**
     * Radius of the content circle; the imageSize attribute can override this default.
     */
    var contentRadius: Float = Utils.dpToPx(14F, context)
    private val activeColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
    private val backgroundPaint = Paint()
    private val activeProgressPaint = Paint()
    private val backgroundProgressPaint = Paint()
    private val mBackgroundRect = Rect()
    private val contentPath = Path()
    private val backgroundRegion = Region()
    private val clippedRegion = Region()
    private val maskPath = Path()
    /**
     * While true, the next onDraw builds the mask and ring paths from the current width and
     * height; it is cleared after one build, so the paths keep the size seen on the first draw.
     */
    var init: Boolean = true
    private val progressPath = Path()
    private val spinnerSegmentPath = Path()
    private var spinnerSegmentStart: Float = 0f
    private var spinnerSegmentEnd: Float = 0f
    private val progressMeasure = PathMeasure()

    private val progressSegmentPath = Path()

    private var progressSegmentStart: Float = 0f
    private var progressSegmentEnd: Float = 0f

    /**
     * Ring length in px, which stays zero until the first draw; the spinner and progress offsets
     * are fractions of it.
     */
    private var progressPathLength = 0f

    private val animationDuration = 1200L

    private var spinnerAnimator: AnimatorSet? = null

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.DImageView
        )

        // imageSize 1, which is also the default when the attribute is unset, gives a 12 dp
        // radius, and 2 gives 14 dp; any other value keeps the initial 14 dp.
        when (ta.getInt(R.styleable.DImageView_imageSize, 1)) {
            1 -> {
                contentRadius = Utils.dpToPx(12F, context)
            }
            2 -> {
                contentRadius = Utils.dpToPx(14F, context)
            }
        }

        activeProgressPaint.apply {
            isAntiAlias = true
            color = activeColor
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
        }

        backgroundProgressPaint.apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
        }

        backgroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
        }
        setWillNotDraw(false)

        ta.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The size ignores the specs: with a 2 dp stroke it is 28 + 4 = 32 dp square, with each
        // part truncated to px separately.
        setMeasuredDimension(
            mImageWidth.toInt() + (progressStrokeWidth * 2).toInt(),
            mImageHeight.toInt() + (progressStrokeWidth * 2).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (init) {
            backgroundRegion.set(0, 0, width, height)
            contentPath.addCircle(
                width / 2f,
                height / 2f,
                contentRadius,
                Path.Direction.CW
            )
            clippedRegion.set(mBackgroundRect)
            // The circle's region is clipped to the full view; XOR with the full view then leaves
            // only the area outside the circle, and its outline becomes maskPath.
            clippedRegion.setPath(
                contentPath,
                backgroundRegion
            )
            clippedRegion.op(
                backgroundRegion, Region.Op.XOR
            )
            maskPath.set(
                clippedRegion.boundaryPath
            )

            // Measured once here, so later segment extraction and every offset share the same
            // length.
            progressPath.set(getProgressPath(width, height))
            progressMeasure.setPath(
                progressPath,
                false
            )
            progressPathLength = progressMeasure.length

            init = false
        }

        canvas.drawPath(maskPath,backgroundPaint)

        when (state) {
            DImageViewState.SPINNER -> {
                spinnerSegmentPath.reset()
                // Extracts the arc between the animated tail and head offsets; passing true starts
                // the segment with its own move-to.
                progressMeasure.getSegment(
                    spinnerSegmentStart,
                    spinnerSegmentEnd,
                    spinnerSegmentPath,
                    true
                )
                canvas.drawPath(
                    spinnerSegmentPath,
                    activeProgressPaint
                )
            }

            DImageViewState.PROGRESS -> {
                // The full grey track is drawn first, then the coloured arc from zero to the set
                // length on top of it.
                canvas.drawPath(
                    progressPath,
                    backgroundProgressPaint
                )

                progressSegmentPath.reset()
                progressMeasure.getSegment(progressSegmentStart, progressSegmentEnd, progressSegmentPath, true)
                canvas.drawPath(progressSegmentPath, activeProgressPaint)
            }

            else -> {}
        }
    }

    /**
     * Starts one spinner cycle. The head covers the ring in 1069 ms, while the tail starts 384 ms
     * later and takes 816 ms, so the tail arrives at 1200 ms and the arc shrinks to nothing. Any
     * previous set is cancelled first, so two cycles never drive the same offsets.
     */
    private fun animateProgress() {
        cancelSpinner()
        val animatorSet = AnimatorSet()
        spinnerAnimator = animatorSet
        val startValueAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
            duration = (animationDuration * 0.891F).toLong()
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                // Example: an animated value of 25 on a 100 px ring puts the head at 25 px.
                spinnerSegmentEnd = (progressPathLength * (it.animatedValue as Float)) / 100F
                invalidate()
            }
        }


        val endValueAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
            startDelay = (animationDuration * 0.32F).toLong()
            duration = (animationDuration * 0.68F).toLong()
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                spinnerSegmentStart = (progressPathLength * (it.animatedValue as Float)) / 100F
                invalidate()
            }
        }

        animatorSet.play(startValueAnimator).with(endValueAnimator)
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.start()
        // Each cycle's end clears the arc. While repeatAnimation holds, the same set restarts;
        // otherwise its listeners are dropped so it stops for good.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator) {
                clearPath()
                if (repeatAnimation) {
                    animatorSet.start()
                } else {
                    animation.removeAllListeners()
                    animation.cancel()
                }
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    /**
     * Loop flag read at the end of each cycle; startLoading sets it and stopLoading clears it.
     */
    var repeatAnimation = false

    /**
     * Zeroing both offsets makes the next frame draw no spinner arc.
     */
    private fun clearPath() {
        spinnerSegmentStart = 0f
        spinnerSegmentEnd = spinnerSegmentStart
        spinnerSegmentPath.reset()
        invalidate()
    }

    fun startLoading() {
        // Repeated calls while already looping do not restart the cycle.
        if (repeatAnimation) return
        repeatAnimation = true
        state = DImageViewState.SPINNER
        clearPath()
        animateProgress()
    }

    /**
     * Ends the loop after its current cycle and shows the progress ring. Values outside 0..100
     * switch the state but keep the previous arc. Example: 50 on a 100 px ring fills 0 to 50 px.
     * Before the first draw the length is still zero, so the arc stays empty.
     */
    fun setProgress(progress: Int) {
        stopLoading()
        state = DImageViewState.PROGRESS
        if (progress in 0..100) {
            progressSegmentStart = 0F
            progressSegmentEnd = (progressPathLength * progress) / 100F
            invalidate()
        }
    }

    /**
     * Clears the progress and hides the ring; a spinner cycle that is still running finishes
     * unseen.
     */
    fun reset() {
        stopLoading()
        progressSegmentStart = 0F
        progressSegmentEnd = 0F
        state = DImageViewState.INIT
        invalidate()
    }

    /**
     * The oval is inset by half the stroke width so the whole stroke fits inside the view, then
     * turned -90° about its centre, which moves where length offsets begin.
     */
    private fun getProgressPath(width: Int, height: Int): Path {
        val progressPath = Path()
        progressPath.addOval(
            progressStrokeWidth / 2,
            progressStrokeWidth / 2,
            width - progressStrokeWidth / 2,
            height - progressStrokeWidth / 2,
            Path.Direction.CW
        )
        progressPath.close()

        val matrix = Matrix()
        val bounds = RectF()
        progressPath.computeBounds(bounds, true)
        matrix.postRotate(-90F, bounds.centerX(), bounds.centerY())
        progressPath.transform(matrix)

        return progressPath
    }

    /**
     * Only clears the loop flag; the running cycle completes, and its end handler then stops the
     * set.
     */
    fun stopLoading() {
        if (!repeatAnimation) return
        repeatAnimation = false
    }

    /**
     * Listeners are removed before cancel, because cancel fires the end callback, which could
     * otherwise restart the set.
     */
    private fun cancelSpinner() {
        spinnerAnimator?.removeAllListeners()
        spinnerAnimator?.cancel()
        spinnerAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cycle cancelled at detach starts over, or, if loading stopped meanwhile, its arc is
        // cleared as the cycle's end would have done.
        clearPath()
        if (repeatAnimation) animateProgress()
    }

    override fun onDetachedFromWindow() {
        cancelSpinner()
        super.onDetachedFromWindow()
    }


}
