/*
 * Draws a filled, bordered circle centred in the view, a home icon fixed at the centre, and a
 * round handle on the circle's right edge that the user drags to change the radius. A touch that
 * starts on the handle begins a drag. Each move sets the radius to the finger's distance from the
 * centre and reports progress. On release, the circle snaps back to its default radius of a
 * quarter of the width and the listener gets both the default and the dragged radius. onMeasure
 * fixes the centre, the default radius and the handle position, so it must run before touches are
 * meaningful.
 */
package com.elnobex.control.radiusView

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.elnobex.control.R

import kotlin.math.pow
import kotlin.math.sqrt

class DMapRadiusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * When null, drag and release events are simply not reported.
     */
    var listener: RadiusViewChangeListener? = null
    private val backgroundColor = Color.parseColor("#1A5EA9FF")
    private val borderColor = Color.parseColor("#5EA9FF")
    private var circlePaint = Paint()
    private var circleBorderPaint = Paint()
    private var pointerPaint = Paint()
    private var pointerBorderPaint = Paint()
    /**
     * Placeholder values until onMeasure replaces them with the real centre.
     */
    private var radiusCenterX = 10f
    private var radiusCenterY = 10f
    /**
     * Used both as the drawn handle size and as the hit-test radius; it uses the system density
     * rather than this view's context.
     */
    private var pointerRadius = dpToPx(10)
    private var pointerX = 0f
    private var pointerY = 0f
    var radius = 300f
        private set

    private var homeIconLeft = 0
    private var homeIconTop = 0
    private var homeIconRight = 0
    private var homeIconBottom = 0

    private var isEnable = true
    /**
     * 0 means no drag has happened yet; after a snap-back it equals the default radius.
     */
    var lastNewRadius = 0f

    /**
     * Keeps a drag going once the finger slides off the small handle.
     */
    private var isInAction = false
    private lateinit var homeIcon: Drawable
    private var defaultRadiusValue = 0f


    init {
        context.obtainStyledAttributes(attrs, R.styleable.DMapRadiusView).recycle()

        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
        circlePaint.color = backgroundColor
        circlePaint.style = Paint.Style.FILL

        circleBorderPaint.isAntiAlias = true
        circleBorderPaint.isDither = true
        circleBorderPaint.color = borderColor
        circleBorderPaint.style = Paint.Style.STROKE
        circleBorderPaint.strokeWidth = dpToPx(1)

        pointerPaint.isAntiAlias = true
        pointerPaint.isDither = true
        pointerPaint.color = borderColor
        pointerPaint.style = Paint.Style.FILL

        pointerBorderPaint.isAntiAlias = true
        pointerBorderPaint.isDither = true
        pointerBorderPaint.color = Color.WHITE
        pointerBorderPaint.style = Paint.Style.STROKE
        pointerBorderPaint.strokeWidth = dpToPx(7)

        homeIcon = ContextCompat.getDrawable(context, R.drawable.ic_home_with_round)!!

        setOnTouchListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: an 800×600 measure gives centre (400, 300), default radius 200 and the handle
        // at (600, 300).
        radiusCenterX = measuredWidth / 2f
        radiusCenterY = measuredHeight / 2f

        defaultRadiusValue = measuredWidth / 4f

        // A non-zero dragged radius survives a re-measure, so a layout pass during a drag keeps
        // the user's size.
        radius = if (lastNewRadius == 0f) defaultRadiusValue else lastNewRadius

        pointerX = radiusCenterX + radius
        pointerY = radiusCenterY

        Log.d("dradius", "onMeasure")
        // Centres a 108dp square on the centre; at density 2 that is 216px, giving bounds 292..508
        // horizontally for the example above.
        homeIconLeft = radiusCenterX.toInt() - dpToPx(108).toInt() / 2
        homeIconTop = radiusCenterY.toInt() - dpToPx(108).toInt() / 2
        homeIconRight = radiusCenterX.toInt() + dpToPx(108).toInt() / 2
        homeIconBottom = radiusCenterY.toInt() + dpToPx(108).toInt() / 2

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(radiusCenterX, radiusCenterY, radius, circlePaint)
        canvas.drawCircle(radiusCenterX, radiusCenterY, radius, circleBorderPaint)

        homeIcon.setBounds(homeIconLeft, homeIconTop, homeIconRight, homeIconBottom)
        homeIcon.draw(canvas)

        // The handle is drawn last so it sits above the circle and the icon.
        canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerPaint)
        canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerBorderPaint)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning false lets events pass through while the view is disabled.
        if (!isEnable) return false
        val touchX = event.x
        val touchY = event.y
        val isInsidePointer = isInsidePointer(touchX, touchY)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isInsidePointer || isInAction)
                    calculateNewRadius(touchX, touchY)
                return true
            }
            MotionEvent.ACTION_DOWN -> {
                if (isInsidePointer) isInAction = true
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isInAction = false
                // With no drag, or a drag that ended exactly on the default, no snap-back or
                // report happens and the event is not consumed.
                if (lastNewRadius == 0f || lastNewRadius == defaultRadiusValue) return false
                resetRadius()
                return true
            }
        }

        return false
    }

    private fun isInsidePointer(x: Float, y: Float): Boolean {
        // A point counts as inside when its squared distance from the handle centre is at most
        // pointerRadius squared, e.g. 20px at density 2.
        return (((x - pointerX).pow(2) + (y - pointerY).pow(2)) <= pointerRadius.pow(2))
    }

    private fun calculateNewRadius(newPointedX: Float, newPointedY: Float) {
        val distance = getDistanceBetweenPoints(newPointedX, newPointedY)
        val radiusDiff = distance - radius
        radius += radiusDiff
        lastNewRadius = radius
        // The handle starts at centre + radius and moves by the same difference, so it stays on
        // the horizontal line right of the centre. Dragging left of the centre still grows the
        // radius, because only the distance counts. Example: a touch at (700, 300) with centre
        // (400, 300) and radius 200 gives diff 100, radius 300, handle x 700.
        pointerX += radiusDiff
        invalidate()

        listener?.onRadiusChangingInProgress(defaultRadiusValue.toInt(), lastNewRadius.toInt())

    }

    // Snaps back to the default radius and reports the radius the user dragged to.
    private fun resetRadius() {
        radius = defaultRadiusValue
        pointerX = radiusCenterX + radius

        // Reports before lastNewRadius is overwritten, so the listener still receives the dragged
        // value.
        listener?.onRadiusChanged(radius.toInt(), lastNewRadius.toInt())

        lastNewRadius = radius
        invalidate()

    }

    /**
     * Euclidean distance from the circle centre, which becomes the new radius.
     */
    private fun getDistanceBetweenPoints(x: Float, y: Float): Float {
        return sqrt(((x - radiusCenterX).pow(2) + (y - radiusCenterY).pow(2)))
    }

    fun setIsEnable(value: Boolean) {
        isEnable = value
    }

    fun setRadiusChangeListener(listener: RadiusViewChangeListener) {

        this.listener = listener
    }

    private fun dpToPx(dp: Int): Float {
        // Returns pixels as a Float; callers truncate with toInt() where an Int is needed.
        return dp * Resources.getSystem().displayMetrics.density
    }
}
