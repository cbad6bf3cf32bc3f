/*
 * Display data for one indicator: text, type, value and icon strings, all nullable.
 */
package com.elnobex.control.rest.model.device

data class DIndicator(
    val title: String?,
    val description: String?,
    val type: String?,
    val value: String?,
    val smallIcon: String?,
    val icon: String?
)
