/*
 * Adds a debug helper to BluetoothGatt that logs each service with its characteristic UUIDs. The
 * class has no members.
 */
package com.elnobex.control.ble.core

import android.bluetooth.BluetoothGatt
import android.util.Log

class BLEExtensions

fun BluetoothGatt.printGattTable() {
    // The service list stays empty until discovery completes, so this logs a hint and returns.
    if (this.services.isEmpty()) {
        Log.d("BLEService", "No service and characteristic available, call discoverServices() first?")
        return
    }
    this.services.forEach { service ->
        val characteristicsTable = service.characteristics.joinToString(
            separator = "\n|--",
            prefix = "|--"
        ) { it.uuid.toString() }
        Log.d("BLEService", "\nService ${service.uuid}\nCharacteristics:\n$characteristicsTable")
    }

}
