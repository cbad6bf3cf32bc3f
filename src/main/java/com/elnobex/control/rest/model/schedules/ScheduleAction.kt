/*
 * Says what a scheduled period does: function controls (empty by default), a device state, and an
 * optional preset.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.state.DAState

data class ScheduleAction(public val functions: List<FunctionControlBasic> = ArrayList<FunctionControlBasic>(),
                          public val deviceState: DAState,
                          public val presetInfo: DAPresetInfo?)
