package com.elnobex.control.p4

import android.provider.Settings
import android.view.View
import com.elnobex.control.p5.tapBound
import android.widget.EditText
import com.elnobex.control.p2.tapInDialog
import com.elnobex.control.p2.typeInDialog
import com.elnobex.control.p5.openTypeSelection
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.elnobex.control.p2.dashboardApp
import com.elnobex.control.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The BLE jobs from the app's start: local control, firmware update, BLE remote linking, BLE scan (J19). */
@RunWith(RobolectricTestRunner::class)
class BleJobsTest {
    private lateinit var app: AppDriver
    private lateinit var controller: BlePeripheral

    @After
    fun tearDown() {
        runCatching { controller.uninstall() }
        app.close()
    }

    private fun startWithBleDevice(type: String = "DEFAULT", configure: (BlePeripheral) -> Unit = {}) {
        val (a, c) = bleApp(type, configure = configure)
        app = a; controller = c
    }

    private fun until(seconds: Int, done: () -> Boolean) = app.until(seconds, done)

    @Test
    fun localControlConnectsAuthenticatesAndShowsTheStateRead() {
        startWithBleDevice { it.state.put("curTemp", 27) }
        app.tap("Living room")
        assertEquals("deviceControlHostFragment", app.destination())
        assertTrue("user auth written", until(20) { controller.userAuthorized })
        assertTrue(controller.commands.any { it.contains("\"d\":\"ble-auth-101\"") })
        assertTrue(app.texts(), until(10) { app.texts().contains("27") })
    }

    @Test
    fun firmwareUpdateWritesTheNewFirmwareAndChecksItsVersion() {
        startWithBleDevice { it.info.put("fv", "1.0.0") }
        app.tap("Living room")
        assertTrue(until(20) { app.destination() == "BLEFirmwareUpdateAndActivationFragment" && app.texts().contains("Quieter night mode") })
        assertTrue(app.server.requests().any { it.startsWith("GET /api/v4/files/fw-main-1.1.0.bin") })
        app.tapBound("actionBtn") // the button has no id, only its binding
        assertTrue("firmware applied", until(30) { controller.info.getString("fv") == "1.1.0" })
        // The app waits 45 s for the controller to restart, then reads the version again.
        assertTrue(app.texts(), until(70) { app.texts().contains("Последняя версия программного обеспечения установлена") })
    }

    @Test
    fun bleRemoteIsLinkedAndUnlinked() {
        startWithBleDevice("CLOUD") // a Wi-Fi controller (DEFAULT) has no BLE remote
        app.tap("Living room")
        assertTrue(until(20) { controller.userAuthorized })
        app.tap("device_control_host_context_menu")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bs_place_control_host_ble_pult_btn).performClick()
        app.settle()
        assertEquals("blePultFragment", app.destination())
        app.type("serialEditText", "PULT0000000077")
        app.tap("actionBtn")
        assertTrue(until(15) { controller.state.optString("pId") == "PULT0000000077" })
        assertTrue(app.texts(), until(5) { app.find("unlinkBtn") != null })
        app.tap("unlinkBtn")
        assertTrue(until(15) { controller.state.optString("pId") == "" })
    }

    /** J19: device creation's serial entry (P5) → BLE search → the controller found by its service UUID fills the serial. */
    @Test
    fun bleScanHandsTheFoundControllerBackToDeviceCreation() {
        // A new controller, factory serial ElnobexA1B2C3, advertising next to the phone.
        app = dashboardApp { a ->
            val ctl = a.server.state().getAsJsonObject("bleControllers").getAsJsonObject("ELX101A").deepCopy()
            ctl.addProperty("mac", "C0:FF:EE:00:0A:1B")
            controller = BlePeripheral("ElnobexA1B2C3", ctl).install(RuntimeEnvironment.getApplication())
        }
        // Past the splash the phone runs with animations on: with them off the search animation's end
        // handler restarts it at once, without end (a stack overflow in the app).
        Settings.Global.putFloat(app.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        app.openTypeSelection()
        app.tap("WiFi контроллер Elnobex")
        app.typeInDialog("bcd_title_edit_text", "Kitchen")
        app.tapInDialog("bcd_add_button")
        app.tap("device_creation_chose_brand_layout"); app.tapInDialog("Elnobex")
        app.tap("device_creation_chose_ser_layout"); app.tapInDialog("Home")
        app.tap("device_creation_chose_model_layout"); app.tapInDialog("EH-09")
        app.tap("device_creation_next")
        app.tap("device_creation_next_to_step_3")
        assertEquals("placeCreationManualFragment", app.destination())
        app.tap("m_device_creation_search_devices")
        assertEquals("BLEScanFragment", app.destination())
        // One controller found: the search screen hands it back ("ble_scan") by itself.
        assertTrue(app.destination(), until(10) { app.destination() == "placeCreationManualFragment" })
        assertEquals("ElnobexA1B2C3", (app.find("m_device_creation_serial_et") as EditText).text.toString())
    }
}
