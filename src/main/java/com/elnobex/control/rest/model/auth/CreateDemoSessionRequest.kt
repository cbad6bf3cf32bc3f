/*
 * Holds the client id string needed to create a demo session.
 */
package com.elnobex.control.rest.model.auth

data class CreateDemoSessionRequest(
    val clientId: String
)
