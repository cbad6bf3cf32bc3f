/*
 * Outcome of the package confirmation read: a success flag, the decoded payload on success, and a
 * mutable failure reason exposed as error.
 */
package com.elnobex.control.ble.processes.writePackageWithConfiramation

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class DBLEReadPackageConfirmationProcessResult(
    val success: Boolean,
    val payload: String? = null,
    var failReason: BLEError? = null
) : IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    override val error: BLEError? get() {
        return failReason
    }
}
