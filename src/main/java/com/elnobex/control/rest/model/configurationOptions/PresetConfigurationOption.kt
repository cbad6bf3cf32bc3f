/*
 * Pairs a nullable preset id with a nullable device state. valid returns null even when both are
 * null.
 */
package com.elnobex.control.rest.model.configurationOptions

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.state.DAState

data class PresetConfigurationOption(
        val id: Long?,
        val deviceState: DAState?) {

    fun valid(): IncorrectFormatError? {
        return null
    }
}
