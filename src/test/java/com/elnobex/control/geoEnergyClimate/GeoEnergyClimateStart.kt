package com.elnobex.control.geoEnergyClimate

import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.dashboardApp
import com.elnobex.control.dashboard.waitFor

/** A signed-in start (seed user 1, building 11 selected): the app opens on the dashboard (p2's start), devices shown. */
fun signedInApp(): AppDriver = dashboardApp().also { app -> app.waitFor { app.find("Living room") != null } }
