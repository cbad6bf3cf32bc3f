/*
 * Holds an id, a required email, and a nullable name, geo state and image.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.enums.GeoStateType

data class ExtTrigger(val id: Long, val name: String?, val email: String, val geoState: GeoStateType?, val image: String?)
