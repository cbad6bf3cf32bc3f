/*
 * Holds the device search timeout and the action strings used to start and stop the BLE service
 * and to connect to GATT.
 */
package com.elnobex.control.ble

object BLEConstants {
    const val DEVICE_SEARCH_TIMEOUT: Long = 3000
    const val ACTION_START_BLE_SERVICE = "START_BLE_SERVICE"
    const val ACTION_STOP_BLE_SERVICE = "STOP_BLE_SERVICE"
    const val ACTION_CONNECT_GATT = "CONNECT_TO_GATT"
}
