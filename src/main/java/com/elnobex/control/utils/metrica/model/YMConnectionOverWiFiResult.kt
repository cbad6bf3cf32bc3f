/*
 * Records a WiFi connection outcome together with the device control interface involved.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction
import com.elnobex.control.utils.metrica.enums.YMResult

/**
 * customError and action default to null when omitted.
 */
data class YMConnectionOverWiFiResult(
    val connectionInterface: DeviceControlType,
    val result: YMResult,
    val customError: String? = null,
    val action: YMModalDialogAction? = null
)
