/*
 * Copies a PaymentSummary into observables: the remaining amount becomes header, paid and total
 * become done and summary, and progress is converted to an Int, starting from 0.
 */
package com.elnobex.control.model.subscription

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.subscription.PaymentSummary

class UISubInfoPaymentStats(payment: PaymentSummary) {
	val header = ObservableField<String>()
	val done = ObservableField<String>()
	val summary = ObservableField<String>()
	val progress = ObservableInt(0)

	init {
		header.set(payment.left)
		done.set(payment.paid)
		summary.set(payment.total)
		progress.set(payment.progress.toInt())
	}
}
