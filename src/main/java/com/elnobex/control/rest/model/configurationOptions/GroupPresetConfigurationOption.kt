/*
 * Pairs a nullable group preset id with a nullable list of GroupPresetContent entries. valid
 * always returns null.
 */
package com.elnobex.control.rest.model.configurationOptions

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.GroupPresetContent

data class GroupPresetConfigurationOption(
        val id: Long?,
        val devices: ArrayList<GroupPresetContent>?) {

    fun valid(): IncorrectFormatError? {
        return null
    }
}
