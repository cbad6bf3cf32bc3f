package com.elnobex.control.p4

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.elnobex.control.p2.dashboardApp
import com.elnobex.control.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The BLE jobs from the app's start: local control, firmware update, BLE remote linking. */
@RunWith(RobolectricTestRunner::class)
class BleJobsTest {
    private lateinit var app: AppDriver
    private lateinit var controller: BlePeripheral

    @After
    fun tearDown() {
        runCatching { controller.uninstall() }
        app.close()
    }

    /** Signed in as user 1 on the dashboard; device 101 is controlled over BLE by the controller ELX101A. */
    private fun startWithBleDevice(configure: (BlePeripheral) -> Unit = {}): AppDriver = dashboardApp { a ->
        app = a
        val d = a.server.byId("devices", 101)
        d.addProperty("deviceControlType", "LOCAL_BLE")
        d.addProperty("isBle", true)
        d.addProperty("bleAuthToken", "ble-auth-101")
        d.addProperty("latestFirmwareVersion", "1.1.0")
        d.getAsJsonObject("features").addProperty("canControlByBle", true)
        controller = BlePeripheral.of(a.server, "ELX101A").also(configure).install(RuntimeEnvironment.getApplication())
    }

    /** settle() that also lets time pass, for the BLE actions posted with a delay. */
    private fun run(seconds: Int) {
        repeat(seconds * 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        app.settle()
    }

    private fun openDevice() {
        println("DBG " + app.destination() + " :: " + app.texts())
        app.tap("Living room")
        run(6)
        assertEquals("deviceControlHostFragment", app.destination())
    }

    @Test
    fun localControlConnectsAuthenticatesAndShowsTheStateRead() {
        startWithBleDevice()
        openDevice()
        assertTrue("user auth written", controller.commands.any { it.contains("\"t\":4") })
        assertTrue(controller.userAuthorized)
        assertTrue(app.texts(), app.texts().contains("25"))
    }

    @Test
    fun firmwareUpdateWritesTheNewFirmwareAndChecksItsVersion() {
        startWithBleDevice { it.info.put("fv", "1.0.0") }
        app.tap("Living room")
        run(6)
        assertEquals("BLEFirmwareUpdateAndActivationFragment", app.destination())
        app.tap("actionBtn")
        run(60) // the app waits 45 s for the controller to restart before it reads the version again
        assertEquals("1.1.0", controller.info.getString("fv"))
        assertTrue(app.server.requests().any { it.startsWith("GET /api/v4/files/fw-main-1.1.0.bin") })
    }

    @Test
    fun bleRemoteIsLinkedAndUnlinked() {
        startWithBleDevice()
        openDevice()
        app.tap("deviceControlHostContextMenu")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bs_place_control_host_ble_pult_btn).performClick()
        app.settle()
        assertEquals("blePultFragment", app.destination())
        app.type("serialEditText", "PULT-77")
        app.tap("actionBtn")
        run(4)
        assertEquals("PULT-77", controller.state.optString("pId"))
        app.tap("unlinkBtn")
        run(4)
        assertEquals("", controller.state.optString("pId"))
    }
}
