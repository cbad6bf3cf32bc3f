/*
 * Holds device fields and checks them: valid() returns an IncorrectFormatError for the first field
 * that fails, or null when all pass, and activated() reports whether af is 1.
 */
package com.elnobex.control.ble.protocol.elnobex.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class DBLEDeviceInfo(
    val fv: String?,
    val ft: String?,
    val fp: String?,
    val rk: String?,
    val af: Int?,
    val at: Int?
) {
    fun valid(): IncorrectFormatError? {
        if (fv.isNullOrEmpty()) return IncorrectFormatError("Firmware version is null")
        if (ft.isNullOrEmpty()) return IncorrectFormatError("Firmware type is null")
        if (fp.isNullOrEmpty()) return IncorrectFormatError("Firmware partition name is null")
        if (rk.isNullOrEmpty()) return IncorrectFormatError("Registration key is null or empty")
        // af must be exactly 0 or 1, so a value such as 2 or -1 fails here; at is not checked at
        // all.
        if (af == null || af > 1 || af < 0)
            return IncorrectFormatError("Activation flag is null or incorrect")
        return null
    }

    fun activated(): Boolean {
        af?.let {
            if (it == 1) {
                return true
            }
        }
        return false
    }
}
