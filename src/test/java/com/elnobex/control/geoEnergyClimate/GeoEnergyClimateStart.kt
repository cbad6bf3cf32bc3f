package com.elnobex.control.p7

import com.elnobex.control.AppDriver
import com.elnobex.control.p2.dashboardApp
import com.elnobex.control.p2.waitFor

/** A signed-in start (seed user 1, building 11 selected): the app opens on the dashboard (p2's start), devices shown. */
fun signedInApp(): AppDriver = dashboardApp().also { app -> app.waitFor { app.find("Living room") != null } }
