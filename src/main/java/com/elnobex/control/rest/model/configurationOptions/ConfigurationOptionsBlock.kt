/*
 * A titled list of configuration blocks, either part possibly null. valid never reports an error.
 */
package com.elnobex.control.rest.model.configurationOptions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class ConfigurationOptionsBlock(
    val title: String?,
    val options: ArrayList<ConfigurationBlock>?
) {
    fun valid(): IncorrectFormatError? {
        return null
    }
}
