/*
 * Nullable brand, seria and model strings that identify a device.
 */
package com.elnobex.control.rest.model

data class DeviceInfo(
    val brand: String?,
    val seria: String?,
    val model: String?
)
