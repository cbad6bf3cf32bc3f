/*
 * A contract for results that report success and expose an optional BLEError.
 */
package com.elnobex.control.ble.model

interface IBLEProcessResult {
    val error: BLEError?
    fun success(): Boolean
}
