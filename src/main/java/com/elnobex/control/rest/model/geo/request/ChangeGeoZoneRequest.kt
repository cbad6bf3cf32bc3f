/*
 * Carries one integer geoZone value as the whole content of the request.
 */
package com.elnobex.control.rest.model.geo.request

data class ChangeGeoZoneRequest(
    val geoZone: Int
)
