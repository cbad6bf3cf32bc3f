package com.elnobex.control.p4

import android.os.Looper
import com.elnobex.control.AppDriver
import com.elnobex.control.p2.dashboardApp
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Signed in as user 1 on the dashboard; device [id] (101 "Living room" or 102 "Bedroom"; [type]) is controlled over
 * BLE by its controller (ELX101A, ELX102B), the stand-in device made from the server's record of it ([record] may
 * change the device's copy first).
 */
fun bleApp(type: String = "DEFAULT", record: (JsonObject) -> Unit = {}, configure: (BlePeripheral) -> Unit = {}, id: Long = 101): Pair<AppDriver, BlePeripheral> {
    lateinit var controller: BlePeripheral
    val app = dashboardApp { a ->
        val d = a.server.byId("devices", id)
        val serial = d.get("serial").asString
        val ctl = a.server.state().getAsJsonObject("bleControllers").getAsJsonObject(serial).deepCopy().also(record)
        d.addProperty("deviceControlType", "LOCAL_BLE")
        d.addProperty("deviceType", type)
        d.addProperty("isBle", true)
        d.addProperty("bleAuthToken", ctl.get("authToken").asString)
        d.addProperty("latestFirmwareVersion", "1.1.0")
        d.getAsJsonObject("features").addProperty("canControlByBle", true)
        controller = BlePeripheral(serial, ctl).also(configure).install(RuntimeEnvironment.getApplication())
    }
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
