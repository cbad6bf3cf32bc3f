/*
 * Holds the outcome of the auth-token write: the success flag and an optional failure reason,
 * exposed through IBLEProcessResult.
 */
package com.elnobex.control.ble.processes.authToken

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class DBLEDeviceWriteAuthTokenProcessResult(
    val success: Boolean,
    val failReason : BLEError? = null
): IBLEProcessResult {

    override val error: BLEError? get() {
        return failReason
    }

    override fun success(): Boolean {
        return success
    }

}
