/*
 * Draws a 270 degree dial and turns touches on its ring into a progress value from 0 to 200.
 * onSizeChanged fits the arc into the padded square. onDraw converts progress to a sweep and
 * places the thumb at its end, and onTouchEvent with progressAt converts a touch angle back to
 * progress. Every change, from code or from a drag, goes through setProgressInternal, which clamps
 * the value, redraws and tells the listener; fromUser is false for setProgress calls. A drag
 * reports start, then changes, then stop, and the tracking flag ties together the touch events of
 * one gesture.
 */
package com.elnobex.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular seek bar of the temperature dial: a 270 degree arc open at the bottom, the part up to
 * the progress drawn in colour (grey while not active), and a round thumb at the progress.
 * Progress runs from 0 to 200 (the dial's slider scale). Dragging the thumb changes it and
 * reports to the OnCircularSeekBarChangeListener.
 * Written in Java so Kotlin callers can use both progress and getProgress()/setProgress().
 */
public class CircularSeekBar extends View {

    /**
     * Callbacks of a drag: onStartTrackingTouch comes before the first change of a gesture,
     * onProgressChanged comes for each change in value, and onStopTrackingTouch comes when the
     * finger lifts or the gesture is cancelled.
     */
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }

    private static final float MAX = 200f;
    /**
     * Angles follow Canvas: degrees clockwise from the positive x axis, so 135 is lower left. The
     * arc ends at 135 + 270 = 405, which is 45, lower right, and that leaves a 90 degree gap at
     * the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int ACTIVE_COLOR = Color.parseColor("#5EA9FF");
    private static final int INACTIVE_COLOR = Color.parseColor("#BDBDBD");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    private final float thumbRadius;

    private float progress = 0f;
    private boolean active = false;
    private boolean tracking = false;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels; at density 2 the stroke is 16 px and the
        // thumb radius is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 8 * density;
        thumbRadius = 12 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#F5F5F5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(3 * density);
        // Applies the grey of the inactive state, since active starts false.
        updateColors();
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public boolean isActive() {
        return active;
    }

    /** Active draws the progress and thumb in colour, inactive in grey. */
    public void setActiveMode(boolean active) {
        this.active = active;
        updateColors();
        invalidate();
    }

    private void updateColors() {
        int color = active ? ACTIVE_COLOR : INACTIVE_COLOR;
        progressPaint.setColor(color);
        thumbStrokePaint.setColor(color);
    }

    /**
     * Values outside the range are clamped, so -5 gives 0 and 250 gives 200. An unchanged value
     * returns before the redraw and the callback, so repeated moves over the same point do not
     * flood the listener.
     */
    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(MAX, value));
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset keeps both the stroke and the thumb inside the square. At density 2, with a
        // 400 x 300 view and no padding, size is 300, left 50, top 0 and inset 24 + 8 = 32, so the
        // arc box runs from 82, 32 to 318, 268.
        float inset = thumbRadius + strokeWidth / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout the box is empty, and nothing is drawn.
        if (arcRect.width() <= 0) return;
        // Progress 100 gives a sweep of 135, so the thumb sits at 135 + 135 = 270 degrees,
        // straight above the centre.
        float sweep = SWEEP_ANGLE * progress / MAX;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (sweep > 0) canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        float radius = arcRect.width() / 2;
        float x = (float) (arcRect.centerX() + radius * Math.cos(angle));
        float y = (float) (arcRect.centerY() + radius * Math.sin(angle));
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbStrokePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view, or one not yet laid out, does not take touches, so they can go to other
        // views.
        if (!isEnabled() || arcRect.width() <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Distance of the touch from the centre of the arc box. With a radius of 118 and a
                // thumb radius of 24, touches from 70 to 166 px from the centre are accepted.
                float dx = event.getX() - arcRect.centerX();
                float dy = event.getY() - arcRect.centerY();
                double distance = Math.sqrt(dx * dx + dy * dy);
                float radius = arcRect.width() / 2;
                // Only touches on the ring (give or take the thumb size) start a drag.
                if (Math.abs(distance - radius) > thumbRadius * 2) return false;
                float value = progressAt(event.getX(), event.getY());
                // The parent is asked not to intercept, so a scrolling container does not take
                // over the drag. The start callback comes before the first value change.
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgressInternal(value, true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // A move is handled only after a down on the ring has started a drag.
                if (!tracking) return false;
                setProgressInternal(progressAt(event.getX(), event.getY()), true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!tracking) return false;
                // Up and cancel both end the drag and hand interception back to the parent.
                tracking = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            }
            default:
                // While dragging, other actions such as extra pointers are consumed, so the
                // gesture stays with this view.
                return tracking;
        }
    }

    /** Progress at a touch point; in the open bottom part of the ring, the nearer end. */
    private float progressAt(float x, float y) {
        // atan2 works in screen coordinates with y growing downwards, so its angles run clockwise,
        // like the arc.
        double degrees = Math.toDegrees(Math.atan2(y - arcRect.centerY(), x - arcRect.centerX()));
        // Adding 720 keeps the value positive before the modulo. A touch straight above the centre
        // gives -90, so (-90 - 135 + 720) % 360 = 135, which is progress 135 / 270 * 200 = 100.
        double fromStart = (degrees - START_ANGLE + 720) % 360;
        // Values past 270 fall in the bottom gap. From 270 up to just under 315, the part just
        // past the end of the arc, they map to 200; from 315 to 360 they map to 0. A touch
        // straight below the centre gives 90, so fromStart is 315 and the result is 0.
        if (fromStart > SWEEP_ANGLE) {
            return fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? MAX : 0f;
        }
        return (float) (fromStart / SWEEP_ANGLE * MAX);
    }
}
