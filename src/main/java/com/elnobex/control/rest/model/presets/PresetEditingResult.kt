package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate

/***
 * This data incapsulates preset and state update data.
 */
data class PresetEditingResult(
    val result: PlacePreset,
    val systemStateUpdate: SystemStateUpdate?
)
