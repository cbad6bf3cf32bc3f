package com.elnobex.control.p3

import com.elnobex.control.p2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: the groups-and-places list, and a group made of both places through the place-selection dialog. */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {

    @Test
    fun createGroupOfTwoPlaces() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_title")
        assertEquals("groupAndPlacesFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room") && app.texts().contains("Bedroom"))

        app.tap("group_and_places_action_button")
        app.tapInDialog("bs_bg_create_group_button")
        assertEquals("placeSelectionFragment", app.destination())
        app.tap("Living room")
        app.tap("Bedroom")
        app.tap("actionBtn")
        app.typeInDialog("dialog_base_input", "Ground floor")
        app.tapInDialog("dialog_base_positive_button")

        val groups = synchronized(app.server) { app.server.arr("groups").map { it.asJsonObject } }
        assertEquals(1, groups.size)
        assertEquals("Ground floor", groups[0].get("title").asString)
        assertEquals(groups[0].get("id"), app.stored("devices", 102)!!.get("groupId"))
    }
}
