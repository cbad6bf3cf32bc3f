/*
 * Holds search predictions, which default to an empty list.
 */
package com.elnobex.control.rest.google

import java.util.ArrayList

data class GSearchPlacesResponse(
    val predictions: ArrayList<GooglePrediction> = arrayListOf()
)
