/*
 * Builds a titled row of recommendation items, converting each preview in order.
 */
package com.elnobex.control.model.climateOnline

import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.climateOnline.RecommendationPreview

class UIRecommendationsRow(
        title: String,
        recommendations: ArrayList<RecommendationPreview>
) {

    val title = ObservableField<String>()
    /**
     * Typed as Any, but this row fills it only with UICORecommendation objects.
     */
    val items = ArrayList<Any>()

    init {
        this.title.set(title)
        val recommendationsUI = recommendations.map { UICORecommendation(it) }
        items.addAll(recommendationsUI)
    }

}
