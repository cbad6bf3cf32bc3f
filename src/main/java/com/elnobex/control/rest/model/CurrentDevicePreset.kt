/*
 * Describes a preset by id, title and type. valid() reports the first problem it finds, checking
 * in that order, and returns null only when all three are set.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.enums.PresetRootType

data class CurrentDevicePreset(
    val id: Long?,
    val title: String?,
    val presetType: PresetRootType?
) {
    fun valid(): IncorrectFormatError? {
        return if (id == null) {
            IncorrectFormatError("CurrentDevicePreset.id == null")
        } else if (title.isNullOrEmpty()) {
            IncorrectFormatError("preset.id = $id; CurrentDevicePreset.title == null")
        } else if (presetType == null) {
            IncorrectFormatError("preset.id = $id; CurrentDevicePreset.presetType == null")
        } else {
            null
        }
    }
}
