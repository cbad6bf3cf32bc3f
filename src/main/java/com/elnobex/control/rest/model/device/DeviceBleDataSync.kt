/*
 * BLE sync payload with an optional pult version and tarification info.
 */
package com.elnobex.control.rest.model.device

data class DeviceBleDataSync(
    val pultVersion: Int?,
    val tarificationInfo: DeviceTarificationInfoSync?
)
