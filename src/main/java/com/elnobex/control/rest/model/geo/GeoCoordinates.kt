package com.elnobex.control.rest.model.geo

/** A point in degrees, as the server sends it for buildings: {"lat": .., "lng": ..}. */
data class GeoCoordinates(val lat: Double, val lng: Double)
