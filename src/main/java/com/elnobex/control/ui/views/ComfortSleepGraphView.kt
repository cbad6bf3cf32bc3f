/*
 * Draws a sleep temperature curve over a time window and lets the user drag a round pointer along
 * its bottom edge to pick a sleep duration. The duration is reported to IComfortSleepGraphListener
 * in minutes rounded to five. setupData must run first, after the view has a measured width. It
 * reads row geometry from a VerticalNumberPickerViewLayout, turns ComfortSleepSettings points into
 * pixels, keeps an unshifted copy and places the pointer at the default time. Each move turns the
 * pointer position into an offset from the right end, shifts the END points, compresses the MIDDLE
 * points and redraws.
 */
package com.elnobex.control.ui.views

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elnobex.control.R
import com.elnobex.control.rest.model.comfortSleep.CSPoint
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.enums.YMComfortSleepProperty
import com.elnobex.control.utils.metrica.enums.YMViewCommunication
import java.util.Calendar
import kotlin.math.pow

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from layout XML.
 */
class ComfortSleepGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Fields
     */
    private var listener : IComfortSleepGraphListener? = null

    /**
     * Set by setupData and cleared by the next onDraw, so the gradient shaders are rebuilt once
     * with the measured size after new data arrives.
     */
    private var init = false
    /**
     * Unshifted pixel positions of every point, copied in setupData; recalculateCoordinates reads
     * them so repeated drags never add up their shifts.
     */
    private val baseData = ArrayList<SleepPoint>()
    /**
     * Displayed points in START, MIDDLE, END order; recalculateCoordinates moves their PointF
     * objects in place.
     */
    private val data = ArrayList<SleepPoint>()
    /**
     * Left and right plot limits are inset by pointer radius plus shadow, so the pointer circle
     * stays inside the view at either end.
     */
    private var minAxisXValue = 0
    private var maxAxisXValue = 0
    /**
     * Bottom of the plot: the pointer is centred on it and temperature index 0 maps here.
     */
    private var maxAxisYValue = 0
    private var mWidth = 0
    private var mHeight = 0
    private var itemsSeparatorMarginInPx = 0
    private var textHeight = 0
    /**
     * Vertical distance between temperature rows: picker text height plus separator margin.
     */
    private var pxInTemperature = 0f
    /**
     * First and second bezier control points for each segment from data[i-1] to data[i]; each list
     * holds data.size - 1 entries after calculateConnectionPointsForBezierCurve.
     */
    private val conPoint1 : MutableList<PointF> = ArrayList()
    private val conPoint2 : MutableList<PointF> = ArrayList()
    private val timeTitles = ArrayList<String>()
    /**
     * X position of each label in timeTitles, index for index.
     */
    private val timeCoordinates = ArrayList<Float>()
    /**
     * Minutes from the current time to the next full hour; 60 when the current time is exactly on
     * the hour.
     */
    private var timeOffsetInMin = 0

    /**
     * X of the pointer centre; equals maxAxisXValue - mOffset after each move.
     */
    private var pointerXPosition = 0
    /**
     * Distance of the pointer from the right plot limit in pixels, kept within 0..maxOffsetValue
     * by recalculate.
     */
    private var mOffset = 0
    /**
     * Largest offset, reached when the pointer stands at the x that calculateMinutesByXValue maps
     * to minMinute.
     */
    private var maxOffsetValue = 0
    private val pointerRadius = Utils.dpToPx(12).toInt()
    /**
     * Touch hit radius, larger than the drawn pointer radius so the pointer is easier to grab.
     */
    private val pointerTouchRadius = Utils.dpToPx(20).toInt()
    private val innerPointerRadius = Utils.dpToPx(5).toInt()
    private val pointerShadowRadius = Utils.dpToPx(4).toInt()
    private val shadowColor = Color.parseColor("#26000000")
    private var topLinePosition = 0
    private var bottomLinePosition = 0

    /**
     * Allowed sleep duration range in minutes, taken from sleepTimeRange[0] and sleepTimeRange[1].
     */
    private var minMinute: Int = 0
    private var maxMinutes: Int = 1
    /**
     * Pixels per minute, with minute 0 at minAxisXValue and maxMinutes at maxAxisXValue.
     */
    private var pxInMinute: Float = 0f
    private var axisCount = 0
    /**
     * Temperature row drawn as the darker dashed target line instead of a regular axis line.
     */
    private var selectedAxisIndex = 0

    private val path = Path()
    private val borderPath = Path()
    private var bottomTextBound = Rect()

    /**
     * True while a drag that began inside the pointer continues, so moves keep tracking after the
     * finger leaves the hit circle.
     */
    private var isInAction : Boolean = false

    // metrics
    private var scrollUseCount: Int = 0
    /**
     * Counts calls to moveToMinutesManual; reported with scrollUseCount through metrics and reset
     * by setupData.
     */
    private var manualClickCount: Int = 0

    /**
     * Paint objects
     */
    private val dotPaint = Paint()
    private val controlPointPaint = Paint()
    private val whiteFillPaint = Paint()
    private val primaryFillPaint = Paint()
    private val axisPaint = Paint()
    private val xAxisPaint = Paint()
    private val selectedAxisPaint = Paint()
    private val graphLinePaint = Paint()
    private val graphUnderLinePaint = Paint()
    private val verticalLinePaint = Paint()
    private val greyBackgroundPaint = Paint()
    private val textPaint = Paint()
    private val axisStroke = Utils.dpToPx(1)
    private val dashPatter = Utils.dpToPx(2)
    private val dashPhase = Utils.dpToPx(1)
    /**
     * Pixel span between the last START point and the first END point; MIDDLE points are scaled
     * inside it.
     */
    private var middleZoneWidth = 0f
    private var firstEndPointX = 0
    private var lastStartPointX = 0

    init {
        // The pointer shadow uses a BlurMaskFilter, which hardware-accelerated drawing does not
        // support on older Android versions, so this view renders in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.color = Color.BLACK
        controlPointPaint.isAntiAlias = true
        controlPointPaint.style = Paint.Style.FILL
        controlPointPaint.color = Color.RED

        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.grey_text)
        textPaint.textSize = Utils.spToPx(10f, context)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_regular)

        verticalLinePaint.isAntiAlias = true
        verticalLinePaint.style = Paint.Style.STROKE
        verticalLinePaint.strokeWidth = Utils.dpToPx(2)
        verticalLinePaint.color = ContextCompat.getColor(context, R.color.grey_light_border)
        verticalLinePaint.strokeCap = Paint.Cap.ROUND

        greyBackgroundPaint.isAntiAlias = true
        greyBackgroundPaint.style = Paint.Style.FILL
        greyBackgroundPaint.color = ContextCompat.getColor(context, R.color.grey_toolbar)

        whiteFillPaint.isAntiAlias = true
        whiteFillPaint.style = Paint.Style.FILL

        primaryFillPaint.isAntiAlias = true
        primaryFillPaint.style = Paint.Style.FILL
        primaryFillPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)

        axisPaint.isAntiAlias = true
        axisPaint.style = Paint.Style.STROKE
        axisPaint.strokeWidth = axisStroke
        axisPaint.color = ContextCompat.getColor(context, R.color.grey_toolbar)
        // Dashes and gaps are both 2dp, so regular rows draw dotted; the selected row uses the
        // same pattern in a darker colour.
        axisPaint.pathEffect = DashPathEffect(floatArrayOf(dashPatter, dashPatter), dashPhase)

        xAxisPaint.isAntiAlias = true
        xAxisPaint.style = Paint.Style.STROKE
        xAxisPaint.strokeWidth = axisStroke
        xAxisPaint.color = ContextCompat.getColor(context, R.color.grey_toolbar)

        selectedAxisPaint.isAntiAlias = true
        selectedAxisPaint.style = Paint.Style.STROKE
        selectedAxisPaint.strokeWidth = axisStroke
        selectedAxisPaint.color = ContextCompat.getColor(context, R.color.grey_text)
        selectedAxisPaint.pathEffect = DashPathEffect(floatArrayOf(dashPatter, dashPatter), dashPhase)

        graphUnderLinePaint.isAntiAlias = true
        graphUnderLinePaint.style = Paint.Style.FILL
        graphUnderLinePaint.color = Color.CYAN
        graphLinePaint.isAntiAlias = true
        graphLinePaint.strokeWidth = Utils.dpToPx(2)
        graphLinePaint.style = Paint.Style.STROKE
        graphLinePaint.color = Color.RED

        // The view handles its own touches through onTouch below.
        this.setOnTouchListener(this)
    }

    /**
     * Draw order matters: curve fill, then the grey area right of the pointer and the target line,
     * then the curve outline, so later layers cover earlier ones; the pointer comes after its
     * vertical line so the circle covers the line's end.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (init) {
            // Gradients depend on the measured size, so they are built here rather than in init:
            // the fill fades from a translucent tint at the top to transparent, and the line
            // shifts between two colours from left to right.
            graphUnderLinePaint.shader = LinearGradient(
                measuredWidth / 2f, 0f,
                measuredWidth / 2f, measuredHeight.toFloat(),
                Color.parseColor("#80D5D3FF"), Color.TRANSPARENT, Shader.TileMode.CLAMP
            )
            graphLinePaint.shader = LinearGradient(
                0f, measuredHeight / 2f,
                measuredWidth.toFloat(), measuredHeight / 2f,
                Color.parseColor("#D5D3FF"), Color.parseColor("#5EA9FF"), Shader.TileMode.CLAMP
            )
            init = false
        }
        drawAxis(canvas)
        drawBezierCurve(canvas)
        drawVerticalLineAndBackground(canvas)
        drawPointer(canvas)
        drawBottomTextTitles(canvas)
    }

    /**
     * Marks every data point in black and every control point in red with 8px dots, showing how
     * the bezier curve is built.
     */
    private fun drawDataDots(canvas: Canvas) {
        if (data.isEmpty()) return
        for (point in data) {
            canvas.drawCircle(point.pointF.x, point.pointF.y, 8f, dotPaint)
        }
        for (point in conPoint1) {
            canvas.drawCircle(point.x, point.y, 8f, controlPointPaint)
        }
        for (point in conPoint2) {
            canvas.drawCircle(point.x, point.y, 8f, controlPointPaint)
        }
    }

    /**
     * Returning true on ACTION_DOWN, even outside the pointer, keeps the following MOVE and UP
     * events coming to this view. A move shifts the pointer only if the drag started inside it or
     * the current touch is inside it.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val isInPointer = isInsidePointer(x, y)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInPointer) {
                    // Each grab of the pointer counts once, however long the drag lasts.
                    scrollUseCount += 1
                    isInAction = true
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                isInAction = false
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                isInAction = false
                false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInPointer || isInAction) {
                    recalculate(x, y)
                }
                true
            }
            else -> false
        }
    }

    private fun isInsidePointer(x: Float, y: Float): Boolean {
        // Circle hit test on squared distances around (pointerXPosition, maxAxisYValue): a touch
        // 15dp right and 10dp above the centre gives 225 + 100 = 325, under 20² = 400, so it hits.
        return (x - pointerXPosition).toDouble().pow(2.0).toFloat() +
                (y - maxAxisYValue).toDouble().pow(2.0).toFloat() <=
                pointerTouchRadius.toFloat().toDouble().pow(2.0).toFloat()
    }

    /**
     * Only x matters. With maxAxisXValue 1000 and maxOffsetValue 600, a touch at x 300 gives
     * offset 700, clamped to 600 with the pointer at 400. A touch at 1100 gives -100, clamped to 0
     * with the pointer at 1000. A touch at 700 gives offset 300 and the pointer follows the
     * finger.
     */
    private fun recalculate(x: Float, y: Float) {
        mOffset = getDistanceBetweenPoints(x, y).toInt()
        Log.d(
            "GRAPH_o", "offset: $mOffset maxOffset :$maxOffsetValue width : $maxAxisXValue"
        )
        if (mOffset <= 0) {
            mOffset = 0
            pointerXPosition = maxAxisXValue
        } else if (mOffset >= maxOffsetValue) {
            mOffset = maxOffsetValue
            pointerXPosition = (maxAxisXValue - maxOffsetValue)
        } else {
            pointerXPosition = x.toInt()
        }
        // Minutes are reported and the curve shifted before invalidate, so the next frame shows
        // the new state.
        calculateMinutesByXValue(pointerXPosition.toFloat())
        recalculateCoordinates(mOffset)
        invalidate()
    }

    /**
     * Inverse of the drag mapping: maxMinutes gives offset 0 and minMinute gives maxOffsetValue.
     * With maxOffsetValue 600, range 240..600 and 420 minutes: 600 * 180 / 360 = 300, so the
     * pointer goes to maxAxisXValue - 300.
     */
    private fun moveToMinutes(minutes: Int) {
        mOffset =
            (maxOffsetValue.toFloat() * (maxMinutes - minutes) / (maxMinutes - minMinute)).toInt()
        pointerXPosition = (maxAxisXValue - mOffset)
        calculateMinutesByXValue(pointerXPosition.toFloat())
        recalculateCoordinates(mOffset)
        invalidate()
    }

    /**
     * Same as moveToMinutes, but counted as a manual change for metrics.
     */
    fun moveToMinutesManual(minutes: Int) {
        manualClickCount += 1
        moveToMinutes(minutes)
    }

    /**
     * Converts x to minutes as x * maxMinutes / maxAxisXValue, measured from x 0 rather than from
     * minAxisXValue. It notifies the listener on every call, even when the value is unchanged.
     */
    private fun calculateMinutesByXValue(x: Float) {
        // Rounds to a multiple of 5 minutes, clamped to the allowed range
        var minutes = x * maxMinutes / maxAxisXValue
        // With maxAxisXValue 1000 and maxMinutes 600: x 705 gives 423, remainder 3, rounded up to
        // 425; x 702 gives 421.2, rounded down to 420; x 395 gives 237, and 237 - 2 = 235 <= 240
        // clamps to minMinute.
        val remainder = minutes % 5
        if (minutes - remainder <= minMinute) {
            minutes = minMinute.toFloat()
        } else if (minutes + remainder >= maxMinutes) {
            minutes = maxMinutes.toFloat()
        } else {
            if (remainder >= 2.5f) {
                minutes += (5 - remainder)
            } else {
                minutes -= remainder
            }
        }
        listener?.onSleepIntervalChanged(Utils.convertMinutesToStringDescription(minutes.toInt()), minutes.toInt())
    }

    /**
     * Recalculates coordinates of the middle and end points when the offset
     * of axisX changes. Middle points are shifted according to their offset
     * ratio, end points by the total offset.
     * @param offset - xAxisOffset
     */
    fun recalculateCoordinates(offset: Int) {
        // Ratio is 1 at offset 0 and falls as the pointer moves left. With middleZoneWidth 200 and
        // offset 50 it is 0.75, so a MIDDLE point based 100px right of lastStartPointX moves to
        // 75px right of it, while an END point based at x 500 moves to 450. START points keep
        // their positions. Ratio reads the field mOffset, which both callers set to the value they
        // pass in.
        val ratio = (middleZoneWidth - mOffset) / middleZoneWidth
        val size = data.size
        for (i in 0 until size) {
            val currentPoint = data[i]
            // Relies on baseData and data having the same size and order, which setupData ensures
            // by copying one from the other.
            val basePoint = baseData[i]
            when (currentPoint.type) {
                SleepPointTyp.MIDDLE -> {
                    currentPoint.pointF.set(
                        lastStartPointX + (basePoint.pointF.x - lastStartPointX) * ratio,
                        basePoint.pointF.y
                    )
                }
                SleepPointTyp.END -> {
                    currentPoint.pointF.set(basePoint.pointF.x - offset, basePoint.pointF.y)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Row i sits at maxAxisYValue - i * pxInTemperature, matching getYByIndex. Row 0 is drawn
     * solid at bottomLinePosition, the selected row is skipped here and drawn by drawTargetAxis,
     * and the other rows are dotted.
     */
    private fun drawAxis(canvas: Canvas) {
        var currentY = maxAxisYValue.toFloat()
        for (i in 0 until axisCount) {
            if (i == 0) {
                canvas.drawLine(
                    minAxisXValue.toFloat(), bottomLinePosition.toFloat(),
                    maxAxisXValue.toFloat(), bottomLinePosition.toFloat(), xAxisPaint
                )
            } else if (i == selectedAxisIndex) {
                // The position still advances for the skipped row, so later rows keep their
                // spacing.
                currentY -= pxInTemperature
            } else {
                currentY -= pxInTemperature
                canvas.drawLine(
                    minAxisXValue.toFloat(), currentY,
                    maxAxisXValue.toFloat(), currentY, axisPaint
                )
            }
        }
    }

    /**
     * Called from drawBezierCurve after the grey rectangle, so the target line stays visible over
     * it.
     */
    private fun drawTargetAxis(canvas: Canvas) {
        val targetAxisY = getYByIndex(selectedAxisIndex)
        canvas.drawLine(
            minAxisXValue.toFloat(), targetAxisY.toFloat(),
            maxAxisXValue.toFloat(), targetAxisY.toFloat(), selectedAxisPaint
        )
    }

    /**
     * whiteFillPaint serves both the shadow and the white disc, so its mask filter is cleared and
     * its colour reset between the two draws. A blurred disc of the same radius goes first, then
     * the white disc and the primary-coloured centre.
     */
    private fun drawPointer(canvas: Canvas) {
        whiteFillPaint.color = shadowColor
        whiteFillPaint.maskFilter =
                BlurMaskFilter(pointerShadowRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
        canvas.drawCircle(
            pointerXPosition.toFloat(), maxAxisYValue.toFloat(),
            pointerRadius.toFloat(), whiteFillPaint
        )
        whiteFillPaint.maskFilter = null
        whiteFillPaint.color = Color.WHITE
        canvas.drawCircle(
            pointerXPosition.toFloat(), maxAxisYValue.toFloat(),
            pointerRadius.toFloat(), whiteFillPaint
        )
        canvas.drawCircle(
            pointerXPosition.toFloat(), maxAxisYValue.toFloat(),
            innerPointerRadius.toFloat(), primaryFillPaint
        )
    }

    private fun drawVerticalLineAndBackground(canvas: Canvas) {
        // Runs from 2dp below the top down to the pointer centre, sharing its top edge with the
        // grey rectangle.
        canvas.drawLine(
            pointerXPosition.toFloat(), Utils.dpToPx(2), pointerXPosition.toFloat(),
            maxAxisYValue.toFloat(), verticalLinePaint)
    }

    /**
     * Control points are rebuilt on every draw because recalculateCoordinates moves the data
     * points between frames. Any exception thrown while building or drawing the curve is caught
     * here, and onDraw goes on with the remaining layers.
     */
    private fun drawBezierCurve(canvas: Canvas) {
        calculateConnectionPointsForBezierCurve()
        try {
            if (data.isEmpty() && conPoint1.isEmpty() && conPoint2.isEmpty()) {
                return
            }
            path.reset()
            path.moveTo(data.first().pointF.x, data.first().pointF.y)
            val size = data.size
            // Each segment's control points sit at the horizontal midpoint, taking the previous
            // and the next point's y, which gives a flat tangent at every data point.
            for (i in 1 until size) {
                path.cubicTo(
                        conPoint1[i - 1].x, conPoint1[i - 1].y,
                        conPoint2[i - 1].x, conPoint2[i - 1].y,
                        data[i].pointF.x, data[i].pointF.y)
            }
            // The open outline is saved before the path is closed down to the baseline for the
            // fill, so the outline has no bottom edge.
            borderPath.set(path)
            path.lineTo(maxAxisXValue.toFloat(), maxAxisYValue.toFloat())
            path.lineTo(minAxisXValue.toFloat(), maxAxisYValue.toFloat())
            canvas.drawPath(path, graphUnderLinePaint)
            // Covers the fill from the pointer to the right plot limit, drawn before the outline
            // so the curve stays visible on top.
            canvas.drawRect(pointerXPosition.toFloat(), Utils.dpToPx(2), maxAxisXValue.toFloat(),
                    maxAxisYValue.toFloat(), greyBackgroundPaint)
            drawTargetAxis(canvas)
            canvas.drawPath(borderPath, graphLinePaint)
        } catch (e: Exception) {
        }
    }

    /**
     * Labels are centred on their x and use the view's bottom edge as baseline; setupViewHeight
     * reserves room for their height.
     */
    private fun drawBottomTextTitles(canvas: Canvas) {
        val size = timeTitles.size
        for (i in 0 until size) {
            canvas.drawText(timeTitles[i], timeCoordinates[i],
                    measuredHeight.toFloat(), textPaint)
        }
    }

    /**
     * Example: neighbours (100, 50) and (300, 80) give control points (200, 50) and (200, 80).
     */
    private fun calculateConnectionPointsForBezierCurve() {
        conPoint1.clear()
        conPoint2.clear()
        val size = data.size
        for (i in 1 until size) {
            conPoint1.add(
                    PointF((data[i].pointF.x + data[i - 1].pointF.x) / 2.toFloat(),
                            (data[i - 1].pointF.y)))
            conPoint2.add(
                    PointF((data[i].pointF.x + data[i - 1].pointF.x) / 2.toFloat(),
                            (data[i].pointF.y)))
        }
    }

    /**
     * Resets the metric counters. If the first start point is later than minute 0, a minute-0
     * START point is inserted into comfortSettings.startPoints itself, so the caller's list
     * changes, but a second call adds nothing.
     */
    fun setupData(pickerView: VerticalNumberPickerViewLayout, comfortSettings: ComfortSleepSettings) {
        manualClickCount = 0
        scrollUseCount = 0
        // Text bounds come first because setupViewHeight adds their height to mHeight.
        bottomTextBound = getBottomTextBounds()
        setupViewHeight(pickerView.heightForGraph)
        topLinePosition = pickerView.topLinePosition
        bottomLinePosition = pickerView.bottomLinePosition
        axisCount = pickerView.visiblePointsCount
        selectedAxisIndex = comfortSettings.targetTempIndex!!
        itemsSeparatorMarginInPx = pickerView.itemSeparatorMargin
        textHeight = pickerView.textBound.height()
        maxMinutes = comfortSettings.sleepTimeRange!![1]
        minMinute = comfortSettings.sleepTimeRange!![0]
        pxInTemperature = (textHeight + itemsSeparatorMarginInPx).toFloat()
        mWidth = measuredWidth
        maxAxisXValue = measuredWidth - pointerRadius - pointerShadowRadius
        minAxisXValue = pointerRadius + pointerShadowRadius
        // Example: width 1080 with 40px insets gives limits 40 and 1040, and with maxMinutes 500
        // pxInMinute is 2.
        pxInMinute = (maxAxisXValue - minAxisXValue) / maxMinutes.toFloat()

        // Uses mOffset left from any earlier setup; moveToMinutes at the end sets the final
        // position.
        calculatePointerXWithOffset()
        // Offset at which calculateMinutesByXValue yields minMinute: with maxAxisXValue 1000,
        // maxMinutes 600 and minMinute 240, 1000 - 400 = 600.
        maxOffsetValue = (maxAxisXValue - (maxAxisXValue / maxMinutes.toFloat() *
                minMinute)).toInt()
        // Make sure the curve starts at minute 0
        if (comfortSettings.startPoints!!.isNotEmpty() && comfortSettings.startPoints!![0].time != 0) {
            comfortSettings.startPoints!!.add(0, CSPoint(0, comfortSettings.startPoints!![0].tempIndex))
        }
        // All three groups go into one list in START, MIDDLE, END order, each read by i minus the
        // sizes of the earlier groups.
        val totalPointsCount = comfortSettings.startPoints!!.size + comfortSettings.middlePoints!!.size +
                comfortSettings.endPoints!!.size
        this.data.clear()
        for (i in 0 until totalPointsCount) {
            if (i < comfortSettings.startPoints!!.size) {
                val point = comfortSettings.startPoints!![i]
                if (i == comfortSettings.startPoints!!.size - 1) {
                    // lastStartPointX and firstEndPointX bound the zone in which MIDDLE points are
                    // compressed.
                    lastStartPointX = getXByMinute(point.time!!)
                }
                this.data.add(SleepPoint(PointF(point.time?.let { getXByMinute(it) }!!.toFloat(),
                    point.tempIndex?.let { getYByIndex(it) }!!.toFloat()), SleepPointTyp.START))
            } else if (i - comfortSettings.startPoints!!.size < comfortSettings.middlePoints!!.size) {
                val point = comfortSettings.middlePoints!![i - comfortSettings.startPoints!!.size]
                this.data.add(SleepPoint(PointF(point.time?.let { getXByMinute(it) }!!.toFloat(),
                    point.tempIndex?.let { getYByIndex(it) }!!.toFloat()), SleepPointTyp.MIDDLE))
            } else {
                val point = comfortSettings.endPoints!![i - comfortSettings.startPoints!!.size -
                        comfortSettings.middlePoints!!.size]
                if (i - comfortSettings.startPoints!!.size - comfortSettings.middlePoints!!.size == 0) {
                    firstEndPointX = getXByMinute(point.time!!)
                }
                this.data.add(SleepPoint(PointF(point.time?.let { getXByMinute(it) }!!.toFloat(),
                    point.tempIndex?.let { getYByIndex(it) }!!.toFloat()), SleepPointTyp.END))
            }
        }
        // Deep copy with new PointF objects: recalculateCoordinates changes data's PointFs in
        // place, and a shallow copy would share them.
        baseData.clear()
        for (point in this.data) {
            baseData.add(SleepPoint(PointF(point.pointF.x, point.pointF.y), point.type))
        }

        middleZoneWidth = (firstEndPointX - lastStartPointX).toFloat()
        calculateTimeTitles()
        // Reports maxMinutes as the first value; moveToMinutes then moves the pointer to the
        // default sleep time.
        calculateMinutesByXValue(maxAxisXValue.toFloat())
        init = true
        // requestLayout makes onMeasure pick up the new mHeight.
        requestLayout()
        invalidate()
        moveToMinutes(comfortSettings.defaultSleepTime!!)
    }

    /**
     * Nests both counters under the sleep-duration key, for example {SLEEP_DURATION title: {GRAPH
     * title: 2, MANUAL title: 1}}.
     */
    val metrics: HashMap<String, Any> get() {
        val innerAttributes: HashMap<String, Any> = HashMap()
        innerAttributes[YMViewCommunication.GRAPH.title] = scrollUseCount
        innerAttributes[YMViewCommunication.MANUAL.title] = manualClickCount

        val comfortAttributes: HashMap<String, Any> = HashMap()
        comfortAttributes[YMComfortSleepProperty.SLEEP_DURATION.title] = innerAttributes

        return comfortAttributes
    }

    /**
     * Labels each full clock hour between now and now + maxMinutes. At 22:40 with maxMinutes 600
     * the end is 08:40, endHour 8 becomes 32 and timeOffsetInMin is 20. The start hour gets no
     * label, hour 23 sits at minute 20, hour 24 is shown as 0 at minute 80, and so on up to hour 8
     * at minute 560.
     */
    private fun calculateTimeTitles() {
        timeTitles.clear()
        timeCoordinates.clear()
        val calendar = Calendar.getInstance()
        val startHour = calendar[Calendar.HOUR_OF_DAY]
        val startMinutes = calendar[Calendar.MINUTE]
        timeOffsetInMin = 60 - startMinutes
        val newTime = calendar.timeInMillis + maxMinutes * 60 * 1000
        calendar.timeInMillis = newTime
        var endHour = calendar[Calendar.HOUR_OF_DAY]
        val endMinutes = calendar[Calendar.MINUTE]
        // Past midnight the end hour is raised above 24 so the loop can count upward; labels
        // subtract 24 again.
        if (endHour <= startHour) {
            endHour = 24 + endHour
        }
        var i = startHour
        while (i <= endHour) {
            // Start and end get labels at minute 0 and at the end minute only when both fall
            // exactly on the hour. Otherwise the start hour is skipped, and each later hour sits
            // timeOffsetInMin past a whole number of hours.
            if (i == startHour && startMinutes == 0 && endMinutes == 0)
            {
                timeTitles.add(Utils.convertHourToString(i))
                timeCoordinates.add(getXByMinute(0).toFloat())
            }
            else if (i == endHour && endMinutes == 0 && startMinutes == 0)
            {
                if (i >= 24) timeTitles.add(Utils.convertHourToString(endHour - 24))
                else timeTitles.add(Utils.convertHourToString(endHour))
                timeCoordinates.add(getXByMinute((endHour - startHour) * 60).toFloat())
            }
            else if (i != startHour)
            {
                if (i >= 24) timeTitles.add(Utils.convertHourToString(i - 24))
                else timeTitles.add(Utils.convertHourToString(i))
                timeCoordinates.add(getXByMinute((i - startHour - 1) *
                        60 + timeOffsetInMin).toFloat())
            }
            i += 1
        }
    }

    /**
     * Measures a two-digit sample into the existing rect, which setupData stores back in
     * bottomTextBound.
     */
    private fun getBottomTextBounds(): Rect {
        textPaint.getTextBounds("23", 0, 2, bottomTextBound)
        return bottomTextBound
    }

    /**
     * Below the plot bottom the height adds pointer radius and shadow, label height and a 4dp gap.
     */
    private fun setupViewHeight(targetHeight: Int) {
        this.maxAxisYValue = targetHeight

        mHeight = this.maxAxisYValue + pointerRadius + pointerShadowRadius +
                bottomTextBound.height() + Utils.dpToPx(4).toInt()
    }

    private fun calculatePointerXWithOffset() {
        pointerXPosition = maxAxisXValue - mOffset
    }

    /**
     * Get offset of x axis based on position from right side of widget
     */
    private fun getDistanceBetweenPoints(x: Float, y: Float): Float {
        // y is not used; only the horizontal distance counts.
        return maxAxisXValue - x
    }

    /**
     * Example: pxInMinute 2 and minAxisXValue 40 put minute 100 at x 240.
     */
    private fun getXByMinute(minute: Int): Int = (minute * pxInMinute + minAxisXValue).toInt()

    /**
     * Index 0 is the plot bottom and each higher index is one row up: with maxAxisYValue 300 and
     * pxInTemperature 40, index 2 maps to y 220.
     */
    private fun getYByIndex(index: Int): Int = (maxAxisYValue - index * pxInTemperature).toInt()

    /**
     * Height is mHeight, which stays 0 until setupData calls setupViewHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, mHeight)
    }

    fun setupChangeListener(listener: IComfortSleepGraphListener) {
        this.listener = listener
    }

    /**
     * The type decides how recalculateCoordinates moves the point: START stays fixed, MIDDLE is
     * scaled and END is shifted.
     */
    data class SleepPoint(val pointF: PointF, val type: SleepPointTyp)

    enum class SleepPointTyp {
        START, MIDDLE, END
    }
}
