package com.elnobex.control.dashboard

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.google.gson.JsonObject

/** A signed-in start (seed user 1, token seed-token-1, building 11 selected): the app opens on the dashboard. */
fun dashboardApp(token: String = "seed-token-1", before: (AppDriver) -> Unit = {}): AppDriver {
    val app = AppDriver()
    before(app)
    val context = RuntimeEnvironment.getApplication()
    // The test device runs with animations off, so the splash does not wait for its animation loop.
    android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    context.getSharedPreferences("JORA", Context.MODE_PRIVATE).edit()
        .putString("token", "Bearer $token")
        .putBoolean("isLoading", false)
        .putLong("KEY_SELECTED_BUILDING_ID", 11L)
        // the feature help of the remote, the presets and geolocation already seen
        .putBoolean("device_control_on", false).putBoolean("fast_command_on", false).putBoolean("geo_settings_on", false)
        .commit()
    app.start()
    // The dashboard's feature help opens over it the first time: the user closes it.
    app.closeFeatureHelp(8000)
    // settle() takes a loading screen that does not change for a moment as settled; wait for the content.
    app.waitFor { app.texts().isNotEmpty() }
    return app
}

/** A copy of the stored object with this id in the server's state array [arr]. */
fun AppDriver.stored(arr: String, id: Long): JsonObject? = synchronized(server) { server.byId(arr, id)?.deepCopy() }

/** Changes the server's state under its lock. */
fun AppDriver.onServer(change: (standin.StandInServer) -> Unit) = synchronized(server) { change(server) }

/** Closes the feature help that a screen opens over itself the first time, if it opens within [millis]. */
fun AppDriver.closeFeatureHelp(millis: Long = 3000) {
    if (waitFor(millis) { destination() == "onBoardingHelperFragment" }) tap("helper_on_boarding_close_btn")
}

/** Waits (idling the main looper) until [cond] holds or the time is over. */
fun AppDriver.waitFor(millis: Long = 8000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        settle(300)
        if (cond()) return true
    }
    return cond()
}
