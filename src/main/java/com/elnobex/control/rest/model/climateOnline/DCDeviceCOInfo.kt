/*
 * Carries a device's nullable subscription, error, recommendation and support fields as received;
 * price is the only var and defaults to null, so it can be set after construction.
 */
package com.elnobex.control.rest.model.climateOnline

import java.util.ArrayList
import java.util.Date

data class DCDeviceCOInfo(
        val landingUrl: String?,
        val climateOnlineSubscriptionEndDate: String?,
        val isActive: Boolean?,
        val supportRequestedAt: Date?,
        val errors: ArrayList<DeviceErrorPreview>?,
        val recommendations: ArrayList<RecommendationPreview>?,
        val city: String?,
        val canBeActivated: Boolean?,
        val canInteractWithDevice: Boolean?,
        var price: String? = null
)
