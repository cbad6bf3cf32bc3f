/*
 * Maps one PaymentInfo into observable fields for a history row, with an optional colored title
 * and a flag copied from isNextPayment.
 */
package com.elnobex.control.model.subscription

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.subscription.PaymentInfo

class UISubPaymentsHistory(payment: PaymentInfo) {
	val header = ObservableField<String>()
	val title = ObservableField<String>()
	val titleColor = ObservableInt()
	val titleVisibility = ObservableInt()
	val content = ObservableField<String>()
	var isNext = false

	init {
		header.set(payment.header)

		// The title shows only when both text and color are present; otherwise title and
		// titleColor keep their empty defaults.
		if (payment.title != null && payment.titleColor != null) {
			title.set(payment.title)
			titleColor.set(Color.parseColor(payment.titleColor))
			titleVisibility.set(View.VISIBLE)
		} else {
			titleVisibility.set(View.GONE)
		}
		content.set(payment.content)

		isNext = payment.isNextPayment
	}
}
