package com.elnobex.control.creation

import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules adding a device rests on: owner-only cloud and VRF devices, the serial and warranty checks, the controller's Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
class CreationRulesTest {

    @Test
    fun cloudAndVrfOnlyInOwnBuilding() {
        signedInApp(userId = 2).use { app -> // a guest in building 11 gets no add button at all
            assertNull(app.find("btCreateNewDashboardItems"))
        }
        signedInApp(userId = 2) { it.onServer { s -> s.byId("buildings", 11).getAsJsonObject("members").addProperty("2", "master") } }
            .use { app -> // a master may add controllers, but not cloud or VRF devices
                app.openTypeSelection()
                for (type in listOf("Облачный кондиционер", "Пульт управления VRF")) {
                    app.tap(type)
                    assertEquals("placeCreationTypeSelectionFragment", app.destination())
                    assertTrue(app.texts(), app.texts().contains("Нет прав на выполнение данного действия"))
                    app.tap("dialog_base_positive_button")
                }
                app.tap("WiFi контроллер Elnobex")
                assertNotNull(app.find("bcd_title_edit_text"))
            }
        signedInApp(userId = 1).use { app -> // the owner gets the title dialog, and the cloud contracts
            app.openTypeSelection()
            app.tap("Пульт управления VRF")
            assertNotNull(app.find("bcd_title_edit_text"))
        }
    }

    @Test
    fun serialAndWarrantyChecks() = signedInApp().use { app ->
        app.openSerialEntry("Hall")
        // Unknown to the factory list: the server refuses, the screen stays.
        app.type("m_device_creation_serial_et", "ElnobexZZZ999")
        app.tap("m_device_creation_next_to_info")
        assertEquals("placeCreationManualFragment", app.destination())
        // A code without the controller's serial pattern is ignored by the scanner, which keeps scanning.
        app.tap("m_device_creation_qr_btn")
        app.qr("https://example.com/not-a-controller")
        assertEquals("qrCodeScanFragment", app.destination())
        app.qr("ElnobexA1B2C3")
        assertEquals("placeCreationManualFragment", app.destination())
    }

    @Test
    fun serialNeedsANumberAfterThePrefix() = signedInApp().use { app ->
        app.openSerialEntry("Hall")
        // The number typed and deleted again: only the prefix is left, so there is nothing to check.
        app.type("m_device_creation_serial_et", "ElnobexA1B2C3")
        app.type("m_device_creation_serial_et", "Elnobex")
        assertFalse(app.find("m_device_creation_next_to_info")!!.isEnabled)
    }

    @Test
    fun warrantyCheckOfTheScanner() = signedInApp().use { app ->
        app.openTypeSelection()
        app.tap("Облачный кондиционер")
        app.tap("fragment_clouds_contracts_add_btn")
        assertEquals("qrCodeScanFragment", app.destination())
        app.qr("SPLIT-0001") // not a warranty number: ignored
        assertEquals("qrCodeScanFragment", app.destination())
        app.qr("https://example.com/w/SPLIT00001AAAAA")
        assertEquals("cloudContractsFragment", app.destination())
    }

    @Test
    fun wrongWiFiPasswordCreatesNoDevice() = signedInApp().use { app ->
        app.openSerialEntry("Attic")
        app.type("m_device_creation_serial_et", "ElnobexD4E5F6")
        app.tap("m_device_creation_next_to_info")
        app.wifi()
        app.type("wifi_password_edit_text", "not-the-password")
        app.tap("device_creation_final_step")
        // The app polls devices/check/online for about a minute before it gives up.
        fun all() = app.texts()
        assertTrue(all(), app.waitFor(75000) { all().contains("Устройству не удалось подключиться к WiFi") })
        assertNull(app.storedWhere("devices") { it.get("serial").asString == "ElnobexD4E5F6" })
    }
}
