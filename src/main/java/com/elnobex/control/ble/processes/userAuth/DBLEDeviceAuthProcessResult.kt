/*
 * Holds the outcome of the authorization process, exposing its success flag and optional failure
 * reason through IBLEProcessResult.
 */
package com.elnobex.control.ble.processes.userAuth

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class DBLEDeviceAuthProcessResult(
    val success: Boolean,
    val failReason: BLEError? = null
): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }
    override val error: BLEError? get() {
        return failReason
    }
}
