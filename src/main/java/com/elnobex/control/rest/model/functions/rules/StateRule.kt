/*
 * Groups the tag rules that belong to a single BLE tag.
 */
package com.elnobex.control.rest.model.functions.rules

data class StateRule(
    val bleTag: String?,
    val rules: List<TagRule>?
)
