/*
 * Draws a horizontal bar split into pointCount equal steps and lets the user drag it to choose a
 * step. The bar has a gradient fill up to the chosen step, with a white up-pointing marker and a
 * dot at the end of the fill. Layout attributes set the starting step, the step count, the enabled
 * colouring and whether touch is accepted. onMeasure turns progress into the pixel position
 * mProgressX, which both onDraw and the marker path read. During a drag mProgressX follows the
 * finger; on release it snaps to a step, animates there and reports the step to the
 * IDSpeedListener, while setProgress moves it without reporting.
 */
package com.elnobex.control

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import com.elnobex.control.deviceControl.IDSpeedListener
import com.elnobex.control.utils.Utils

import kotlin.math.roundToInt

/**
 * Registers itself as its own touch listener in init, so onTouch receives every touch on the view.
 */
class SpeedProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), View.OnTouchListener {

    private var backgroundPaint: Paint = Paint()
    private var progressPaint: Paint = Paint()
    private var tickPaint: Paint = Paint()
    private var pointerPaint: Paint = Paint()
    private val selectorPaint: Paint = Paint()
    private val END_COLOR = Color.parseColor("#5EA9FF")
    private val START_COLOR = Color.parseColor("#D5D3FF")
    /**
     * Horizontal inset applied on both sides, so the track spans measuredWidth minus twice this
     * value.
     */
    private val startEndMargin: Float = Utils.dpToPx(11f, context)
    private var widthWithoutPadding: Float = 0f
    private val topBottomPadding: Float = Utils.dpToPx(11.5f, context)
    private var pointCount: Int = 5
    private var progress: Int = 1
    private var pointerRadius: Float = Utils.dpToPx(3.75f, context)
    private var pointerWidth: Float = Utils.dpToPx(22f, context) // measured as the width but height = width

    private var pointerPath: Path = Path()

    /**
     * Width of the white outline drawn around the marker path by selectorPaint.
     */
    private val pointerStroke: Float = Utils.dpToPx(4f, context)
    /**
     * Half the stroke, because a stroke is centred on the path; insetting the path by this keeps
     * the stroked marker within pointerWidth.
     */
    private val pointerStrokePadding: Float = pointerStroke / 2f

    private var mProgressX: Float = 0f
    private var mProgressY: Float = 0f
    private var pointerY: Float = 0f

    private var controllable: Boolean = true

    /**
     * Only cleared on the first draw in the code shown here.
     */
    private var init: Boolean = true
    private var isEnable: Boolean = false

    private var speedListener: IDSpeedListener? = null

    init {
        setOnTouchListener(this)
        // Attributes are read by index: 0 is controllable, 1 is pointCount, 2 is progress and 3 is
        // isEnable, with the defaults given in each call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpeedProgressView)
        isEnable = typedArray.getBoolean(3, true)
        progress = typedArray.getInt(2, 1)
        pointCount = typedArray.getInt(1, 5)
        controllable = typedArray.getBoolean(0, true)
        typedArray.recycle()

        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.color = Color.parseColor("#f5f5f5")
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        tickPaint.isAntiAlias = true
        tickPaint.isDither = true
        tickPaint.color = Color.WHITE
        tickPaint.strokeWidth = dpToPx(1)
        pointerPaint.isAntiAlias = true
        pointerPaint.isDither = true
        pointerPaint.color = END_COLOR
        selectorPaint.style = Paint.Style.FILL_AND_STROKE
        selectorPaint.strokeWidth = pointerStroke
        selectorPaint.color = Color.WHITE
        selectorPaint.isAntiAlias = true
        selectorPaint.strokeJoin = Paint.Join.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measured width 300 with a 20 px margin gives a 260 px track; with 5 steps each
        // step is 52 px, so progress 3 puts mProgressX at 52 * 3 + 20 = 176.
        widthWithoutPadding = measuredWidth - (startEndMargin * 2)
        mProgressX = widthWithoutPadding / pointCount * progress + startEndMargin
        pointerY = measuredHeight / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (init) {
            init = false
        }
        // Track background, inset by the side margin horizontally and by topBottomPadding
        // vertically.
        canvas.drawRect(startEndMargin, //
                topBottomPadding, //
                measuredWidth.toFloat() - startEndMargin, //
                measuredHeight.toFloat() - topBottomPadding, //
                backgroundPaint //
        )
        drawPoints(pointCount, canvas)
        drawProgress(mProgressX, canvas)
    }

    private fun drawPoints(count: Int, canvas: Canvas) {
        // Draws count - 1 white dividers at the inner step boundaries, for example 4 lines at 72,
        // 124, 176 and 228 px for a 260 px track, a 20 px margin and 5 steps; a count of 1 or less
        // draws none.
        for (i in 1..count - 1) {
            canvas.drawLine( //
                    widthWithoutPadding / count.toFloat() * i.toFloat() + startEndMargin, //
                    topBottomPadding, //
                    widthWithoutPadding / count.toFloat() * i.toFloat() + startEndMargin, //
                    measuredHeight.toFloat() - topBottomPadding, //
                    tickPaint //
            )
        }
    }

