/*
 * Pairs an optional title with optional device, preset and group preset options. valid accepts
 * every instance and returns null unconditionally.
 */
package com.elnobex.control.rest.model.configurationOptions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class ConfigurationBlock(
        val title: String?,
        val deviceOption: DeviceConfigurationOption?,
        val presetOption: PresetConfigurationOption?,
        val groupPresetOption: GroupPresetConfigurationOption?) {

    fun valid(): IncorrectFormatError? {
        return null
    }
}
