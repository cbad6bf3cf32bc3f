/*
 * Payment totals held as display strings, plus a float progress and an optional button.
 */
package com.elnobex.control.rest.model.subscription

data class PaymentSummary(
    val total: String,
    val paid: String,
    val left: String,
    val progress: Float,
    val buttonTitle: String?,
    val buttonUrl: String?
)
