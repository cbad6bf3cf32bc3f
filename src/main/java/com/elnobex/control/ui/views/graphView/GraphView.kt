/*
 * A horizontally scrollable chart that plots TarificationPoint values either as a gradient-filled
 * line (HORIZONTAL) or as coloured bars (VERTICAL). setGraph stores the points, derives six
 * rounded y ticks, measures label widths and raises a flag so the next onDraw rebuilds the shaders
 * once; onMeasure then fixes slot spacing and the scroll limit. Each draw pass lays out x labels
 * first, filling xAxisValues, which the graph, dots and axis line read by point index. Touch drags
 * shift offsetX, and a short tap is rounded to the nearest slot and reported to the listener.
 */
package com.elnobex.control.ui.views.graphView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.TarificationPoint
import com.elnobex.control.rest.model.energy.protectedColor
import com.elnobex.control.rest.model.energy.yIsZero
import com.elnobex.control.rest.model.energy.yNotNullCoordinates
import com.elnobex.control.utils.dpToPx
import com.elnobex.control.utils.Utils

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

import timber.log.Timber

class GraphView: View {

    /**
     * Every constructor routes through init, so paints and bottom padding are configured the same
     * way however the view is inflated.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Pixel sizes are resolved once from dp with this view's context, so all spacing scales with
     * screen density.
     */
    private val DP32 = dpToPx(32, context).toFloat()
    private val DP16 = dpToPx(16,context).toFloat()
    private val DP10 = dpToPx(10,context).toFloat()
    private val DP8 = dpToPx(8,context).toFloat()
    private val DP4 = dpToPx(4,context).toFloat()
    private val DP1 = dpToPx(1,context).toFloat()

    private var startX = 0f
    private var startY = 0f
    /**
     * Previous pointer x during a drag; each ACTION_MOVE scrolls by the distance from it.
     */
    private var lastTouchX = 0f
    /**
     * Current horizontal scroll in pixels. It is subtracted from every slot position, so 0 shows
     * the start of the content.
     */
    private var offsetX = 0f
    /**
     * Pointer x at ACTION_DOWN; ACTION_UP compares against it to tell a tap from a drag.
     */
    var downX = 0f

    private var graphWidth = 0f
    private var graphHeight = 0f
    private var longestNumberWidth = 0f
    private val axisXLabelMaxWidth : Float = DP32
    /**
     * Width of one x slot: a 32dp label plus an 8dp gap. At density 2 this is 64 + 16 = 80px, and
     * onMeasure copies it into xStep.
     */
    private val axisXLabelSpaceWithMargin : Float = axisXLabelMaxWidth + DP8
    private var xStep = 0f
    /**
     * Content x of the first slot, set by setGraph as the y-label column width plus the first x
     * label's width.
     */
    private var xAxisStartPoint = 0f

    /**
     * Baseline of the plot area. drawGradientGraph recomputes it each pass, and drawAxisXLine and
     * drawAxisY read it afterwards.
     */
    private var yAxisBottomPadding = 0f
    private var yStep = 0f
    /**
     * Height of the first tick label's text bounds, set as a side effect of
     * calculateLongestNumberWidth.
     */
    private var heightOfAxisLabel = 0f

    private var maxScrollX = 0f

    /**
     * Set by setGraph so the next onDraw rebuilds the shaders against the measured size, then
     * cleared.
     */
    private var init = false

    private var graphStyle = GraphStyle.HORIZONTAL

    /**
     * Six ascending ticks starting at 0; the last one is the scale maximum that every plotted
     * value is divided by.
     */
    private var yAxisValues: FloatArray = FloatArray(6)

    private var xTitle = "кВт*ч"

    private var xAxisLabels: ArrayList<String> = arrayListOf()
    /**
     * Screen x of each label for the current draw, in the same order as points.
     */
    private var xAxisValues: ArrayList<Float> = arrayListOf()

    private val gradientGraphStartColor = Color.parseColor("#80D5D3FF")

    private val axisTextPaint = Paint()
    private val dotPaint: Paint = Paint()
    private val yLinePaint: Paint = Paint()
    private val verticalGraphPaint: Paint = Paint()
    private val graphLinePaint: Paint = Paint()
    private val graphUnderLinePaint: Paint = Paint()
    private val whiteGradientPaint: Paint = Paint()

    val points: ArrayList<TarificationPoint> = arrayListOf()
    /**
     * Screen y of each point from the last linear draw, with null where a point broke the line.
     * drawDots reads it by index.
     */
    val pointsYCoordinates: ArrayList<Float?> = arrayListOf()

    var listener: OnPeriodClickListener? = null

