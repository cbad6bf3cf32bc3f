package com.elnobex.control.creation

import android.Manifest
import android.app.Application
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.dashboardApp
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in start on building 11's dashboard, as seed user 1 (its owner) or user 2 (a guest there). */
fun signedInApp(userId: Long = 1, before: (AppDriver) -> Unit = {}): AppDriver = dashboardApp("user-token-$userId") { app ->
    synchronized(app.server) { app.server.map("tokens").addProperty("user-token-$userId", userId) }
    before(app)
    // The phone lets the app use location, Wi-Fi and the camera.
    shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA
    )
}

/** A copy of the server's stored object of array [arr] matching [test]. */
fun AppDriver.storedWhere(arr: String, test: (JsonObject) -> Boolean): JsonObject? =
    synchronized(server) { server.arr(arr).map { it.asJsonObject }.firstOrNull(test)?.deepCopy() }

/** Dashboard → "+" → "add a place" in the action sheet: the device type selection. */
fun AppDriver.openTypeSelection() {
    tap("btCreateNewDashboardItems")
    tap("bs_dashboard_add_place_button")
}

/** Dashboard → type selection → title dialog → brand/series/model → second step → serial entry. */
fun AppDriver.openSerialEntry(title: String) {
    openTypeSelection()
    assertEquals("placeCreationTypeSelectionFragment", destination())
    tap("WiFi контроллер Elnobex")
    type("bcd_title_edit_text", title)
    tap("bcd_add_button")
    assertEquals("placeCreationFragment", destination())
    tap("device_creation_chose_brand_layout"); tap("Elnobex")
    tap("device_creation_chose_ser_layout"); tap("Home")
    tap("device_creation_chose_model_layout"); tap("EH-09")
    tap("device_creation_next")
    assertEquals("placeCreationSecondStepFragment", destination())
    tap("device_creation_next_to_step_3")
    assertEquals("placeCreationManualFragment", destination())
}
