/*
 * Wraps the single access token string, named access_token.
 */
package com.elnobex.control.rest.model

data class TokenResponse(
    val access_token: String
)
