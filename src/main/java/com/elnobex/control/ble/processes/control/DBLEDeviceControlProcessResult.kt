/*
 * Carries a control write's outcome: a success flag and an optional BLE error, kept mutable as
 * failReason and exposed as error.
 */
package com.elnobex.control.ble.processes.control

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult

class DBLEDeviceControlProcessResult(
    val success: Boolean,
    var failReason: BLEError? = null
) : IBLEProcessResult {
    override fun success(): Boolean = success

    override val error: BLEError?
        get() = failReason
}
