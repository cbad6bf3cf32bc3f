package com.elnobex.control.creation

import com.elnobex.control.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.elnobex.control.dashboard.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a Wi-Fi controller from the dashboard: type, title, brand and model, serial, joining the
 * controller's access point, choosing its network from the list, and the device created on the server.
 */
@RunWith(RobolectricTestRunner::class)
class AddDeviceJobTest {

    @Test
    fun addWiFiController() = signedInApp().use { app ->
        app.openSerialEntry("Kitchen")
        app.type("m_device_creation_serial_et", "ElnobexA1B2C3")
        app.tap("m_device_creation_next_to_info")
        // Searching the controller: the phone asks to join its access point, the system grants it.
        assertEquals("placeCreationThirdStepFragment", app.destination())
        app.wifi()
        assertEquals("placeCreationFourthStep", app.destination())
        // The strongest network comes preselected; the list offers the others the controller sees.
        app.tap("HomeNet")
        assertEquals("wiFiListFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Neighbour"))
        app.tap("Neighbour")
        assertEquals("placeCreationFourthStep", app.destination())
        assertTrue(app.texts(), app.texts().contains("Neighbour"))
        app.type("wifi_password_edit_text", "np-secret")
        app.tap("device_creation_final_step")
        assertEquals("placeCreationConfirm", app.destination())
        // The app polls devices/check/online (first after 7 s), then creates the device.
        assertTrue(app.waitFor(15000) { app.storedWhere("devices") { it.get("serial").asString == "ElnobexA1B2C3" } != null })

        val device = app.storedWhere("devices") { it.get("serial").asString == "ElnobexA1B2C3" }
        assertEquals("Kitchen", device!!.get("title").asString)
        assertEquals(11L, device.get("buildingId").asLong)
        assertEquals("connected", device.get("status").asString)
        assertEquals("Neighbour", app.storedWhere("controllers") { it.get("serial").asString == "ElnobexA1B2C3" }!!
            .getAsJsonObject("wifi").get("s").asString)
    }

    @Test
    fun wiFiSwitchedOnFromTheSystemPanel() = signedInApp().use { app ->
        val wifi = app.activity.getSystemService(android.net.wifi.WifiManager::class.java)
        @Suppress("DEPRECATION") wifi.isWifiEnabled = false
        app.openSerialEntry("Kitchen")
        app.type("m_device_creation_serial_et", "ElnobexA1B2C3")
        app.tap("m_device_creation_next_to_info")
        // With Wi-Fi off the app opens the phone's Wi-Fi panel; the user switches it on and closes the panel,
        // which, as every panel, answers "cancelled".
        val panel = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.intent.action)
        @Suppress("DEPRECATION") wifi.isWifiEnabled = true
        shadowOf(app.activity).receiveResult(panel.intent, android.app.Activity.RESULT_CANCELED, null)
        app.settle()
        app.wifi()
        assertEquals("placeCreationFourthStep", app.destination())
    }

    @Test
    fun serialFromQrCode() = signedInApp().use { app ->
        app.openSerialEntry("Bedroom 2")
        app.tap("m_device_creation_qr_btn")
        assertEquals("qrCodeScanFragment", app.destination())
        app.qr("ElnobexD4E5F6")
        assertEquals("placeCreationManualFragment", app.destination())
        assertEquals("ElnobexD4E5F6", (app.find("m_device_creation_serial_et") as android.widget.EditText).text.toString())
        app.tap("m_device_creation_next_to_info")
        assertEquals("placeCreationThirdStepFragment", app.destination())
    }

    @Test
    fun serialFromAQrCodeWithALabel() = signedInApp().use { app ->
        app.openSerialEntry("Bedroom 2")
        app.tap("m_device_creation_qr_btn")
        app.qr("S/N: ElnobexD4E5F6") // the serial printed after its label
        assertEquals("placeCreationManualFragment", app.destination())
        assertEquals("ElnobexD4E5F6", (app.find("m_device_creation_serial_et") as android.widget.EditText).text.toString())
    }

    @Test
    fun changeWiFiFromDeviceControl() = signedInApp().use { app ->
        app.tap("Living room")
        app.tap("device_control_host_context_menu")
        app.tap("bs_place_control_change_wifi")
        assertEquals("placeCreationFourthStep", app.destination())
        app.tap("device_creation_wi_fi_ssid") // the empty network field
        assertEquals("wiFiListFragment", app.destination())
        // The list the server holds is old: the app asks the controller for a new one, then reads it again.
        assertTrue(app.texts(), app.waitFor(15000) { app.texts().contains("Neighbour") })
        app.tap("Neighbour")
        assertEquals("placeCreationFourthStep", app.destination())
        app.type("wifi_password_edit_text", "np-secret")
        app.tap("device_creation_final_step")
        assertTrue(app.waitFor { app.destination() == "deviceControlHostFragment" })
        assertEquals("Neighbour", app.storedWhere("controllers") { it.get("serial").asString == "ELX101A" }!!
            .getAsJsonObject("wifi").get("s").asString)
    }
}
