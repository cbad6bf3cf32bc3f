/*
 * Groups two optional parameter sets, validates them in a fixed order and copies them by calling
 * each part's own clone.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.comfortSleep.FunctionComfortSleepParameters

data class FunctionParameters(
    val comfortSleepParameters: FunctionComfortSleepParameters?,
    val verticalFlowDetailedParameters: FunctionVerticalFlowDetailedParameters?
) {

    /**
     * Returns the first error found, checking comfort sleep before vertical flow; a null part is
     * skipped, so null means every present part passed or none is set.
     */
    fun valid(): IncorrectFormatError? {
        val comfortSleepError = comfortSleepParameters?.valid()
        if (comfortSleepError != null) return comfortSleepError
        val verticalFlowError = verticalFlowDetailedParameters?.valid()
        if (verticalFlowError != null) return verticalFlowError
        return null
    }

    /**
     * Null parts stay null in the copy.
     */
    fun clone(): FunctionParameters {
        return FunctionParameters(
            comfortSleepParameters = comfortSleepParameters?.clone(),
            verticalFlowDetailedParameters = verticalFlowDetailedParameters?.clone()
        )
    }

}
