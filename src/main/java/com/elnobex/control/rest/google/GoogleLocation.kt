/*
 * A coordinate pair in which latitude and longitude may each be null.
 */
package com.elnobex.control.rest.google

data class GoogleLocation(
    val lat: Double?,
    val lng: Double?
)
