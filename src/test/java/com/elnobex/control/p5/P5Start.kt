package com.elnobex.control.p5

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.elnobex.control.ble.core.DBLEService
import org.robolectric.Robolectric
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.elnobex.control.AppDriver
import com.elnobex.control.qrCodeScanner.QrCodeScanFragment
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/** A signed-in start on building 11's dashboard, as seed user 1 (owner) or, with token-2, user 2 (a guest there). */
fun signedInApp(userId: Long = 1): AppDriver {
    val app = AppDriver()
    val token = "p5-token-$userId"
    synchronized(app.server) { app.server.map("tokens").addProperty(token, userId) }
    val ctx: Context = RuntimeEnvironment.getApplication()
    ctx.getSharedPreferences("JORA", Context.MODE_PRIVATE).edit()
        .putString("token", "Bearer $token")
        .putBoolean("isLoading", false)
        .putLong("KEY_SELECTED_BUILDING_ID", 11L)
        .commit()
    // The phone lets the app use location, Wi-Fi and the camera.
    shadowOf(ctx as Application).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA
    )
    // The host runs the app's BLE service for MainActivity's bindService.
    val svc = Robolectric.buildService(DBLEService::class.java).create().get()
    shadowOf(ctx as Application).setComponentNameAndServiceForBindService(
        ComponentName(ctx, DBLEService::class.java), svc.onBind(Intent(ctx, DBLEService::class.java)))
    return app.start()
}

/** A copy of the server's stored object of array [arr] matching [test]. */
fun AppDriver.storedWhere(arr: String, test: (JsonObject) -> Boolean): JsonObject? =
    synchronized(server) { server.arr(arr).map { it.asJsonObject }.firstOrNull(test)?.deepCopy() }

/** A view of the latest plain dialog (AlertDialog, BottomSheetDialog), which the driver's search does not reach. */
fun AppDriver.dialogView(idName: String): View {
    val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
    val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
    return dialog.findViewById(id) ?: throw AssertionError("no $idName in the dialog")
}

fun AppDriver.tapInDialog(idName: String) { dialogView(idName).performClick(); settle() }

fun AppDriver.typeInDialog(idName: String, text: String) { (dialogView(idName) as EditText).setText(text); settle() }

/** The texts of the latest plain dialog. */
fun AppDriver.dialogTexts(): String {
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
    fun walk(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
        else -> emptyList()
    }
    return walk(dialog.window!!.decorView).filter { it.isNotBlank() }.joinToString(" | ")
}

/** The system grants the network WifiUtils asked for: the phone has joined the controller's access point. */
fun AppDriver.joinRequestedNetwork() {
    val cm = activity.getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith("com.thanosfisherman") }
        .forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
    settle()
}

/**
 * Stand-in for the camera behind the QR scanner: hands [text] to the callback the scanner registered
 * with decodeContinuous, as a decoded frame would.
 */
fun AppDriver.scanCode(text: String) {
    val host = activity.supportFragmentManager.fragments.first()
    val scanner = host.childFragmentManager.fragments.filterIsInstance<QrCodeScanFragment>().single()
    val view: BarcodeView = scanner.barcodeView.barcodeView
    val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
    val callback = field.get(view) as BarcodeCallback? ?: throw AssertionError("the scanner is not decoding")
    callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    settle()
}

/** Taps the view of the latest plain dialog whose text is [text] (or the nearest clickable parent). */
fun AppDriver.tapTextInDialog(text: String) {
    val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
    fun find(v: View): View? = when {
        v is android.widget.TextView && v.text.toString().trim() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(dialog.window!!.decorView) ?: throw AssertionError("no \"$text\" in the dialog: ${dialogTexts()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    settle()
}
