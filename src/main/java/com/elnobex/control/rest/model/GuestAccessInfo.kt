/*
 * Carries one guest's account details, access type and per-place access list.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.AccessType

import java.util.ArrayList

data class GuestAccessInfo(
    val id: Long,
    val email: String,
    val fio: String?,
    val confirmed: Boolean,
    val userId: Long?,
    val access: AccessType,
    val places: ArrayList<PlaceAccessInfo>)
