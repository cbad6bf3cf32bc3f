package com.elnobex.control.dashboard

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device change published on the user's MQTT topic reaches the open dashboard. */
@RunWith(RobolectricTestRunner::class)
class LiveUpdateJobTest {

    @Test
    fun aPublishedDeviceChangeShowsOnTheDashboard() = dashboardApp().use { app ->
        assertTrue(app.destination() + ": " + app.texts(), app.texts().contains("Living room"))
        assertTrue(com.elnobex.control.AppStorage.getPlaceById(101)!!.state.isOn.get())
        app.onServer { s ->
            // as if the unit's own remote turned it off
            s.byId("devices", 101).getAsJsonObject("state").addProperty("isOn", false)
            standin.Shapes.refreshState(s.byId("devices", 101))
        }
        // The app subscribes once its user data has loaded; the change is pushed until it arrives.
        assertTrue(app.waitFor(10000) {
            app.onServer { s -> s.publishDevice(s.byId("devices", 101)) }
            !com.elnobex.control.AppStorage.getPlaceById(101)!!.state.isOn.get()
        })
        assertTrue(app.server.requests().none { it.contains("/devices/101") })
    }
}
