/*
 * Holds one conditioner's details; Contract counts those with added false as still available for
 * creation.
 */
package com.elnobex.control.rest.model.subscription

data class Conditioner(
    val id: Long?,
    val serialNumber: String?,
    val added: Boolean,
    val link: String?,
    val image: String?,
    val model: ConditionerModel,
    val wifiId: String?,
    val warrantyNumber: String?,
    val isBle: Boolean?,
    val canChangeWiFiId: Boolean?,
)
