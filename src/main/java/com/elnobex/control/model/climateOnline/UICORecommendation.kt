/*
 * Copies a recommendation preview's id, colour, title and icon into bindable fields. Null values
 * leave the defaults of -1 and empty strings.
 */
package com.elnobex.control.model.climateOnline

import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.climateOnline.RecommendationPreview

class UICORecommendation(
        recommendation: RecommendationPreview
) {
    var id = -1L

    val icon = ObservableField<String>("")
    val title = ObservableField<String>("")

    val backgroundTint = ObservableField<String>("")

    init {
        recommendation.id?.let {
            id = it
        }
        // The colour is stored as the raw string the preview supplies, with no parsing here.
        recommendation.backgroundColor?.let {
            backgroundTint.set(it)
        }
        recommendation.title?.let {
            title.set(it)
        }
        recommendation.icon?.let {
            icon.set(it)
        }
    }

}
