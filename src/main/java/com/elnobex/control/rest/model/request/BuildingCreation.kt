/*
 * Holds a required building title plus optional address, coordinates, utc value and time zone
 * string.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.geo.GeoCoordinates

class BuildingCreation(
    val title: String,
    val address: String?,
    val coordinates: GeoCoordinates?,
    val utc: Int?,
    val timeZone: String?
)
