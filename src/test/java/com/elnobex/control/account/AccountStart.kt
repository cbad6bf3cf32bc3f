package com.elnobex.control.account

import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.dashboardApp

/** A signed-in start for the account tests (the dashboard start: the seed's token, building 11 selected, animations off). */
fun signedIn(token: String = "seed-token-1", before: (AppDriver) -> Unit = {}): AppDriver = dashboardApp(token, before)

/** Sends one request to the stand-in server as the given seed token (used to set up what another user does). */
fun AppDriver.asUser(token: String, method: String, path: String, body: String? = null): String {
    val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
}
