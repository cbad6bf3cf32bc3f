/*
 * Lists state changes for the functions in ids: on state, control and block flags, value and
 * range.
 */
package com.elnobex.control.rest.model.functions.rules

data class FunctionStateChange(
    val ids: List<Long>?,
    val isOn: Boolean?,
    val controllable: Boolean?,
    val blocked: Boolean?,
    val value: Int?,
    val range: List<Int>?
)
