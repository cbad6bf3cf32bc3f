/*
 * Carries new coordinates together with their accuracy and speed as floats.
 */
package com.elnobex.control.rest.model.geo.request

import com.elnobex.control.rest.model.geo.GeoCoordinates

data class ChangeCurrentCoordinatesRequest(
    val coordinates: GeoCoordinates,
    val accuracy: Float,
    val speed: Float
)
