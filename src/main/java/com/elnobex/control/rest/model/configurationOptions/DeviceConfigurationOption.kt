/*
 * Bundles a nullable device state with a nullable list of control functions. valid always returns
 * null and checks neither field.
 */
package com.elnobex.control.rest.model.configurationOptions

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.state.DAState

data class DeviceConfigurationOption(
        val state: DAState?,
        val functions: ArrayList<FunctionControlBasic>?){

    fun valid(): IncorrectFormatError? {
        return null
    }
}
