/*
 * Bundles the edited Schedule with an optional system state update, which may be null.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate

data class ScheduleEditingResult(
    val result: Schedule,
    val systemStateUpdate: SystemStateUpdate?
)
