/*
 * Immutable recommendation record; all six fields are nullable, including the description and
 * recommendations texts.
 */
package com.elnobex.control.rest.model.climateOnline

data class Recommendation(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val backgroundColor: String?,
    val description: String?,
    val recommendations: String?
)
