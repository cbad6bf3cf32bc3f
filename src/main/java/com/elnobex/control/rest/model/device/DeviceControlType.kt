/*
 * Enumerates two device control modes, each with a title and a separate metricaTitle.
 */
package com.elnobex.control.rest.model.device

enum class DeviceControlType(val title: String, val metricaTitle: String) {
    /**
     * Here metricaTitle differs from title, unlike LOCAL_BLE where both are "BLE".
     */
    SERVER(title = "Сервер", metricaTitle = "Wi-Fi"),
    LOCAL_BLE(title = "BLE", metricaTitle = "BLE")
}
