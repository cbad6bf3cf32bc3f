/*
 * Holds a subscription's optional end date and unlimited flag.
 */
package com.elnobex.control.rest.model.tarification

import java.util.Date

data class SubscriptionInfo(
    val endDate: Date?,
    val isUnlimited: Boolean?
)

/**
 * True when unlimited, or when the end date is now or later; a null end date on a non-unlimited
 * subscription gives false.
 */
val SubscriptionInfo.canBeActivated: Boolean get() = isUnlimited == true || endDate != null && endDate.time >= System.currentTimeMillis()
