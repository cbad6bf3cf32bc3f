/*
 * Event carrying a background drawable and subscription popup info; both may be null.
 */
package com.elnobex.control.model.device

import com.elnobex.control.rest.model.SubscriptionPopupInfo

data class UISubscriptionPopupUpdateEvent(
    val drawableBackground: Int?,
    val subscription: SubscriptionPopupInfo?
)
