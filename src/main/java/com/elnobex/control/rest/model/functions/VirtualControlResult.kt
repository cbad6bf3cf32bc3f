/*
 * Pairs a device state with the list of function blocks returned for a virtual control.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.state.DAState

data class VirtualControlResult(
    val state: DAState?,
    val pult: ArrayList<FunctionBlock>?
) {
    /**
     * Always returns null, so every instance passes validation.
     */
    fun valid(): IncorrectFormatError? {
        return null
    }
}
