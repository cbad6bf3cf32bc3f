package com.elnobex.control.p6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: a service engineer's places; a place without installation info forces that screen first. */
@RunWith(RobolectricTestRunner::class)
class ServiceEngineerJobTest {

    @Test
    fun installationInfoIsFilledBeforeControl() {
        signedIn("seed-token-3").use { app ->
            assertEquals("serviceEngineerPlacesFragment", app.destination())
            app.tap("Office unit")
            assertEquals("deviceInstallationInfoFragment", app.destination())
            app.type("installationInfoOrganizationName", "Cool Install")
            app.type("installationInfoOrganizationCity", "Moscow")
            app.type("installationInfoOrganizationStreet", "Tverskaya")
            app.type("installationInfoOrganizationHouse", "7")
            app.tap("installationInfoSaveBtn")
            val device = app.server.byId("devices", 103)
            assertEquals("Cool Install", device.getAsJsonObject("installationInfo").get("companyTitle").asString)
            assertTrue(device.get("installationInfoFilled").asBoolean)
        }
    }

    @Test
    fun accountScreenShowsTheTemporaryAccount() {
        signedIn("seed-token-3").use { app ->
            app.tap("places_engineer_go_to_account")
            assertEquals("serviceAccountFragment", app.destination())
            assertTrue(app.texts(), app.texts().contains("временный аккаунт"))
        }
    }
}
