/*
 * Wraps a single device identifier string.
 */
package com.elnobex.control.rest.model.request

data class LogoutData(
    val deviceIdentifier: String
)
