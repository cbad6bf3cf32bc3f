/*
 * Pairs a place preview with a firmware-update-required flag that defaults to false.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.model.device.UIPlacePreview

class DeviceControlState(
    val place: UIPlacePreview,
    val firmwareUpdateRequired : Boolean = false
)
