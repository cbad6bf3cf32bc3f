/*
 * Holds the login and password pair used for signing in.
 */
package com.elnobex.control.rest.model.request

data class VRFSignInData(
    val login: String,
    val password: String
)
