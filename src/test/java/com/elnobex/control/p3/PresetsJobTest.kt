package com.elnobex.control.p3

import com.elnobex.control.p2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: from the dashboard to the building's presets; the seeded preset is listed with its device. */
@RunWith(RobolectricTestRunner::class)
class PresetsJobTest {

    @Test
    fun openBuildingPresets() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_presets")
        assertEquals("buildingPresetsFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Night"))
        assertTrue(app.server.requests().any { it.startsWith("GET /api/v4/buildings/11/presets") })
    }
}
