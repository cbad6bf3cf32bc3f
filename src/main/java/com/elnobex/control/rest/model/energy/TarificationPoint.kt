/*
 * A chart point: x label, optional value and timestamp, and a default color.
 */
package com.elnobex.control.rest.model.energy

data class TarificationPoint(
    val x: String?,
    val y: Float? = null,
    val timestamp: Long? = null,
    val color: String? = "#5EA9FF"
)
