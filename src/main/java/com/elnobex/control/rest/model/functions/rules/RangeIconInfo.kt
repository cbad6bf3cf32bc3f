/*
 * Pairs an integer list named range with the icon shown for it.
 */
package com.elnobex.control.rest.model.functions.rules

data class RangeIconInfo(
    val range: List<Int>?,
    val icon: String?
)
