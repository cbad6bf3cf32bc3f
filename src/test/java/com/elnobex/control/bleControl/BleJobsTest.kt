package com.elnobex.control.bleControl

import android.provider.Settings
import android.widget.EditText
import com.elnobex.control.creation.openTypeSelection
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.dashboardApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.elnobex.control.dashboard.onServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import standin.BlePeripheral

/** The BLE jobs from the app's start: local control, firmware update, BLE remote linking, BLE scan, controller activation, V2 tarification packets. */
@RunWith(RobolectricTestRunner::class)
class BleJobsTest {
    private lateinit var app: AppDriver
    private lateinit var controller: BlePeripheral

    @After
    fun tearDown() {
        runCatching { controller.uninstall() }
        app.close()
    }

    private fun startWithBleDevice(before: (AppDriver) -> Unit = {}, configure: (BlePeripheral) -> Unit = {}) {
        val (a, c) = bleApp(configure, before)
        app = a; controller = c
    }

    private fun until(seconds: Int, done: () -> Boolean) = app.until(seconds, done)

    @Test
    fun localControlConnectsAuthenticatesAndShowsTheStateRead() {
        startWithBleDevice { it.info.put("af", 1); it.state.put("curTemp", 27) } // ELX102B activated
        assertEquals("deviceControlHostFragment", app.destination())
        assertTrue("user auth written", until(20) { controller.userAuthorized })
        assertTrue(controller.commands.any { it.contains("\"d\":\"ble-auth-102\"") })
        assertTrue(app.texts(), until(10) { app.texts().contains("27") && app.texts().contains("Temperature | 22 |") }) // the controller's set point, not the server's 24
        app.tap("deviceControlMinusBtn")
        assertTrue(until(10) { controller.commands.any { it.startsWith("""{"t":5,"d":{"setTemp":21""") } })
        app.back()
        app.tap("Bedroom") // device control again: the remote shows the set point read back from the controller
        assertTrue(app.texts(), until(10) { app.texts().contains("Temperature | 21 |") })
        assertFalse(app.server.requests().any { it.contains("/ctrl") })
    }

    @Test
    fun firmwareUpdateWritesTheNewFirmwareAndChecksItsVersion() {
        startWithBleDevice { it.info.put("af", 1); it.info.put("fv", "1.0.0") }
        assertTrue(until(20) { app.destination() == "BLEFirmwareUpdateAndActivationFragment" && app.texts().contains("Quieter night mode") })
        assertTrue(app.server.requests().any { it.startsWith("GET /api/v4/files/fw-main-1.1.0.bin") })
        app.tap("Обновите ПО устройства") // the button under the toolbar title of the same words
        assertTrue("firmware applied", until(30) { controller.info.getString("fv") == "1.1.0" })
        // The app waits 45 s for the controller to restart, then reads the version again.
        assertTrue(app.texts(), until(70) { app.texts().contains("Последняя версия программного обеспечения установлена") })
    }

    @Test
    fun firmwareUpdateWritesAFileShorterThanOneChunk() {
        startWithBleDevice(before = { a ->
            a.onServer { it.map("files").addProperty("fw-main-1.1.0.bin", "ELNOBEX-FW main 1.1.0 short") }
        }) { it.info.put("af", 1); it.info.put("fv", "1.0.0") }
        assertTrue(until(20) { app.destination() == "BLEFirmwareUpdateAndActivationFragment" && app.texts().contains("Quieter night mode") })
        app.tap("Обновите ПО устройства")
        assertTrue("firmware applied", until(30) { controller.info.getString("fv") == "1.1.0" })
    }

    @Test
    fun bleRemoteIsLinkedAndUnlinked() {
        startWithBleDevice { it.info.put("af", 1) } // Bedroom's controller is a cloud one (a Wi-Fi controller has no BLE remote)
        assertTrue(until(20) { controller.userAuthorized })
        app.tap("device_control_host_context_menu")
        app.tap("bs_place_control_host_ble_pult_btn")
        assertEquals("blePultFragment", app.destination())
        app.type("serialEditText", "PULT0000000077")
        app.tap("actionBtn")
        assertTrue(until(15) { controller.state.optString("pId") == "PULT0000000077" })
        assertTrue(app.texts(), until(5) { app.find("unlinkBtn") != null })
        app.tap("unlinkBtn")
        assertTrue(until(15) { controller.state.optString("pId") == "" })
    }

