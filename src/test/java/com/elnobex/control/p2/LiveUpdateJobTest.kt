package com.elnobex.control.p2

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: a device change published on the user's MQTT topic reaches the open dashboard. */
@RunWith(RobolectricTestRunner::class)
class LiveUpdateJobTest {

    @Test
    fun aPublishedDeviceChangeShowsOnTheDashboard() = dashboardApp().use { app ->
        assertTrue(app.texts().contains("Office unit"))
        app.onServer { s ->
            val d = s.byId("devices", 103)
            d.getAsJsonObject("state").addProperty("isOn", false) // as if the unit's own remote turned it off
            standin.Shapes.refreshState(d)
            s.publishDevice(d)
        }
        assertTrue(app.waitFor(10000) { !com.elnobex.control.AppStorage.getPlaceById(103)!!.state.isOn.get() })
    }
}
