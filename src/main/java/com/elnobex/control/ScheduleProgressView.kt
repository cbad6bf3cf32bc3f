/*
 * Custom view that draws a horizontal bar for a schedule of periods across a span of 0 to 1440,
 * scaled linearly to the view width. setPeriodsInfo stores a map from each period's key to an
 * on/off flag, keeps the keys in an ascending list and invalidates. onDraw then walks that list
 * and paints each segment from one key to the next: grey when off, a start-to-end gradient when
 * on, with white tick lines between segments. updateActivePeriod only changes which key is drawn
 * with the active paint.
 */
package com.elnobex.control

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.elnobex.control.utils.Utils
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class ScheduleProgressView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var backgroundPaint: Paint = Paint()
    private var periodPaint: Paint = Paint()
    private var activePeriodPaint: Paint = Paint()
    private var tickPaint: Paint = Paint()
    private var DEFAULT_START_PROGRESS = 0
    private val DEFAULT_END_PROGRESS = 1440
    private val END_COLOR = Color.parseColor("#5EA9FF")
    private val START_COLOR = Color.parseColor("#D5D3FF")
    private var activePeriod = 0
    // Maps each period's starting position to whether that period is on; keys also act as segment
    // boundaries.
    private val periods: ConcurrentHashMap<Int, Boolean> = ConcurrentHashMap<Int, Boolean>()
    // Ascending copy of the map keys, rebuilt on every setPeriodsInfo call, which drawProgress
    // iterates in order.
    private val sortedPeriods: ArrayList<Int> = ArrayList()
    val gradient = LinearGradient(
            0f, measuredHeight / 2f,
            getXFromMinutes(DEFAULT_END_PROGRESS), measuredHeight / 2f,
            START_COLOR, END_COLOR,
            Shader.TileMode.CLAMP
    )
    private var needToShowActivePeriods = false

    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScheduleProgressView)
        // Reads index 0 of the ScheduleProgressView styleable, defaulting to true when the
        // attribute is absent.
        needToShowActivePeriods = array.getBoolean(0, true)
        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#e5e5e5")
        }
        periodPaint.apply {
            // With active highlighting on, normal periods are half transparent, so the
            // full-opacity active paint stands out; otherwise every on period is opaque.
            alpha = if (needToShowActivePeriods) {
                127
            } else {
                255
            }
        }
        tickPaint.apply {
            color = Color.WHITE
            strokeWidth = Utils.dpToPx(4)
        }
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until periods have been supplied, not even the grey background.
        if (sortedPeriods.isEmpty()) {
            return
        }
        drawProgress(canvas)
    }

    private fun drawProgress(canvas: Canvas) {
        // Shaders are rebuilt on each draw from the current measured width, so the gradient always
        // spans the whole bar.
        periodPaint.shader = LinearGradient(
                0f, measuredHeight / 2f,
                getXFromMinutes(DEFAULT_END_PROGRESS), measuredHeight / 2f,
                START_COLOR, END_COLOR,
                Shader.TileMode.CLAMP
        )
        activePeriodPaint.shader = LinearGradient(
                0f, measuredHeight / 2f,
                getXFromMinutes(DEFAULT_END_PROGRESS), measuredHeight / 2f,
                START_COLOR, END_COLOR,
                Shader.TileMode.CLAMP
        )


        var lastIndex = 0
        for ((index, key) in sortedPeriods.withIndex()) {
            lastIndex = index + 1
            val isActive = key == activePeriod

            // The first segment always starts at 0 whatever its key, e.g. keys [360, 1080] with
            // 360 on give an on segment 0..1080 with a tick at 1080, then 1080..1440 for the
            // second key.
            if (index == 0) {
                drawPeriodLine(
                        canvas,
                        DEFAULT_START_PROGRESS,
                        if (sortedPeriods.size == 1) DEFAULT_END_PROGRESS else sortedPeriods[index + 1],
                        isActive,
                        periods[key] ?: false,
                        sortedPeriods.size != 1,
                )
            } else if (lastIndex == sortedPeriods.size) {
                // The last segment runs to 1440 and never draws a tick, so no line appears at the
                // right edge.
                drawPeriodLine(
                        canvas,
                        sortedPeriods[index],
                        DEFAULT_END_PROGRESS,
                        isActive,
                        periods[key] ?: false,
                        false,
                )
            } else {
                drawPeriodLine(
                        canvas,
                        sortedPeriods[index],
                        sortedPeriods[index + 1],
                        isActive,
                        periods[key] ?: false,
                        true
                )
            }
        }
    }

    private fun drawPeriodLine(
            canvas: Canvas,
            xStartMin: Int,
            xEndMin: Int,
            isActive: Boolean,
            isOn: Boolean,
            drawTick: Boolean
    ) {
        val xStart = getXFromMinutes(xStartMin)
        val xEnd = getXFromMinutes(xEndMin)
        when {
            // Off periods use the grey background paint regardless of whether they are active.
            !isOn -> canvas.drawRect(
                    xStart,
                    0f,
                    xEnd,
                    measuredHeight.toFloat(),
                    backgroundPaint,
            )

            needToShowActivePeriods -> {
                when {
                    isActive -> canvas.drawRect(
                            xStart,
                            0f,
                            xEnd,
                            measuredHeight.toFloat(),
                            activePeriodPaint,
                    )

                    !isActive -> canvas.drawRect(
                            xStart,
                            0f,
                            xEnd,
                            measuredHeight.toFloat(),
                            periodPaint,
                    )
                }
            }

            else -> canvas.drawRect(
                    xStart,
                    0f,
                    xEnd,
                    measuredHeight.toFloat(),
                    periodPaint,
            )
        }
        // The tick is drawn at the segment's right edge, after the fill, so it separates it from
        // the next segment.
        if (drawTick) {
            canvas.drawLine(
                    xEnd,
                    0f,
                    xEnd,
                    measuredHeight.toFloat(),
                    tickPaint
            )
        }
    }

    fun setPeriodsInfo(periods: Map<Int, Boolean>, activePeriod: Int?) {
        // A null activePeriod keeps the previously set one.
        if (activePeriod != null) {
            this.activePeriod = activePeriod
        }
        this.periods.clear()
        this.periods.putAll(periods)
        sortedPeriods.clear()
        // Sorting descending and then reversing yields ascending order.
        sortedPeriods.addAll(periods.keys.sortedDescending().reversed())
        invalidate()
    }

    fun updateActivePeriod(activePeriod: Int) {
        this.activePeriod = activePeriod
        invalidate()
    }

    private fun getXFromMinutes(minutes: Int): Float {
        // Maps a position linearly to pixels, e.g. a width of 720 and minutes 360 give 720 / 1440
        // * 360 = 180.
        return (measuredWidth.toFloat() / DEFAULT_END_PROGRESS) * minutes
    }
}
