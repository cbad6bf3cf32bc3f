/*
 * Reports whether a device is BLE and whether it can be BLE-controlled; valid() only requires
 * isBle.
 */
package com.elnobex.control.rest.model.device

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class CheckDeviceResult(
    val isBle: Boolean?,
    val canControlByBle: Boolean?
) {
    /**
     * Returns null once isBle is set, even when canControlByBle is still null.
     */
    fun valid(): IncorrectFormatError? {
        if (isBle == null) return IncorrectFormatError("isBle flag is null")
        return null
    }
}
