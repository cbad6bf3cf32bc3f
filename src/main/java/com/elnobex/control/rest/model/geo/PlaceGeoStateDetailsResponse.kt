/*
 * Holds a nullable title above a list of titled state detail groups.
 */
package com.elnobex.control.rest.model.geo

data class PlaceGeoStateDetailsResponse(
    val title: String?,
    val content: ArrayList<PlaceGeoStateDetailsItem>
)
