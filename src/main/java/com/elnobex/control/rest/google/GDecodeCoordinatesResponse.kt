/*
 * Holds a list of place results, which defaults to an empty list.
 */
package com.elnobex.control.rest.google

import java.util.ArrayList

data class GDecodeCoordinatesResponse(
    val results: ArrayList<GDetailPlaceInfoResponseResult> = arrayListOf()
)
