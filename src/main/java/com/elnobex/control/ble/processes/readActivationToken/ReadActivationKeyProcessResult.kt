/*
 * Holds the outcome of a key read: a success flag, the key string when one was read, and an
 * optional failure reason.
 */
package com.elnobex.control.ble.processes.readActivationToken

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

data class ReadActivationKeyProcessResult(val success: Boolean, val key: String? = null, var failReason: BLEError? = null): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    override val error: BLEError? get() {
        return failReason
    }
}
