/*
 * Pairs a building id with a GeoStateType value.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.enums.GeoStateType

data class GeoStateApply(val buildingId: Long, val geoState: GeoStateType)
