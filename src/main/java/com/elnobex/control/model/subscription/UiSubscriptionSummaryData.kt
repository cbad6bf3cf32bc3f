/*
 * Pairs an untyped, mutable item list with the raw Subscription.
 */
package com.elnobex.control.model.subscription

import com.elnobex.control.rest.model.subscription.Subscription

class UiSubscriptionSummaryData(
		var items: ArrayList<Any>,
		var rawData: Subscription
)
