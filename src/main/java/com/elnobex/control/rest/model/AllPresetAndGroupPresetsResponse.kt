/*
 * Carries place presets and group presets, either list possibly null, and checks them with
 * valid().
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.presets.PlacePreset

data class AllPresetAndGroupPresetsResponse(
    val placePresets: ArrayList<PlacePreset>?,
    val groupPresets: ArrayList<GroupPreset>?,
) {
    /**
     * Returns the first error found, checking place presets in order and then group presets; null
     * or empty lists are skipped, and null means every preset passed.
     */
    fun valid() : IncorrectFormatError? {
        if(!placePresets.isNullOrEmpty()) {
            placePresets.forEach {
                val error = it.valid()
                if(error!=null) return error
            }
        }

        if(!groupPresets.isNullOrEmpty()) {
            groupPresets.forEach {
                val error = it.valid()
                if(error!=null) return error
            }
        }
        return null
    }
}
