package com.elnobex.control.p3

import com.elnobex.control.AppDriver

/** Closes the one-time helper that a list screen opens on its first visit with content. */
fun AppDriver.closeHelper() {
    if (destination() == "onBoardingHelperFragment") tap("helper_on_boarding_close_btn")
}

/** Touches the ring of the day's ScheduleView at 06:00 (3 o'clock), where a free hour becomes a new interval. */
fun AppDriver.touchScheduleRingAtSix() {
    val ring = find("scheduleView") as? com.elnobex.control.ScheduleView ?: throw AssertionError("no schedule ring shown")
    val x = ring.midX * 2 - ring.stroke
    val y = ring.midY
    for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val e = android.view.MotionEvent.obtain(0, 0, action, x, y, 0)
        ring.dispatchTouchEvent(e)
        e.recycle()
    }
    settle()
}
