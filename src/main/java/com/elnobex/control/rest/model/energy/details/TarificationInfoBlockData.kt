/*
 * One info row: label, value and dot color, each possibly null.
 */
package com.elnobex.control.rest.model.energy.details

data class TarificationInfoBlockData(
    val label: String?,
    val value: String?,
    val dotColor: String?
)
