/*
 * Immutable record of one payment entry; its title and title color may be null.
 */
package com.elnobex.control.rest.model.subscription

data class PaymentInfo(
    val header: String,
    val title: String?,
    val titleColor: String?,
    val content: String,
    val isNextPayment: Boolean
)
