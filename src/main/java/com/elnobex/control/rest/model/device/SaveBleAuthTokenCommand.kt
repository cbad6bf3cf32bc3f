/*
 * Wraps a single nullable command string, with no validation.
 */
package com.elnobex.control.rest.model.device

data class SaveBleAuthTokenCommand(
    val command: String?
)
