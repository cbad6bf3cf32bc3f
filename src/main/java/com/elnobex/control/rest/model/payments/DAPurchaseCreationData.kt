/*
 * Pairs a device id with an in-app purchase type to request a purchase; both may be null.
 */
package com.elnobex.control.rest.model.payments

import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum

data class DAPurchaseCreationData(
    val deviceId: Long?,
    val type: InAppPurchaseTypeEnum?
)
