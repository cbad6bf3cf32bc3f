/*
 * One labeled detail row, where only the dot color may be null.
 */
package com.elnobex.control.rest.model.subscription

data class SubscriptionDetail(
    val header: String,
    val title: String,
    val dotColor: String?,
    val titleColor: String
)
