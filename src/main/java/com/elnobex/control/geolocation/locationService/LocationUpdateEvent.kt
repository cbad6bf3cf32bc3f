/*
 * Immutable latitude and longitude pair carried as one event value.
 */
package com.elnobex.control.geolocation.locationService

class LocationUpdateEvent(val lat: Double, val lng: Double)
