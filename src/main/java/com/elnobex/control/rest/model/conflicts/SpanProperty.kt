/*
 * Describes a styled range of text and checks it: start and length must be set and in range, and
 * any color must parse.
 */
package com.elnobex.control.rest.model.conflicts

import android.graphics.Color
import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.enums.TextStyleEnum

data class SpanProperty(
    val start: Int?,
    val length: Int?,
    val style: TextStyleEnum?,
    val color: String?
) {

    fun valid(): IncorrectFormatError? {
        start ?: return IncorrectFormatError("SpanProperty: start or length is null")
        length ?: return IncorrectFormatError("SpanProperty: start or length is null")

        // Start above length is rejected, so start 3 with length 2 fails, while start 2 with
        // length 3 passes.
        if (start < 0 || length < 1 || start > length) {
            return IncorrectFormatError("SpanProperty: incorrect start and length values. Start: $start; length: $length")
        }

        // A null color is allowed; any exception from Color.parseColor becomes a format error.
        if (color != null) {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                return IncorrectFormatError("SpanProperty: wrong color format")
            }
        }

        return null
    }
}
