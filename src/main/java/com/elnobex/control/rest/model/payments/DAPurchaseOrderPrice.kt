/*
 * Holds a nullable price and currency for a purchase type, plus an extension that formats them for
 * display.
 */
package com.elnobex.control.rest.model.payments

import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum

data class DAPurchaseOrderPrice(
    val type: InAppPurchaseTypeEnum?,
    val price: Float?,
    val currency: String?
)

/**
 * Gives an empty string if either part is null; price 2.5 with currency EUR gives "2.5 EUR".
 */
val DAPurchaseOrderPrice.fullPrice: String
    get() = if (null == price || null == currency) "" else "$price $currency"