    private fun drawProgress(x: Float, canvas: Canvas) {
        mProgressY = measuredHeight / 2f
        if (isEnable) {
            // The gradient ends at 1.2 times x, so the right end of the fill stops short of the
            // full END_COLOR.
            progressPaint.shader = LinearGradient( //
                    0f, //
                    measuredHeight.toFloat() / 2f, //
                    x * 1.2f, //
                    measuredHeight.toFloat() / 2f, //
                    START_COLOR, //
                    END_COLOR, //
                    Shader.TileMode.CLAMP //
            )
            pointerPaint.color = END_COLOR
        } else {
            // When disabled, the fill and the dot switch to flat greys and the gradient shader is
            // cleared, so the colour takes effect.
            progressPaint.color = Color.parseColor("#EFEFEF")
            progressPaint.shader = null
            pointerPaint.color = Color.parseColor("#dadada")
        }
        // The fill runs from the left margin to x, across the same vertical band as the
        // background.
        canvas.drawRect( //
                startEndMargin, //
                topBottomPadding, //
                x, //
                measuredHeight.toFloat() - topBottomPadding, //
                progressPaint //
        )
        // The marker path is rebuilt on every draw from mProgressX, so it moves with the drag and
        // with the snap animation.
        calculateProgressPath()
        canvas.drawPath(pointerPath, selectorPaint)
        // The dot is drawn last, over the marker, at the bottom edge of the track.
        canvas.drawCircle(x, measuredHeight - topBottomPadding, pointerRadius, pointerPaint)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false when not controllable leaves the touch events unconsumed.
        if (!controllable) {
            return false
        }
        var x = event.x
        // Only the right side is clamped here; the left limit comes from setSubProgress while
        // dragging and from the round-up-to-1 rule on release.
        if (x > widthWithoutPadding + startEndMargin) {
            x = widthWithoutPadding + startEndMargin
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming ACTION_DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                setSubProgress(x)

                if (event.action == MotionEvent.ACTION_MOVE) {
                    // Stops a scrolling parent from taking over the gesture while the pointer is
                    // being dragged.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                setProgressByCoordinates(x)
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture still snaps to the nearest step and reports it, but the
                // event is not consumed.
                setProgressByCoordinates(x)
            }
        }
        return false
    }

    /**
     * While dragging, the pointer follows the finger freely but is held at no less than the
     * first step position. Progress changes only when the finger lifts.
     */
    private fun setSubProgress(x: Float) {
        mProgressX = widthWithoutPadding / pointCount * progress
        // Example: with a 260 px track, a 20 px margin and 5 steps, the pointer cannot go left of
        // 52 + 20 = 72, the first step.
        if(x <= widthWithoutPadding / pointCount + startEndMargin) {
            mProgressX = widthWithoutPadding / pointCount + startEndMargin
        } else {
            mProgressX = x
        }

        invalidate()
    }

    /**
     * Snaps to the nearest step. Example: widthWithoutPadding 260, startEndMargin 20, pointCount 5,
     * x 170 gives (170 - 20) / 260 * 5 = 2.88, rounded to 3. Rounding to 0 becomes 1, so 1 is the
     * lowest step.
     */
    private fun setProgressByCoordinates(x: Float) {
        val calculatedProgress = ((x - startEndMargin) / widthWithoutPadding) * pointCount
        progress = calculatedProgress.roundToInt()
        Log.d("jroa", "set progress to $progress")
        if (progress == 0) {
            progress = 1
        }
        val old = mProgressX
        // The target is the exact pixel position of the snapped step, using the same formula as
        // onMeasure.
        mProgressX = (widthWithoutPadding / pointCount) * progress + startEndMargin

        // Slides from the current drag position to the step over 66 ms, redrawing on each
        // animation frame.
        val valueAnimator = ValueAnimator.ofFloat(old, mProgressX)
        valueAnimator.duration = 66
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            mProgressX = animation.animatedValue as Float
            this@SpeedProgressView.invalidate()
        }
        valueAnimator.start()
        // The listener gets the new step as soon as the animation starts, not when it finishes.
        speedListener?.speedChanged(progress)
    }

    private fun calculateProgressPath() {
        pointerPath.reset()
        // The marker is an upward arrow whose tip sits at mProgressX, just below the vertical
        // centre. Its sides slope out to half of pointerWidth 15 dp lower, then drop 7 dp, and a
        // flat base closes it. Each leg is shortened by the stroke half-width.
        pointerPath.moveTo( //
                mProgressX, //
                measuredHeight / 2f + pointerStrokePadding //
        )
        pointerPath.rLineTo( //
                pointerWidth / 2f - pointerStrokePadding, //
                Utils.dpToPx(15f, context) - pointerStrokePadding //
        )
        pointerPath.rLineTo(0f, Utils.dpToPx(7f, context) - pointerStrokePadding)
        pointerPath.rLineTo(-pointerWidth + pointerStrokePadding + pointerStrokePadding, 0f)
        pointerPath.rLineTo(0f, -Utils.dpToPx(7f, context) + pointerStrokePadding)
        pointerPath.close()
    }

    private fun dpToPx(dp: Int): Float {
        // Uses the system display density rather than the view's own context.
        return (dp * Resources.getSystem().displayMetrics.density)
    }

    fun setProgress(progress: Int) {
        Log.d("jroa", "set progress to $progress")
        this.progress = progress
        // Repositions the pointer without animation and without calling the speed listener.
        mProgressX = (widthWithoutPadding / pointCount) * progress + startEndMargin
        invalidate()
    }

    fun setPointersCount(count: Int) {
        Log.d("jroa", "set count to $count")
        // Only the dividers change on this redraw; mProgressX keeps its old pixel value until
        // onMeasure or setProgress recomputes it.
        this.pointCount = count
        invalidate()
    }

    fun setViewEnabled(isEnable: Boolean) {
        // Only affects colours in drawProgress; whether touch is handled depends on controllable
        // alone.
        this.isEnable = isEnable
        invalidate()
    }

    fun setControllable(controllable: Boolean) {
        this.controllable = controllable
        invalidate()
    }

    fun setSpeedListener(listener: IDSpeedListener) {
        speedListener = listener
    }

}
