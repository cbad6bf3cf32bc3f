/*
 * Request body naming the control type a device should switch to.
 */
package com.elnobex.control.rest.model.device

data class ChangeDeviceControlTypeRequest(
    val deviceControlType: DeviceControlType
)
