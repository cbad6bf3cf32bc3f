/*
 * Carries a warranty check result; the conditioner and internal block count may be null.
 */
package com.elnobex.control.rest.model.subscription

data class WarrantyCheckResponse(
    val number: String,
    val constructionType: ConditionerConstructionType,
    val conditioner: Conditioner?,
    val internalBlocksCount: Int?,
)
