/*
 * Holds a success flag and an untyped list of returned items.
 */
package com.elnobex.control.placePresetsAndGroupPresets.model

data class BuildingPresetStructureResponse(
    val success:Boolean,
    val data:ArrayList<Any>
)
