/*
 * Drives the presets screens of the seeded building and checks each result both on screen and in
 * the server's stored devices, presets and group presets. Each test starts its own app from the
 * dashboard. The pinning test first adds group preset 401 through dashboardApp's before argument.
 * settingsOf reads what the server holds for preset 201 after an edit on the virtual remote.
 */
package com.elnobex.control.groupsPresetsSchedules

import com.elnobex.control.dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The building's presets: applying one, editing it on the virtual remote, making a group preset, pinning, timers. */
@RunWith(RobolectricTestRunner::class)
class PresetsJobTest {

    /**
     * Returns the function entry with this functionId in stored preset 201's settings, or null if
     * there is none. It calls stored() again on each call, so it can be polled inside waitFor.
     */
    private fun settingsOf(app: com.elnobex.control.AppDriver, fnId: Long) = app.stored("placePresets", 201)!!
        .getAsJsonObject("settings").getAsJsonArray("functions").map { it.asJsonObject }.firstOrNull { it.get("functionId").asLong == fnId }

    @Test
    fun applyAPresetAndEditItOnTheVirtualRemote() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_presets")
        app.closeHelper()
        assertEquals("buildingPresetsFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Night"))

        app.tap("Night")
        // Tapping a preset applies it: the test waits until device 101's currentPreset becomes an
        // object, then checks that the preset's ctrl request was sent.
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("currentPreset").isJsonObject })
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/presets/201/ctrl") })

        app.tap("contextMenu")
        app.tap("Редактировать")
        assertEquals("virtualPultFragment", app.destination())
        // The remote's controls appear only after it loads, so the test waits for Mode before
        // tapping Heat.
        assertTrue(app.waitFor { app.find("Mode") != null })
        app.tap("Heat")
        // A change on the remote is sent to the device as a virtual control request before
        // anything is saved.
        assertTrue(app.waitFor { app.server.requests().any { it.startsWith("POST /api/v4/devices/101/ctrl/virtual") } })
        app.tap("save_btn")
        // Saving writes the edit into the preset, so function 1013 of preset 201 must reach isOn
        // true. The ?. calls let the wait go on while the entry or field is still missing.
        assertTrue(app.waitFor { settingsOf(app, 1013)?.get("isOn")?.asBoolean == true })
        assertEquals("buildingPresetsFragment", app.destination())
    }

    @Test
    fun createAGroupPresetWithAnOptionForEachPlace() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_presets")
        app.closeHelper()
        app.tap("building_presets_action_button")
        app.tap("building_preset_create_group_preset_action")
        app.closeHelper()
        assertEquals("groupPresetMainFragment", app.destination())


        app.tap("item_add_layout")
        assertEquals("placeSelectionFragment", app.destination())
        app.tap("Living room")
        app.tap("Bedroom")
        // Both places are chosen before confirming, and the group preset's main screen then lists
        // them.
        app.tap("actionBtn")
        assertEquals("groupPresetMainFragment", app.destination())

        // Each place gets its own option, preset Night for Living room and Turn off for Bedroom,
        // each confirmed with apply_btn, which returns to the main screen.
        app.tap("Living room")
        assertEquals("configurationOptionsFragment2", app.destination())
        app.tap("Night")
        app.tap("apply_btn")
        app.tap("Bedroom")
        app.tap("Turn off")
        app.tap("apply_btn")
        assertEquals("groupPresetMainFragment", app.destination())

        // With an option set for both places the action button is enabled, and it asks for the
        // title in a dialog.
        assertTrue(app.find("group_preset_content_action_button")!!.isEnabled)
        app.tap("group_preset_content_action_button")
        app.type("dialog_base_input", "Leaving")
        app.tap("dialog_base_positive_button")
        assertTrue(app.waitFor { app.destination() == "buildingPresetsFragment" })
        // The group presets are copied out under the server's lock: exactly one was made, titled
        // Leaving, with one content entry per place.
        val made = synchronized(app.server) { app.server.arr("groupPresets").map { it.asJsonObject } }
        assertEquals(1, made.size)
        assertEquals("Leaving", made[0].get("title").asString)
        assertEquals(2, made[0].getAsJsonArray("content").size())
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Leaving") })
    }

    @Test
    fun pinPresetsAndSetAndCancelTheirTimers() = dashboardApp(before = { app ->
        app.onServer {
            // Group preset 401 mixes both kinds of content entry: a preset id for place 101 and a
            // direct device state for place 102.
            it.arr("groupPresets").add(com.google.gson.JsonParser.parseString("""{"id": 401, "buildingId": 11, "title": "Leaving",
                "pinned": false, "timer": null, "content": [{"placeId": 101, "presetId": 201}, {"placeId": 102, "deviceState": {"isOn": false}}]}"""))
        }
    }).use { app ->
        app.tap("dashboard_group_and_place_presets")
        app.closeHelper()
        app.tap("itemPresetIconPin") // Night's
        // Pinning is checked on the server: pinned must turn true for preset 201, then for group
        // preset 401.
        assertTrue(app.waitFor { app.stored("placePresets", 201)!!.get("pinned").asBoolean })
        app.tap("itemGroupPresetIconPin") // Leaving's
        assertTrue(app.waitFor { app.stored("groupPresets", 401)!!.get("pinned").asBoolean })

        // The same timer steps run for a place preset and a group preset. Each Row gives the
        // title, the context-menu id, the server array and the id, and the title labels a failing
        // assertion.
        for ((title, menu, arr, id) in listOf(Row("Night", "contextMenu", "placePresets", 201L),
                Row("Leaving", "item_group_preset_icon_context_menu", "groupPresets", 401L))) {
            app.tap(menu)
            app.tap("Установить таймер")
            assertEquals("timerCreationFragment", app.destination())
            // The first tap on this label was the menu entry. This one is the button on the timer
            // screen, which saves the timer, so the stored timer turns from null into an object.
            app.tap("Установить таймер")
            assertTrue(title, app.waitFor { app.stored(arr, id)!!.get("timer").isJsonObject })
            assertTrue(app.waitFor { app.destination() == "buildingPresetsFragment" })

            app.tap(menu)
            app.tap("Отменить таймер")
            // Cancelling from the same menu sets the stored timer back to JSON null.
            assertTrue(title, app.waitFor { app.stored(arr, id)!!.get("timer").isJsonNull })
        }
    }

    private data class Row(val title: String, val menu: String, val arr: String, val id: Long)
}
