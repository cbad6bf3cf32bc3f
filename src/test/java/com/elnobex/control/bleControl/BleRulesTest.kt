/*
 * Tests of the Bluetooth LE control flow: each test starts the app through bleApp with a prepared
 * controller and server state, then checks what the controller received and what the app stored or
 * showed. start keeps the app and controller in fields so tearDown can remove both even when an
 * assertion fails, and written searches the controller's received commands for one of a given "t"
 * type. Waits go through until, which advances the main looper and real time together; a wait
 * whose condition is always false only lets time pass before asserting that something did not
 * happen.
 */
package com.elnobex.control.bleControl

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothStatusCodes
import com.elnobex.control.AppDriver
import com.elnobex.control.AppStorage
import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.stored
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import standin.BlePeripheral

/** The checks the BLE jobs rest on: activation key expiry (ActivationKeyInfo.active()), the firmware's MD5, the activation flags af/at, Bluetooth turned off. */
@RunWith(RobolectricTestRunner::class)
class BleRulesTest {
    /**
     * Nullable so tearDown still runs when start throws before assigning; bleApp cleans up its own
     * failed start.
     */
    private var app: AppDriver? = null
    private var controller: BlePeripheral? = null

    @After
    fun tearDown() {
        // runCatching keeps a failing uninstall from skipping app.close().
        runCatching { controller?.uninstall() }
        app?.close()
    }

    /**
     * bleApp takes configure first, so a trailing lambda here configures the controller: start {
     * it.info.put("af", 1) } sets the controller, while start(::wifiController) { ... } passes the
     * server step as before.
     */
    private fun start(before: (AppDriver) -> Unit = {}, configure: (BlePeripheral) -> Unit = {}): AppDriver {
        val (a, c) = bleApp(configure, before)
        app = a; controller = c
        return a
    }

    /** The app brings the auth token only to a Wi-Fi controller (DEFAULT): here Bedroom's record names one. */
    private fun wifiController(a: AppDriver) = a.onServer { it.byId("devices", 102).addProperty("deviceType", "DEFAULT") }

    /**
     * Matches the raw command text, so written(9) is true once any command contains "t":9; it
     * needs start to have set controller.
     */
    private fun written(type: Int) = controller!!.commands.any { it.contains("\"t\":$type") }

    @Test
    fun anActivationKeyIsActiveOnlyWhenUnlimitedOrDated() {
        // The licence server's stand-in hands out no key, so the rule the activation rests on is checked here.
        assertTrue(ActivationKeyInfo(true, null, "K").active())
        assertTrue(ActivationKeyInfo(false, Date(), "K").active())
        // With the unlimited flag false or null and no date, the key is not active.
        assertFalse(ActivationKeyInfo(false, null, "K").active())
        assertFalse(ActivationKeyInfo(null, null, "K").active())
    }

    @Test
    fun firmwareWhoseMd5DoesNotMatchIsNotWrittenToTheController() {
        val a = start(before = {
            it.server.arr("firmwares").map { f -> f.asJsonObject }.first { f -> f.get("version").asString == "1.1.0" }
                .addProperty("md5", "00000000000000000000000000000000")
        }, configure = { it.info.put("af", 1); it.info.put("fv", "1.0.0") })
        // until returns whether the condition finally held, so this fails after 20 s if the update
        // screen never shows the 1.1.0 notes.
        assertTrue(a.until(20) { a.destination() == "BLEFirmwareUpdateAndActivationFragment" && a.texts().contains("Quieter night mode") })
        assertTrue(a.server.requests().any { it.startsWith("GET /api/v4/files/fw-main-1.1.0.bin") })
        a.tap("Обновите ПО устройства") // the button under the toolbar title of the same words
        // Waits 5 s so a transfer started by the tap would have begun before the checks below.
        a.until(5) { false }
        assertEquals("1.0.0", controller!!.info.getString("fv"))
        assertFalse("no firmware transfer started", controller!!.firmwareStarted)
    }

    @Test
    fun onlyAnActivatedControllerIsSentTheUserAuthToken() {
        // af=0 marks the controller as not activated; seeing curTemp 27 on screen shows the link
        // was up long enough for an auth write.
        val a = start(configure = { it.info.put("af", 0); it.state.put("curTemp", 27) })
        assertTrue(a.texts(), a.until(20) { a.texts().contains("27") })
        assertFalse("no user auth for af=0", written(4))
    }

    @Test
    fun aControllerThatRefusesTheUserAuthIsNotLeftReadyToControl() {
        val a = start { it.info.put("af", 1) }
        assertTrue(a.until(20) { controller!!.userAuthorized })
        // Leaving the device screen makes the next tap on Bedroom open the link and authorise
        // again.
        a.back()
        // From now on the controller refuses each write, so the user auth of the next opening fails.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(controller!!.mac)).bluetoothGatts
            .forEach { shadowOf(it).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_NOT_ALLOWED) }
        a.tap("Bedroom")
        assertTrue(a.texts(), a.until(15) { a.texts().contains("Произошла ошибка при работе с устройством по Bluetooth") })
        // The failed auth must leave place 102's ready flag false in AppStorage.
        assertFalse(AppStorage.getPlaceById(102)!!.bleDeviceInfo.isReadyToControl.get())
    }

    @Test
    fun aControllerWithoutTheAuthTokenGetsItFromTheServerBeforeControl() {
        // af=1 with at=0 is an activated controller that holds no auth token yet.
        val a = start(::wifiController) { it.info.put("af", 1); it.info.put("at", 0) }
        assertTrue(a.until(20) { controller!!.userAuthorized })
        assertTrue(written(9))
        // The controller reports at=1 once the token of the type 9 command is stored.
        assertEquals(1, controller!!.info.getInt("at"))
    }

    @Test
    fun bluetoothTurnedOffUnderLocalControlOffersControlThroughTheServer() {
        val a = start()
        // Confirms the local control chosen in bleApp reached the server before Bluetooth goes
        // off.
        assertTrue(a.until(10) { a.stored("devices", 102)!!.get("deviceControlType").asString != "SERVER" })
        a.bluetoothOff()
        assertTrue(a.texts(), a.texts().contains("Убедитесь что Bluetooth включен"))
        a.tap("Управлять через сервер")
        assertTrue(a.until(10) { a.stored("devices", 102)!!.get("deviceControlType").asString == "SERVER" })
    }

    @Test
    fun anActivationTokenTheServerDoesNotKnowGetsNoAuthToken() {
        val a = start(::wifiController) { it.activationToken = "forged-token"; it.info.put("af", 1); it.info.put("at", 0) }
        // Waits for the app's request for the auth token, then 3 s more for any write that could
        // follow it.
        a.until(10) { a.server.requests().any { r -> r.contains("save-ble-auth-token-command") } }
        a.until(3) { false }
        assertFalse(written(9))
        assertFalse(controller!!.userAuthorized)
        // Nothing was written, so at keeps its value 0.
        assertEquals(0, controller!!.info.getInt("at"))
    }
}
