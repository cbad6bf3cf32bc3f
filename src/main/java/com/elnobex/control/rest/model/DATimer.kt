/*
 * Carries one timer's id, state and progress. valid() checks them in a fixed order and returns the
 * first IncorrectFormatError it finds, or null when every check passes.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.state.DAState

data class DATimer(
    val id: Long?,
    val state: DAState?,
    val progress: DAProgress?
) {

    fun valid(): IncorrectFormatError? {
        if (id == null) return IncorrectFormatError("timer.id == null")

        // The local copy lets the null check smart-cast the property for the calls below.
        val progress = progress
        if (progress == null) return IncorrectFormatError("timer_id = $id. timer.progress == null")

        progress.valid()?.let { return it }
        // At least one of state or progress.title must be present.
        if (state == null && progress.title == null) return IncorrectFormatError("timer_id = $id state и progress.title == null")
        state?.let { it.valid()?.let { error -> return@valid error } }
        return null
    }

    fun needToShowTitle(): Boolean {
        return progress?.title != null
    }

    fun hasTimerState(): Boolean {
        return state != null
    }
}
