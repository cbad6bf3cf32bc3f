/*
 * Holds one place schedule's state change; valid() returns an error naming the first missing
 * field, id before isPostponeUpdated, or null when both are present.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import java.util.Date

data class PlaceScheduleStateUpdate(
    val id: Long?,
    val isPostponeUpdated: Boolean?,
    val postpone: Date?
) {
    fun valid(): IncorrectFormatError? {
        if (id == null) {
            return IncorrectFormatError("PlaceScheduleStateUpdate: id == null")
        }
        if (isPostponeUpdated == null) {
            return IncorrectFormatError("PlaceScheduleStateUpdate: isPostponeUpdated == null")
        }
        return null
    }
}
