/*
 * Pairs a needMore flag with a list of DebugGeoBuilding entries that defaults to empty.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.geolocation.debug.DebugGeoBuilding

data class GeoCoordinatesResponse(
    val needMore: Boolean,
    val buildings: ArrayList<DebugGeoBuilding> = arrayListOf()
)
