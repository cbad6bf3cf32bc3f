/*
 * Reports a firmware update outcome through IBLEProcessResult as a success flag plus an optional
 * failure reason that can be reassigned after construction.
 */
package com.elnobex.control.ble.processes.firmwareUpdate

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class FirmwareUpdateProcessResult(val success: Boolean, var failReason: BLEError? = null): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    override val error: BLEError? get() {
        return failReason
    }
}
