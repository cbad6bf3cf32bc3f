/*
 * Sealed set of three connection states, each a data-free singleton object.
 */
package com.elnobex.control.ble.core

sealed class BLEDeviceStatus {
    object CONNECTED : BLEDeviceStatus()
    object READY : BLEDeviceStatus()
    object DISCONNECTED : BLEDeviceStatus()
}
