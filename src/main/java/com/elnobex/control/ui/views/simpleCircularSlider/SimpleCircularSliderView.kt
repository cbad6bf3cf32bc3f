/*
 * Draws a circular slider ring: a full circle in the background paint and a round-capped arc over
 * it that covers progress percent of the circle. The constructors set a 12 dp stroke, progress 10
 * and default colors. attrs and defStyle are only handed to the superclass, and init just
 * configures the paints. The circle path is built and measured on the first draw, after which
 * setCircularProgress moves the arc end and redraws.
 */
package com.elnobex.control.ui.views.simpleCircularSlider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.elnobex.control.R
import com.elnobex.control.utils.dpToPx

class SimpleCircularSliderView : View {
    private var _progressColor: Int = 0
    private var _backgroundColor: Int = 0
    private var _progress: Int = 0
    private var _progressStroke: Int = 0

    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val progressSegmentPath = Path()
    private val progressPath = Path()
    private val progressMeasure = PathMeasure()
    private var progressPathLength = 0f
    private var progressSegmentStart = 0f
    private var progressSegmentEnd = 0f
    /**
     * The first onDraw clears this after it builds the path from the view's size at that moment.
     * The path is not rebuilt on later size changes unless this is set to true again.
     */
    var init = true

    constructor(context: Context) : super(context) {
        _progressStroke = dpToPx(12, context)
        // The first draw shows 10 percent unless setCircularProgress or the progress property
        // changes it before then.
        _progress = 10
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _progressStroke = dpToPx(12, context)
        _progress = 10
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        _progressStroke = dpToPx(12, context)
        _progress = 10
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        init(attrs, defStyle)
    }

    /**
     * The paints copy the current color and stroke fields once, here. Changing those properties
     * later does not restyle them, except that setCircularProgress reassigns the progress paint's
     * color.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        progressPaint.apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = _progressStroke.toFloat()
        }

        backgroundPaint.apply {
            isAntiAlias = true
            color = progressBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = _progressStroke.toFloat()
        }
    }

    /**
     * Using the width spec for the height makes the height follow the width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (init) {
            progressPath.set(getProgressPath(width, height))
            progressMeasure.setPath(progressPath, false)
            progressPathLength = progressMeasure.length
            progressSegmentStart = 0f
            // Example: a 200 px view with a 30 px stroke gives diameter 170 and length about 534,
            // so the default 10 ends the arc near 53.4.
            progressSegmentEnd = progressPathLength * progress / 100f
            init = false
        }

        canvas.drawPath(progressPath, backgroundPaint)

        // getSegment appends rather than replaces, so the old arc is cleared each frame.
        progressSegmentPath.reset()

        // Start is always 0, so the arc runs from the path's start, which the rotation in
        // getProgressPath places a quarter turn counter-clockwise from where addOval begins.
        progressMeasure.getSegment(
            progressSegmentStart,
            progressSegmentEnd,
            progressSegmentPath,
            true
        )

        canvas.drawPath(progressSegmentPath, progressPaint)
    }


    private fun getProgressPath(width: Int, height: Int): Path {
        val path = Path()
        path.addOval(
            progressStrokeWidth / 2f, progressStrokeWidth / 2f,
            width - progressStrokeWidth / 2f, height - progressStrokeWidth / 2f, Path.Direction.CW
        )
        path.close()

        val matrix = Matrix()
        val rectF = RectF()
        path.computeBounds(rectF, true)
        matrix.postRotate(-90f, rectF.centerX(), rectF.centerY())
        path.transform(matrix)
        return path
    }

    fun setCircularProgress(progress: Int) {
        // Out-of-range values are dropped. The progress property is updated so the first draw uses it.
        when (progress) {
            in 0..100 -> {
                _progress = progress
                progressSegmentStart = 0f
                // With progress 50 on a 534 px path, the end moves to 267.
                progressSegmentEnd = progressPathLength * progress / 100f

                if (progress == 0) {
                    progressPaint.color = _backgroundColor
                }  else {
                    progressPaint.color = _progressColor
                }
                invalidate()
            }
        }
    }

    var progressStrokeWidth: Int
        get() = _progressStroke
        set(value) {
            _progressStroke = value
        }

    var progressBackgroundColor: Int
        get() = _backgroundColor
        set(value) {
            _backgroundColor = value
        }

    var progressColor: Int
        get() = _progressColor
        set(value) {
            _progressColor = value
        }

    /**
     * The setter neither redraws nor moves the arc end; only setCircularProgress does both.
     */
    var progress: Int
        get() = _progress
        set(value) {
            _progress = value
        }
}