    @Test
    fun bleRemoteLinkingWaitsForTheWholeSerial() {
        startWithBleDevice { it.info.put("af", 1) }
        assertTrue(until(20) { controller.userAuthorized })
        app.tap("device_control_host_context_menu")
        app.tap("bs_place_control_host_ble_pult_btn")
        assertTrue(app.texts(), until(5) { app.texts().contains("Далее") }) // no remote linked yet
        assertFalse("Далее with an empty serial", app.find("actionBtn")!!.isEnabled)
    }

    @Test
    fun bleScanHandsTheChosenControllerToDeviceCreation() {
        app = dashboardApp()
        controller = app.bleControllers.getValue("ELX101A") // the start brought the seed's controllers in range
        app.openTypeSelection()
        app.tap("WiFi контроллер Elnobex")
        app.type("bcd_title_edit_text", "Kitchen")
        app.tap("bcd_add_button")
        app.tap("device_creation_chose_brand_layout"); app.tap("Elnobex")
        app.tap("device_creation_chose_ser_layout"); app.tap("Home")
        app.tap("device_creation_chose_model_layout"); app.tap("EH-09")
        app.tap("device_creation_next")
        app.tap("device_creation_next_to_step_3")
        assertEquals("placeCreationManualFragment", app.destination())
        // This phone runs with animations on: with them off, Lottie ends each part of the search animation at
        // once and the screen's end listener starts the next part inside that call, without end.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        // The search animation loops until the search ends: frames come only as the test's clock moves (an
        // unpaused Choreographer moves the clock itself on each frame, so one looper idle would never end).
        ShadowChoreographer.setPaused(true)
        app.tap("m_device_creation_search_devices")
        assertEquals("BLEScanFragment", app.destination())
        // The search lasts 3 s; both controllers are listed by their serial (the advertised name): the one of the
        // Living room and the new one.
        assertTrue(app.texts(), until(10) { app.texts().contains("ELX101A") && app.texts().contains("ElnobexA1B2C3") })
        until(4) { false } // the user reads the list while the search animation ends and the found one starts
        app.tap("ElnobexA1B2C3")
        assertEquals("placeCreationManualFragment", app.destination())
        assertEquals("ElnobexA1B2C3", (app.find("m_device_creation_serial_et") as EditText).text.toString())
    }

    /** The owner has bought an unlimited V2 subscription for device 102 (billing answers unpaid until then). */
    private fun paidUnlimited(a: AppDriver) = a.onServer {
        it.byId("devices", 102).getAsJsonObject("tarificationInfo").getAsJsonObject("subscriptionInfo").addProperty("isUnlimited", true)
    }

    @Test
    fun controllerActivationStopsAtTheLicenceServersRefusal() {
        // ELX102B is not activated (af 0); a paid tarification of device 102 lets it be activated.
        startWithBleDevice(before = ::paidUnlimited) { it.state.put("curTemp", 27) }
        assertTrue(app.texts(), until(20) { app.texts().contains("27") && app.texts().contains("Активируйте устройство") })
        app.tap("sub_popup_action_btn")
        assertEquals("BLEFirmwareUpdateAndActivationFragment", app.destination())
        assertTrue(until(10) { app.server.requests().any { it.startsWith("GET /api/v4/devices/102/activationKey") } })
        assertTrue(app.texts(), until(10) { app.texts().contains("Ключ активации не выдан") })
        assertFalse("no activation key written", controller.commands.any { it.contains("\"t\":3") })
        assertEquals(0, controller.info.getInt("af"))
    }

    @Test
    fun pendingV2TarificationPacketIsFetchedWrittenAndConfirmed() {
        // ELX102B is activated here; the owner has bought a packet (PKT-102-1) that the controller has not applied yet.
        startWithBleDevice(before = { a ->
            a.onServer {
                it.map("bleControllers").getAsJsonObject("ELX102B").getAsJsonArray("packets").add("PKT-102-1")
                it.byId("devices", 102).getAsJsonObject("tarificationInfo").addProperty("hasUnsyncedTransactions", true)
            }
        }) {
            it.info.put("af", 1); it.state.put("curTemp", 27)
        }
        assertTrue(until(20) { controller.userAuthorized })
        assertTrue(app.texts(), until(20) { app.server.requests().any { it.startsWith("PUT /api/v4/devices/102/tarification/v2/packets") } })
        assertTrue(app.server.requests().any { it.startsWith("GET /api/v4/devices/102/tarification/v2/packets/activation-key") })
        assertTrue(controller.commands.any { it.contains("\"t\":8") && it.contains("PKT-102-1") })
        assertTrue(synchronized(app.server) { app.server.state().getAsJsonObject("bleControllers").getAsJsonObject("ELX102B").getAsJsonArray("packets").isEmpty })
        assertTrue(app.texts(), until(10) { app.texts().contains("27") })
    }
}
