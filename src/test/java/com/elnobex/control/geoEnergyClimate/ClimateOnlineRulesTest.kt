package com.elnobex.control.geoEnergyClimate

import android.content.Intent
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules Climate Online activation rests on, driven from the device information screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ClimateOnlineRulesTest {

    /** Dashboard -> Climate Online -> the building's device that can still be bought (102, Bedroom). */
    private fun AppDriver.openBuyableDevice() {
        tap("placeDashboardCoBtn")
        tap("Bedroom")
        assertEquals("CODeviceInformationFragment", destination())
    }

    private fun AppDriver.co102() = synchronized(server) { server.map("climateOnline").getAsJsonObject("102").deepCopy() }

    private fun AppDriver.dialogShown(text: String) = windows().size > 1 && texts().contains(text)

    @Test
    fun licenceKeyNeedsTheCityAndIsRefused() = signedInApp().use { app ->
        app.openBuyableDevice()
        // the city comes first: its dialog opens instead of the key's
        app.tap("Ввести код")
        assertTrue(app.texts(), app.dialogShown("Укажите название города"))
        app.type("dialog_base_input", "Казань"); app.tap("dialog_base_positive_button")
        assertEquals("Казань", app.co102().get("city").asString)
        // then the key: the button waits for the whole key; the licence server refuses it and nothing activates
        app.type("licenseKeyEditText", "CO26")
        assertFalse(app.find("primaryBtn")!!.isEnabled)
        app.type("licenseKeyEditText", "co2620260001"); app.tap("primaryBtn")
        assertTrue(app.server.requests().contains("POST /api/v4/devices/102/climate-online/activate"))
        assertTrue(app.texts(), app.dialogShown("Неверный лицензионный ключ"))
        app.tap("Закрыть")
        assertTrue(app.co102().get("subscriptionEnd").isJsonNull)
        assertTrue(app.texts(), app.texts().contains("Ввести код"))
    }

    @Test
    fun anOrderIsActivatedOnlyOncePaid() = signedInApp().use { app ->
        app.openBuyableDevice()
        // buying: the city first, then the order's payment page opens in the browser
        app.tap("Купить за")
        app.type("dialog_base_input", "Казань"); app.tap("dialog_base_positive_button")
        val order = synchronized(app.server) { app.server.arr("orders").last().asJsonObject.deepCopy() }
        assertEquals("CREATED", order.get("status").asString)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(order.get("purchaseUrl").asString, page.dataString)

        // back from the payment page, which answers unpaid: nothing to activate, still for sale
        fun backFromBrowser() { app.controller.pause().stop(); app.controller.restart().resume(); app.settle() }
        backFromBrowser()
        assertFalse(app.dialogShown("Ранее была приобретена"))
        assertTrue(app.texts(), app.texts().contains("Купить за"))
        assertTrue(app.co102().get("subscriptionEnd").isJsonNull)

        // once paid (set here, as the billing service would), the screen offers to activate the order
        app.onServer { s -> s.byId("orders", order.get("id").asLong)!!.addProperty("status", "PURCHASED") }
        backFromBrowser()
        assertTrue(app.dialogShown("Ранее была приобретена"))
        app.tap("positiveBtn")
        assertNotNull(app.co102().get("subscriptionEnd").asString)
        assertTrue(app.texts(), app.waitFor { !app.texts().contains("Купить за") })
    }
}
