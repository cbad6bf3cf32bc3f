/*
 * Pairs a tag value and value range with the function state changes listed for them.
 */
package com.elnobex.control.rest.model.functions.rules

data class TagRule(
    val tagValue: String?,
    val tagValueRange: List<Int>?,
    val changes: List<FunctionStateChange>?
)
