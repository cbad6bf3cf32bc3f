/*
 * Draws a circular gauge inside the top-left square of side min(width, height). The gauge is a
 * filled, shadowed disc, a gradient arc whose sweep follows progress, and a white shadowed disc on
 * top. onSizeChanged raises init so the next onDraw rebuilds the gradient shader for the new
 * radius. setProgress clamps its input and redraws, and offline mode keeps only the inner disc.
 */
package com.elnobex.control.ui.views.simpleCircularSlider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

class HumidityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : View(
    context, attributeSet, def
) {
    private val circleBounds: RectF = RectF()
    private val innerCircleBounds: RectF = RectF()

    /**
     * Sizes are converted from dp with the view's display metrics, e.g. 12 dp at density 2 gives
     * 24 px.
     */
    private val strokeWidth: Float = dpToPx(12f, context)
    private val shadowRadius: Float = dpToPx(30f, context)
    private val startTransparentColor: Int = Color.parseColor("#00CC8BFF")
    private val startGradientColor = Color.parseColor("#CC8BFF")
    private val endGradientColor = Color.parseColor("#5EA9FF")

    /**
     * With FILL style, the full 360° arc in onDraw paints a solid disc of the outer radius, with
     * the shadow spread around it.
     */
    private val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = this@HumidityView.strokeWidth
        color = Color.parseColor("#F4F4F8")
        isAntiAlias = true
        setShadowLayer(shadowRadius, 0f, 0f, Color.parseColor("#4D5EA9FF"))
    }
    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@HumidityView.strokeWidth
        isAntiAlias = true
    }
    private val innerCirclePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
        setShadowLayer(shadowRadius, 0f, 0f, Color.parseColor("#40002F65"))
    }

    var mHeight: Float = 0f
    var mWidth: Float = 0f
    var midX: Float = 0f
    var midY: Float = 0f
    var offlineMode: Boolean = false
    var radius: Float = 0f
    /**
     * Stays at 75 until setProgress is called.
     */
    private var progress = 75
    var init = true

    /**
     * The center is cached here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
        midX = mWidth / 2f
        midY = mHeight / 2f
    }

    // The gradient depends only on the size, so it is rebuilt on the next draw after a size change.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        init = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Everything is centred at (radius, radius), so in a non-square view the gauge sits
        // against the top-left corner.
        val radius = min(width, height) / 2f
        // Insetting by half the stroke puts the arc's outer edge on the disc's edge, and the inner
        // disc at radius minus the full stroke meets the arc's inner edge. Example: radius 100 and
        // stroke 30 give 85 and 70.
        val progressRadius = radius - strokeWidth / 2f

        if (init) {
            init = false
            // The shader is created after each size change, centered on the ring like the arcs.
            progressPaint.shader = createShader(radius, radius)
        }

        if (!offlineMode) {
            circleBounds.set(
                radius - radius,
                radius - radius,
                radius + radius,
                radius + radius
            )

            canvas.drawArc(
                circleBounds,
                0f,
                360f,
                false,
                backgroundPaint
            )

            circleBounds.set(
                radius - progressRadius,
                radius - progressRadius,
                radius + progressRadius,
                radius + progressRadius
            )

            // The sweep tops out at 350°, e.g. 75 gives 262.5°. Starting at 275°, 5° past the top,
            // this leaves a 10° gap centred on the top even at 100.
            val sweepAngle = progress * 350f / 100

            canvas.drawArc(
                circleBounds,
                275f,
                sweepAngle,
                false,
                progressPaint
            )
        }

        val innerCircleRadius = radius - strokeWidth
        innerCircleBounds.set(
            radius - innerCircleRadius,
            radius - innerCircleRadius,
            radius + innerCircleRadius,
            radius + innerCircleRadius
        )

        canvas.drawCircle(radius,
            radius,
            innerCircleRadius,
            innerCirclePaint
        )
    }

    /**
     * Inputs are clamped, e.g. 150 draws as 100 and -5 as 0.
     */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    private fun dpToPx(value: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
        )
    }

    /**
     * A sweep gradient starts at 3 o'clock, and the -90° rotation about the centre moves its start
     * to the top, near the arc's start. The first color blends into the second over the first
     * fifth of the turn, then into the third by the end.
     */
    private fun createShader(w: Float, h: Float): Shader {
        val colors = IntArray(3)
        colors[0] = startTransparentColor
        colors[1] = startGradientColor
        colors[2] = endGradientColor
        val sweepGradient = SweepGradient(w, h, colors, floatArrayOf(0f, 0.2f, 1f))
        val rotationMatrix = Matrix()
        rotationMatrix.postRotate(-90f, w, h)
        sweepGradient.setLocalMatrix(rotationMatrix)
        return sweepGradient
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE and GONE, turns offline mode off.
     */
    fun setOfflineModeVisibility(visibility: Int) {
        // While the offline indicator is visible, the background and progress arcs are skipped and
        // only the inner disc is drawn.
        offlineMode = visibility == View.VISIBLE
        invalidate()
    }
}
