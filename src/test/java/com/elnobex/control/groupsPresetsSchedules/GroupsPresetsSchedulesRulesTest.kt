/*
 * Checks four limits of the groups, presets and schedules screens. Each test drives its own
 * dashboardApp, closed by use, through taps and then reads the screen, the server's stored objects
 * or its request log. The third test edits seeded schedule 301 through dashboardApp's before
 * argument, so the app sees a preset in Living room's actions. The other tests start from the
 * seeded data as it is.
 */
package com.elnobex.control.groupsPresetsSchedules

import com.elnobex.control.dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules the jobs rest on: a group needs two places; a schedule command the server refuses changes nothing; a preset
 * action is not copied to another device; a place's options are those of the type asked for.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsPresetsSchedulesRulesTest {

    @Test
    fun groupNeedsTwoPlaces() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_title")
        app.tap("group_and_places_action_button")
        app.tap("bs_bg_create_group_button")
        app.tap("Living room")
        // With one place chosen the confirm button stays disabled, and the second place enables
        // it, so a group needs at least two.
        assertFalse(app.find("actionBtn")!!.isEnabled)
        app.tap("Bedroom")
        assertTrue(app.find("actionBtn")!!.isEnabled)
    }

    @Test
    fun refusedScheduleCommandLeavesItOn() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("Workdays")
        // The schedule's building is no longer the user's: the server answers 422.
        synchronized(app.server) { app.server.byId("schedules", 301).addProperty("buildingId", 99) }
        app.tap("single_schedule_apply_button")
        // The request did go out, yet the stored schedule still reads isOn true and the screen
        // stays on the schedule. A refused command changes neither.
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/schedules/301/ctrl") })
        assertTrue(app.stored("schedules", 301)!!.get("isOn").asBoolean)
        assertEquals("scheduleFragment", app.destination())
    }

    @Test
    fun aPresetActionIsNotCopiedToAnotherDevice() = dashboardApp(before = { app ->
        app.onServer {
            // The presetInfo for preset 201 is put on the first time slot of the first period of
            // the first place of schedule 301, so the actions to copy include a preset.
            val pi = com.google.gson.JsonObject().apply { addProperty("id", 201); addProperty("title", "Night") }
            it.byId("schedules", 301).getAsJsonArray("places")[0].asJsonObject.getAsJsonArray("periods")[0].asJsonObject
                .getAsJsonArray("times")[0].asJsonObject.getAsJsonObject("action").add("presetInfo", pi)
        }
    }).use { app ->
        app.copyWorkdaysToBedroom()
        // texts() is also the assertion's message, so a failure shows what was on screen.
        assertTrue(app.texts(), app.texts().contains("Не удалось скопировать все настройки"))
        app.tap("dialog_base_positive_button")
        // After the dialog is dismissed, save stays disabled and the server still holds only the
        // one place, so nothing of the copy is kept.
        assertFalse(app.find("schedule_creation_save")!!.isEnabled)
        assertEquals(1, app.stored("schedules", 301)!!.getAsJsonArray("places").size())
    }

    @Test
    fun aPlacesGeolocationOptionsAreNotItsScheduleIntervalsOptions() = dashboardApp().use { app ->
        app.tap("dashboard_schedules_title")
        app.closeHelper()
        app.tap("schedule_list_create_btn")
        app.tap("Living room")
        app.tap("schedule_places_confirm_chose")
        // This is the same touch as in the creation tests: it adds an interval, whose options are
        // opened next.
        app.touch("scheduleView", 88f, 50f)
        app.tap("schedule_change_settings_label")
        assertTrue(app.texts(), app.texts().contains("Временной интервал"))
        repeat(4) { app.back() } // the options, the creation screen, the place selection, the schedules
        // From the schedules list the geolocation entry starts its own flow, and its feature help
        // is closed before the in-home condition is picked.
        app.tap("Геолокация выкл"); app.closeFeatureHelp()
        app.tap("В доме")
        app.tap("Living room")
        // The geolocation options list preset Night but not the time-interval entry that the
        // interval's options showed above.
        assertEquals("configurationOptionsFragment2", app.destination())
        assertTrue(app.texts(), app.texts().contains("Night"))
        assertFalse(app.texts(), app.texts().contains("Временной интервал"))
    }
}
