package com.elnobex.control.p4

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.elnobex.control.p2.tapInDialog
import com.elnobex.control.p2.typeInDialog
import com.elnobex.control.p5.openTypeSelection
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

    /** Signed in as user 1 on the dashboard; device 101 ([type]) is controlled over BLE by the controller ELX101A. */
    private fun startWithBleDevice(type: String = "DEFAULT", configure: (BlePeripheral) -> Unit = {}): AppDriver = dashboardApp { a ->
        app = a
        org.robolectric.shadows.ShadowLog.stream = System.out
        if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
        val d = a.server.byId("devices", 101)
        d.addProperty("deviceControlType", "LOCAL_BLE")
        d.addProperty("deviceType", type)
        d.addProperty("isBle", true)
        d.addProperty("bleAuthToken", "ble-auth-101")
        d.addProperty("latestFirmwareVersion", "1.1.0")
        d.getAsJsonObject("features").addProperty("canControlByBle", true)
        controller = BlePeripheral.of(a.server, "ELX101A").also(configure).install(RuntimeEnvironment.getApplication())
    }

    /**
     * Lets time pass on the main looper (the BLE actions posted with a delay) and on the clock (the
     * controller's answers come on real threads) until [done] holds, for up to [seconds] real seconds.
     */
    private fun until(seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        app.settle()
        return done()
    }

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
        app.tap("actionBtn")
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
        app.tap("unlinkBtn")
        assertTrue(until(15) { controller.state.optString("pId") == "" })
    }

    /** J19: device creation's serial entry (P5) → BLE search → the controller found by its service UUID fills the serial. */
    @Test
    fun bleScanHandsTheFoundControllerBackToDeviceCreation() {
        app = dashboardApp { a -> controller = BlePeripheral.of(a.server, "ELX101A").install(RuntimeEnvironment.getApplication()) }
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
        assertEquals("ELX101A", (app.find("m_device_creation_serial_et") as EditText).text.toString())
    }
}
