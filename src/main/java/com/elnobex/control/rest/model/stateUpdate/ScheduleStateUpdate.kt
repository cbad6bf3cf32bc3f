/*
 * Holds an on/off state for one schedule; only id is required, so a null isOn still passes
 * valid().
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class ScheduleStateUpdate(
    val id: Long?,
    val isOn: Boolean?
) {
    fun valid(): IncorrectFormatError? {
        if (id == null) {
            return IncorrectFormatError("ScheduleStateUpdate: id == null")
        }
        return null
    }

}
