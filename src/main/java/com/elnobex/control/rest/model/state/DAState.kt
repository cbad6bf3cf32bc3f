/*
 * Checks a device state and returns the first error found, or null when the state is valid.
 */
package com.elnobex.control.rest.model.state

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class DAState(
    val isOn: Boolean?,
    val info: DAStateInfo?
) {

    fun valid(): IncorrectFormatError? {

        if (isOn == null)
            return IncorrectFormatError("state.isOn == null")

        // When isOn is false, info is not checked, so it may be null or invalid.
        if (isOn == true) {
            if (info == null)
                return IncorrectFormatError("state.info == null")

            val infoError = info.valid()
            if (infoError != null)
                return infoError
        }

        return null
    }
}
