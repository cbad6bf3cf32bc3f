/*
 * Carries the outcome of a registration data read: a success flag, an optional key string and an
 * optional failure reason, all exposed through IBLEProcessResult.
 */
package com.elnobex.control.ble.processes.readingAuthData

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

data class ReadRegistrationDataProcessResult(val success: Boolean, val key: String? = null, var failReason: BLEError? = null): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    override val error: BLEError? get() {
        return failReason
    }
}
