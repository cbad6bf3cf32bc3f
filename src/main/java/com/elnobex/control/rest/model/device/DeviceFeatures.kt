/*
 * Carries device capability flags; only canControlByBle is non-nullable.
 */
package com.elnobex.control.rest.model.device

data class DeviceFeatures(
    val canChangeWiFiFromServer: Boolean?,
    val serverTimerSupported: Boolean?,
    val canControlByBle: Boolean
)
