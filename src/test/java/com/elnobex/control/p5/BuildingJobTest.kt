package com.elnobex.control.p5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: creating a building with its address found through the manual address search, and editing one. */
@RunWith(RobolectricTestRunner::class)
class BuildingJobTest {

    @Test
    fun createBuildingWithSearchedAddress() = signedInApp().use { app ->
        app.tap("Home")
        app.tap("Добавить объект")
        assertEquals("objectCreationFragment", app.destination())
        app.type("object_creation_text_view", "Dacha")
        app.tap("object_creation_manual_address_btn")
        assertEquals("manualAddressSearchFragment", app.destination())
        app.type("address_search_edit_text", "garden")
        assertTrue(app.texts(), app.texts().contains("5 Garden Lane"))
        app.tap("5 Garden Lane")
        assertEquals("objectCreationFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("5 Garden Lane, Saint Petersburg"))
        app.tap("object_creation_save_btn")

        val b = app.storedWhere("buildings") { it.get("title").asString == "Dacha" }
        assertNotNull(b)
        assertEquals("5 Garden Lane, Saint Petersburg", b!!.get("address").asString)
        assertEquals(59.94, b.getAsJsonObject("coordinates").get("lat").asDouble, 1e-6)
        assertEquals("owner", b.getAsJsonObject("members").get("1").asString)
        assertEquals("placeDashboardFragment", app.destination())
    }
}
