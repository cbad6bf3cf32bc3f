package com.elnobex.control.signIn

import android.content.Context
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.waitFor
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment

/** The app's stored preferences ("JORA"). */
fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("JORA", Context.MODE_PRIVATE)

/** A first run: nothing stored, the server as seeded (after [change]). */
fun newUserApp(change: (standin.StandInServer) -> Unit = {}): AppDriver =
    AppDriver().also { it.onServer(change) }.start()

/** Seed user 1 signed in before (token seed-token-1, onboarding and help already seen). */
fun signedInApp(helpSeen: Boolean = true, change: (standin.StandInServer) -> Unit = {}): AppDriver {
    val app = AppDriver().also { it.onServer(change) }
    prefs().edit().putString("token", "Bearer seed-token-1").putBoolean("isLoading", false)
        .putBoolean("dashboard_on", !helpSeen).commit()
    return app.start()
}

/** The stored user [id] on the server. */
fun AppDriver.user(id: Long): JsonObject = synchronized(server) { server.byId("users", id)!!.deepCopy() }

/** A new user's first dashboard opens its feature help over it; the user closes the help and is on the dashboard. */
fun AppDriver.closesTheDashboardHelp(): Boolean {
    if (!waitFor { destination() == "onBoardingHelperFragment" }) return false
    tap("helper_on_boarding_close_btn")
    return waitFor { destination() == "placeDashboardFragment" }
}

/** Settles until [ok] holds or [seconds] have passed (the splash plays its animation loop first, as on a phone). */
fun AppDriver.waitFor(seconds: Int = 20, ok: () -> Boolean): Boolean = waitFor(seconds * 1000L, ok)

/** From a first run to the SMS code screen of [phone] (digits after +7). */
fun AppDriver.toCodeScreen(phone: String = "9001234567") {
    check(waitFor { destination() == "applicationOnBoardingFragment" }) { "no onboarding: " + destination() }
    tap("firstStartOnBoardingSkipBtn")
    type("phone", "+7$phone")
    tap("authCheckActionButton")
}
