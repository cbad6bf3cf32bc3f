/*
 * Describes one action offered for a conflict: a title, type, resolve data as a Gson JsonObject, a
 * behaviour and URL data.
 */
package com.elnobex.control.rest.model.conflicts

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.enums.ConflictActionTypeEnum
import com.google.gson.JsonObject

data class ConflictAction(
    val title: String?,
    val type: ConflictActionTypeEnum?,
    val conflictResolveData: JsonObject?,
    val behaviour: ConflictActionBehaviourEnum?,
    val urlData: UrlData?
) {

    /**
     * Performs no checks and always reports no error.
     */
    fun valid(): IncorrectFormatError? {
        return null
    }
}
