/*
 * Copies a place prediction's main text, secondary text, place id and a street-address flag into
 * fields once, at construction.
 */
package com.elnobex.control.model.geo

import androidx.databinding.ObservableField

import com.elnobex.control.rest.google.GooglePrediction

class UIGooglePrediction(data: GooglePrediction) {
    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()
    var placeId: String? = null
    var isStreetType = false

    init {
        title.set(data.structured_formatting?.main_text)
        subTitle.set(data.structured_formatting?.secondary_text)
        data.place_id?.let { placeId = it }
        // Stays false when types is null, and becomes true only when the list contains
        // "street_address".
        data.types?.let { types -> isStreetType = types.isNotEmpty() && types.contains("street_address") }
    }
}
