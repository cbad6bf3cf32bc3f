package com.elnobex.control.p3

import com.elnobex.control.p2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: from the dashboard to the building's schedules, one schedule, switching it off. */
@RunWith(RobolectricTestRunner::class)
class SchedulesJobTest {

    @Test
    fun openScheduleAndSwitchItOff() = dashboardApp().use { app ->
        assertEquals("placeDashboardFragment", app.destination())
        app.tap("dashboard_schedules_title")
        assertEquals("schedulesListFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Workdays"))

        app.tap("Workdays")
        assertEquals("scheduleFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room"))

        app.tap("single_schedule_apply_button")
        assertFalse(app.stored("schedules", 301)!!.get("isOn").asBoolean)
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/schedules/301/ctrl") })
    }
}
