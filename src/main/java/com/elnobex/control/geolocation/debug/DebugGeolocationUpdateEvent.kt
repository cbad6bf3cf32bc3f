/*
 * Wraps a single CoordinatesDebugData entry so it can be delivered as one update event.
 */
package com.elnobex.control.geolocation.debug

data class DebugGeolocationUpdateEvent(
    val data: CoordinatesDebugData
)
