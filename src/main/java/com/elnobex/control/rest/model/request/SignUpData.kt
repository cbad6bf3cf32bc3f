/*
 * Holds sign-up credentials; clientId falls back to Utils.clientId when the caller does not pass
 * one.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.utils.Utils

data class SignUpData (
    val email: String,
    val password: String,
    val password_confirmation: String,
    val clientId: String = Utils.clientId
)
