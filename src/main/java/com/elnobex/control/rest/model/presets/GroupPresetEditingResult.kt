/*
 * Pairs the edited group preset with a system state update that may be null.
 */
package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.model.GroupPreset
import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate

data class GroupPresetEditingResult (
    val result: GroupPreset,
    val systemStateUpdate: SystemStateUpdate?
)
