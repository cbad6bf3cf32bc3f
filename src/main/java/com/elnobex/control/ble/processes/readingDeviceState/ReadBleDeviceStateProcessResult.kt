/*
 * Reports a device state read, holding the state both as a DBLEDeviceState object and as a
 * JSONObject, either of which may be null.
 */
package com.elnobex.control.ble.processes.readingDeviceState

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import org.json.JSONObject

data class ReadBleDeviceStateProcessResult(val success: Boolean, val state: DBLEDeviceState? = null, val stateAsJson: JSONObject? = null, var failReason: BLEError? = null): IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }

    /**
     * failReason is a var, so this getter returns whatever was last assigned to it.
     */
    override val error: BLEError? get() {
        return failReason
    }
}
