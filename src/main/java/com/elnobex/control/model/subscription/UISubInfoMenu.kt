/*
 * Holds a single observable title string for a data-bound view.
 */
package com.elnobex.control.model.subscription

import androidx.databinding.ObservableField

class UISubInfoMenu(title: String) {
	val title = ObservableField<String>()

	init {
		this.title.set(title)
	}
}
