/*
 * Checks one detail row: it needs a non-empty icon or a text, and any text present must pass its
 * own check.
 */
package com.elnobex.control.rest.model.state

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.conflicts.AttributedText

data class DAStateDetailContentItem(
    val icon: String?,
    val text: AttributedText?
) {

    fun valid(): IncorrectFormatError? {
        // An empty-string icon counts as missing here.
        if (icon.isNullOrEmpty() && text == null)
            return IncorrectFormatError("DAStateDetailContentItem: icon and text is null")

        if (text != null) {
            val textError = text.valid()
            if (textError != null)
                return textError
        }

        return null
    }

}
