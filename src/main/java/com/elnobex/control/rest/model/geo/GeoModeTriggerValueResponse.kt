/*
 * Carries one boolean geoMode value in an immutable data class.
 */
package com.elnobex.control.rest.model.geo

data class GeoModeTriggerValueResponse(val geoMode: Boolean)
