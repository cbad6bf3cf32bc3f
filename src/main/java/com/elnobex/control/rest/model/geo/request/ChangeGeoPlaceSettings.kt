/*
 * Only geoState is required; presetId, groupPresetId and deviceState default to null, so callers
 * set just the ones they need.
 */
package com.elnobex.control.rest.model.geo.request

import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.state.DAStateSettings

data class ChangeGeoPlaceSettings(
    val presetId: Long? = null,
    val groupPresetId: Long? = null,
    val deviceState: DAStateSettings? = null,
    val geoState: GeoStateType
)
