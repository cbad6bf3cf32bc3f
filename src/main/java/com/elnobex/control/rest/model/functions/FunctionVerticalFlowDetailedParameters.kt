/*
 * Holds a current and next value as strings; nextValue is mutable, and validation requires both to
 * be set.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class FunctionVerticalFlowDetailedParameters(
    val currentValue: String?,
    var nextValue: String?
) {

    fun valid(): IncorrectFormatError? {
        // Either being null fails with one message naming both fields.
        if (currentValue == null || nextValue == null) return IncorrectFormatError("FunctionVerticalFlowDetailedParameters: currentValue or nextValue is null")
        return null
    }

    /**
     * The copy is a new object, so later nextValue changes on it leave the source untouched.
     */
    fun clone(): FunctionVerticalFlowDetailedParameters {
        return FunctionVerticalFlowDetailedParameters(
            currentValue = currentValue,
            nextValue = nextValue
        )
    }

}
