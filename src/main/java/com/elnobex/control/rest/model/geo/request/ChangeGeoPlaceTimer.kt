/*
 * Pairs one geoState with a delay and duration that may each be null.
 */
package com.elnobex.control.rest.model.geo.request

import com.elnobex.control.rest.model.enums.GeoStateType

data class ChangeGeoPlaceTimer(
    val geoState: GeoStateType,
    val delay: Int?,
    val duration: Int?
)
