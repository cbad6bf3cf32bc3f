/*
 * Holds one building's title and its own geo state; both may be null.
 */
package com.elnobex.control.geolocation.debug

import com.elnobex.control.rest.model.enums.GeoStateType

data class DebugGeoBuilding(
    val title: String?,
    val ownGeoState: GeoStateType?,
)
