/*
 * Holds a BLE connection attempt's outcome; error text defaults to null.
 */
package com.elnobex.control.utils.metrica.model

data class YMConnectionOverBLEResultEvent(
    val success: Boolean,
    val error: String? = null
)
