package com.elnobex.control.p3

import com.elnobex.control.AppDriver
import com.elnobex.control.p2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** Closes the one-time helper that a list screen opens on its first visit with content. */
fun AppDriver.closeHelper() {
    if (destination() == "onBoardingHelperFragment") tap("helper_on_boarding_close_btn")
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

/** Taps the view that [pick] takes from the data binding of the row showing [rowText] (for views bound without an id). */
fun AppDriver.tapBound(rowText: String, pick: (androidx.databinding.ViewDataBinding) -> android.view.View?) {
    var v: android.view.View? = find(rowText) ?: throw AssertionError("no row $rowText")
    while (v != null) {
        val b = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v)
        val target = b?.let(pick)
        if (target != null) { target.performClick(); settle(); return }
        v = v.parent as? android.view.View
    }
    throw AssertionError("no such view in the row $rowText")
}

/** Opens the schedule Workdays for editing, adds Bedroom to it and copies Living room's actions to Bedroom. */
fun AppDriver.copyWorkdaysToBedroom() {
    tap("dashboard_schedules_title")
    closeHelper()
    tap("Workdays")
    tap("single_schedule_action_btn")
    tap("bs_schedule_device_edit_button")
    assertEquals("scheduleCreationFragment", destination())
    tap("schedule_add_place_btn")
    tap("Bedroom")
    tap("schedule_places_confirm_chose")
    assertEquals("scheduleCreationFragment", destination())
    tap("schedule_creation_copy_settings")
    assertEquals("schedulePlaceSelectFragment", destination())
    tap("Bedroom")
    tap("schedule_places_confirm_chose")
    assertTrue(waitFor { destination() == "scheduleCreationFragment" })
}
