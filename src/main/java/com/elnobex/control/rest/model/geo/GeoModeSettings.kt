/*
 * Groups an integer geoZone, two PlaceGeoSettings lists, an optional OwnTrigger and a list of
 * ExtTrigger entries.
 */
package com.elnobex.control.rest.model.geo

data class GeoModeSettings(
    val geoZone: Int,
    val inside: ArrayList<PlaceGeoSettings>,
    val outside: ArrayList<PlaceGeoSettings>,
    val ownTrigger: OwnTrigger?,
    val triggers: ArrayList<ExtTrigger>
)
