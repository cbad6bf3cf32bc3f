/*
 * Basic function control state that can report its first format problem and make a copy of itself.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

/**
 * Basic function control state.
 */
data class FunctionControlBasic(
    /**
     * The state of function: on = true, off = false.
     */
    val isOn: Boolean?,

    /**
     * Card indetificator.
     */
    val functionId: Long?,

    val value: Int?,

    /**
     * Additional function parameters.
     */
    val parameters: FunctionParameters?
) {

    fun valid(): IncorrectFormatError? {

        // isOn and functionId are required, value is never checked, and parameters are validated
        // only when they are present.
        if (isOn == null || functionId == null) {
            return IncorrectFormatError("FunctionControlBasic: isOn or functionId is null")
        }
        parameters?.let { parameters ->
            parameters.valid()?.let { error ->
                return error
            }
        }

        return null
    }

    /**
     * Copies each field, calling clone() on parameters when they are not null.
     */
    fun clone() = FunctionControlBasic(
        isOn,
        functionId,
        value,
        parameters?.clone()
    )

}
