/*
 * Tells whether network selection serves device creation or a Wi-Fi change.
 */
package com.elnobex.control.placeCreation.selectNetwork

enum class WiFiConfigurationType {
    FOR_DEVICE_CREATION, FOR_WIFI_CHANGE
}
