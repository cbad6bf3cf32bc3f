/*
 * Shows a scrollable column of temperature labels with one row marked as the selection. A
 * FrameLayout hosts an ObservableVerticalScrollView that wraps VerticalNumberPickerView, and it
 * paints a gradient and two blurred bands over every row except the selected one. setupData must
 * run before any scrolling: it fixes the row height, sizes, index range and labels, then passes
 * the layout data to pickerView. Scroll callbacks turn the vertical offset into an index: during a
 * drag they only fire haptic ticks, and on scroll end they snap to a row and notify the listener.
 * Usage counters are exposed through metrics.
 */
package com.elnobex.control.ui.views

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.elnobex.control.R
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.enums.YMComfortSleepProperty
import com.elnobex.control.utils.metrica.enums.YMViewCommunication

class VerticalNumberPickerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ObservableVerticalScrollView.OnScrollChangeListener {

    /**
     * Scrolling container; its offset, divided by textPointHeight, decides the selected index.
     */
    private val scrollView = ObservableVerticalScrollView(context)
    private val pickerView = VerticalNumberPickerView(context, attrs, defStyleAttr)

    /**
     * Width of the measured sample label, reused as the width of the view and of the scroll view.
     */
    var calculatedWidth = 0

    /**
     * Distance from the top of the first visible row to the bottom of the last row's text.
     */
    var calculatedHeight = 0

    var textPointHeight = 0
    var textPointWidth = 0
    /**
     * Latest vertical offset, replayed in onScrollEnded.
     */
    var lastOffset = 0

    var init = true
    var visiblePointsCount = 0

    /**
     * Position of the selected row counted up from the bottom visible row; from the top it is row
     * visiblePointsCount - targetIndex - 1.
     */
    var targetIndex = 0

    /**
     * Index into values of the committed selection; the value is min + currentTargetIndex.
     */
    var currentTargetIndex = 0
    /**
     * Index under the window during a drag, kept so that one haptic tick fires per row crossed.
     */
    var tempTargetIndex = 0
    /**
     * Bounds accepted by scrollToIndex; they map to the ends of targetTempRange.
     */
    var minPossibleIndex = 0
    var maxPossibleIndex = 0

    var count = 0

    var listener: IVerticalPickerListener? = null

    var gradientStartTransparentPoint = 0
    var gradientEndTransparentPoint = 0

    val textPaint = Paint()
    val whitePaint = Paint()
    val gradientPaint = Paint()
    /**
     * Placeholder shader; setupData replaces it.
     */
    var fadeShader = LinearGradient(0f, 0f, 0f, 0f, intArrayOf(Color.BLACK, Color.TRANSPARENT, Color.BLACK), floatArrayOf(0f, 0f, 0f), Shader.TileMode.CLAMP)

    /**
     * Numeric values of the first and last labels, which pad the range so its ends can reach the
     * selected row.
     */
    var min = 0
    var max = 0

    var textBound = Rect()

    var itemsSeparatorMarginInPx = Utils.dpToPx(20).toInt()

    var summaryTextHeight = 0

    var minHeight = 0f

    val minElementsCount = 7

    var minTemp = 0
    var maxTemp = 0

    var scrollUseCount = 0
    var manualClickCount = 0

    var currentVisibleMinIndex = 0
    var currentVisibleMaxIndex = 0

    var currentValue = 0

    var values = HashMap<Int, String>()

    init {
        textPaint.apply {
            isAntiAlias = true
            color = Color.BLACK
            textSize = Utils.spToPx(10f, context)
            typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
        }

        scrollView.apply {
            isSmoothScrollingEnabled = true
            isHorizontalScrollBarEnabled = false
        }

        addView(scrollView)
        scrollView.setOnScrollChangedListener(this)
        scrollView.addView(pickerView)

        whitePaint.apply{
            color = Color.parseColor("#80FFFFFF")
            isAntiAlias  = true
            style = Paint.Style.FILL
            maskFilter = BlurMaskFilter(20F, BlurMaskFilter.Blur.NORMAL)
        }

        gradientPaint.apply {
            isAntiAlias  = true
            style = Paint.Style.FILL
        }
    }

