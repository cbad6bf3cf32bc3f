/*
 * UI tests of the dashboard for building 11: each test seeds the server through onServer before
 * the app starts, acts through a long tap or a tap, then waits for the server's stored record to
 * change. The long-tap sheet's entries depend on that seeded state, such as a running progress, a
 * postponed schedule, a timer, a pinned preset or a pinned group. Each check uses waitFor because
 * the app's server calls finish after the tap returns.
 */
package com.elnobex.control.dashboard

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard of the selected building and its long-tap sheet. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {

    @Test
    fun dashboardShowsTheBuildingAndRenamesADeviceFromTheLongTapSheet() = dashboardApp().use { app ->
        assertEquals("placeDashboardFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Home") && app.texts().contains("Living room"))
        app.longTap("Living room")
        app.tap("Переименовать")
        app.type("dialog_base_input", "Lounge")
        app.tap("dialog_base_positive_button")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("title").asString == "Lounge" })
        assertTrue(app.waitFor { app.texts().contains("Lounge") })
    }

    @Test
    fun theLongTapSheetCancelsAProgressResumesAScheduleAndSetsAndCancelsATimer() = dashboardApp {
        // Device 101 gets a running progress, created now, and the first place of schedule 301
        // gets a postpone, so the sheet offers to cancel one and resume the other.
        it.onServer { s ->
            s.byId("devices", 101).add("progress", JsonParser.parseString(
                """{"id": 7001, "title": "Cleaning", "icon": null, "delay": 0, "duration": 600, "progress": 10, "createdAt": "${standin.StandInServer.now()}"}"""))
            s.byId("schedules", 301).getAsJsonArray("places")[0].asJsonObject.addProperty("postpone", "2030-01-01 10:00:00")
        }
    }.use { app ->
        app.longTap("Living room")
        app.tap("Отменить Cleaning")
        // Cancelling sets the device's progress to JSON null on the server.
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("progress").isJsonNull })
        app.longTap("Living room")
        app.tap("Возобновить расписание")
        assertTrue(app.waitFor { app.stored("schedules", 301)!!.getAsJsonArray("places")[0].asJsonObject.get("postpone").isJsonNull })
        app.longTap("Living room")
        app.tap("Выключить по таймеру")
        app.tap("Установить таймер")
        // Setting the timer stores an object, and cancelling it sets it back to JSON null.
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonObject })
        app.longTap("Living room")
        app.tap("Отменить таймер")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonNull })
    }

    @Test
    fun aPinnedPresetIsTurnedOffAppliedAndUnpinnedFromTheDashboard() =
        dashboardApp { it.onServer { s -> s.byId("placePresets", 201).addProperty("pinned", true) } }.use { app ->
            app.longTap("Night")
            // The pinned preset's sheet can turn its device off without applying the preset.
            app.tap("Выключить устройство быстрой команды")
            assertTrue(app.waitFor { !app.stored("devices", 101)!!.getAsJsonObject("state").get("isOn").asBoolean })
            app.tap("Night")
            // A plain tap applies the preset, so the device's currentPreset becomes an object.
            assertTrue(app.waitFor { app.stored("devices", 101)!!.get("currentPreset").isJsonObject })
            app.longTap("Night")
            app.tap("Открепить")
            assertTrue(app.waitFor { !app.stored("placePresets", 201)!!.get("pinned").asBoolean })
            // Once unpinned, the preset's "24°C, Cool" text is no longer on the dashboard.
            assertFalse(app.texts(), app.texts().contains("24°C, Cool"))
        }

    @Test
    fun aGroupIsEditedFromItsLongTapSheet() = dashboardApp {
        it.onServer { s ->
            s.arr("groups").add(JsonParser.parseString("""{"id": 401, "buildingId": 11, "title": "Ground floor", "pinned": true}"""))
            s.byId("devices", 101).addProperty("groupId", 401)
            s.byId("devices", 102).addProperty("groupId", 401)
        }
    }.use { app ->
        app.longTap("Ground floor")
        app.tap("omEditAction")
        // Editing the group opens the place selection.
        assertTrue(app.waitFor { app.destination() == "placeSelectionFragment" })
    }
}
