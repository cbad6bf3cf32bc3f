/*
 * Records whether creating a device on the server succeeded, with its control type and network
 * setup.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.utils.metrica.enums.YMEventProperty

/**
 * Only error is optional, defaulting to null.
 */
data class YMDeviceCreationOnServerResultEvent(
    val controlType: DeviceControlType,
    val withNetworkConfiguration: Boolean,
    val networkConfigurationType: YMEventProperty,
    val success: Boolean,
    val error: String? = null
)
