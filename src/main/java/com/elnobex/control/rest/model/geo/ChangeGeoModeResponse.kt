/*
 * Wraps a single GeoStateType value in an immutable data class.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.enums.GeoStateType

data class ChangeGeoModeResponse(val geoState: GeoStateType)
