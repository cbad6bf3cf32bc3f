/*
 * Copies isOn, functionId, value and parameters from a DeviceFunctionControl into a control
 * request whose pult must be filled in separately before validation.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

class FunctionVirtualControl(function: DeviceFunctionControl) {
    var isOn: Boolean? = null
    var functionId: Long? = null

    var parameters: Any? = null
    var value: Int? = null
    var pult: ArrayList<FunctionBlock>? = null

    init {
        isOn = function.isOn
        functionId = function.functionId
        value = function.value
        parameters = function.parameters
    }

    /**
     * Returns the first problem found, or null when isOn and functionId are set and pult has a
     * block.
     */
    fun valid(): IncorrectFormatError? {
        if (isOn == null || functionId == null)
            return IncorrectFormatError("FunctionControlBasic: isOn or functionId is null")

        // The constructor never sets pult, so callers must assign it before calling valid.
        if (pult.isNullOrEmpty())
            return IncorrectFormatError("FunctionControlBasic: pult is null or empty")
        return null
    }
}
