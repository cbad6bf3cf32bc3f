/*
 * Reports whether one action copy succeeded, with optional preset info and optional device state
 * results.
 */
package com.elnobex.control.rest.model.schedules.copySettings

import com.elnobex.control.rest.model.schedules.DAPresetInfo

data class ScheduleActionCopyResult(
    val success: Boolean,
    val presetInfo: DAPresetInfo?,
    val deviceState: StateSettingsCopyResult?,
)
