package com.elnobex.control.p6

import android.content.Context
import com.elnobex.control.AppDriver
import org.robolectric.RuntimeEnvironment

/** A signed-in start for part P6's tests: the seed's token in "JORA", onboarding already seen. */
fun signedIn(token: String = "seed-token-1"): AppDriver {
    val app = AppDriver()
    RuntimeEnvironment.getApplication().getSharedPreferences("JORA", Context.MODE_PRIVATE).edit()
        .putString("token", "Bearer $token").putBoolean("isLoading", false).commit()
    return app.start()
}

/** Sends one request to the stand-in server as the given seed token (used to set up what another user does). */
fun AppDriver.asUser(token: String, method: String, path: String, body: String? = null): String {
    val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
}
