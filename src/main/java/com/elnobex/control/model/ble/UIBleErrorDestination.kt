/*
 * Names the screen from which a BLE error dialog was opened.
 */
package com.elnobex.control.model.ble

enum class UIBleErrorDestination {

    FROM_DEVICE_CREATE_CONFIRMATION,

    FROM_DEVICE_CONTROL,

    FROM_SCAN

}
