/*
 * Describes one option with its value, selection flag and icons for each state.
 */
package com.elnobex.control.rest.model.functions

data class VerticalFlowDetailedOption(
    val title: String?,
    val value: String?,
    val isSelected: Boolean?,
    val selectedIcon: String?,
    val unselectedIcon: String?
)
