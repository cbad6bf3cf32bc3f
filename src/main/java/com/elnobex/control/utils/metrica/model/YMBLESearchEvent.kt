/*
 * Holds the launch type of a BLE device search for metrics reporting.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.utils.metrica.enums.YMBLESearchLaunchType

data class YMBLESearchEvent(
    val launchType: YMBLESearchLaunchType
)
