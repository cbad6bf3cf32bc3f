/*
 * Pairs the current password with the new password.
 */
package com.elnobex.control.rest.model.request

data class UserPasswordRequest(
    val passwordCurrent: String,
    val passwordNew: String
)
