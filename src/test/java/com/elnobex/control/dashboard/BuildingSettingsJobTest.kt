/*
 * UI tests of the building settings screen for an owner of two buildings: withDacha adds a second
 * building to the server before the app starts. The tests pick Dacha in the settings, open its
 * sub-screens and come back, then delete it with the owner button. The checks read the server by
 * id, so 13 must be gone and 11 kept, showing that the deletion hit the building last picked.
 */
package com.elnobex.control.dashboard

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Building settings: a building's editing and users open from it, and its owner deletes it. */
@RunWith(RobolectricTestRunner::class)
class BuildingSettingsJobTest {

    /** The dashboard of a user who also owns a second building, Dacha (13). */
    private fun withDacha() = dashboardApp {
        it.onServer { s ->
            s.arr("buildings").add(s.byId("buildings", 11).deepCopy().apply {
                addProperty("id", 13)
                addProperty("title", "Dacha")
                add("members", JsonParser.parseString("""{"1": "owner"}"""))
            })
        }
    }

    @Test
    fun aSecondBuildingIsDeletedFromTheBuildingSettings() = withDacha().use { app ->
        app.tap("Home") // the building's title opens building selection
        app.tap("Настройка объектов и доступа")
        assertEquals("buildingSettingsFragment", app.destination())
        app.tap("Dacha")
        app.tap("Общие настройки")
        assertEquals("objectCreationFragment", app.destination())
        app.back()
        app.tap("Доступ к объекту")
        assertEquals("userListFragment", app.destination())
        app.back()

        app.tap("Dacha")
        app.tap("ownerAccessControlBtn")
        // Deletion is checked on the server first, then in the list, which drops Dacha only after
        // the reply.
        assertTrue(app.waitFor { app.stored("buildings", 13) == null })
        assertNotNull(app.stored("buildings", 11))
        assertTrue(app.waitFor { !app.texts().contains("Dacha") })
        app.tap("closeBtn")
        assertEquals("placeDashboardFragment", app.destination())
        app.tap("Home")
        assertTrue(app.texts(), app.texts().contains("Home"))
        assertFalse(app.texts(), app.texts().contains("Dacha"))
    }

    @Test
    fun theBuildingLeftForItsSettingsIsTheOneDeletedOnReturn() = withDacha().use { app ->
        app.tap("Home")
        app.tap("Настройка объектов и доступа")
        app.tap("Dacha")
        app.tap("Общие настройки")
        app.back()
        // back on the building settings, Dacha is still the building shown
        app.tap("ownerAccessControlBtn")
        // The building picked before the sub-screen trip, not the first one shown, is the one
        // deleted.
        assertTrue(app.waitFor { app.stored("buildings", 13) == null })
        assertNotNull(app.stored("buildings", 11))
    }
}
