/*
 * Mutable state for a device screen: whether activation is needed, its purchase order, payment
 * link and order id, list items and the raw package. Every field has a default, so an empty
 * instance can be filled stepwise.
 */
package com.elnobex.control.ui.fragments.climateOnline.deviceInformation

import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo
import com.elnobex.control.rest.model.payments.DAPurchaseOrder

data class CODeviceInformationForUI(
    var needActivation: Boolean = false,
    var orderForActivation: DAPurchaseOrder? = null,
    var toolbarWithIcon: Boolean = false,
    var items: ArrayList<Any>? = null,
    var linkForPayment: String? = null,
    var orderId: Long? = null,
    var rawPackage: DCDeviceCOInfo? = null,
)
