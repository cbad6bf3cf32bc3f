/*
 * Records the outcome of an access point configuration: the connection interface used, whether it
 * succeeded, and an optional dialog action that is null unless given.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction

data class YMAccessPointConfigurationResult(
    val connectionInterface: DeviceControlType,
    val success: Boolean,
    val action: YMModalDialogAction? = null
)
