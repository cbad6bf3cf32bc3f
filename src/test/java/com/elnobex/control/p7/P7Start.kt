package com.elnobex.control.p7

import android.content.Context
import com.elnobex.control.AppDriver
import org.robolectric.RuntimeEnvironment

private fun signIn() {
    RuntimeEnvironment.getApplication().getSharedPreferences("JORA", Context.MODE_PRIVATE).edit()
        .putString("token", "Bearer seed-token-1")
        .putBoolean("isLoading", false)
        .putLong("KEY_SELECTED_BUILDING_ID", 11L)
        .commit()
}

/** A signed-in start (seed user 1, building 11 selected): the app opens on the dashboard. */
fun signedInApp(): AppDriver = AppDriver().also { signIn() }.start()

/** A copy of the server's stored object with this id in the state array [arr]. */
fun AppDriver.stored(arr: String, id: Long) = synchronized(server) { server.byId(arr, id)?.deepCopy() }
