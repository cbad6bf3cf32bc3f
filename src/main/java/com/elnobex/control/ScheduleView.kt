/*
 * Draws a 24-hour circular schedule dial and lets the user select, create and resize periods on it
 * by touch. Minutes 0 to 1440 become canvas angles through min2StartDeg and min2EndDeg, and
 * touches become minutes again through getMinutesByCoordinates and deg2min, so the two mappings
 * must stay in step. Periods arrive through setupPeriods. onDraw paints the dashed track, the
 * unselected periods, the separators and, when a period is selected, its arc and two rotated
 * handle shapes. onTouch selects or creates a period on ACTION_DOWN, drags a handle on ACTION_MOVE
 * by changing mStart or mEnd, and on ACTION_UP or ACTION_CANCEL writes 5-minute-rounded values
 * back and reports them to the listener.
 */
package com.elnobex.control

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

import com.elnobex.control.model.schedule.PeriodLegend

/**
 * The view registers itself as its own touch listener in init, so every gesture is handled in
 * onTouch.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnTouchListener {

    private val TAG = "SCHEDULE_VIEW"

    /**
     * MEASURES
     */
    var mWidth = 0F
    var mHeight = 0F

    /**
     * ATTRIBUTES
     */
    var mStart = 0
    /**
     * mStart and mEnd hold the live start and end minute (0..1440) of the selected period; during
     * a drag they run ahead of the PeriodLegend, which only receives them, rounded, in endMove.
     */
    var mEnd = 0


    private var listener: ScheduleViewEventListener? = null

    /**
     * COLORS
     */
    private val dashColor = Color.parseColor("#EFEFEF")
    private val startGradientColor = Color.parseColor("#D5D3FF")
    private val endGradientColor = Color.parseColor("#5EA9FF")
    /**
     * Placeholder until the first onDraw replaces it with a sweep gradient, because the gradient's
     * center depends on the measured size.
     */
    private var baseShader: Shader = Shader()

    private val startGradientColorWithAlpha = Color.parseColor("#eeedff")
    private val endGradientColorWithAlpha = Color.parseColor("#c2deff")
    /**
     * Lighter gradient that drawPeriods uses for the other periods while one is selected.
     */
    private var alphaShader: Shader = Shader()

    /**
     * PAINTS
     */
    private val dashPaint = Paint()
    private val periodsPaint = Paint()
    private val activePeriodPaint = Paint()
    private val debugPaint = Paint()
    private val separatorPaint = Paint()
    private val selectorPaint = Paint()
    private val selectorRoundPaint = Paint()
    private val centerRoundPain = Paint()

    /**
     * PATHS
     */
    val dashPath = Path()
    var periodsPath = Path()
    var separatorPath = Path()
    var activePeriodPath = Path()
    var activeSeparatorPath = Path()
    var innerSelectorPath = Path()
    var innerSelectorPointPath = Path()
    val innerRotationMatrix = Matrix()
    var outerSelectorPath = Path()
    var outerSelectorPointPath = Path()
    val outerRotationMatrix = Matrix()
    val invertMatrix = Matrix()

    /**
     * MEASURES
     */
    var radius = 0F
    /**
     * Ring thickness in px; freeSpace and squareWidth scale with it as 15/42 and 22/42. For
     * example, at density 2, stroke is 76px, freeSpace is about 27.1px and squareWidth about
     * 39.8px.
     */
    val stroke: Float
    var midX = 0F
    var midY = 0F
    /**
     * Distances in from the view edge: midX - insideMargin is the ring's outer edge and midX -
     * insideMarginWithStroke its inner edge, both used by isInProgressArea.
     */
    var insideMargin: Float
    var insideMarginWithStroke: Float
    var oldDegree = 0F
    val freeSpace: Float
    val squareWidth: Float

    /**
     * FOR VALIDATION
     */
    var isInit = true
    /**
     * isInside and isOutside record whether the current gesture grabbed the start or the end
     * handle; processMove reads them and resetActivePeriod clears them.
     */
    var isInside = false
    var isOutside = false
    /**
     * Identifies the selected period; drawPeriods and drawSeparators skip the period with this
     * uuid because drawActivePeriod draws it from mStart and mEnd.
     */
    var uuid = ""
    /**
     * Set only by setupNewPeriod and cleared only by a full reset, so every drag until then is
     * reported through newIntervalCreated.
     */
    var isNew = false
    /**
     * Set on every ACTION_MOVE; it switches the handles to the live minutes and lets endMove tell
     * a drag from a tap.
     */
    var isMoving = false
    /**
     * Square bounding box of the ring's center line, shared by every arc the view draws.
     */
    val rangeOval = RectF()

    /**
     * SCHEDULE PERIODS
     */
    var activePeriod: PeriodLegend? = null

    /**
     * Kept in list order; drawSeparators treats list neighbours as adjacent, and getActivePeriod
     * returns the first period that matches.
     */
    val periods = ArrayList<PeriodLegend>()
    init {
        setOnTouchListener(this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScheduleView)

        // The two proportions below use a 42-unit design base. For example, freeSpace is 15/42 of
        // the stroke.
        stroke = dpToPx(38)
        freeSpace = 15F / 42F * stroke
        insideMargin = stroke / 2F
        insideMarginWithStroke = stroke / 2F + stroke
        squareWidth = 22F / 42F * stroke
        // BUTT caps keep the dash ends flat, so each dash covers exactly the arc length set by the
        // path effect.
        dashPaint.strokeWidth = stroke
        dashPaint.isAntiAlias = true
        dashPaint.isDither = true
        dashPaint.style = Paint.Style.STROKE
        dashPaint.color = dashColor
        dashPaint.strokeCap = Paint.Cap.BUTT

        periodsPaint.strokeWidth = stroke
        periodsPaint.style = Paint.Style.STROKE
        periodsPaint.strokeCap = Paint.Cap.BUTT
        periodsPaint.isAntiAlias = true
        periodsPaint.isDither = true

        activePeriodPaint.strokeWidth = stroke
        activePeriodPaint.style = Paint.Style.STROKE
        activePeriodPaint.strokeCap = Paint.Cap.BUTT
        activePeriodPaint.isAntiAlias = true
        activePeriodPaint.isDither = true

        debugPaint.strokeWidth = 1F
        debugPaint.style = Paint.Style.STROKE
        debugPaint.color = Color.RED
        debugPaint.strokeCap = Paint.Cap.BUTT
        debugPaint.isAntiAlias = true

        separatorPaint.strokeWidth = stroke
        separatorPaint.style = Paint.Style.STROKE
        separatorPaint.color = Color.WHITE
        separatorPaint.strokeCap = Paint.Cap.BUTT
        separatorPaint.isAntiAlias = true

        // FILL_AND_STROKE with a 4dp round-joined stroke makes the handle outline slightly larger
        // than its path and rounds its corners.
        selectorPaint.style = Paint.Style.FILL_AND_STROKE

        selectorPaint.strokeWidth = dpToPx(4)
        selectorPaint.color = Color.WHITE
        selectorPaint.isAntiAlias = true
        selectorPaint.strokeJoin = Paint.Join.ROUND

        selectorRoundPaint.style = Paint.Style.FILL
        selectorRoundPaint.color = endGradientColor

        selectorRoundPaint.isAntiAlias = true
        selectorRoundPaint.strokeJoin = Paint.Join.ROUND

        centerRoundPain.isAntiAlias = true
        centerRoundPain.isDither = true
        centerRoundPain.color = Color.WHITE
        centerRoundPain.strokeWidth = 20f
        centerRoundPain.style = Paint.Style.FILL
        centerRoundPain.strokeCap = Paint.Cap.ROUND
        centerRoundPain.strokeJoin = Paint.Join.ROUND
        // The soft shadow around the white center disc needs anti-aliasing and the FILL style set
        // above.
        centerRoundPain.setShadowLayer(dpToPx(8), 0f, 0f, Color.parseColor("#1A231F20"))
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
        // Radius of the ring's center line, matching the stroke inset of rangeOval.
        radius = mWidth / 2F - stroke
        midX = mWidth / 2F
        midY = mHeight / 2F
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInit) {
            isInit = false
            // The oval is built from width alone, and midX also centers the shaders and the disc,
            // so the dial is laid out as a circle as wide as the view.
            rangeOval.set(stroke, stroke, width - stroke, width - stroke)
            // Start -88 with sweep 356 runs the track from 272° to 268°, leaving the 4° gap at 12
            // o'clock that deg2min maps to minute 0 or 1440.
            val ovalOffset = -88F
            val sweepAngle = 356F
            val dashDegree = 6F
            dashPath.addArc(rangeOval, ovalOffset, sweepAngle)
            // The circumference times 6/1440 is the arc length of 1.5°. For example, with r =
            // 300px each dash and each gap is about 7.85px, so one dash-and-gap cycle spans 3°.
            val dashConeArc = 2 * Math.PI * radius * dashDegree / 1440
            dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashConeArc.toFloat(), dashConeArc.toFloat()), 0F)
            baseShader = createShader(midX, midX)
            periodsPaint.shader = baseShader
            activePeriodPaint.shader = baseShader
            alphaShader = createShaderWithAlpha(midX, midX)
            // Needs mWidth and midY from onMeasure, so it runs here rather than in init.
            calculateSelectors()
        }

        canvas.drawPath(dashPath, dashPaint)
        // White disc reaching to 3dp inside the ring's inner edge.
        canvas.drawCircle(midX, midX, (radius - stroke / 2 - dpToPx(3)), centerRoundPain)
        drawPeriods(canvas)
        drawSeparators(canvas)
        activePeriod?.let {
            drawActivePeriod(canvas)
            // While dragging, the handles follow mStart and mEnd; otherwise they sit at the stored
            // values, so they snap to the rounded minutes after endMove.
            if (isMoving) {
                drawSelectorsForActivePeriod(mStart, mEnd, canvas)
            } else {
                drawSelectorsForActivePeriod(it.start, it.end, canvas)
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // With nothing selected, a touch can only select a period or create one.
                if (activePeriod == null) {
                    selectPeriod(x, y)
                } else {
                    // The start handle is caught on the inner half of the ring and the end handle
                    // on the outer half, each within 10° of its angle.
                    isInside = isInnerSelectorArea(
                        x, y, min2StartDeg(mStart), getDegByCoordinates(x, y)
                    )
                    isOutside = isOuterSelectorArea(
                        x, y, min2EndDeg(mEnd), getDegByCoordinates(x, y)
                    )
                    Log.d("$TAG" + "MIRO", "InnerSelectorArea : $isInside")
                    Log.d("$TAG" + "MIRO", "OuterSelectorArea : $isOutside")
                    // A touch away from both handles starts a new selection rather than a drag.
                    if (!isInside && !isOutside) {
                        selectPeriod(x, y)
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.action == MotionEvent.ACTION_MOVE) {
                    if (parent != null) {
                        // Stops a scrolling parent from taking over the gesture once a drag has
                        // begun.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                isMoving = true
                // Returns false when neither handle was grabbed.
                return processMove(x, y)
            }
            // ACTION_UP and ACTION_CANCEL both commit through endMove and then fall through to
            // return false.
            MotionEvent.ACTION_UP -> {
                endMove()
            }
            MotionEvent.ACTION_CANCEL -> {
                endMove()
            }
            else -> {
                return false
            }
        }
        return false
    }

    /**
     * Rotating by -90° moves the sweep's start from 3 o'clock to 12 o'clock, so the color runs
     * clockwise from startGradientColor at the top to endGradientColor just before it.
     */
    private fun createShader(w: Float, h: Float): Shader {
        val colors = intArrayOf(startGradientColor, endGradientColor)
        val gradient = SweepGradient(w, h, colors, floatArrayOf(0F, 1F))
        val shaderMatrix = Matrix()
        shaderMatrix.postRotate(-90F, w, h)
        gradient.setLocalMatrix(shaderMatrix)
        return gradient
    }

    private fun createShaderWithAlpha(w: Float, h: Float): Shader {
        val colors = intArrayOf(startGradientColorWithAlpha, endGradientColorWithAlpha)
        val gradient = SweepGradient(w, h, colors, floatArrayOf(0F, 1F))
        val shaderMatrix = Matrix()
        shaderMatrix.postRotate(-90F, w, h)
        gradient.setLocalMatrix(shaderMatrix)
        return gradient
    }

    /**
     * Collects all unselected periods that have an action into one path, drawn with a single paint
     * call.
     */
    private fun drawPeriods(canvas: Canvas) {
        periodsPath.reset()
        periods.forEach { period ->
            if (!period.hasAction || period.uuid == uuid) return@forEach
            val startDeg = min2StartDeg(period.start)
            val endDeg = min2EndDeg(period.end)
            var diff = endDeg - startDeg
            // For example, a period from minute 300 (345°) to minute 420 (15°) gives a diff of
            // -330, corrected to a 30° sweep.
            if (diff < 0F) {
                diff += 360F
            }
            periodsPath.addArc(rangeOval, startDeg, diff)
        }
        // Other periods are dimmed with the lighter gradient whenever one is selected.
        periodsPaint.shader = if (activePeriod == null) baseShader else alphaShader
        canvas.drawPath(periodsPath, periodsPaint)
    }

    /**
     * Draws the selected period from mStart and mEnd, so it moves with the drag before any value
     * is committed.
     */
    private fun drawActivePeriod(canvas: Canvas) {
        val startDeg = min2StartDeg(mStart)
        val endDeg = min2EndDeg(mEnd)
        activePeriodPath.reset()
        var diff = endDeg - startDeg
        if (diff < 0F) {
            diff += 360
        }
        activePeriodPath.addArc(rangeOval, startDeg, diff)
        activeSeparatorPath.reset()
        // Each 1° white arc is centered on the boundary angle, so it cuts the arc visibly at both
        // ends.
        activeSeparatorPath.addArc(rangeOval, min2StartDeg(mStart) - 0.5F, 1F)
        activeSeparatorPath.addArc(rangeOval, min2EndDeg(mEnd) - 0.5F, 1F)
        canvas.drawPath(activePeriodPath, activePeriodPaint)
        canvas.drawPath(activeSeparatorPath, separatorPaint)
    }

    /**
     * Draws a 1° white cut at the end of each period whose list neighbour also has an action, so
     * touching periods stay distinguishable.
     */
    private fun drawSeparators(canvas: Canvas) {
        separatorPath.reset()
        if (periods.isEmpty()) {
            return
        }
        periods.forEachIndexed { index, period ->
            if (period.uuid == uuid) return@forEachIndexed
            // The last period has no neighbour, so it gets no cut.
            if (index + 1 == periods.size) {
                return@forEachIndexed
            }
            val periodNext = periods[index + 1]
            if (period.hasAction && periodNext.hasAction) {
                val stopDeg = min2EndDeg(period.end).minus(0.5F)
                separatorPath.addArc(rangeOval, stopDeg, 1F)
            }
        }
        canvas.drawPath(separatorPath, separatorPaint)
    }

    /**
     * Draws the start and end selectors of the active time interval
     */
    private fun drawSelectorsForActivePeriod(startMinute: Int, endMinute: Int, canvas: Canvas) {
        // Paths and matrices are rebuilt from the unrotated templates each draw, because transform
        // and postRotate accumulate; without this the handles would rotate further every frame.
        reInitSelectors()
        // The templates sit at 0° (3 o'clock), so rotating by the minute's angle around the center
        // places the handle on the ring.
        innerRotationMatrix.postRotate(min2StartDeg(startMinute), midX, midY)
        innerSelectorPath.transform(innerRotationMatrix)
        innerSelectorPointPath.transform(innerRotationMatrix)
        canvas.drawPath(innerSelectorPath, selectorPaint)
        canvas.drawPath(innerSelectorPointPath, selectorRoundPaint)
        outerRotationMatrix.postRotate(min2EndDeg(endMinute), midX, midY)
        outerSelectorPath.transform(outerRotationMatrix)
        outerSelectorPointPath.transform(outerRotationMatrix)
        canvas.drawPath(outerSelectorPath, selectorPaint)
        canvas.drawPath(outerSelectorPointPath, selectorRoundPaint)
    }

    /**
     * Both ends are inclusive, so a minute shared by two periods resolves to the earlier one in
     * the list.
     */
    private fun getActivePeriod(minute: Int): PeriodLegend? {
        return periods.find { it.hasAction && (minute in it.start..it.end) }
    }

    /**
     * A touch on the ring selects the period under it or creates one there; a touch anywhere else
     * clears the selection.
     */
    private fun selectPeriod(x: Float, y: Float) {
        if (isInProgressArea(x.toDouble(), y.toDouble())) {
            val activePeriod = getActivePeriod(getMinutesByCoordinates(x, y))
            if (activePeriod == null) {
                setupNewPeriod(getMinutesByCoordinates(x, y))
            } else {
                // Touching the period that is already selected changes nothing and gives no haptic
                // feedback.
                if (uuid == activePeriod.uuid) return
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                setupActivePeriod(activePeriod)
            }
        } else {
            resetActivePeriod(true)
        }
    }

    /**
     * Loads the period into the live fields, then reports the selection and its rounded times.
     */
    private fun setupActivePeriod(period: PeriodLegend) {
        mStart = period.start
        mEnd = period.end
        activePeriod = period
        uuid = period.uuid
        listener?.editIntervalClick(uuid, mStart, mEnd)
        listener?.timeChange(uuid , false, true, roundMinutes(mStart), roundMinutes(mEnd))
    }

    /**
     * New periods default to one hour, clamped at 1440. For example, a start of 1400 gives an end
     * of 1440.
     */
    private fun setupNewPeriod(start: Int) {
        resetActivePeriod(true)
        mStart = start
        mEnd = if (start + 60 >= 1440) {
            1440
        } else {
            start + 60
        }
        activePeriod = PeriodLegend(mStart, mEnd)
        uuid = activePeriod!!.uuid
        isNew = true
        listener?.newIntervalClick(uuid, mStart, mEnd)
        invalidate()
    }

    /**
     * With reset false, only the gesture flags are cleared and the selection is kept; with reset
     * true, the selection is also dropped and the listener is told to unlock.
     */
    private fun resetActivePeriod(reset: Boolean) {
        if (reset) {
            activePeriod = null
            mStart = 0
            mEnd = 0
            uuid = ""
            isNew = false
            listener?.unlockUI()
        }
        isOutside = false
        isInside = false
        isMoving = false
    }

    /**
     * Moves only the grabbed handle and keeps at least 15 minutes between start and end.
     */
    private fun processMove(x: Float, y: Float): Boolean {
        val minute = getMinutesByCoordinates(x, y)
        when {
            isInside -> {
                // For example, with mEnd at 600, dragging the start to 590 is ignored because 590
                // > 585.
                if (minute > mEnd - 15) {
                    return true
                }
                mStart = minute
                listener?.timeChange(uuid , true, false, roundMinutes(minute),
                    roundMinutes(mEnd)
                )
                invalidate()
                return true
            }
            isOutside -> {
                if (minute < mStart + 15) {
                    return true
                }
                mEnd = minute
                listener?.timeChange(uuid , false, false, roundMinutes(mStart),
                    roundMinutes(mEnd)
                )
                invalidate()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Always reports the current times. A plain tap stops there, while a drag also writes the
     * rounded times into the PeriodLegend itself.
     */
    private fun endMove() {
        activePeriod?.let { period ->
            listener?.timeChange(uuid, false, true, roundMinutes(mStart), roundMinutes(mEnd))
            if (!isMoving) {
                return
            }
            period.start = roundMinutes(mStart)
            period.end = roundMinutes(mEnd)
            // Newly created periods and edited ones go to different listener callbacks.
            if (isNew) {
                listener?.newIntervalCreated(uuid, period.start, period.end)
            } else {
                listener?.editInterval(uuid, period.start, period.end)
            }
            // Keeps the period selected but clears the drag state, so the next ACTION_DOWN can
            // test the handles again.
            resetActivePeriod(false)
            invalidate()
        }
    }

    /**
     * Tests for a touch near the start handle: within 10° of its angle and between midX - 2·stroke
     * and midX - stroke from the center.
     */
    private fun isInnerSelectorArea(x: Float, y: Float, activePeriodStartAngle: Float, userAngle: Float): Boolean {
        val degDiff = abs(activePeriodStartAngle - userAngle)
        // The second test handles wrap-around. For example, a start at 355° and a touch at 3° give
        // a diff of 352, and 360 - 352 = 8 is accepted.
        if (degDiff <= 10F || 360F - degDiff < 10F) {
            val touchDiff = hypot(abs(x - midX).toDouble(), abs(y - midY).toDouble()).toFloat()
            return touchDiff <= midX - stroke && touchDiff >= midX - 2 * stroke
        }
        return false
    }

    private fun isOuterSelectorArea(x: Float, y: Float, activePeriodEndAngle: Float, userAngle: Float): Boolean {
        val degDiff = abs(activePeriodEndAngle - userAngle)
        if (degDiff <= 10F || 360F - degDiff < 10F) {
            val touchDiff = hypot(abs(x - midX).toDouble(), abs(y - midY).toDouble()).toFloat()
            // The end handle's band runs from the ring's center line out to the view edge.
            return touchDiff <= midX && touchDiff >= midX - stroke
        }
        return false
    }

    /**
     * Builds the handle template at 3 o'clock: a five-point arrow whose tip is freeSpace/2 inside
     * the ring's center line, squareWidth deep and squareWidth tall.
     */
    private fun calculateSelectors() {
        DSelector.moveToX.set(mWidth - stroke - freeSpace / 2, midY)
        DSelector.lineTo.set(mWidth - stroke - freeSpace / 2 - (squareWidth - freeSpace / 2), midY + squareWidth / 2)
        DSelector.lineTo_2.set(mWidth - stroke - freeSpace / 2 - squareWidth, midY + squareWidth / 2)
        DSelector.lineTo_3.set(mWidth - stroke - freeSpace / 2 - squareWidth, midY - squareWidth / 2)
        DSelector.lineTo_4.set(mWidth - stroke - freeSpace / 2 - (squareWidth - freeSpace / 2), midY - squareWidth / 2)
        // A dot freeSpace/2 across, centered at the ring's inner edge, mWidth - 1.5·stroke.
        DSelector.rectFLeft = mWidth - 1.5F * stroke - freeSpace / 4
        DSelector.rectFTop = midY - freeSpace / 4
        DSelector.rectFRight = mWidth - 1.5F * stroke - freeSpace / 4 + freeSpace / 2
        DSelector.rectFBottom = midY - freeSpace / 4 + freeSpace / 2
    }

    /**
     * The end handle is the start template rotated 180° about the ring's center line at 3 o'clock,
     * mirroring it onto the outer half.
     */
    private fun reInitSelectors() {
        innerSelectorPath.reset()
        innerSelectorPointPath.reset()
        outerSelectorPath.reset()
        outerSelectorPointPath.reset()
        innerRotationMatrix.reset()
        outerRotationMatrix.reset()
        innerSelectorPath.moveTo(DSelector.moveToX.x, DSelector.moveToX.y)
        innerSelectorPath.lineTo(DSelector.lineTo.x, DSelector.lineTo.y)
        innerSelectorPath.lineTo(DSelector.lineTo_2.x, DSelector.lineTo_2.y)
        innerSelectorPath.lineTo(DSelector.lineTo_3.x, DSelector.lineTo_3.y)
        innerSelectorPath.lineTo(DSelector.lineTo_4.x, DSelector.lineTo_4.y)
        innerSelectorPath.close()
        innerSelectorPointPath.addOval(
            RectF(DSelector.rectFLeft, DSelector.rectFTop, DSelector.rectFRight, DSelector.rectFBottom), Path.Direction.CW)
        outerSelectorPath = Path(innerSelectorPath)
        invertMatrix.reset()
        invertMatrix.postRotate(180F, mWidth - stroke, midY)
        outerSelectorPath.transform(invertMatrix)
        outerSelectorPointPath = Path(innerSelectorPointPath)
        outerSelectorPointPath.transform(invertMatrix)
    }

    /**
     * True only between the ring's outer and inner edges, the same band the arcs are drawn in.
     */
    private fun isInProgressArea(x: Double, y: Double): Boolean {
        val touchDiff = hypot(abs(x - midX), abs(y - midY))
        return touchDiff <= midX - insideMargin && touchDiff >= midX - insideMarginWithStroke
    }

    /**
     * With the y axis pointing down, atan2 gives angles clockwise from 3 o'clock, normalized to
     * [0, 360). For example, a touch straight above the center gives -90, which becomes 270.
     */
    private fun getDegByCoordinates(x: Float, y: Float): Float {
        val relativePoint = PointF(x - midX, y - midY)
        var degree = Math.toDegrees(atan2(relativePoint.y, relativePoint.x).toDouble()).toFloat()
        if (degree < 0) {
            degree += 360F
        }
        return degree
    }

    /**
     * Uses the same angle computation as getDegByCoordinates, then converts with deg2min.
     */
    private fun getMinutesByCoordinates(x: Float, y: Float): Int {
        val relativePoint = PointF(x - midX, y - midY)
        var degree = Math.toDegrees(atan2(relativePoint.y, relativePoint.x).toDouble()).toFloat()
        if (degree < 0) {
            degree += 360F
        }
        return deg2min(degree)
    }

    /**
     * Inverts min2StartDeg: the first and last hour each span 13° next to the top, and the other
     * 22 hours span 4 minutes per degree.
     */
    private fun deg2min(deg: Float): Int {
        var deg = deg
        var res = 0
        deg = min(360F, max(0F, deg))
        // The gap at the top splits into 270..272 → 0 and 268..270 → 1440; exactly 270 matches no
        // branch and keeps res at 0.
        if (deg > 270 && deg <= 272) {
            res = 0
        } else if (deg > 268 && deg < 270) {
            res = 1440
        } else if (deg in 272F..285F) {
            // For example, 278.5° gives (6.5/13)·60 = 30 minutes.
            res = round((deg - 272F) / 13F * 60F).toInt()
        } else if (deg in 255F..268F) {
            res = round((deg - 255F) / 13F * 60F).toInt() + 60 * 23
        } else if (deg in 285F..360F) {
            // For example, 300° gives 15·4 + 60 = 120 minutes.
            res = round((deg - 285F) * 4F).toInt() + 60
        } else if (deg in 0F..255F) {
            // For example, 90° (6 o'clock) gives 360 + 360 = 720 minutes.
            res = round(deg * 4F).toInt() + 60 * 6
        }
        return res
    }

    /**
     * Rounds to the nearest multiple of 5. For example, 12 becomes 10 and 13 becomes 15; integer
     * minutes never land on a tie.
     */
    private fun roundMinutes(minutes: Int): Int {
        val fiveMinuteSteps = round(minutes / 5F)
        val result = fiveMinuteSteps * 5F
        return result.toInt()
    }

    /**
     * Uses the system display density, not this view's resources.
     */
    private fun dpToPx(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * Replaces the list but keeps the selection if its uuid is still present, resyncing mStart and
     * mEnd from the new data; otherwise the selection is fully reset.
     */
    fun setupPeriods(periods: ArrayList<PeriodLegend>) {
        this.periods.clear()
        this.periods.addAll(periods)
        if (activePeriod != null) {
            val period = this.periods.find { it.uuid == uuid }
            if (period == null) {
                resetActivePeriod(true)
            } else {
                mStart = period.start
                mEnd = period.end
                activePeriod = period
                uuid = period.uuid
            }
        }
        invalidate()
    }

    /**
     * Uses the same mapping as min2StartDeg.
     */
    private fun min2EndDeg(endMinute: Int): Float {
        val degree = if (endMinute <= 60) {
            endMinute * 0.21666667f - 88f
        } else if (endMinute >= 60 * 23) {
            (endMinute - 60 * 23) * 0.21666667f + 255f
        } else {
            endMinute * 0.25f - 90f
        }
        return if (degree < 0) degree + 360f else degree
    }

    /**
     * Minutes 0..60 map at 13/60° per minute from 272° (0 → 272°, 60 → 285°); minutes 61..1379 map
     * at 0.25° per minute (360 → 0°, 1380 → 255°); the last hour maps from 255° (1440 → 268°).
     */
    private fun min2StartDeg(startMinute: Int): Float {
        val degree = if (startMinute <= 60) {
            startMinute * 0.21666667F - 88f
        } else if (startMinute >= 60 * 23) {
            (startMinute - 60 * 23) * 0.21666667f + 255f
        } else {
            startMinute * 0.25f - 90f
        }
        return if (degree < 0) degree + 360f else degree
    }

    /**
     * The listener is optional; every callback is skipped while it is null.
     */
    fun setupListener(listener: ScheduleViewEventListener) {
        this.listener = listener
    }

}
