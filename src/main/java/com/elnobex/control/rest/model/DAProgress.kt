/*
 * Carries a timed progress record. valid() checks its fields in a fixed order and returns an error
 * for the first rule broken, or null if every rule passes.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import java.util.Date

data class DAProgress(
    val id: Long?,
    val title: String?,
    val icon: String?,
    val delay: Int?,
    val duration: Int?,
    val progress: Int?,
    val createdAt: Date?
) {
    fun valid(): IncorrectFormatError? {
        return if (id == null) IncorrectFormatError("progress.id == null")
        else if (duration == null) IncorrectFormatError("progress_id = $id progress.duration == null")
        else if (createdAt == null) IncorrectFormatError("progress_id = $id progress.createdAt == null")
        else if (delay == null || delay < 0) IncorrectFormatError("progress_id = $id progress.delay == null || progress.delay < 0")
        else if (progress != null && progress > duration) IncorrectFormatError("Прогресс не может быть больге длительности. progress_id = $id ")
        else if (duration < 0 || (progress != null && progress < 0)) IncorrectFormatError("Duration или progress < 0; progress_id = $id ")
        else {
            null
        }
    }
}
