/*
 * Draws a translucent white veil over the whole view, with a fully cleared circular window
 * outlined by a white ring, and reports that window's square bounds. The circle's centre and
 * radius are computed from the width on the first draw only and then kept in cx, cy and radius.
 * getCroppedRectF returns an empty zero rect until that first draw has happened.
 */
package com.elnobex.control.ui.views.holeView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.elnobex.control.utils.dpToPx

class MHoleCameraLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint()
    private val roundStrokePaint = Paint()

    private val topHoleMargin = dpToPx(24, context)
    private val lefRightHoleMargin = dpToPx(24, context)

    var cx = 0.0f
    var cy = 0.0f
    var radius = 0.0f
    val holeMode =
        PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    var init =  true

    init {
        backgroundPaint.apply {
            color = Color.WHITE
            alpha = 130
            style = Paint.Style.FILL
        }

        roundStrokePaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4, context).toFloat()
        }
        // Draws into a software layer so the CLEAR circle erases only this view's own veil pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (init) {
            cx = width / 2F
            // Example: a width of 1080 px with 24 dp at 3x density (72 px) gives radius 468, cx
            // 540 and cy 540.
            radius = width / 2F - lefRightHoleMargin
            cy = radius + topHoleMargin
            init = !init
        }

        // the hole mode from the previous pass must not clear the whole background
        backgroundPaint.xfermode = null
        canvas.drawPaint(backgroundPaint)
        backgroundPaint.xfermode = holeMode
        canvas.drawCircle(cx, cy, radius, backgroundPaint)

        canvas.drawCircle(cx, cy, radius, roundStrokePaint)
    }


    fun getCroppedRectF(): RectF {
        return RectF(cx - radius, cy - radius, cx + radius, cy + radius)
    }
}
