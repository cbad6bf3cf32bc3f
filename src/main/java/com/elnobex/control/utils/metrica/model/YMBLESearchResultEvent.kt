/*
 * Pairs a BLE search result with the number of devices found, which is zero unless given.
 */
package com.elnobex.control.utils.metrica.model

data class YMBLESearchResultEvent(
    val devicesCount: Int = 0,
    val result: YMBaseHTTPResult
)
