/*
 * Drives one device's remote screen from the dashboard and checks the outcome in the server's
 * state. fn and params flatten the stored device's pult groups into their functions and pick one
 * by id. fn returns that function's state and params its parameters object. Both read fresh
 * copies, so they are called again inside each waitFor.
 */
package com.elnobex.control.dashboard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One device's remote, its comfort-sleep and air-flow sheets, its state details and its timer. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlJobTest {

    /**
     * first throws NoSuchElementException when no function has the id, which fails the test.
     */
    private fun fn(app: com.elnobex.control.AppDriver, deviceId: Long, functionId: Long) =
        app.stored("devices", deviceId)!!.getAsJsonArray("pult").flatMap { it.asJsonObject.getAsJsonArray("functions") }
            .map { it.asJsonObject }.first { it.get("id").asLong == functionId }.getAsJsonObject("state")

    @Test
    fun aFunctionTapOnTheRemoteReachesTheDevice() = dashboardApp().use { app ->
        app.tap("Living room")
        assertEquals("deviceControlHostFragment", app.destination())
        app.tap("Heat")
        assertTrue(app.waitFor { fn(app, 101, 1013).get("isOn").asBoolean })
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/devices/101/ctrl") })
    }

    /**
     * Returns null when parameters is absent or not an object, so the air-flow wait can poll
     * before any parameters exist.
     */
    private fun params(app: com.elnobex.control.AppDriver, functionId: Long) = app.stored("devices", 102)!!.getAsJsonArray("pult")
        .flatMap { it.asJsonObject.getAsJsonArray("functions") }.map { it.asJsonObject }.first { it.get("id").asLong == functionId }
        .get("parameters")?.takeIf { it.isJsonObject }?.asJsonObject

    @Test
    fun theComfortSleepAndAirFlowSheetsSendTheirSettings() = dashboardApp().use { app ->
        app.tap("Устройства") // the list of all devices
        app.tap("Bedroom")
        app.tap("Comfort sleep") // comfort sleep is off: its settings sheet opens
        assertTrue(app.texts(), app.texts().contains("Включить"))
        app.tap("temp_plus_btn")
        app.tap("Включить")
        assertTrue(app.waitFor { fn(app, 102, 1028).get("isOn").asBoolean })
        val sleep = params(app, 1028)!!.getAsJsonObject("comfortSleepParameters")
        // One plus tap on the sheet gives a temp of 21.
        assertEquals(21, sleep.get("temp").asInt)
        // Only a positive sleepTime is required, not a particular value.
        assertTrue(sleep.toString(), sleep.get("sleepTime").asInt > 0)

        app.longTap("Air flow") // its options
        app.tap("Top")
        assertTrue(app.waitFor { params(app, 1029)?.getAsJsonObject("verticalFlowDetailedParameters")?.get("nextValue")?.asString == "top" })
    }

    @Test
    fun aTimerIsSetAndCancelledFromTheDeviceScreen() = dashboardApp().use { app ->
        app.tap("Living room")
        app.tap("deviceControlCreateTimer")
        assertEquals("timerCreationFragment", app.destination())
        app.tap("Установить таймер")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonObject })
        assertEquals("deviceControlHostFragment", app.destination())
        // A second tap on the same button cancels the timer: timer turns to JSON null and a DELETE
        // is sent.
        app.tap("deviceControlCreateTimer")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonNull })
        assertTrue(app.server.requests().any { it.startsWith("DELETE /api/v4/timers/") })
    }
}
