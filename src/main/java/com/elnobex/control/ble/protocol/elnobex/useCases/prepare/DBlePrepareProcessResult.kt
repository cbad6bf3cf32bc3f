/*
 * Closed set of the four outcomes a BLE prepare step can report; a `when` over it needs no else
 * branch.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases.prepare

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview

sealed class DBlePrepareProcessResult() {
    data class UpdateRequired(val place: UIPlacePreview) : DBlePrepareProcessResult()
    data class ReadyToControl(val place: UIPlacePreview) : DBlePrepareProcessResult()
    /**
     * The error is nullable, so a BLE failure can be reported without a BLEError.
     */
    data class BleError(val error: BLEError?) : DBlePrepareProcessResult()
    data class ServerError(val error: UIError) : DBlePrepareProcessResult()
}
