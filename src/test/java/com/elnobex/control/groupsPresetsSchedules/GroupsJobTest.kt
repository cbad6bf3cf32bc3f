/*
 * Manages groups of places from the dashboard's groups-and-places list and checks each result in
 * the server's groups array and in the devices' groupId. makeGroup is the shared setup: it expects
 * the dashboard to be open and groups both places under the name "Ground floor". The tests then
 * create, edit, disband, pin and rename that group, or check the selection toggle. Reads of server
 * state go through its lock, and waits poll because each change arrives asynchronously.
 */
package com.elnobex.control.groupsPresetsSchedules

import com.elnobex.control.dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The groups-and-places list, a group made of both places through the place-selection dialog, pin, rename, delete. */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {

    /**
     * Precondition: the dashboard is showing both Living room and Bedroom. It ends after the name
     * dialog is confirmed, without waiting for the group to appear.
     */
    private fun makeGroup(app: com.elnobex.control.AppDriver) {
        app.tap("dashboard_group_and_place_title")
        assertEquals("groupAndPlacesFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room") && app.texts().contains("Bedroom"))

        app.tap("group_and_places_action_button")
        app.tap("bs_bg_create_group_button")
        assertEquals("placeSelectionFragment", app.destination())
        app.tap("Living room")
        app.tap("Bedroom")
        // Both places are selected here, so the action button is enabled.
        app.tap("actionBtn")
        app.type("dialog_base_input", "Ground floor")
        app.tap("dialog_base_positive_button")
    }

    @Test
    fun createGroupOfTwoPlaces() = dashboardApp().use { app ->
        makeGroup(app)
        // Lists are read under the server's lock because the app's requests change the same state.
        val groups = synchronized(app.server) { app.server.arr("groups").map { it.asJsonObject } }
        assertEquals(1, groups.size)
        assertEquals("Ground floor", groups[0].get("title").asString)
        // Bedroom's groupId equals the new group's id, so the places really joined it.
        assertEquals(groups[0].get("id"), app.stored("devices", 102)!!.get("groupId"))
    }

    @Test
    fun selectAllTwiceLeavesNoGroupToCreate() = dashboardApp().use { app ->
        app.tap("dashboard_group_and_place_title")
        app.tap("group_and_places_action_button")
        app.tap("bs_bg_create_group_button")
        app.tap("selectAll")
        // The first selectAll selects every place, enabling the button.
        assertTrue(app.find("actionBtn")!!.isEnabled)
        // the second tap clears the selection: no places, no group
        app.tap("selectAll")
        assertFalse(app.find("actionBtn")!!.isEnabled)
    }

    @Test
    fun openAGroupEditItsPlacesAndDisbandIt() = dashboardApp().use { app ->
        makeGroup(app)
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Ground floor") })
        app.tap("Ground floor")
        assertEquals("groupInfoFragment", app.destination())
        app.tap("group_info_action_btn")
        app.tap("Редактировать") // the group's places, through the place-selection dialog
        assertEquals("placeSelectionFragment", app.destination())
        // Confirming an unchanged selection still sends a PUT; the regex accepts any numeric id
        // followed by anything.
        app.tap("actionBtn")
        assertTrue(app.waitFor { app.server.requests().any { it.matches(Regex("PUT /api/v4/groups/\\d+.*")) } })
        assertTrue(app.waitFor { app.destination() == "groupInfoFragment" })
        app.tap("group_info_action_btn")
        app.tap("Расформировать группу")
        // Disbanding empties the groups array, and Bedroom's groupId becomes JSON null.
        assertTrue(app.waitFor { synchronized(app.server) { app.server.arr("groups").size() == 0 } })
        assertTrue(app.stored("devices", 102)!!.get("groupId").isJsonNull)
        assertTrue(app.waitFor { app.destination() == "groupAndPlacesFragment" })
    }

    @Test
    fun pinAGroupInItsInfoRenameItFromTheListAndKeepTheLastPin() = dashboardApp().use { app ->
        makeGroup(app)
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Ground floor") })
        // The id is read after the list shows the group, so the create request has finished.
        val id = synchronized(app.server) { app.server.arr("groups")[0].asJsonObject.get("id").asLong }
        app.tap("Ground floor")
        app.tap("group_info_action_btn")
        app.tap("Закрепить на главной")
        assertTrue(app.waitFor { app.stored("groups", id)!!.get("pinned").asBoolean })

        app.back()
        assertEquals("groupAndPlacesFragment", app.destination())
        // The context menu icon of the list's only group.
        app.tap("item_group_icon_context_menu") // Ground floor's
        app.tap("Переименовать")
        app.type("dialog_base_input", "Upstairs")
        app.tap("dialog_base_positive_button")
        assertTrue(app.waitFor { app.stored("groups", id)!!.get("title").asString == "Upstairs" })
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Upstairs") })

        // The building's last pinned item can't be unpinned.
        app.tap("Upstairs")
        app.tap("group_info_action_btn")
        app.tap("Удалить с главной")
        // A fixed wait, because waitFor cannot wait for something that must not happen. After it,
        // pinned stays true and no unpin POST was sent.
        app.settle(500)
        assertTrue(app.stored("groups", id)!!.get("pinned").asBoolean)
        assertFalse(app.server.requests().any { it.startsWith("POST /api/v4/groups/$id/unpin") })
    }

    @Test
    fun aGroupPinnedInItsInfoOffersUnpinNext() = dashboardApp().use { app ->
        makeGroup(app)
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Ground floor") })
        app.tap("Ground floor")
        app.tap("group_info_action_btn")
        app.tap("Закрепить на главной")
        // The menu is reopened at once, with no wait; its entry must already offer unpinning.
        app.tap("group_info_action_btn")
        assertTrue(app.texts(), app.texts().contains("Удалить с главной"))
    }
}
