/*
 * Holds the outcome of the activation process: the success flag and failure reason, exposed
 * through IBLEProcessResult, plus the parsed DBLEDeviceInfo on success.
 */
package com.elnobex.control.ble.processes.activation

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo

class DBLEDeviceActivationProcessResult(
    val success: Boolean,
    val deviceInfo: DBLEDeviceInfo? = null,
    val failReason : BLEError? = null
) : IBLEProcessResult {

    override val error: BLEError? get() {
        return failReason
    }

    override fun success(): Boolean {
        return success
    }

}
