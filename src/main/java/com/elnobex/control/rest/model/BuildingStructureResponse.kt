/*
 * Holds groups, places, presets, schedules and geo state as one response object, and checks its
 * preset lists before use. valid() walks placePresets, then groupPresets, and returns the first
 * error either list reports. A bad place preset therefore hides any group preset errors. Null or
 * empty lists are skipped and produce no error.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoCoordinates
import com.elnobex.control.rest.model.geo.OwnTrigger
import com.elnobex.control.rest.model.presets.PlacePreset
import com.elnobex.control.rest.model.schedules.Schedule

data class BuildingStructureResponse(
    val groups: ArrayList<Group>,
    val places: ArrayList<PlacePreview>,
    val placePresets: ArrayList<PlacePreset>?,
    val groupPresets: ArrayList<GroupPreset>?,
    val coordinates: GeoCoordinates?,
    val geoMode: Boolean,
    val hasSettings: Boolean,
    val geoState: GeoStateType,
    val address: String?,
    val triggeredBy: String?,
    val ownTrigger: OwnTrigger?,
    val schedules: ArrayList<Schedule> = arrayListOf(),
    val isCOIconVisible: Boolean?,
    val allPlacesCount: Int?,
    val allPresetsCount: Int?,
    val allSchedulesCount: Int?,
) {
    fun valid(): IncorrectFormatError? {
        placePresets
            ?.takeIf { it.isNotEmpty() }
            ?.let { presets ->
                presets.forEach {
                    // This return inside forEach is a non-local return: it exits valid() itself,
                    // not just the lambda, so checking stops at the first failing preset.
                    it.valid()?.let { incorrectFormatError -> return incorrectFormatError }
                }
            }

        groupPresets
            ?.takeIf { it.isNotEmpty() }
            ?.let { presets ->
                presets.forEach {
                    it.valid()?.let { incorrectFormatError -> return incorrectFormatError }
                }
            }

        return null
    }
}
