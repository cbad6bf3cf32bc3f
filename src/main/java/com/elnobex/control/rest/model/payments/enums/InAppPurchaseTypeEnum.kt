/*
 * Names the two kinds of in-app purchase subscription.
 */
package com.elnobex.control.rest.model.payments.enums

enum class InAppPurchaseTypeEnum {
    DEVICE_ACCESS_SUBSCRIPTION, CLIMATE_ONLINE_SUBSCRIPTION
}
