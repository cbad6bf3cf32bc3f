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

/**
 * A tall phone screen: the processed layouts stack every view in one column, so on Robolectric's default
 * 470dp-high screen the lists at the bottom of the edit screens get no height and show no rows.
 */
const val TALL_SCREEN = "w360dp-h2400dp"

/** Taps the [index]-th function of the remote block titled [block] (icon functions show no text to tap by). */
fun AppDriver.tapFunction(block: String, index: Int) {
    val title = find(block) ?: throw AssertionError("no block $block")
    val list = (title.parent as android.view.ViewGroup).let { b -> (0 until b.childCount).map { b.getChildAt(it) } }
        .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
    var v: android.view.View = list.getChildAt(index)
    while (!v.isClickable && v is android.view.ViewGroup && v.childCount > 0) v = v.getChildAt(0)
    v.performClick()
    settle()
}
