/*
 * Draws a rounded container, square by default, whose background switches among three prebuilt
 * drawables by ViewState, and which can show a looping loading stroke around its edge. In init,
 * layout attributes choose the starting state, child dimming and squareness. The first onDraw
 * builds a rounded-rectangle path from the measured size, and every frame draws the part of that
 * path between mStart and mEnd. startLoading and stopLoading only flip repeatAnimation and
 * loading. The AnimatorSet built in mAnimate moves mStart and mEnd, and at the end of each cycle
 * it either restarts or applies a state that was held back while loading.
 */
package com.elnobex.control.ui.views.layouts

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.elnobex.control.R
import com.elnobex.control.utils.Utils

class DConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val strokePaint = Paint()
    val progressPaint = Paint()
    val canvasRect = Rect()
    val outlineRect = RectF()
    /**
     * True until the first onDraw, which uses it to build the path and outline once, from the size
     * at that moment.
     */
    var init = true
    // No state until the first request, so that request always assigns a background.
    var state: ViewState? = null
    /**
     * True from startLoading until a cycle ends with repeatAnimation off; while it is set,
     * setupState stores requests in stateAfterLoading instead of applying them.
     */
    var loading = false
    private var stateAfterLoading: ViewState? = null

    var progressPath = Path()
    var progressPartPath = Path()
    /**
     * Start and end distances along progressPath, from 0 to progressPathMeasureLength, of the
     * segment that onDraw strokes; when both are 0 nothing is drawn.
     */
    var mStart =0f
    var mEnd = 0f
    var progressPathMeasure = PathMeasure()
    val rotationMatrix = Matrix()
    val cornerRadius = Utils.dpToPx(10F, context)
    val stroke = Utils.dpToPx(0.5F, context)
    /**
     * One loading cycle: each animator runs 1500 × 0.891 = 1336 ms and the second starts after
     * 1500 × 0.32 = 480 ms, so a cycle lasts 1816 ms.
     */
    val animationDuration = 1500L
    private var loadingAnimator: AnimatorSet? = null
    /**
     * init overwrites this DISABLED value with the backgroundState attribute, which falls back to
     * INACTIVE when absent.
     */
    var backgroundState = ViewState.DISABLED.index
    var progressPathMeasureLength = 0f
    var activeStateBackground: Drawable
    var inActiveStateBackground: Drawable
    var disabledBackground: Drawable
    var squareLayout = true
    var applyOpacity = false
    /**
     * While true, each ended cycle restarts; stopLoading clears it, so the running cycle becomes
     * the last.
     */
    var repeatAnimation = false
    /**
     * Set in init only below Android Q, where none of the backgrounds get a shadow; otherwise
     * outlineRect stays empty, so the border draw in onDraw covers no area.
     */
    var needToDrawBorders = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A square layout takes its height from the width spec
        val heightSpec = if (squareLayout) {
            widthMeasureSpec
        } else {
            heightMeasureSpec
        }
        // Example: when the parent gives an exact width of 120 dp, the height spec becomes the
        // same, so the view measures 120 × 120 dp.
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    init {
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.DConstraintLayout)

        backgroundState = array.getInt(R.styleable.DConstraintLayout_backgroundState,
            ViewState.INACTIVE.index)
        applyOpacity = array.getBoolean(R.styleable.DConstraintLayout_applyOpacity, false)
        squareLayout = array.getBoolean(R.styleable.DConstraintLayout_singleSizeLayout, true)
        // Animates child additions and removals with the default transitions.
        layoutTransition = LayoutTransition()

        strokePaint.isAntiAlias = true
        strokePaint.color = context.getColor(R.color.black_010)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = stroke
        progressPaint.isAntiAlias = true
        progressPaint.color = context.getColor(R.color.colorPrimary)
        progressPaint.style = Paint.Style.STROKE
        // The progress stroke is four times the 0.5 dp border width, so 2 dp.
        progressPaint.strokeWidth = stroke*4
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            needToDrawBorders = true
            activeStateBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_005,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_active, false)
            inActiveStateBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_005,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_inactive, false)
            disabledBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_005,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_disabled, false)
        } else {
            needToDrawBorders = false
            activeStateBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_007,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_active, true)
            inActiveStateBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_007,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_inactive, false)
            disabledBackground = ShadowUtils.generateBackGroundWithShadow(context, R.color.black_007,
                R.dimen.corner_radius, R.dimen.shadow_radius, Gravity.CENTER, R.color.action_btn_disabled, false)
        }
        // Recycled only after every attribute has been read, since a TypedArray must not be read
        // after recycle.
        array.recycle()
        // ViewGroups skip onDraw by default; without this the border and progress stroke would
        // never be drawn.
        setWillNotDraw(false)
        // Because state is still null, an index from 1 to 3 always sets the matching background
        // here.
        setupBackgroundType(backgroundState)
    }

    // The applyOpacity attribute is applied once the inflated children exist.
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyBackgroundOpacity(applyOpacity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (init) {
            if (needToDrawBorders) {
                // The clip bounds give the drawn area, so outlineRect spans from 0,0 to their
                // right and bottom edges.
                canvas.getClipBounds(canvasRect)
                outlineRect.set(0F, 0F,
                    canvasRect.right.toFloat(), canvasRect.bottom.toFloat())
            }
            // Built from measuredWidth and measuredHeight at the first draw only; later size
            // changes do not rebuild it.
            progressPath = getRoundedRect(0F, 0F,
                measuredWidth.toFloat(), measuredHeight.toFloat(), cornerRadius)
            progressPathMeasure.setPath(progressPath, true)
            // Cached so animator updates can turn a 0–100 value into a distance without measuring
            // the path again.
            progressPathMeasureLength = progressPathMeasure.length

            init = false
        }
        canvas.drawRoundRect(outlineRect, cornerRadius, cornerRadius, strokePaint)
        progressPartPath.reset()
        // With startWithMoveTo true this copies the path part between the two distances; when
        // mStart is not below mEnd, getSegment adds nothing and the stroke disappears.
        progressPathMeasure.getSegment(mStart, mEnd, progressPartPath, true)
        canvas.drawPath(progressPartPath, progressPaint)
    }

    private fun mAnimate() {
        // Drops any earlier set, together with its listeners, so at most one cycle drives mStart
        // and mEnd.
        cancelLoadingAnimation()
        val animatorSet = AnimatorSet()
        loadingAnimator = animatorSet
        val animator = ValueAnimator.ofFloat(0f, 100f)
        animator.duration = (animationDuration * 0.891F).toLong()
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener {
            // The head of the stroke: with a 400 px path and an animated value of 25, mEnd becomes
            // 100 px.
            mEnd = progressPathMeasureLength * (it.animatedValue as Float) / 100f
            invalidate()
        }
        val builder = animatorSet.play(animator)
        val reverse = ValueAnimator.ofFloat(0f, 100f)
        // The tail starts 480 ms later and follows the same curve, so the segment first grows from
        // 0 and then shrinks until both ends meet at the full length.
        reverse.startDelay = (animationDuration * 0.32F).toLong()
        reverse.duration = (animationDuration * 0.891F).toLong()
        reverse.interpolator = FastOutSlowInInterpolator()
        reverse.addUpdateListener {
            mStart = (progressPathMeasureLength * (it.animatedValue as Float))/100f
            invalidate()
        }

        builder.with(reverse)
        // The set's interpolator replaces the interpolator of each child animator.
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Both ends stand at the full length here, so they are reset before the next cycle
                // or the idle state.
                clearPath()
                if(this@DConstraintLayout.repeatAnimation) {
                    // Restarts the same set; its listener stays attached, so this branch runs
                    // again at the next end.
                    animatorSet.start()
                } else {
                    animation.removeAllListeners()
                    animation.cancel()
                    // loading is cleared before the pending state is applied, because setupState
                    // would otherwise store it again.
                    this@DConstraintLayout.loading = false
                    stateAfterLoading?.let {
                       setupState(stateAfterLoading!!)
                    }
                    stateAfterLoading = null
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animatorSet.start()

    }

    fun startLoading() {
        // A second call while the loop is already repeating returns here, keeping the running
        // cycle instead of restarting it.
        if(repeatAnimation) return
        repeatAnimation = true
        loading = true
        // Removes any stroke left by a finished or cancelled cycle before the first frame.
        clearPath()
        mAnimate()
    }

    private fun clearPath() {
        mStart = 0f
        mEnd = 0f
        invalidate()
    }

    /**
     * While loading, only the last request is kept and applied when the cycle ends. A request
     * equal to the current state also replaces a pending one.
     */
    fun setupState(viewState: ViewState) {
        if(state == viewState && !loading) return
        // Example: while loading from INACTIVE, setupState(ACTIVE) and then setupState(DISABLED)
        // leave DISABLED pending, and only DISABLED is applied when the cycle ends.
        if(loading) {
            stateAfterLoading = viewState
            return
        }
        state = viewState
        // The three drawables are built once in init, so switching states reuses them rather than
        // building new ones.
        background = when (viewState) {
            ViewState.ACTIVE -> {
                activeStateBackground
            }
            ViewState.INACTIVE -> {
                inActiveStateBackground
            }
            ViewState.DISABLED -> {
                disabledBackground
            }
        }
    }

    fun setupBackgroundType(backgroundType: Int) {
        // Indices other than 1, 2 and 3 match no branch and leave the state unchanged.
        when (backgroundType) {
            ViewState.ACTIVE.index -> {
                setupState(ViewState.ACTIVE)
            }
            ViewState.INACTIVE.index -> {
                setupState(ViewState.INACTIVE)
            }
            ViewState.DISABLED.index -> {
                setupState(ViewState.DISABLED)
            }
        }
    }

    fun applyBackgroundOpacity(applyOpacity: Boolean) {
        val alpha = if (applyOpacity) {
            0.5f
        } else {
            1f
        }
        for (view in children) {
            // Children tagged "help" keep their own alpha; every other child gets 0.5 when
            // applyOpacity is true, otherwise 1.
            if (view.tag != "help") view.alpha = alpha
        }
    }

    // Rounded rectangle path traced from the top of the right edge; the corner radius is limited by half the width
    private fun getRoundedRect(
        left: Float, top: Float,
        right: Float, bottom: Float, rx: Float): Path {
        val roundedRect = Path()
        var cornerRadiusX = rx
        var cornerRadiusY = rx
        if (cornerRadiusX < 0) cornerRadiusX = 0f
        if (cornerRadiusY < 0) cornerRadiusY = 0f
        val width = right - left
        val height = bottom - top
        if (cornerRadiusX > width / 2) cornerRadiusX = width / 2
        // The vertical radius is also limited by half the width, not the height.
        if (cornerRadiusY > width / 2) cornerRadiusY = width / 2
        // Example: width and height 100 with rx 10 give straight runs of 80, so the path length is
        // 4 × 80 plus the lengths of four quadratic corner curves.
        val widthMinusCorners = (width - 2 * cornerRadiusX)
        val heightMinusCorners = (height - 2 * cornerRadiusY)
        // Goes down the right edge, then left along the bottom, up the left edge and right along
        // the top, curving at each corner, and closes back at the start.
        roundedRect.moveTo(right, top + cornerRadiusY)
        roundedRect.rLineTo(0f, heightMinusCorners)
        roundedRect.rQuadTo(0f, cornerRadiusY, -cornerRadiusX, cornerRadiusY)
        roundedRect.rLineTo(-widthMinusCorners, 0f)
        roundedRect.rQuadTo(-cornerRadiusX, 0f, -cornerRadiusX, -cornerRadiusY)
        roundedRect.rLineTo(0f, -heightMinusCorners)
        roundedRect.rQuadTo(0f, -cornerRadiusY, cornerRadiusX, -cornerRadiusY)
        roundedRect.rLineTo(widthMinusCorners, 0f)
        roundedRect.rQuadTo(cornerRadiusX, 0f, cornerRadiusX, cornerRadiusY)
        roundedRect.close()
        return roundedRect
    }
    fun stopLoading() {
        // Only clears the flag; the running cycle completes and its end clears loading and applies
        // any pending state, so the stroke stops within 1816 ms.
        if(!repeatAnimation) return
        repeatAnimation = false
    }

    private fun cancelLoadingAnimation() {
        // Listeners are removed before cancel because cancel reports an end to them, which would
        // otherwise restart the set or end loading.
        loadingAnimator?.removeAllListeners()
        loadingAnimator?.cancel()
        loadingAnimator = null
    }

    // A cycle cancelled at detach runs again; its end applies a stop or state that came meanwhile.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loading) {
            clearPath()
            mAnimate()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the set without clearing loading, so onAttachedToWindow can start a fresh cycle.
        cancelLoadingAnimation()
        super.onDetachedFromWindow()
    }
}
