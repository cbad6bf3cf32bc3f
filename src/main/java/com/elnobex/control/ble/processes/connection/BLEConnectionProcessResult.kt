/*
 * Holds a connection process's outcome: a success flag and, on failure, the BLE error exposed
 * through the error property.
 */
package com.elnobex.control.ble.processes.connection

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class BLEConnectionProcessResult(
    private val success: Boolean,
    private val failReason: BLEError? = null
) : IBLEProcessResult {
    override fun success(): Boolean = success

    override val error: BLEError?
        get() = failReason
}
