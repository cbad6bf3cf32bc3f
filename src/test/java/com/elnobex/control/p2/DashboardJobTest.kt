package com.elnobex.control.p2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: the dashboard of the selected building and its long-tap sheet. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {

    @Test
    fun dashboardShowsTheBuildingAndRenamesADeviceFromTheLongTapSheet() = dashboardApp().use { app ->
        assertEquals("placeDashboardFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Home") && app.texts().contains("Living room"))
        app.longTap("Living room")
        app.tapInDialog("Переименовать")
        app.typeInDialog("dialog_base_input", "Lounge")
        app.tapInDialog("dialog_base_positive_button")
        assertTrue(app.waitFor { app.stored("devices", 101)!!.get("title").asString == "Lounge" })
        assertTrue(app.waitFor { app.texts().contains("Lounge") })
    }
}
