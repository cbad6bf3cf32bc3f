/*
 * Shares one scan setup and picks the Bluetooth permission set by Android version. The scan setup
 * pairs low-latency settings with a filter on one service UUID. hasAllBlePermissions checks the
 * permission set, and requestBLEPermissions launches a request for it through the caller's
 * launcher. The map the launcher returns is then passed to processPermissionResult.
 */
package com.elnobex.control.ble

import android.Manifest
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object BLEUtils {

    const val TAG = "BLE"

    /**
     * Low latency scans more often than the other modes and so uses more power.
     */
    val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    /**
     * Only advertisements that carry this service UUID pass the filter.
     */
    val scanFilter = ScanFilter.Builder()
        .setServiceUuid(
            ParcelUuid.fromString("6ef12f86-cda2-4cde-a7d2-967311aa5e00")
        )
        .build()

    /**
     * Android 12 (API 31, S) added runtime scan and connect permissions, so this set replaces the
     * location-based one there.
     */
    private val REQUIRED_PERMISSIONS_ANDROID_12 = mutableListOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    ).toTypedArray()

    private val REQUIRED_PERMISSIONS_ANDROID = mutableListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN
    ).toTypedArray()

    //Obtener el resultado
    fun processPermissionResult(permissions: Map<String, Boolean>): Boolean {
        permissions.forEach {
            Log.e("BLE_", "${it.key} = ${it.value}")
        }
        // Counts denied entries, so {SCAN=true, CONNECT=false} gives 1 and returns false, while an
        // empty map gives 0 and returns true.
        val count = permissions.filterValues { !it }.count()
        return count == 0
    }

    fun hasAllBlePermissions(context: Context): Boolean {
        // This uses the same SDK test as requestBLEPermissions, so the set checked here matches
        // the set requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (permission in REQUIRED_PERMISSIONS_ANDROID_12) {
                // Returns false at the first permission not granted.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        } else {
            for (permission in REQUIRED_PERMISSIONS_ANDROID) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }

        return true
    }

    fun requestBLEPermissions(resultLauncher: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultLauncher.launch(REQUIRED_PERMISSIONS_ANDROID_12)
        } else {
            resultLauncher.launch(REQUIRED_PERMISSIONS_ANDROID)
        }
    }
}
