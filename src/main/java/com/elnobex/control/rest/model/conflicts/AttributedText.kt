/*
 * Holds text with optional style, color and spans; valid() requires non-null text and returns the
 * first failing span's error, or null when all pass.
 */
package com.elnobex.control.rest.model.conflicts

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.enums.TextStyleEnum

data class AttributedText(
    val text: String?,
    val textStyle: TextStyleEnum?,
    val textColor: String?,
    val spanData: ArrayList<SpanProperty>?
) {

    fun valid(): IncorrectFormatError? {
        text ?: return IncorrectFormatError("AttributedText: text is null")

        // A null span list is skipped, so it counts as valid.
        spanData?.forEach { spanProperty ->
            val spanValidError: IncorrectFormatError? = spanProperty.valid()
            if (spanValidError != null) {
                return spanValidError
            }
        }

        return null
    }
}
