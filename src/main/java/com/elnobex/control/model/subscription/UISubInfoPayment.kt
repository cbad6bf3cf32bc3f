/*
 * Pairs a title read from the app's string resources at construction with caller-supplied
 * description text, both held in observables.
 */
package com.elnobex.control.model.subscription

import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.R

class UISubInfoPayment(content: String) {
	val title = ObservableField<String>()
	val description = ObservableField<String>()

	init {
		title.set(App.getInstance().getString(R.string.Состав_подписки))
		description.set(content)
	}
}
