/*
 * Header with an optional title, description and subtitle, each given as a string resource id. A
 * null argument hides that part; otherwise the id is stored and the part is shown.
 */
package com.elnobex.control.model.ui

import android.view.View

import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UIHeader(title: Int? = null, description: Int? = null, subtitle: Int? = null) {

    val title = ObservableInt(R.string.empty)
    val titleVisibility = ObservableInt(View.VISIBLE)
    val subtitle = ObservableInt(R.string.empty)
    /**
     * Subtitle starts hidden while title and description start visible, but init sets all three
     * visibilities from the arguments.
     */
    val subtitleVisibility = ObservableInt(View.GONE)
    val description = ObservableInt(R.string.empty)
    val descriptionVisibility = ObservableInt(View.VISIBLE)

    init {
        processTitleDescriptionState(title, description, subtitle)
    }

    /**
     * Called once from init. With no arguments, all three parts end up GONE and keep the empty
     * string id.
     */
    private fun processTitleDescriptionState(title: Int?, description: Int?, subtitle: Int?) {
        if (title == null) {
            titleVisibility.set(View.GONE)
        } else {
            titleVisibility.set(View.VISIBLE)
            this.title.set(title)
        }

        if (description == null) {
            descriptionVisibility.set(View.GONE)
        } else {
            descriptionVisibility.set(View.VISIBLE)
            this.description.set(description)
        }

        if (subtitle == null) {
            subtitleVisibility.set(View.GONE)
        } else {
            subtitleVisibility.set(View.VISIBLE)
            this.subtitle.set(subtitle)
        }
    }
}
