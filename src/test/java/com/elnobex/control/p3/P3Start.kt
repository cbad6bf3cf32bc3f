package com.elnobex.control.p3

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.google.gson.JsonObject

/** A signed-in start (seed user 1, building 11 selected) on the building's dashboard. */
fun signedInApp(): AppDriver {
    val app = AppDriver()
    RuntimeEnvironment.getApplication().getSharedPreferences("JORA", Context.MODE_PRIVATE).edit()
        .putString("token", "Bearer seed-token-1")
        .putBoolean("isLoading", false)
        .putLong("KEY_SELECTED_BUILDING_ID", 11L)
        .commit()
    return app.start()
}

/** The stored object of the server's state array [arr] with this id. */
fun AppDriver.stored(arr: String, id: Long): JsonObject? = synchronized(server) { server.byId(arr, id)?.deepCopy() }

/** The latest plain dialog (AlertDialog, BottomSheetDialog), which the driver's view search does not reach. */
private fun AppDriver.dialogView(idName: String): android.view.View {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
    val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
    return dialog.findViewById(id) ?: throw AssertionError("no $idName in the dialog")
}

fun AppDriver.tapInDialog(idName: String) { dialogView(idName).performClick(); settle() }

fun AppDriver.typeInDialog(idName: String, text: String) {
    (dialogView(idName) as android.widget.EditText).setText(text); settle()
}
