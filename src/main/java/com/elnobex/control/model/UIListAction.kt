/*
 * Holds a success flag, a list position and any value.
 */
package com.elnobex.control.model

data class UIListAction(
    val success: Boolean,
    val position: Int,
    val value: Any
)
