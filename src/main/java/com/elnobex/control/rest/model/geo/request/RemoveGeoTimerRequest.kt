/*
 * Carries a single geoState as the only field of this removal request.
 */
package com.elnobex.control.rest.model.geo.request

import com.elnobex.control.rest.model.enums.GeoStateType

data class RemoveGeoTimerRequest(
    val geoState: GeoStateType
)
