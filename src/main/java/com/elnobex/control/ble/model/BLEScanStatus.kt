/*
 * Lists the states a BLE scan can be in, as singleton objects with no data.
 */
package com.elnobex.control.ble.model

sealed class BLEScanStatus{
    object ScanError: BLEScanStatus()
    object MissingPermissions: BLEScanStatus()
    object BluetoothDisabled: BLEScanStatus()
    object Scanning: BLEScanStatus()
    object ReadyForScan: BLEScanStatus()
}
