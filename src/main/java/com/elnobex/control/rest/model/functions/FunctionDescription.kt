package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

/**
 * A special section with more detailed information of functions
 */
data class FunctionDescription(
    /**
     * Card title.
     */
    val title: String?,

    /**
     * Full function title.
     */
    val fullTitle: String?,

    /**
     * Function description.
     */
    val description: String?,

    /**
     * Function icon.
     */
    val icon: String?

) {
    /**
     * All four fields are required. They are checked in order and only the first missing one is
     * reported.
     */
    fun valid(): IncorrectFormatError? {

        if (title == null) return IncorrectFormatError("title == null")
        if (fullTitle == null) return IncorrectFormatError("fullTitle == null")
        if (description == null) return IncorrectFormatError("description == null")
        if (icon == null) return IncorrectFormatError("icon == null")

        return null
    }

}
