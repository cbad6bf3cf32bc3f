/*
 * Holds sign-in credentials; grant_type defaults to "password", and clientId is fetched from
 * Utils.getClientId() at construction unless one is given.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.utils.Utils

data class SignInData(
    val email: String?,
    val phone: String?,
    val password: String?,
    val grant_type : String = "password",
    val clientId : String = Utils.getClientId(),
    val countryId : Long? = null
)
