/*
 * Data holder wrapping a single nullable details string, compared by value.
 */
package com.elnobex.control.rest.baseModel

data class IncorrectFormatError(
    val details: String?,
)
