/*
 * Gathers what a conflict dialog shows: title, attributed description and content title, content
 * entries, actions and a header image string.
 */
package com.elnobex.control.rest.model.conflicts

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class ConflictDialogInfo(
    val title: String?,
    val description: AttributedText?,
    val contentTitle: AttributedText?,
    val contents: ArrayList<ConflictContent>?,
    val actions: ArrayList<ConflictAction>?,
    val headerImage: String?
) {

    /**
     * Always returns null; nested items are not checked here.
     */
    fun valid(): IncorrectFormatError? {
        return null
    }
}
