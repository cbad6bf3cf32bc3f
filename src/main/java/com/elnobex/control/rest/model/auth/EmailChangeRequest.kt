/*
 * Carries a new email together with a password and its confirmation, all non-null strings.
 */
package com.elnobex.control.rest.model.auth

data class EmailChangeRequest(
    val email: String,
    val password: String,
    val password_confirmation: String
)
