/*
 * Holds a progress value for one id; valid() rejects the update when either field is null, using
 * one message for both cases.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class ProgressStateUpdate(
    val id: Long?,
    val progress: Int?
) {
    fun valid(): IncorrectFormatError? {
        if (id == null || progress == null) {
            return IncorrectFormatError("ProgressStateUpdate: id or progress is null")
        }
        return null
    }
}
