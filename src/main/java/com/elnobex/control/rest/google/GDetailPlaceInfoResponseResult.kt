/*
 * One place result, with a nullable formatted address and nullable geometry.
 */
package com.elnobex.control.rest.google

data class GDetailPlaceInfoResponseResult(
    val formatted_address: String?,
    val geometry: GoogleGeometry?
)
