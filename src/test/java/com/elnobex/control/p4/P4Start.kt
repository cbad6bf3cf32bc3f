package com.elnobex.control.p4

import android.os.Looper
import com.elnobex.control.AppDriver
import com.elnobex.control.p2.dashboardApp
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Signed in as user 1 on the dashboard; device [id] (101 "Living room" or 102 "Bedroom"; [type]) is controlled over
 * BLE by its controller (ELX101A, ELX102B), the one the start brought in range ([configure] sets its state first).
 * The seed's 102 can be switched to BLE control by its owner; here the device record starts under it. [before] acts on
 * the server's state before the app starts.
 */
fun bleApp(type: String = "DEFAULT", configure: (BlePeripheral) -> Unit = {}, id: Long = 101, before: (AppDriver) -> Unit = {}): Pair<AppDriver, BlePeripheral> {
    lateinit var serial: String
    val app = dashboardApp { a ->
        before(a)
        val d = a.server.byId("devices", id)
        serial = d.get("serial").asString
        d.addProperty("deviceControlType", "LOCAL_BLE")
        d.addProperty("deviceType", type)
        d.addProperty("isBle", true)
        d.addProperty("bleAuthToken", a.server.state().getAsJsonObject("bleControllers").getAsJsonObject(serial).get("authToken").asString)
        d.addProperty("latestFirmwareVersion", "1.1.0")
        d.getAsJsonObject("features").addProperty("canControlByBle", true)
    }
    val controller = app.bleControllers.getValue(serial).also(configure)
    controller.refresh()
    return app to controller
}

/**
 * Lets time pass on the main looper (the BLE actions posted with a delay, the controller's advertising) and
 * on the clock (the app's BLE queue and its server calls run on real threads) until [done] holds, for up to
 * [seconds] real seconds.
 */
fun AppDriver.until(seconds: Int, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }
    settle()
    return done()
}
