/*
 * Walks the schedules screens of the seeded building. It opens schedule 301 (Workdays) and
 * switches it off, creates schedules by touching and dragging on the ring view, pins and deletes
 * one, copies actions to an added place and resumes a postponed place schedule. Each test starts
 * its own app and reads results from the server's stored schedules and request log. The last test
 * also reads the app's AppStorage. Touches on scheduleView are given in percent of the view, and
 * the ring places 06:00 at 3 o'clock.
 */
package com.elnobex.control.groupsPresetsSchedules

import com.elnobex.control.dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The building's schedules: one schedule, switching it off, creating, pinning, deleting, copying actions, resuming. */
@RunWith(RobolectricTestRunner::class)
class SchedulesJobTest {

    @Test
    fun openScheduleAndSwitchItOff() = dashboardApp().use { app ->
        assertEquals("placeDashboardFragment", app.destination())
        app.tap("dashboard_schedules_title")
        assertEquals("onBoardingHelperFragment", app.destination()) // shown once, on the first visit
        app.closeHelper()
        assertEquals("schedulesListFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Workdays"))

        app.tap("Workdays")
        assertEquals("scheduleFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room"))

        // No waitFor is used: right after the tap the stored schedule already reads isOn false and
        // the ctrl request is in the log.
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

        app.touch("scheduleView", 88f, 50f) // the ring at 3 o'clock: a new interval 06:00-07:00
        app.tap("schedule_change_settings_label")
        assertEquals("configurationOptionsFragment2", app.destination())
        app.tap("Night")
        // Saving the interval's options returns to the creation screen, where the confirm button
        // is now enabled.
        app.tap("schedule_periods_save_after_edit_btn")
        assertEquals("scheduleCreationFragment", app.destination())

        assertTrue(app.find("schedule_places_confirm_chose")!!.isEnabled)
        app.tap("schedule_places_confirm_chose") // the save button of a one-place schedule
        app.type("dialog_base_input", "Mornings")
        app.tap("dialog_base_positive_button")
        assertTrue(app.waitFor { app.destination() == "schedulesListFragment" })
        // The newest schedule is the last in the server's array, read under its lock.
        val created = synchronized(app.server) { app.server.arr("schedules").map { it.asJsonObject }.last() }
        assertEquals("Mornings", created.get("title").asString)
        val place = created.getAsJsonArray("places")[0].asJsonObject
        assertEquals(101L, place.get("placeId").asLong)
        val times = place.getAsJsonArray("periods")[0].asJsonObject.getAsJsonArray("times").map { it.asJsonObject }
        // start counts minutes from midnight, so 360 is 06:00, the touched interval's start, and
        // its action must carry preset 201.
        assertTrue(times.toString(), times.any { it.get("start").asInt == 360 && it.getAsJsonObject("action").get("presetInfo").asJsonObject.get("id").asLong == 201L })
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Mornings") })
    }

    @Test
    fun dragANewIntervalsStartAcrossThreeOClockThenItsEnd() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("schedule_list_create_btn")
        app.tap("Living room")
        app.tap("schedule_places_confirm_chose")
        app.touch("scheduleView", 88f, 50f) // a new interval 06:00-07:00: its start handle sits at 3 o'clock
        // The cast exposes midX, midY, width, height and stroke, which the drag points below are
        // built from.
        val ring = app.find("scheduleView") as com.elnobex.control.ScheduleView
        // a point of the ring at this angle (clockwise from 3 o'clock) and distance from the centre, in percent
        fun at(deg: Double, r: Float) = Pair(
            100f * (ring.midX + r * Math.cos(Math.toRadians(deg)).toFloat()) / ring.width,
            100f * (ring.midY + r * Math.sin(Math.toRadians(deg)).toFloat()) / ring.height)
        // The helper's sin grows downwards on screen, so angles run clockwise and results are
        // divided by the view's size to give percent. With 24 hours on the ring, each hour is 15°,
        // and with 06:00 at 0°, 357° lies 12 minutes before 06:00 while 345° is 05:00.
        val (sx, sy) = at(357.0, ring.midX - 1.4f * ring.stroke) // the start handle, just above 3 o'clock
        val (tx, ty) = at(345.0, ring.midX - 1.4f * ring.stroke) // 05:00
        // Dragging the start handle back one hour makes the interval 05:00-07:00.
        app.touch("scheduleView", sx, sy, tx, ty)
        // The end handle is grabbed at a different radius, half a stroke inside midX. Here 15° is
        // 07:00 and 30° is 08:00.
        val (ex, ey) = at(15.0, ring.midX - 0.5f * ring.stroke) // the end handle at 07:00
        val (fx, fy) = at(30.0, ring.midX - 0.5f * ring.stroke) // 08:00
        app.touch("scheduleView", ex, ey, fx, fy) // a second drag of the same new interval
        app.tap("schedule_change_settings_label")
        app.tap("Night")
        app.tap("schedule_periods_save_after_edit_btn")
        app.tap("schedule_places_confirm_chose")
        app.type("dialog_base_input", "Early")
        app.tap("dialog_base_positive_button")
        assertTrue(app.waitFor { app.destination() == "schedulesListFragment" })
        val created = synchronized(app.server) { app.server.arr("schedules").map { it.asJsonObject }.last() }
        val times = created.getAsJsonArray("places")[0].asJsonObject.getAsJsonArray("periods")[0].asJsonObject
            .getAsJsonArray("times").map { it.asJsonObject }
        // The saved slots show both drags: one starting at 300 (05:00) with preset 201, and one
        // starting at 480 (08:00), the interval's new end.
        assertTrue(times.toString(), times.any { it.get("start").asInt == 300 && it.getAsJsonObject("action").get("presetInfo").asJsonObject.get("id").asLong == 201L })
        assertTrue(times.toString(), times.any { it.get("start").asInt == 480 })
    }

    @Test
    fun leavingTheAppOnPlaceSelectionClearsTheChoiceAndItsConfirm() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("schedule_list_create_btn")
        app.tap("Living room")
        // Choosing a place enables confirm at once, and this is the state the pause and resume
        // must undo.
        assertTrue(app.find("schedule_places_confirm_chose")!!.isEnabled)
        app.controller.pause().resume(); app.settle() // the user leaves the app and comes back: the choice is cleared
        assertFalse(app.find("schedule_places_confirm_chose")!!.isEnabled)
    }

    @Test
    fun pinAScheduleThenUnpinAndDeleteItFromItsScreen() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("pinBtn") // Workdays's
        // A pin from the list is stored on the server, and the schedule screen's sheet then turns
        // it back off.
        assertTrue(app.waitFor { app.stored("schedules", 301)!!.get("pinned").asBoolean })

        app.tap("Workdays")
        app.tap("single_schedule_action_btn")
        app.tap("bs_schedule_control_host_pin_btn")
        assertTrue(app.waitFor { !app.stored("schedules", 301)!!.get("pinned").asBoolean })

        app.tap("single_schedule_action_btn")
        app.tap("bs_schedule_control_delete_button")
        // Deleting removes schedule 301 from the server, so stored returns null, and the app
        // returns to the list.
        assertTrue(app.waitFor { app.stored("schedules", 301) == null })
        assertTrue(app.waitFor { app.destination() == "schedulesListFragment" })
    }

    @Test
    fun copyActionsToAnAddedPlace() = dashboardApp().use { app ->
        app.copyWorkdaysToBedroom()
        // The copy is made by the server through the copy-actions request while the app stays on
        // the creation screen.
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/schedules/copy-actions") })

        // Nothing reaches the stored schedule until save. After it, the schedule holds two places.
        app.tap("schedule_creation_save")
        assertTrue(app.waitFor { app.stored("schedules", 301)!!.getAsJsonArray("places").size() == 2 })
        val bedroom = app.stored("schedules", 301)!!.getAsJsonArray("places").map { it.asJsonObject }.first { it.get("placeId").asLong == 102L }
        val period = bedroom.getAsJsonArray("periods")[0].asJsonObject
        // Bedroom takes the source's week days 1 to 5 and slots starting at 420 and 1320 minutes,
        // that is 07:00 and 22:00.
        assertEquals("[1,2,3,4,5]", period.get("weekDays").toString())
        assertEquals(listOf(420, 1320), period.getAsJsonArray("times").map { it.asJsonObject.get("start").asInt })
    }

    @Test
    fun postponeAPlaceScheduleThenResumeItOnTheDeviceScreen() = dashboardApp().use { app ->
        app.tap("Living room")
        assertEquals("deviceControlHostFragment", app.destination())
        // No control of the app asks for a postpone: its view model's call is made here as a control would.
        androidx.lifecycle.ViewModelProvider(app.activity)[com.elnobex.control.schedulesFragment.SchedulesViewModel::class.java]
            .postponeSchedule(60, arrayListOf(311L))
        // Each call looks up the first place of stored schedule 301 again, so waitFor sees its
        // later changes.
        val place = { app.stored("schedules", 301)!!.getAsJsonArray("places")[0].asJsonObject }
        assertTrue(app.waitFor { !place().get("postpone").isJsonNull })
        // Both sides must agree: the server's postpone field is set, and the app's place 101
        // reports its schedule as postponed.
        assertTrue(app.waitFor { com.elnobex.control.AppStorage.getPlaceById(101)!!.placeScheduleInfo.isSchedulePostponed.get() })

        app.tap("deviceControlCreateSetupSchedule") // a postponed schedule is resumed in place
        assertTrue(app.waitFor { place().get("postpone").isJsonNull })
        // Resuming goes through the placeSchedules endpoint for 311, clears postpone on the server
        // and the app's flag, and keeps the device screen open.
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/placeSchedules/311/resume") })
        assertTrue(app.waitFor { !com.elnobex.control.AppStorage.getPlaceById(101)!!.placeScheduleInfo.isSchedulePostponed.get() })
        assertEquals("deviceControlHostFragment", app.destination())
    }
}
