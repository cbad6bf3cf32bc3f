package com.elnobex.control.bleControl

import android.os.Looper
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.dashboardApp
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.BlePeripheral

/**
 * Signed in as user 1 on the dashboard, the owner opens the seed's device 102 "Bedroom" (its controller ELX102B in range
 * of the phone since the start; [configure] sets the controller's state first) and switches it to local Bluetooth LE
 * control from device control's options. [before] acts on the server's state before the app starts.
 */
fun bleApp(configure: (BlePeripheral) -> Unit = {}, before: (AppDriver) -> Unit = {}): Pair<AppDriver, BlePeripheral> {
    val app = dashboardApp(before = before)
    val controller = app.bleControllers.getValue("ELX102B").also(configure)
    // A start that fails leaves no link or app behind for the next test (its tearDown has neither).
    try {
        controller.refresh()
        app.tap("dashboard_group_and_place_title") // all places: Bedroom is not pinned to the dashboard
        app.tap("Bedroom")
        app.tap("device_control_host_context_menu")
        app.tap("bs_place_control_host_local_control_btn")
        app.tap("Продолжить")
    } catch (e: Throwable) {
        runCatching { controller.uninstall() }
        app.close()
        throw e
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
