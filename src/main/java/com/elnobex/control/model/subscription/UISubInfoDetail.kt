/*
 * Turns one SubscriptionDetail into observable header, title and title color, plus a dot whose
 * color is used only when the detail supplies one.
 */
package com.elnobex.control.model.subscription

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.subscription.SubscriptionDetail

class UISubInfoDetail(details: SubscriptionDetail) {
	val header = ObservableField<String>()
	val title = ObservableField<String>()
	val titleColor = ObservableInt()
	val dotVisibility = ObservableInt()
	val dotColor = ObservableField<String>()

	init {
		header.set(details.header)
		title.set(details.title)
		// titleColor must be a string Color.parseColor accepts, such as "#FF0000".
		titleColor.set(Color.parseColor(details.titleColor))
		if (details.dotColor != null) {
			dotColor.set(details.dotColor)
			dotVisibility.set(View.VISIBLE)
		} else {
			// With no dot color, the dot is hidden and dotColor still gets a fixed placeholder
			// value.
			dotVisibility.set(View.GONE)
			dotColor.set("#FFF")
		}
	}
}
