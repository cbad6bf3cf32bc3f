package com.elnobex.control.p2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5 and J6: one device's remote, its state details and its timer. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlJobTest {

    private fun fn(app: com.elnobex.control.AppDriver, deviceId: Long, functionId: Long) =
        app.stored("devices", deviceId)!!.getAsJsonArray("pult").flatMap { it.asJsonObject.getAsJsonArray("functions") }
            .map { it.asJsonObject }.first { it.get("id").asLong == functionId }.getAsJsonObject("state")

    @Test
    fun aFunctionTapOnTheRemoteReachesTheDevice() = dashboardApp().use { app ->
        app.tap("Living room")
        assertEquals("deviceControlHostFragment", app.destination())
        app.tapFunction(1013)
        assertTrue(app.waitFor { fn(app, 101, 1013).get("isOn").asBoolean })
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/devices/101/ctrl") })
    }

    @Test
    fun aTimerIsSetAndCancelledFromTheDeviceScreen() = dashboardApp().use { app ->
        app.tap("Living room")
        app.tap("deviceControlCreateTimer")
        assertEquals("timerCreationFragment", app.destination())
        app.tap("Установить таймер")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonObject })
        assertEquals("deviceControlHostFragment", app.destination())
        app.tap("deviceControlCreateTimer")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("timer").isJsonNull })
        assertTrue(app.server.requests().any { it.startsWith("DELETE /api/v4/timers/") })
    }
}
