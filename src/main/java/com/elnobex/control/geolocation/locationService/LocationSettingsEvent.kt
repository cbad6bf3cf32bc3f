/*
 * Immutable pair of boolean flags, needToCollectCoordinates and fromUI, carried as one event.
 */
package com.elnobex.control.geolocation.locationService

class LocationSettingsEvent(val needToCollectCoordinates: Boolean, val fromUI: Boolean)
