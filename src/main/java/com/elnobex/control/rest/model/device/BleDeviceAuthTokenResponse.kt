/*
 * Response carrying a nullable BLE auth token for a device.
 */
package com.elnobex.control.rest.model.device

data class BleDeviceAuthTokenResponse(
    val bleAuthToken: String?
)
