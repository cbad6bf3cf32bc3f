/*
 * Draws a column of "N °C" labels running from max at the top down to min, and sizes itself to fit
 * that column. setupData must run first: it copies paint and spacing, derives the range from the
 * comfort-sleep settings and sets init, which onDraw checks. onMeasure and onDraw both walk the
 * indices 0 to max - min.
 */
package com.elnobex.control.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

import com.elnobex.control.utils.Utils

class VerticalNumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var min: Int = 0
    var max: Int = 0
    var init = false
    var itemsSeparatorMarginInPx: Int = 0
    var lastHeight: Float = 0.0f
    var textPaint = Paint()
    var textBound = Rect()

    var summaryTextHeight: Int = 0
    var textPointHeight: Int = 0
    var textPointWidth: Int = 0

    var calculatedHeight: Int = 0
    var calculatedWidth: Int = 0

    var visiblePointsCount: Int = 0
    var targetPointIndex: Int = 0
    var possibleMin: Int = 0
    var possibleMax: Int = 0

    val testPaint: Paint = Paint()
    val gradientPaint: Paint = Paint()

    init {
        testPaint.color = Color.GREEN
        testPaint.isAntiAlias = true
        testPaint.style = Paint.Style.STROKE
        testPaint.strokeWidth = Utils.dpToPx(1).toFloat()
    }

    /**
     * Ignores the parent's specs. Every label but the last adds textPointHeight and the last adds
     * the textBound height, so min 14 and max 18 gives 4 × textPointHeight + textBound height.
     * Width stays 0 until setupData runs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0..max - min) {
            if (i == max - min) {
                summaryTextHeight += textBound.height()
                calculatedHeight = summaryTextHeight
            } else {
                summaryTextHeight += textPointHeight
            }
        }
        setMeasuredDimension(calculatedWidth, summaryTextHeight)
        summaryTextHeight = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Labels are painted only once init is set by setupData. Each pass starts from the top.
        if (init) {
            lastHeight = 0.0f
            for (i in 0..max - min) {
                if (i == max - min) {
                    lastHeight += textBound.height().toFloat()
                    drawPoint(i, lastHeight, canvas)
                } else {
                    // The separator goes only between labels, never after the last one.
                    lastHeight += textBound.height().toFloat()
                    drawPoint(i, lastHeight, canvas)
                    lastHeight += itemsSeparatorMarginInPx.toFloat()
                }
            }
        }
    }

    fun setupData(data: PickerViewData) {
        lastHeight = 0.0f
        summaryTextHeight = 0
        textPaint = data.textPaint
        textBound = data.textBound
        itemsSeparatorMarginInPx = data.itemsSeparatorMarginInPx
        textPointHeight = data.textPointHeight
        textPointWidth = data.textPointWidth
        calculatedWidth = data.textPointWidth

        // The !! asserts throw NullPointerException when the range, count or index is missing.
        possibleMin = data.comfortSleepSettings.targetTempRange!![0]
        possibleMax = data.comfortSleepSettings.targetTempRange!![1]

        visiblePointsCount = data.comfortSleepSettings.tempCount!!
        targetPointIndex = data.comfortSleepSettings.targetTempIndex!!

        // For a range of [16, 30], tempCount 5 and targetTempIndex 2, this gives min 14 and max 30
        // + 3 - 1 = 32, which is 19 labels.
        min = possibleMin - targetPointIndex
        max = possibleMax + (visiblePointsCount - targetPointIndex) - 1

        init = true
    }

    private fun drawPoint(i: Int, y: Float, canvas: Canvas) {
        canvas.drawText(getTextByIndex(i), 0.0f, y, textPaint)
    }

    /**
     * Values fall by one per row. With max 32, index 2 reads "30 °C".
     */
    private fun getTextByIndex(index: Int): String {
        return "${max - index} °C"
    }
}
