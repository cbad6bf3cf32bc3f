package com.elnobex.control.p3

import com.elnobex.control.p2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7: from the dashboard to the building's schedules, one schedule, switching it off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class SchedulesJobTest {

    /** What the test made stays in the process-wide storage; a new app process starts empty, as after a sign-out. */
    @After
    fun forgetSession() = com.elnobex.control.AppStorage.signOut()

    @Test
    fun openScheduleAndSwitchItOff() = dashboardApp().use { app ->
        assertEquals("placeDashboardFragment", app.destination())
        app.tap("dashboard_schedules_title")
        assertEquals("onBoardingHelperFragment", app.destination()) // shown once, on the first visit
        app.closeHelper()
        assertEquals("schedulesListFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Workdays"))

        app.tapInCard("Workdays", "item_schedule_main")
        assertEquals("scheduleFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room"))

        app.tap("single_schedule_apply_button")
        assertFalse(app.stored("schedules", 301)!!.get("isOn").asBoolean)
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/schedules/301/ctrl") })
    }

    @Test
    fun createScheduleWithAPresetInterval() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("schedule_list_create_btn")
        assertEquals("schedulePlaceSelectFragment", app.destination())
        app.tap("Living room")
        app.tap("schedule_places_confirm_chose")
        assertEquals("scheduleCreationFragment", app.destination())
        assertFalse(app.find("schedule_places_confirm_chose")!!.isEnabled) // no interval yet

        app.touchScheduleRingAtSix() // a new interval 06:00-07:00
        app.tap("schedule_change_settings_label")
        assertEquals("configurationOptionsFragment2", app.destination())
        app.tap("Night")
        app.tap("schedule_periods_save_after_edit_btn")
        assertEquals("scheduleCreationFragment", app.destination())

        assertTrue(app.find("schedule_places_confirm_chose")!!.isEnabled)
        app.tap("schedule_places_confirm_chose") // the save button of a one-place schedule
        app.typeInDialog("dialog_base_input", "Mornings")
        app.tapInDialog("dialog_base_positive_button")
        assertTrue(app.waitFor { app.destination() == "schedulesListFragment" })
        val created = synchronized(app.server) { app.server.arr("schedules").map { it.asJsonObject }.last() }
        assertEquals("Mornings", created.get("title").asString)
        val place = created.getAsJsonArray("places")[0].asJsonObject
        assertEquals(101L, place.get("placeId").asLong)
        val times = place.getAsJsonArray("periods")[0].asJsonObject.getAsJsonArray("times").map { it.asJsonObject }
        assertTrue(times.toString(), times.any { it.get("start").asInt == 360 && it.getAsJsonObject("action").get("presetInfo").asJsonObject.get("id").asLong == 201L })
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Mornings") })
    }
}
