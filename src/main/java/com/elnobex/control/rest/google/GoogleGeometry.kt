/*
 * Holds a nullable location for a place result.
 */
package com.elnobex.control.rest.google

data class GoogleGeometry(
    val location: GoogleLocation?
)
