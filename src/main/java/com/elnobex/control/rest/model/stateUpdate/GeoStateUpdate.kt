/*
 * Holds a geo state update whose fields are all nullable except triggers, which must be given as a
 * list, possibly empty; nothing validates it.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.ExtTrigger
import com.elnobex.control.rest.model.geo.OwnTrigger

data class GeoStateUpdate(
    val id: Long?,
    val geoMode: Boolean?,
    val geoState: GeoStateType?,
    val hasSettings: Boolean?,
    val triggeredBy: String?,
    val ownTrigger: OwnTrigger?,
    val triggers: ArrayList<ExtTrigger>,
)
