/*
 * Draws a circular progress ring: the whole circle in the background paint, then a round-capped
 * arc over it that covers a percentage of the circle. The constructors load default colors and a 4
 * dp stroke. init then lets styled attributes override them and sets up both paints. The first
 * onDraw builds and measures the circle path. Every draw cuts the arc from that path between
 * progressSegmentStart and progressSegmentEnd, which setCircularProgress moves before it requests
 * a redraw.
 */
package com.elnobex.control.ui.views.progressView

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

class DProgressView : View {
    private var _progressColor: Int = 0
    private var _backgroundColor: Int = 0
    private var _progress: Int = 0
    private var _progressStroke: Int = 0

    private val progressSegmentPath = Path()
    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val progressPath = Path()
    private val progressMeasure = PathMeasure()
    private var progressPathLength = 0f
    private var progressSegmentStart = 0f
    private var progressSegmentEnd = 0f
    /**
     * While true, onDraw rebuilds the path from the current size and progress and then clears the
     * flag. Setting it back to true forces that rebuild on the next draw.
     */
    var init = true

    constructor(context: Context) : super(context) {
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        _progressStroke = dpToPx(4, context)

        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        _progressStroke = dpToPx(4, context)
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        _progressColor = ContextCompat.getColor(context, R.color.colorPrimary)
        _backgroundColor = ContextCompat.getColor(context, R.color.grey_light_border)
        _progressStroke = dpToPx(4, context)
        init(attrs, defStyle)
    }

    /**
     * Each attribute falls back to the value the constructor loaded, so an omitted color or width
     * keeps its default and progress starts at 0. The paints are set up only after reading, so
     * they take the final values.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.DProgressView, defStyle, 0
        )

        // Styleable indices: 0 = progress, 1 = progress color, 2 = stroke width
        _progressColor = array.getColor(
            R.styleable.DProgressView_dpv_progressColor,
            progressColor
        )

        _progress = array.getInt(
            R.styleable.DProgressView_dpv_progress,
            0
        )

        _progressStroke = array.getDimension(
            R.styleable.DProgressView_dpv_strokeWidth,
            progressStrokeWidth.toFloat()
        ).toInt()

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

        array.recycle()
    }

    /**
     * Both dimensions are measured from the width spec, so the height follows the width.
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
            // Example: a 100 px view with a 10 px stroke gives a circle of diameter 90 and length
            // about 282.7, so progress 25 ends the arc near 70.7.
            progressSegmentEnd = progressPathLength * progress / 100f
            init = false
        }

        canvas.drawPath(progressPath, backgroundPaint)

        // getSegment appends to its destination, so the previous arc is cleared first.
        progressSegmentPath.reset()
        progressMeasure.getSegment(
            progressSegmentStart,
            progressSegmentEnd,
            progressSegmentPath,
            true
        )

        canvas.drawPath(progressSegmentPath, progressPaint)
    }


    /**
     * Insetting the oval by half the stroke keeps the centred stroke inside the view.
     */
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
        // The quarter turn counter-clockwise about the centre moves the path's starting point,
        // which is where every arc begins.
        matrix.postRotate(-90f, rectF.centerX(), rectF.centerY())
        path.transform(matrix)
        return path
    }

    /**
     * Values outside 0..100 are ignored and trigger no redraw.
     */
    fun setCircularProgress(progress: Int) {
        when (progress) {
            in 0..100 -> {
                _progress = progress
                progressSegmentStart = 0f
                // Before the first draw the path length is 0. onDraw then recomputes the end from
                // the stored progress.
                progressSegmentEnd = progressPathLength * progress / 100f

                // At 0 the progress paint takes the track color, so anything the empty segment
                // draws matches the background.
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
     * Assigning this only stores the value. It is drawn only if onDraw's init branch runs
     * afterwards.
     */
    var progress: Int
        get() = _progress
        set(value) {
            _progress = value
        }
}
