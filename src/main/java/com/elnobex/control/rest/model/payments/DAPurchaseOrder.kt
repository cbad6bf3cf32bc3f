/*
 * Models a purchase order: id, status, type, purchase URL and price, all nullable, plus a data
 * payload.
 */
package com.elnobex.control.rest.model.payments

import com.elnobex.control.rest.model.payments.enums.DAPurchaseOrderStatusEnum
import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum
import com.google.gson.JsonObject

/**
 * Only data is non-null; it stays an untyped Gson JsonObject rather than a fixed class.
 */
data class DAPurchaseOrder(
    val id: Long?,
    val status: DAPurchaseOrderStatusEnum?,
    val type: InAppPurchaseTypeEnum?,
    val purchaseUrl: String?,
    val price: DAPurchaseOrderPrice?,
    val data: JsonObject
)
