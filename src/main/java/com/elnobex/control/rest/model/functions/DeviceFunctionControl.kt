/*
 * Holds the control state for one function: its id, on/off flag, optional integer value and
 * optional parameters. It is built either from an IFunction card through its extension properties,
 * or from an id and flag, optionally with comfort-sleep parameters. Fields a constructor doesn't
 * receive are set to null.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.functions.additionalParameters
import com.elnobex.control.model.functions.identifier
import com.elnobex.control.model.functions.isOn
import com.elnobex.control.model.functions.value
import com.elnobex.control.rest.model.comfortSleep.FunctionComfortSleepParameters

/**
 * Function control state built from a function card or from explicit values.
 */
class DeviceFunctionControl {

    /**
     * Function indetificator.
     */
    val functionId: Long

    /**
     * The state of function: on = true, off = false.
     */
    val isOn: Boolean?

    val value: Int?

    /**
     * Additional function parameters that describe its state.
     */
    val parameters: FunctionParameters?

    constructor(functionCard: IFunction) {
        // Each field is read through an extension property of IFunction, so the values come from
        // those extensions.
        this.functionId = functionCard.identifier
        this.isOn = functionCard.isOn
        this.value = functionCard.value
        this.parameters = functionCard.additionalParameters
    }

    /**
     * A plain on/off state: value and parameters stay null.
     */
    constructor(functionId: Long, isOn: Boolean?) {
        this.functionId = functionId
        this.isOn = isOn
        this.parameters = null
        this.value = null
    }

    constructor(functionId: Long, isOn: Boolean?, params: FunctionComfortSleepParameters) {
        this.functionId = functionId
        this.isOn = isOn
        // The comfort-sleep parameters become the first FunctionParameters argument, with null as
        // the second argument.
        this.parameters = FunctionParameters(params, null)
        this.value = null
    }

    override fun toString(): String {
        val builder = StringBuilder("DeviceFunctionControl(")
        builder.append("functionId=$functionId, ")
        builder.append("isOn=$isOn, ")
        builder.append("value=$value, ")
        builder.append("parameters=$parameters)")

        return builder.toString()
    }
}
