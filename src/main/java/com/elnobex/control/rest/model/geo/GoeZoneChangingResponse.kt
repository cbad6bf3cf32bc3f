/*
 * Pairs a geo state with a list of ExtTrigger entries.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.enums.GeoStateType

data class GoeZoneChangingResponse(val geoState: GeoStateType, val triggers: ArrayList<ExtTrigger>)
