/*
 * Gathers a subscription's display data by nesting PaymentSummary, SubscriptionDetail and
 * PaymentInfo values.
 */
package com.elnobex.control.rest.model.subscription

import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.rest.model.enums.DeviceTypeEnum

/**
 * Only id, title and content are non-null; every other field may be absent and must be
 * null-checked.
 */
data class Subscription(
    val id: Long,
    val title: AttributedText,
    val content: String,
    val paymentSummary: PaymentSummary?,
    val details: List<SubscriptionDetail>?,
    val payments: List<PaymentInfo>?,
    val buttonTitle: String?,
    val buttonUrl: UrlData?,
    val deviceType: DeviceTypeEnum?,
    val headerBackgroundImage: String?,
    val headerDeviceImage: String?
)
