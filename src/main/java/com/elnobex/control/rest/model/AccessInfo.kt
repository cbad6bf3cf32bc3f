/*
 * Holds one access entry for an email, with its access type, confirmation flag and optional place
 * accesses.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.AccessType

data class AccessInfo(
    val id: Long,
    val userId: Long?,
    val email: String,
    val fio: String?,
    val image: String?,
    val access: AccessType,
    val confirmed: Boolean,
    val places: ArrayList<PlaceAccessInfo>?,
    val comment: String?
)
