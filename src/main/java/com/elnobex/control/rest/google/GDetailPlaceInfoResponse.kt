/*
 * Wraps a single place result, which may be null.
 */
package com.elnobex.control.rest.google

data class GDetailPlaceInfoResponse(
    val result: GDetailPlaceInfoResponseResult?
)
