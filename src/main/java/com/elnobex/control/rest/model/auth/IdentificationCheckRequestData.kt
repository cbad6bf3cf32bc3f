/*
 * Pairs an identifier with a client id; both are required, non-null strings.
 */
package com.elnobex.control.rest.model.auth

data class IdentificationCheckRequestData(
    val identifier: String,
    val clientId: String
)
