/*
 * Immutable user record that combines identity and token, contact details with confirmation flags,
 * an MqttUser, access requests and optional VRFInfo.
 */
package com.elnobex.control.rest.model.users

import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.enums.UserType

/**
 * The email, phone, fio, userType and timestamp fields are nullable, while token, mqttUser and
 * accessRequests must always be present.
 */
data class DUser(
    val id: Long,
    val token: String,
    val email: String?,
    val isEmailConfirmed: Boolean,
    val phone: String?,
    val isPhoneConfirmed: Boolean,
    val fio: String?,
    val mqttUser: MqttUser,
    val accessRequests: ArrayList<AccessRequest>,
    val vrf: VRFInfo?,
    val company: CompanyEnum,
    val userType: UserType?,
    val expiredIn: Long?,
    val deleteAccountRequestedAt: Long?,
    val image: String?
)