    private fun init(attrs: AttributeSet?, defStyle: Int) {

        axisTextPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.grey_text)
            textSize = Utils.spToPx(10f, context)
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
        }

        graphUnderLinePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = (0xFF00FFFF).toInt()
        }

        graphLinePaint.apply {
            isAntiAlias = true
            strokeWidth = Utils.dpToPx(2)
            style = Paint.Style.STROKE
            color = (0xFFFF0000).toInt()
            strokeCap = Paint.Cap.ROUND
        }

        whiteGradientPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = (0xFF00FFFF).toInt()
        }

        dotPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        dotPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        yLinePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = Utils.dpToPx(1)
            color = ContextCompat.getColor(context, R.color.grey_toolbar)
            strokeCap = Paint.Cap.ROUND
        }

        verticalGraphPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = Utils.dpToPx(10)
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            strokeCap = Paint.Cap.ROUND
        }

        // Adds 16dp of bottom padding, applied relative to layout direction.
        ViewCompat.setPaddingRelative(this, 0, 0, 0, DP16.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        xStep = axisXLabelSpaceWithMargin
        // graphWidth is the content x of the last slot. With xAxisStartPoint 100, 10 points and
        // xStep 80 it is 100 + 9 * 80 = 820.
        graphWidth = xAxisStartPoint + (points.size - 1) * xStep
        graphHeight = measuredHeight.toFloat()

        // Continuing the example, a 16dp margin of 32px and a 600px wide view give a scroll limit
        // of 820 + 32 - 600 = 252. When the content fits, the limit is 0.
        maxScrollX = (graphWidth + DP16 - measuredWidth).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        // The shaders depend on the measured size and longestNumberWidth, so they are built here
        // after layout, not in setGraph. The fill fades downward to transparent, the line colour
        // runs across the width, and the white mask fades out between 30% and 100% of the label
        // column.
        if (init) {
            graphUnderLinePaint.shader = LinearGradient(
                measuredWidth / 2f,
                0f,
                measuredWidth / 2f,
                measuredHeight.toFloat(),
                gradientGraphStartColor,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )

            graphLinePaint.shader = LinearGradient(
                0f,
                measuredHeight / 2f,
                measuredWidth.toFloat(),
                measuredHeight / 2f,
                Color.parseColor("#D5D3FF"),
                Color.parseColor("#5EA9FF"),
                Shader.TileMode.CLAMP
            )

            whiteGradientPaint.shader = LinearGradient(
                longestNumberWidth * 0.3f,
                longestNumberWidth * 0.5f,
                longestNumberWidth,
                longestNumberWidth * 0.5f,
                Color.WHITE,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            init = false
        }
        // Order matters: drawAxisX fills xAxisValues, drawGradientGraph sets the baseline and
        // yStep and records pointsYCoordinates, and drawDots reads those. The white mask is drawn
        // after the plot so content scrolled under the y labels fades, then drawAxisY draws the
        // labels on top.
        drawAxisX(canvas)
        drawGradientGraph(canvas)
        when (graphStyle) {
            GraphStyle.HORIZONTAL -> drawDots(canvas)
            else -> {}
        }
        drawAxisXLine(canvas)
        drawWhiteGradient(canvas)
        drawAxisY(canvas)

        if (offsetX == 0f) startX = 0f

        super.onDraw(canvas)
    }

    private fun calculateLongestNumberWidth(paint: Paint, numbers: FloatArray): Float {
        var maxWidth = 0f
        for (number in numbers) {
            // Widths are measured on Float.toString output, so a tick of 10 is measured as "10.0",
            // the same text drawAxisY prints.
            val numberStr = number.toString()
            val width = paint.measureText(numberStr)
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        // The first tick is 0 in every case calculateYAxisValues returns, so the label height is
        // measured from that text.
        val yMaxValueStr = numbers.first().toString()
        val textBound = Rect()
        paint.getTextBounds(yMaxValueStr, 0, yMaxValueStr.length, textBound)
        heightOfAxisLabel = textBound.height().toFloat()
        return maxWidth
    }

    private fun calculateWidthOfText(paint: Paint, text: String) = paint.measureText(text)

    private fun drawAxisX(canvas: Canvas) {
        // The list is rebuilt on every draw so positions follow offsetX. setGraph builds one label
        // per point, so indexes match points.
        xAxisValues.clear()
        // Each label is centred on its slot and shifted by the scroll offset. xAxisValues lines up
        // with points by index.
        for (index in xAxisLabels.indices) {
            val startX = (xAxisStartPoint + index * xStep) - offsetX
            xAxisValues.add(startX)
            canvas.drawText(
                xAxisLabels[index],
                startX,
                graphHeight,
                axisTextPaint
            )
            canvas.drawPoint(
                startX,
                graphHeight,
                dotPaint
            )
        }
    }

    private fun drawAxisY(canvas: Canvas) {
        // The unit title is appended as a seventh label, so it sits one yStep above the top tick.
        val yAxisLabels = yAxisValues.map { it.toString() }.toMutableList()
        yAxisLabels += xTitle
        for (index in yAxisLabels.indices) {
            // The zero tick is skipped and only ticks 1 to 5 are drawn. With a baseline of 360 and
            // yStep 56.7, tick 1 lands at 303.3 and tick 5 at 76.7.
            if (index == 0) continue
            // Passing half the text width as x with centred text puts each label's left edge at x
            // 0.
            val width = calculateWidthOfText(axisTextPaint, yAxisLabels[index]) / 2f
            canvas.drawText(
                yAxisLabels[index],
                width,
                yAxisBottomPadding - yStep * index,
                axisTextPaint
            )
        }
    }

    private fun drawWhiteGradient(canvas: Canvas) {
        // The rectangle starts 16dp left of the view edge and spans the label column over the full
        // height.
        canvas.drawRect(-DP16, 0f, longestNumberWidth, graphHeight, whiteGradientPaint)
    }

    private fun drawAxisXLine(canvas: Canvas) {
        if (xAxisValues.isEmpty()) return
        // The line starts at the label column and scrolls with the content. It ends half a label
        // width past the last label's centre, 1dp below the baseline.
        val startX = longestNumberWidth - offsetX
        canvas.drawLine(
            startX, yAxisBottomPadding + DP1,
            xAxisValues.last() + (calculateWidthOfText(axisTextPaint,xAxisLabels.last()) / 2f), yAxisBottomPadding + DP1, yLinePaint
        )
    }

    private fun drawGradientGraph(canvas: Canvas) {
        // The baseline sits 20dp above the bottom of the view, leaving room for the x labels.
        yAxisBottomPadding = graphHeight - DP16 - DP4
        val topYPadding = yAxisBottomPadding
        // The space above the baseline, minus one label height, is split into one band per tick.
        yStep = (topYPadding - heightOfAxisLabel) / yAxisValues.size

        // This equals five bands, so the maximum tick value plots exactly on tick 5's baseline.
        // With height 400, 16dp and 4dp of 32 and 8px, and a label height of 20: baseline 360,
        // yStep 56.7, working area 283.3.
        val workingYArea = topYPadding - heightOfAxisLabel - yStep

        when (graphStyle) {
            GraphStyle.HORIZONTAL -> drawLinearGraph(topYPadding,workingYArea,canvas)
            GraphStyle.VERTICAL -> drawVerticalGraph(topYPadding,workingYArea, canvas)
            else -> {}
        }
    }

    private fun drawVerticalGraph(
        topYPadding: Float,
        workingYArea: Float,
        canvas: Canvas
    ) {
        points.forEachIndexed { index, point ->
            if (point.yIsZero) return@forEachIndexed
            val divider = yAxisValues.last()
            val startX = (xAxisValues[index])
            // Values scale linearly against the top tick. With y 4, a top tick of 10 and a working
            // area of 283.3, the bar top is 113.3px above the baseline.
            val startY = topYPadding - (workingYArea / divider) * point.yNotNullCoordinates
            val endY = yAxisBottomPadding - DP8
            verticalGraphPaint.color = Color.parseColor(point.protectedColor)
            // A bar shorter than 10dp is drawn as a zero-length line. The round cap and 10dp
            // stroke render it as a dot, so tiny values stay visible.
            if (endY - startY < DP10) {
                canvas.drawLine(startX, endY, startX, endY, verticalGraphPaint)
            } else {
                canvas.drawLine(startX, startY, startX, endY, verticalGraphPaint)
            }
        }
    }

    private fun drawLinearGraph(
        topYPadding: Float,
        workingYArea: Float,
        canvas: Canvas
    ) {
        // Each run of plotted points becomes one path: path is closed down to the baseline for the
        // fill, and graphBottomPath keeps the open polyline for the stroke.
        var startPath = true
        var path: Path? = null
        var graphBottomPath: Path? = null
        var graphBottomPathStartX = 0f
        pointsYCoordinates.clear()

        points.forEachIndexed { index, _ ->
            val previousPoint: TarificationPoint? = if (index > 0) points[index - 1] else null
            val point = points[index]
            val nextPoint: TarificationPoint? = if (index == points.size - 1) null else points[index + 1]

            val divider = yAxisValues.last()
            val startX = xAxisValues[index]
            val startY = topYPadding - (workingYArea / divider) * point.yNotNullCoordinates

            // A zero point ends the current segment unless it bridges into a following non-zero run
            if (point.yIsZero
                && (nextPoint == null || !nextPoint.yIsZero || previousPoint == null || previousPoint.yIsZero)
                && (!point.yIsZero || nextPoint == null || nextPoint.yIsZero)) {
                pointsYCoordinates.add(null)
                if (!startPath) {
                    // The open polyline is copied before path is extended and closed, so the
                    // stroke and the fill share the same vertices.
                    graphBottomPath?.set(path)
                    path?.lineTo(startX - xStep,graphBottomPathStartX)
                    path?.lineTo(startX - xStep,topYPadding)
                    path?.lineTo(graphBottomPathStartX, topYPadding)
                    path?.close()
                    canvas.drawPath(path!!, graphUnderLinePaint)
                    canvas.drawPath(graphBottomPath!!, graphLinePaint)
                }

                // Clearing the state makes the next plotted point start a fresh path with moveTo.
                path = null
                graphBottomPath = null
                startPath = true
                return@forEachIndexed
            }
            // Only plotted points record a y; breaks recorded null above, which keeps indexes
            // aligned with points.
            pointsYCoordinates.add(startY)


            canvas.drawPoint(
                startX,
                startY,
                dotPaint
            )

            if (startPath) {
                path = Path()
                graphBottomPath = Path()
                path?.moveTo(startX, startY)
                // Records where the run begins so the closing edges can return to it.
                graphBottomPathStartX = startX
                startPath = false
            } else {
                path?.lineTo(startX, startY)
            }
        }
        // A run still open after the last point is closed and drawn here, with its fill extended
        // to the last slot along the baseline.
        if (!startPath && path != null) {
            graphBottomPath?.set(path)
            path?.lineTo(xAxisValues.last(), topYPadding)
            path?.lineTo(0f,topYPadding)
            path?.lineTo(graphBottomPathStartX, topYPadding)
            path?.close()
            canvas.drawPath(path!!, graphUnderLinePaint)
            canvas.drawPath(graphBottomPath!!, graphLinePaint)
        }
    }

    private fun drawDots(canvas: Canvas) {
        points.forEachIndexed { index, point ->
            if (point.y ?: 0f == 0f) return@forEachIndexed
            // Points that broke the line have no recorded y and are skipped. In HORIZONTAL style,
            // onDraw runs drawLinearGraph before this, so the list matches the current pass.
            val dotYAxis = if (pointsYCoordinates[index] != null) {
                pointsYCoordinates[index]!!
            } else null ?: return@forEachIndexed

            dotPaint.color = Color.parseColor(point.protectedColor)
            val startX = (xAxisValues[index])
            canvas.drawCircle(startX, dotYAxis, DP4, dotPaint)
        }
    }

    /**
     * Returning true for every event keeps the whole gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startX = event.x
                lastTouchX = event.x
                startY = event.y
                Timber.tag("GRAPH_VIEW_C").d("ACTION_DOWN x:${event.x} offset:$offsetX")
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging right gives a positive dx and lowers offsetX, so content follows the
                // finger. From offset 100, a move from x 300 to 340 gives offset 60.
                val dx = event.x - lastTouchX

                // The offset is clamped between 0 and the measured limit plus 16dp.
                offsetX = (offsetX - dx).coerceIn(0f,maxScrollX + DP16)

                invalidate()
                startX = event.x
                lastTouchX = event.x
                startY = event.y
                Timber.tag("GRAPH_VIEW_C").d("ACTION_MOVE x:${event.x} offset:$offsetX")
            }
            MotionEvent.ACTION_UP -> {
                Timber.tag("GRAPH_VIEW_C").d("ACTION_UP x:${event.x} offset:$offsetX")

                // Only horizontal travel counts: a release within 5px of the down position is
                // treated as a tap.
                if (abs(event.x - downX) < 5f) {
                    performClick()
                    // Maps the tap into content coordinates and rounds it to the nearest slot. With
                    // xStep 40, a tap 15px right of label 3 gives 3.375 and a tap 5px left of it
                    // gives 2.875; both select point 3.
                    val dotX = calculateGraphPosition(event.x + offsetX - xAxisStartPoint)
                    val pointClicked = getGraphDataValue(dotX)

                    if (pointClicked != null) {
                        listener?.onPeriodClick(pointClicked)
                    }
                }
            }
        }
        return true
    }

    /**
     * Converts a content x into a fractional slot index, clamped to the valid index range.
     */
    private fun calculateGraphPosition(x: Float) : Float = (x / xStep).coerceIn(0f, (points.size - 1).toFloat().coerceAtLeast(0f))
    private fun calculateGraphStep() : Float {
        return if (points.size > 1) maxScrollX / (points.size - 1) else 0f
    }
    private fun getGraphDataValue(position: Float) : TarificationPoint? {
        // Rounds to the nearest slot and returns null outside the point range.
        val pos = position.roundToInt()
        if (pos >= 0 && pos < points.size)
            return points[pos]
        return null
    }

    fun setGraph(yAxisLabel: String?, style: GraphStyle, points: ArrayList<TarificationPoint>?) {
        // Null or empty points, or a null label, leave the current graph unchanged.
        if (points.isNullOrEmpty() || yAxisLabel == null) return

        graphStyle = style

        this.points.clear()
        this.points += points
        pointsYCoordinates.clear()

        xTitle = yAxisLabel
        // Ticks come only from non-null y values. A null x gets an empty label.
        yAxisValues = calculateYAxisValues(points.filter { it.y != null }.map { it.y!! }.toTypedArray())
        xAxisLabels = ArrayList(points.map { it.x ?: "" })
        longestNumberWidth = calculateLongestNumberWidth(axisTextPaint, yAxisValues)

        val yLabelWidth = calculateWidthOfText(axisTextPaint, yAxisLabel)
        // The label column is as wide as the widest tick or unit title.
        if (yLabelWidth > longestNumberWidth) longestNumberWidth = yLabelWidth

        // A null first x falls back to "00:00" for measuring the start offset.
        xAxisStartPoint = longestNumberWidth + calculateWidthOfText(axisTextPaint, points.first().x ?: "00:00")

        init = true

        // requestLayout makes onMeasure recompute graphWidth and maxScrollX for the new points,
        // and invalidate triggers the redraw that builds the shaders.
        requestLayout()
        invalidate()
    }

    /**
     * Returns six ticks from 0 to 5 * step, with step chosen from max / 5. Max 4 gives step 0.8
     * and ticks 0 to 5. Max 8 gives 1.6 and ticks 0, 2 … 10.
     */
    fun calculateYAxisValues(dataPoints: Array<Float>): FloatArray {
        val maxHeight = 5

        val maxDataValue = dataPoints.maxOrNull()

        return if (maxDataValue == null || maxDataValue == 0f) {
            floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f)
        } else {
            val calculatedMax = if (maxDataValue == 0f) maxHeight.toFloat() else maxDataValue
            val maxStep = calculatedMax / maxHeight

            when {
                maxStep > 0.5f && maxStep <= 1f -> {
                    (0 .. maxHeight).map {
                        it.toFloat()
                    }.toFloatArray()
                }
                maxStep > 1f && maxStep <= 2f -> {
                    (0 .. maxHeight).map {
                       (it * 2).toFloat()
                    }.toFloatArray() // 0 2 4 6 8 10
                }
                maxStep > 2f -> {
                    // Large steps round up to a multiple of 5. Max 23 gives 4.6, ceil 5, ticks 0 …
                    // 25. Max 37 gives 7.4, ceil 8, remainder 3, step 10, ticks 0 … 50.
                    var step = ceil(maxStep).toInt()
                    val remainder = step % maxHeight

                    if (remainder != 0) {
                        step += maxHeight - remainder
                    }
                    (0 .. maxHeight).map {
                        (it * step).toFloat()
                    }.toFloatArray()
                }
                else -> {
                    val baseSteps = listOf(1, 2, 5, 10)
                    var exponent = 0.1f
                    var powerOfTen = 10f

                    // The loop shrinks the decade until it is at most maxStep. Max 0.03 gives
                    // maxStep 0.006, exponent 0.001 and powerOfTen 1000, then step 0.01 and ticks
                    // 0 … 0.05.
                    while (exponent > maxStep) {
                        exponent /= 10f
                        powerOfTen *= 10f
                    }

                    // The first of 1, 2, 5 or 10 times the decade that covers maxStep is chosen.
                    // Max 1.2 gives 0.24 and picks 0.5, so ticks run 0, 0.5 … 2.5.
                    val step = baseSteps.map { it * exponent }.first { it >= maxStep }

                    (0 .. maxHeight).map {
                        ((it * step) * powerOfTen).roundToInt() / powerOfTen
                    }.toFloatArray()
                }
            }
        }
    }

    fun setPointClickListener(listener: OnPeriodClickListener) {
        this.listener = listener
    }
}
