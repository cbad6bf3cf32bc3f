/*
 * Holds one preset's state change; valid() returns the first failing check, ending with the
 * timer's own result when a timer is given.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.DATimer

data class PresetStateUpdate(
    val id: Long?,

    val isTimerUpdated: Boolean?,
    val timer: DATimer?,

    val controllable: Boolean?
) {
    fun valid(): IncorrectFormatError? {
        if (id == null) {
            return IncorrectFormatError("PresetStateUpdate: id is null")
        }
        if (isTimerUpdated == null) {
            return IncorrectFormatError("PresetStateUpdate: isTimerUpdated == null")
        }
        // A null timer is not treated as an error, even when isTimerUpdated is true.
        if (timer != null)
            timer.valid()?.let { return it }
        return null
    }
}
