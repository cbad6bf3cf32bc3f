/*
 * Immutable record with the first four fields of Recommendation, each of them nullable.
 */
package com.elnobex.control.rest.model.climateOnline

data class RecommendationPreview(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val backgroundColor: String?
)
