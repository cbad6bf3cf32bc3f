/*
 * Holds one access request: its AccessType, requester email, target building, and an optional
 * name, image and place list.
 */
package com.elnobex.control.rest.model.users

import com.elnobex.control.rest.model.enums.AccessType

data class AccessRequest(
    val id: Long,
    val access: AccessType,
    val fio: String?,
    val email: String,
    val image: String?,
    val buildingId: Long,
    val buildingTitle: String,
    val places: ArrayList<UserPlace>?
)
