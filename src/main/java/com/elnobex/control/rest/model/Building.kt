/*
 * Carries one building's data as read-only properties: identity, UTC offset and time zone, access
 * level, place previews, geolocation mode and state, and cloud type.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.CloudType
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoCoordinates
import com.elnobex.control.rest.model.geo.OwnTrigger

/**
 * As a data class, equality, hashCode and copy use every constructor field; placesCount is stored
 * separately and nothing here ties it to places.size.
 */
data class Building(
    val id: Long,
    val title: String,
    val utc: Int,
    val timeZone: String?,
    val access: AccessType,
    val placesCount: Int,
    val shareCount: Int?,
    val places: ArrayList<PlacePreview>,
    val coordinates: GeoCoordinates?,
    val geoMode: Boolean,
    val geoState: GeoStateType,
    val geoZone: Int,
    val hasSettings: Boolean,
    val address: String?,
    val triggeredBy: String?,
    val ownTrigger: OwnTrigger?,
    val cloudType: CloudType,
    val accessRequestId: Long?,
)
