/*
 * Carries the email for a password reset; the field may be null.
 */
package com.elnobex.control.rest.model.request

data class UserPasswordResetRequest(
    val email: String?
)
