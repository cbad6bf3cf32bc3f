/*
 * Groups geo state with its triggers, places and presets into one data class built from REST model
 * types.
 */
package com.elnobex.control.mqtt.model

import com.elnobex.control.rest.model.GroupPreset
import com.elnobex.control.rest.model.PlacePreview
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.ExtTrigger
import com.elnobex.control.rest.model.geo.OwnTrigger
import com.elnobex.control.rest.model.presets.PlacePreset

import java.util.ArrayList

/**
 * Each list field defaults to a fresh empty list when left out of a constructor call, while the
 * nullable scalar fields have no default.
 */
data class MqGeoData (
    val id: Long,
    val geoMode: Boolean?,
    val geoState: GeoStateType?,
    val triggeredBy: String?,
    val ownTrigger: OwnTrigger?,
    val hasSettings: Boolean?,
    val triggers: ArrayList<ExtTrigger> = arrayListOf(),
    val places: ArrayList<PlacePreview> = arrayListOf(),
    val presets: ArrayList<PlacePreset> = arrayListOf(),
    val groupPresets: ArrayList<GroupPreset> = arrayListOf()
)
