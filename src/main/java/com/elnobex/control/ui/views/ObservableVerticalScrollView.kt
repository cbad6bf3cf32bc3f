/*
 * A NestedScrollView that reports scroll offsets and the start and end of touches to one optional
 * listener, set through setOnScrollChangedListener. onScrollChanged forwards the new offsets after
 * the base class has handled them. onTouchEvent reports finger down as a start and up or cancel as
 * an end, then hands the event to NestedScrollView.
 */
package com.elnobex.control.ui.views

import android.content.Context
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class ObservableVerticalScrollView(context: Context) : NestedScrollView(context) {
    interface OnScrollChangeListener {
        fun onScrollChanged(view: ObservableVerticalScrollView, widthOffset: Int, heightOffset: Int)
        fun onScrollEnded(view: ObservableVerticalScrollView, x: Float, y: Float)
        fun onScrollStarted(view: ObservableVerticalScrollView, x: Float, y: Float)
    }

    /**
     * Null means no callbacks are made and the view scrolls as usual.
     */
    private var mOnScrollChangedListener: OnScrollChangeListener? = null

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        mOnScrollChangedListener?.let {
            if (oldy > y) {
                it.onScrollChanged(this, x, y)
            } else {
                it.onScrollChanged(this, x, y)
            }
        }
    }

    fun setOnScrollChangedListener(l: OnScrollChangeListener?) {
        mOnScrollChangedListener = l
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mOnScrollChangedListener?.onScrollStarted(this, x, y)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mOnScrollChangedListener?.onScrollEnded(this, x, y)
            }
        }
        // Returning the base result keeps normal scrolling, so the listener only observes touches.
        return super.onTouchEvent(ev)
    }
}
