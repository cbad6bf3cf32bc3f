/*
 * Setup channels; getConnectionMethod in the use case returns only BLE or WIFI.
 */
package com.elnobex.control.ui.useCases

enum class DeviceCreationProtocol {
    BLE,
    WIFI,
    MANUAL
}
