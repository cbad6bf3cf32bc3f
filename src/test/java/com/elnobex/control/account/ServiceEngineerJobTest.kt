package com.elnobex.control.account

import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnobex.control.R
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.api.RetrofitFactory
import com.elnobex.control.serviceEngineer.deviceInstallationInfo.DeviceInstallationInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A service engineer's places (a place without installation info forces that screen first) and account. */
@RunWith(RobolectricTestRunner::class)
class ServiceEngineerJobTest {

    @Test
    fun installationInfoIsFilledBeforeControl() {
        signedIn("seed-token-3").use { app ->
            assertEquals("serviceEngineerPlacesFragment", app.destination())
            assertTrue(app.texts(), app.texts().contains("Office unit"))
            app.tap("item_place_main")
            assertEquals("deviceInstallationInfoFragment", app.destination())
            // The installer organisation comes from the server; the address is typed in.
            assertTrue(app.texts(), app.texts().contains("Cool Install"))
            app.type("installationInfoOrganizationCity", "Moscow")
            app.type("installationInfoOrganizationStreet", "Tverskaya")
            app.type("installationInfoOrganizationHouse", "7")
            app.tap("installationInfoSaveBtn")
            val device = app.server.byId("devices", 103)
            assertEquals("Cool Install", device.getAsJsonObject("installationInfo").get("companyTitle").asString)
            assertEquals("Moscow", device.getAsJsonObject("installationInfo").get("city").asString)
            assertTrue(device.get("installationInfoFilled").asBoolean)
            // Once filled, the engineer goes on to the device's control.
            assertEquals("deviceControlHostFragment", app.destination())
        }
    }

    @Test
    fun installationInfoMadeByNewInstanceLoadsAndSavesItsPlace() {
        signedIn("seed-token-3").use { app ->
            val args = DeviceInstallationInfoFragment.newInstance("103", "true").arguments
            app.activity.findNavController(R.id.nav_main_host_fragment).navigate(R.id.deviceInstallationInfoFragment, args)
            app.settle()
            assertTrue(app.texts(), app.texts().contains("Cool Install"))
            app.type("installationInfoOrganizationCity", "Moscow")
            app.type("installationInfoOrganizationStreet", "Tverskaya")
            app.type("installationInfoOrganizationHouse", "7")
            app.tap("installationInfoSaveBtn")
            assertEquals("Moscow", app.server.byId("devices", 103).getAsJsonObject("installationInfo").get("city").asString)
            // Asked to show control after closing: the places screen goes on to the device's control.
            assertEquals("deviceControlHostFragment", app.destination())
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

    @Test
    fun aRefreshThatFailsStopsSpinning() {
        signedIn("seed-token-3").use { app ->
            // The phone goes offline: the account's requests find no server.
            ApiFactory.elnobexApi = RetrofitFactory.retrofit("http://127.0.0.1:1/").create(ElnobexApi::class.java)
            app.tap("places_engineer_go_to_account")
            app.tap("dialog_base_negative_button")
            val layout = app.find("frServiceUserCabinetRefreshLayout") as SwipeRefreshLayout
            app.touch("frServiceUserCabinetRefreshLayout", 50f, 10f, 50f, 90f)
            assertTrue(layout.isRefreshing)
            // Frames here are drawn at time 0, so the spinner's drop animation never ends; its end starts the refresh.
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            app.settle()
            assertFalse(layout.isRefreshing)
        }
    }
}
