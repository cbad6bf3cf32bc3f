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
}
