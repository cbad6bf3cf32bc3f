/*
 * Draws a switch as a horizontal line with a circular pointer and toggles it on click. Every state
 * change goes through calculateByState, which sets the colours at once and then either sets or
 * animates, over 200 ms, the line width and the pointer position and radius. onDraw only reads
 * those fields, so each animation frame updates them and calls invalidate. Sizes are fixed in dp
 * and do not follow the measured view size.
 */
package com.elnobex.control

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class DSwitchView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr), View.OnClickListener {

    // Drawing area in pixels, converted with the system display density.
    private val mBaseWidth = dpToPx(44)
    private val mBaseHeight = dpToPx(26)
    private val mBaseRadius = dpToPx(26)

    private var progressPaint = Paint()
    private var pointerPaint = Paint()

    // Set in init from the attribute, which defaults to on.
    private var stateOn: Boolean
    private var radiusDiff = 0f
    private var progressWidth = dpToPx(4)
    private var enable = true

    // The pointer circle in pixels; init overwrites these starting values through
    // calculateByState.
    private var mCx = 11f
    private var mCy = 11f
    private var radius = 12f
    // Becomes true on the first setState call, which applies its state without animation; later
    // calls animate.
    private var inited = false

    private var stateOffColor = Color.parseColor("#707070")
    private var stateOnPointerColor = Color.parseColor("#5EA9FF")
    private val endColor = Color.parseColor("#D5D3FF")
    private val startColor = Color.parseColor("#5EA9FF")

    init {
        setOnClickListener(this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.DSwitchView)
        stateOn = array.getBoolean(R.styleable.DSwitchView_on, true)
        enable = array.getBoolean(R.styleable.DSwitchView_enable, true)
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        progressPaint.style = Paint.Style.STROKE
        // pointerPaint keeps the default fill style, so the pointer is a filled disc, while the
        // line is a stroke whose width depends on the state.
        pointerPaint.strokeCap = Paint.Cap.BUTT
        pointerPaint.isAntiAlias = true
        pointerPaint.isDither = true
        // Applied without animation, so the first draw already shows the attribute's state.
        calculateByState(stateOn, false)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun calculateByState(state: Boolean, withAnimation: Boolean) {
        if (state) {
            mCy = mBaseHeight / 2f
            // The gradient runs along the line from startColor at the left to endColor at the
            // right.
            progressPaint.shader = LinearGradient(0f, mBaseHeight/2f, mBaseWidth.toFloat(), mBaseHeight/2f, startColor, endColor, Shader.TileMode.CLAMP)
            pointerPaint.color = stateOnPointerColor
        } else {
            mCy = mBaseHeight / 2f
            progressPaint.shader = null
            progressPaint.color = stateOffColor
            pointerPaint.color = stateOffColor
        }
        // Turning on thickens the line from 2 to 4 dp and grows the pointer from 6 to 13 dp;
        // turning off reverses both.
        val startWidth = if (state) dpToPx(2) else dpToPx(4)
        val endWidth = if (state) dpToPx(4) else dpToPx(2)
        val startRadius = if (state) dpToPx(6) else dpToPx(13)
        val endRadius = if (state) dpToPx(13) else dpToPx(6)
        // The pointer edge stays inside the base width. At density 1, on moves x 6 → 31 (44 − 13)
        // and off moves 31 → 6.
        val startX = if (state) startRadius else mBaseWidth - startRadius
        val endX = if (state) mBaseWidth - endRadius else endRadius

        if (withAnimation) {
            val widthAnimator = ValueAnimator.ofFloat(startWidth, endWidth).apply {
                addUpdateListener {
                    progressPaint.strokeWidth = it.animatedValue as Float
                    invalidate()
                }
            }
            val xAxisAnimator = ValueAnimator.ofFloat(startX, endX).apply {
                addUpdateListener {
                    mCx = it.animatedValue as Float
                    invalidate()
                }
            }

            val radiusAnimator = ValueAnimator.ofFloat(startRadius, endRadius).apply {
                addUpdateListener {
                    radius = it.animatedValue as Float
                    invalidate()
                }
            }
            // The three animators run together, and the outer set gives all three the same
            // interpolator and duration.
            AnimatorSet().apply {
                play(widthAnimator).with(xAxisAnimator).with(radiusAnimator)
            }.apply outer@{
                AnimatorSet().apply {
                    play(this@outer)
                    interpolator = FastOutSlowInInterpolator()
                    duration = 200
                    start()
                }
            }
        } else {
            // Without animation the end values are applied directly, followed by one redraw.
            progressPaint.strokeWidth = endWidth
            mCx = endX
            radius = endRadius
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line spans the full base width at mid-height; the pointer is drawn afterwards, on
        // top of it.
        canvas.drawLine(0f, mBaseHeight/2f, mBaseWidth.toFloat(), mBaseHeight/2f, progressPaint)
        canvas.drawCircle(mCx, mCy, radius, pointerPaint)
    }

    // E.g. at density 2.75, 44 dp becomes 121 px.
    private fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    override fun onClick(v: View?) {
        // Disabled switches ignore clicks; drawing does not read enable, so the look stays the
        // same.
        if (!enable) return
        stateOn = !stateOn
        calculateByState(stateOn, true)
    }

    fun setState(state: Boolean) {
        this.stateOn = state
        if (inited){
            calculateByState(state, true)
        } else {
            calculateByState(state, false)
            inited = true
        }
    }

    // Animates even before the first setState call.
    fun setStateWithAnimation(state: Boolean) {
        this.stateOn = state
        calculateByState(state, true)
    }

    fun setViewEnable(state: Boolean) {
        this.enable = state
        invalidate()
    }

    // Returns the target state at once, even while the animation is still running.
    fun getState(): Boolean = stateOn
    fun isViewEnable(): Boolean = enable
}
