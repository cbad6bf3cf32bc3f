/*
 * Pairs a warranty number with a conditioner id that may be null.
 */
package com.elnobex.control.rest.model.subscription

data class WarrantyCheckData(val warrantyNumber: String, val conditionerId: Long?)
