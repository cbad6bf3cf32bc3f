/*
 * Draws a non-interactive horizontal bar whose gradient fill covers progress / duration of the
 * view's width, optionally with fully rounded ends. Both values come from layout attributes and
 * can be changed with setTimerProgress and setTimerDuration, each of which recomputes the fill end
 * mProgressX and redraws. onMeasure also recomputes it, because the width is zero until the view
 * has been measured.
 */
package com.elnobex.control

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class TimerProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var backgroundPaint: Paint = Paint()
    private var progressPaint: Paint = Paint()

    private val END_COLOR = Color.parseColor("#5EA9FF")
    private val START_COLOR = Color.parseColor("#D5D3FF")

    private var mProgressX: Float = 0f
    private var mProgressY: Float = 0f

    var duration: Int = 20
        private set
    var progress: Int = 0
        private set

    private var isRoundedCorners: Boolean = false

    init {
        // Attributes are read by index: 1 is progress, 0 is duration and 2 is isRoundedCorners.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerProgressView)
        this.progress = typedArray.getInt(1, 0)
        this.duration = typedArray.getInt(0, 20)
        this.isRoundedCorners = typedArray.getBoolean(2, false)


        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.color = Color.parseColor("#e5e5e5")
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        recalculateProgress()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives the background semicircular ends.
        if (isRoundedCorners) {
            canvas.drawRoundRect(0f, //
                    0f, //
                    measuredWidth.toFloat(), //
                    measuredHeight.toFloat(), //
                    measuredHeight.toFloat() / 2f, //
                    measuredHeight.toFloat() / 2f, //
                    backgroundPaint //
            )
        } else if (!isRoundedCorners) {
            canvas.drawRect(0f, //
                    0f, //
                    measuredWidth.toFloat(), //
                    measuredHeight.toFloat(), //
                    backgroundPaint //
            )
        }
        drawProgress(mProgressX, canvas)
    }

    private fun drawProgress(x: Float, canvas: Canvas) {
        // The gradient spans 0 to x, so the fill always runs through the full colour range
        // whatever its length.
        progressPaint.shader = LinearGradient( //
                0f, //
                measuredHeight.toFloat() / 2f, //
                x, //
                measuredHeight.toFloat() / 2f, //
                START_COLOR, //
                END_COLOR, //
                Shader.TileMode.CLAMP //
        )
        if (isRoundedCorners) {
            // Uses the same half-height radius as the background, so the fill's ends match the
            // track.
            canvas.drawRoundRect(0f, 0f, x, measuredHeight.toFloat(), measuredHeight.toFloat() / 2f, measuredHeight.toFloat() / 2f, progressPaint)
        } else if (!isRoundedCorners) {
            canvas.drawRect(0f, 0f, x, measuredHeight.toFloat(), progressPaint)
        }
    }

    fun setTimerProgress(timerProgress: Int) {
        this.progress = timerProgress
        recalculateProgress()
        invalidate()
    }

    fun setTimerDuration(timerDuration: Int) {
        this.duration = timerDuration
        recalculateProgress()
        invalidate()
    }

    private fun recalculateProgress() {
        // Example: width 400 px, duration 20 and progress 5 give 400 / 20 * 5 = 100 px of fill.
        mProgressX = measuredWidth.toFloat() / duration * progress
    }
}
