/*
 * Nullable snapshot of a function's value, allowed range and flags.
 */
package com.elnobex.control.rest.model.functions

data class FunctionState(
    val value: Int?,
    val valueRange: ArrayList<Int>?,
    val isOn: Boolean?,
    val blocked: Boolean?,
    val controllable: Boolean?,
)
