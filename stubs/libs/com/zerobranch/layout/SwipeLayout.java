// Stand-in for the zerobranch SwipeLayout library (com.zerobranch.layout.SwipeLayout),
// written for this project because no registry serves it. Only the members the app calls.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A FrameLayout whose last child (the drag view) slides horizontally to reveal the children
 * behind it. A child laid out with layout_gravity end/right is revealed by swiping left; any other
 * child behind the drag view is revealed by swiping right. Each side opens as far as the width of
 * the child it reveals.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean enabledSwipe = true;
    /** Left of the drag view as laid out by FrameLayout. */
    private int restLeft;
    /** Current offset of the drag view from restLeft (positive: moved right). */
    private int offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /** Slides the drag view back over the revealed items. */
    public void close() {
        View drag = dragView();
        if (drag == null || offset == 0) return;
        if (isLaidOut() && isAttachedToWindow()
                && dragHelper.smoothSlideViewTo(drag, restLeft, drag.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            drag.offsetLeftAndRight(-offset);
            offset = 0;
        }
    }

    public boolean isEnabledSwipe() {
        return enabledSwipe;
    }

    public void setEnabledSwipe(boolean enabledSwipe) {
        this.enabledSwipe = enabledSwipe;
        if (!enabledSwipe) close();
    }

    private View dragView() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count - 1);
    }

    /** Width revealed by swiping right (end == false) or left (end == true). */
    private int revealWidth(boolean end) {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isEndItem(child) == end) width = Math.max(width, child.getWidth());
        }
        return width;
    }

    private boolean isEndItem(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) return false;
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        return (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drag = dragView();
        if (drag == null) return;
        restLeft = drag.getLeft();
        // Keeps an open row open across relayouts.
        offset = Math.max(-revealWidth(true), Math.min(offset, revealWidth(false)));
        if (offset != 0) drag.offsetLeftAndRight(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabledSwipe) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabledSwipe) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return enabledSwipe && child == dragView();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return revealWidth(false) + revealWidth(true);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(restLeft - revealWidth(true), Math.min(left, restLeft + revealWidth(false)));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            offset = left - restLeft;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float minVelocity = dragHelper.getMinVelocity();
            int target = restLeft;
            if (offset > 0) {
                int width = revealWidth(false);
                if (xvel > minVelocity || (xvel > -minVelocity && offset > width / 2)) {
                    target = restLeft + width;
                }
            } else if (offset < 0) {
                int width = revealWidth(true);
                if (xvel < -minVelocity || (xvel < minVelocity && -offset > width / 2)) {
                    target = restLeft - width;
                }
            }
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
