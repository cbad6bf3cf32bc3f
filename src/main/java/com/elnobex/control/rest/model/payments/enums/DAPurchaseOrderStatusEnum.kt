/*
 * Lists the three states a purchase order can be in.
 */
package com.elnobex.control.rest.model.payments.enums

enum class DAPurchaseOrderStatusEnum {
    CREATED, PURCHASED, COMPLETED
}
