package com.elnobex.control.groupsPresetsSchedules

import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** Closes the one-time helper that a list screen opens on its first visit with content. */
fun AppDriver.closeHelper() = closeFeatureHelp(0)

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
