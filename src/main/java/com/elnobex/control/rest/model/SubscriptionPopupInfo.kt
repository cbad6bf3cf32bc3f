/*
 * Holds the content of a subscription popup: a status, a styled title, an optional description, a
 * colour, button text and link, a background image and a device-blocked flag.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.rest.model.enums.SubscriptionStatusEnum

data class SubscriptionPopupInfo(
    val status: SubscriptionStatusEnum,
    val title: AttributedText,
    val statusColor: String?,

    val description: AttributedText?,

    val buttonTitle: String?,
    val buttonUrl: UrlData?,

    val backgroundImage: String?,

    val isDeviceBlocked: Boolean
)
