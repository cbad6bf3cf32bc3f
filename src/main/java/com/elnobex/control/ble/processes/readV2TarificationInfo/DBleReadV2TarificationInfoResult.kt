/*
 * Wraps the outcome of a tarification info read for IBLEProcessResult, carrying the
 * DBLETarificationInfo only when the caller supplies it.
 */
package com.elnobex.control.ble.processes.readV2TarificationInfo

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo

data class DBleReadV2TarificationInfoResult(val success: Boolean, val tarificationInfo: DBLETarificationInfo? = null, var failReason: BLEError? = null): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    /**
     * failReason is read on every access, so a value assigned after construction shows up here.
     */
    override val error: BLEError? get() {
        return failReason
    }
}