    /**
     * The overlays are drawn after super.draw, so they cover the scrolled children.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas.drawRect(0f, 0f, calculatedWidth.toFloat(), calculatedHeight.toFloat(), gradientPaint)

        // Veil the items above and below the selected one
        canvas.drawRect(0f, 0f, calculatedWidth.toFloat(), gradientStartTransparentPoint.toFloat(), whitePaint)
        canvas.drawRect(0f, gradientEndTransparentPoint.toFloat(), calculatedWidth.toFloat(), calculatedHeight.toFloat(), whitePaint)
    }

    /**
     * The own size ignores the incoming specs and uses the values from setupData, so a call before
     * setupData measures 0 by 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        scrollView.layoutParams.width = calculatedWidth
        scrollView.layoutParams.height = calculatedHeight

        setMeasuredDimension(calculatedWidth, summaryTextHeight)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                Log.d("PICKER", "child spec: $widthMeasureSpec, $heightMeasureSpec")
            }
        }
    }

    override fun onScrollChanged(view: ObservableVerticalScrollView, widthOffset: Int, heightOffset: Int) {
        Log.d("PICKER", "offset: $heightOffset")
        lastOffset = heightOffset
        scrollByOffset(heightOffset, false)
    }

    override fun onScrollStarted(view: ObservableVerticalScrollView, x: Float, y: Float) {
        scrollUseCount++
    }

    override fun onScrollEnded(view: ObservableVerticalScrollView, x: Float, y: Float) {
        Log.d("PICKER", "end scrolling at: $y")
        scrollByOffset(lastOffset, true)
    }

    /**
     * Index grows toward the top of the content, so a larger offset gives a smaller index.
     * Example: count 15, 5 visible, targetIndex 2, offset 0 gives newTop 14 and newCurIndex 12.
     */
    fun scrollByOffset(offset: Int, scrollEnded: Boolean) {

        // Number of scrolled items, rounded to the nearest one
        var scrolledBlocksCount = offset / textPointHeight
        // Integer division truncates, so this bumps scrolledBlocksCount up when the remainder is half a row or more.
        // With a row height of 40, offset 130 gives 3 and offset 140 gives 4. setupData must run
        // first: a zero row height makes the integer division throw.
        val exactScrolledBlocks = offset.toFloat() / textPointHeight.toFloat()
        if (exactScrolledBlocks >= scrolledBlocksCount + 0.5f) {
            scrolledBlocksCount++
        }

        val newTop = count - 1 - scrolledBlocksCount
        val newCurIndex = newTop - (visiblePointsCount - 1 - targetIndex)
        // While dragging, only the haptic tick and tempTargetIndex change; the early return below
        // means the listener hears about a new value only when scrolling ends.
        if (!scrollEnded) {
            if (tempTargetIndex != newCurIndex) {
                Log.d("PICKER_H", "{c: $tempTargetIndex, new: $newCurIndex}")
                tempTargetIndex = newCurIndex
                performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }

        if (scrollEnded) {
            currentTargetIndex = newCurIndex
            Log.d("PICKER_A", "textH: ${textPointHeight} offset : $offset, scrolledBlocksCount : $scrolledBlocksCount, curIndex: $newCurIndex, newCurIndex: $newCurIndex, newTop: $newTop")
            // Snap to the nearest item
            val snapOffset = scrolledBlocksCount * textPointHeight
            // Posted to the scroll view's queue rather than run inside the scroll callback.
            scrollView.post { scrollView.smoothScrollTo(0, snapOffset) }
        } else {
            return
        }

        updateListener()
    }

    /**
     * Moves by whole rows from the committed index: going from 12 to 10 with 40 px rows scrolls
     * down by 80. Indices outside the allowed range are ignored.
     */
    fun scrollToIndex(index: Int) {
        if (index > maxPossibleIndex || index < minPossibleIndex) return

        val scrollingOffset = (currentTargetIndex - index) * textPointHeight
        scrollView.post { scrollView.smoothScrollBy(0, scrollingOffset) }
        currentTargetIndex = index
        updateListener()
    }

    /**
     * Same as scrollToIndex, but counted as a manual selection in metrics.
     */
    fun scrollToIndexManual(index: Int) {
        manualClickCount++
        scrollToIndex(index)
    }

    /**
     * The selection is computed and the listener notified here as well. If tempCount,
     * targetTempIndex or targetTempRange is null, the !! calls throw.
     */
    fun setupData(comfortSleepSettings: ComfortSleepSettings) {
        manualClickCount = 0
        scrollUseCount = 0

        values.clear()
        visiblePointsCount = comfortSleepSettings.tempCount!!

        // The one sample label sets the text height and width of every row.
        textBound = getBoundsOfText(textPaint, getTemperatureTextBounds())
        itemsSeparatorMarginInPx = Utils.dpToPx(20).toInt()
        // Example with text height 20 and margin 40: 7*20 + 6*40 = 380.
        minHeight = minElementsCount * textBound.height() + (minElementsCount-1) * itemsSeparatorMarginInPx.toFloat()

        val summaryHeight = visiblePointsCount.toFloat() * textBound.height().toFloat()
        if (visiblePointsCount < minElementsCount) {
            // Stretch the gaps so that few items still fill the minimum height
            itemsSeparatorMarginInPx = ((minHeight - summaryHeight) / (visiblePointsCount.toFloat() - 1)).toInt()
            textPointHeight = (textBound.height() + itemsSeparatorMarginInPx).toInt()
        } else {
            textPointHeight = (textBound.height() + itemsSeparatorMarginInPx).toInt()
        }

        textPointWidth = textBound.width()

        calculatedWidth = textBound.width()
        calculatedHeight = 0

        summaryTextHeight = 0
        // Every row but the last adds a full row height, and the last adds only its text: 4*90 +
        // 20 = 380, equal to minHeight.
        for(p in 0 until visiblePointsCount){
            if (p == visiblePointsCount-1) {
                summaryTextHeight += textBound.height()
                calculatedHeight = summaryTextHeight
            } else { summaryTextHeight += textPointHeight}
        }
        targetIndex = comfortSleepSettings.targetTempIndex!!
        tempTargetIndex = targetIndex

        minTemp = comfortSleepSettings.targetTempRange!![0]
        maxTemp = comfortSleepSettings.targetTempRange[1]

        // Example with 5 rows, targetTempIndex 2 and range [16, 26]: min 14, max 28, count 15,
        // indices 10..14 visible, selection 12 (value 26), allowed indices 2..12.
        min = comfortSleepSettings.targetTempRange!![0] - comfortSleepSettings.targetTempIndex
        max = (visiblePointsCount - comfortSleepSettings.targetTempIndex - 1) + comfortSleepSettings.targetTempRange[1]

        count = max - min + 1

        currentVisibleMaxIndex = max - min
        currentVisibleMinIndex = currentVisibleMaxIndex - visiblePointsCount  + 1
        currentTargetIndex = currentVisibleMinIndex + comfortSleepSettings.targetTempIndex
        minPossibleIndex = comfortSleepSettings.targetTempIndex
        maxPossibleIndex = currentVisibleMaxIndex - (visiblePointsCount - comfortSleepSettings.targetTempIndex - 1)

        var ind = 0
        // values maps index 0 to min and each next index to the next integer.
        for(t in min..max) {
            values[ind++] = t.toString()
        }

        val topPointsCount = visiblePointsCount - targetIndex - 1
        val bottomPointsCount = visiblePointsCount - topPointsCount - 1

        var gradientBottom = calculatedHeight
        var additionalVisibleHeight = 0

        // Extend the gradient on the side with fewer points so the selected item stays centered
        if (topPointsCount > bottomPointsCount) {
            gradientBottom += (topPointsCount - bottomPointsCount) * textPointHeight
        } else if (topPointsCount < bottomPointsCount) {
            additionalVisibleHeight = (bottomPointsCount - topPointsCount) * textPointHeight
        }

        val centerOffset = 0 - additionalVisibleHeight
        val verticalCenterOffset = Math.abs(centerOffset)
        val gradientHeight = verticalCenterOffset + gradientBottom

        // The clear window is exactly one row high and starts half a margin above the selected
        // row's text: with 90 px rows and a 70 px margin, from 145 to 235.
        gradientStartTransparentPoint = (textPointHeight * (visiblePointsCount - targetIndex - 1)) - (itemsSeparatorMarginInPx / 2)
        gradientEndTransparentPoint = (textPointHeight * (visiblePointsCount - targetIndex)) - (itemsSeparatorMarginInPx / 2)

        val myColors = intArrayOf(Color.parseColor("#80FFFFFF"), Color.TRANSPARENT, Color.TRANSPARENT, Color.parseColor("#80FFFFFF"))
        // Stops are the window edges divided by gradientHeight, so extending the gradient beyond
        // the visible rows shifts where the clear band falls.
        val myPositions = floatArrayOf(0f, gradientStartTransparentPoint.toFloat() / gradientHeight.toFloat(), gradientEndTransparentPoint.toFloat() / gradientHeight.toFloat(), 1.0f)

        fadeShader = LinearGradient(
            0f, centerOffset.toFloat(), 0f, gradientBottom.toFloat(), myColors, myPositions, Shader.TileMode.CLAMP
        )

        gradientPaint.shader = fadeShader

        pickerView.setupData(PickerViewData(textPaint, textBound, textPointWidth, textPointHeight, itemsSeparatorMarginInPx, comfortSleepSettings))

        requestLayout()
        invalidate()
        updateListener()
    }

    /**
     * Vertical middle of the first visible row's text.
     */
    val topLinePosition: Int
        get() = textBound.height() / 2

    /**
     * Vertical middle of the last visible row's text; heightForGraph returns the same value.
     */
    val bottomLinePosition: Int
        get() = calculatedHeight - textBound.height() / 2

    val heightForGraph: Int
        get() = calculatedHeight - textBound.height() / 2

    /**
     * Nothing happens without a listener. The two flags report whether the value sits at an end of
     * targetTempRange. If currentTargetIndex lies outside 0..count-1, the !! lookup throws.
     */
    fun updateListener() {
        listener?.run {
            currentValue = min + currentTargetIndex
            onValueChanged(values[currentTargetIndex]!!, currentValue, currentValue == minTemp, currentValue == maxTemp)
        }
    }

    /**
     * Writes into the shared textBound field and returns that same Rect, not a new one.
     */
    private fun getBoundsOfText(textPaint: Paint, text: String): Rect {
        textPaint.getTextBounds(text, 0, text.length, textBound)
        return textBound
    }

    private fun getTemperatureTextBounds(): String {
        return "$22 °C"
    }

    /**
     * Keeps only one listener; a second call replaces the first.
     */
    fun addChangeListener(listener: IVerticalPickerListener) {
        this.listener = listener
    }

    /**
     * Nests both counters under the temperature key; setupData resets them to zero.
     */
    val metrics: HashMap<String, Any> get() {
        val communication = HashMap<String, Any>()

        communication.apply {
            put(YMViewCommunication.GRAPH.title, scrollUseCount)
            put(YMViewCommunication.MANUAL.title, manualClickCount)
        }

        val metrics = HashMap<String, Any>()

        metrics[YMComfortSleepProperty.TEMPERATURE.title] = communication

        return metrics
    }

    val itemSeparatorMargin: Int
        get() = itemsSeparatorMarginInPx

}
