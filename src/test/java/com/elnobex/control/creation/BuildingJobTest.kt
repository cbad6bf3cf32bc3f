/*
 * UI tests of creating and editing buildings as the seed owner, user 1: each step taps and types
 * through the AppDriver, then reads the server's buildings with storedWhere. storedWhere returns a
 * copy, so a building is read again after each save rather than kept. The first test chains a
 * creation, an edit of the seed building 11 and a second creation to show each form starts from
 * its own building; the second sets the phone's location before the location button is tapped.
 */
package com.elnobex.control.creation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.elnobex.control.dashboard.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creating a building with its address found through the manual address search, then editing another one
 * from the building settings and creating a third: each form starts from its own building, not from the input
 * left by the one before, and each building keeps its own title, address and time zone.
 */
@RunWith(RobolectricTestRunner::class)
class BuildingJobTest {

    @Test
    fun createBuildingEditAnotherAndCreateAThird() = signedInApp().use { app ->
        app.tap("Home") // the building's title opens the building selection
        app.tap("Добавить объект")
        assertEquals("objectCreationFragment", app.destination())
        app.type("object_creation_text_view", "Dacha")
        app.tap("object_creation_manual_address_btn")
        assertEquals("manualAddressSearchFragment", app.destination())
        app.type("address_search_edit_text", "garden") // searched 300 ms after the last key
        assertTrue(app.texts(), app.waitFor { app.texts().contains("5 Garden Lane") })
        app.tap("5 Garden Lane")
        assertEquals("objectCreationFragment", app.destination())
        // The chosen search result fills the form with the full address, city included.
        assertTrue(app.texts(), app.texts().contains("5 Garden Lane, Saint Petersburg"))
        app.tap("object_creation_save_btn")

        // Read straight after the save, without waitFor.
        val b = app.storedWhere("buildings") { it.get("title").asString == "Dacha" }
        assertNotNull(b)
        assertEquals("5 Garden Lane, Saint Petersburg", b!!.get("address").asString)
        assertEquals(59.94, b.getAsJsonObject("coordinates").get("lat").asDouble, 1e-6)
        // The creator is stored as owner under the key of user id 1.
        assertEquals("owner", b.getAsJsonObject("members").get("1").asString)
        assertEquals("placeDashboardFragment", app.destination())

        app.tap("Home")
        app.tap("Настройка объектов и доступа")
        assertEquals("buildingSettingsFragment", app.destination())
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Название и местоположение") })
        app.tap("Название и местоположение")
        assertEquals("objectCreationFragment", app.destination())
        // The edit form holds building 11's own title, not the Dacha input of the form before.
        assertEquals("Home", (app.find("object_creation_text_view") as android.widget.EditText).text.toString())
        app.type("object_creation_text_view", "Country house")
        app.tap("object_creation_manual_address_btn")
        app.type("address_search_edit_text", "river")
        assertTrue(app.texts(), app.waitFor { app.texts().contains("12 River Road") })
        app.tap("12 River Road")
        assertEquals("objectCreationFragment", app.destination())
        app.tap("object_creation_save_btn")

        // Waits on id 11 because its title changes; the !! takes for granted that building 11
        // still exists.
        assertTrue(app.waitFor { app.storedWhere("buildings") { it.get("id").asLong == 11L }!!.get("title").asString == "Country house" })
        val home = app.storedWhere("buildings") { it.get("id").asLong == 11L }!!
        assertEquals("12 River Road, Kazan", home.get("address").asString)
        assertEquals(49.12, home.getAsJsonObject("coordinates").get("lng").asDouble, 1e-6)
        // After the address moves to Kazan the stored time zone is expected to be Europe/Moscow.
        assertEquals("Europe/Moscow", home.get("timeZone").asString)
        assertEquals("buildingSettingsFragment", app.destination())

        app.back()
        // The renamed building's title now opens the building selection.
        app.tap("Country house")
        app.tap("Добавить объект")
        // A new building's form starts with an empty title.
        assertEquals("", (app.find("object_creation_text_view") as android.widget.EditText).text.toString())
        app.type("object_creation_text_view", "Flat")
        app.tap("object_creation_save_btn")
        assertTrue(app.waitFor { app.storedWhere("buildings") { it.get("title").asString == "Flat" } != null })
        // With no address chosen, the address must be missing (get gives null, so ?: true) or JSON
        // null.
        assertTrue(app.storedWhere("buildings") { it.get("title").asString == "Flat" }!!.get("address")?.isJsonNull ?: true)
    }

    @Test
    fun theMyLocationButtonSavesThePhonesPoint() = signedInApp().use { app ->
        app.tap("Home")
        app.tap("Добавить объект")
        app.type("object_creation_text_view", "Cottage")
        // The phone's location is set before the button reads it; coordinates are compared within
        // 1e-6.
        app.location(56.84, 60.61)
        app.tap("get_my_last_location_btn")
        app.tap("object_creation_save_btn")
        assertTrue(app.waitFor { app.storedWhere("buildings") { it.get("title").asString == "Cottage" } != null })
        val b = app.storedWhere("buildings") { it.get("title").asString == "Cottage" }!!
        assertEquals(56.84, b.getAsJsonObject("coordinates").get("lat").asDouble, 1e-6)
        assertEquals(60.61, b.getAsJsonObject("coordinates").get("lng").asDouble, 1e-6)
    }
}
