/*
 * Holds an optional DIndicator list and an optional showAfterBlockId.
 */
package com.elnobex.control.rest.model.device

data class IndicatorsBlock(
    val showAfterBlockId: Long?,
    val items: ArrayList<DIndicator>?
)
