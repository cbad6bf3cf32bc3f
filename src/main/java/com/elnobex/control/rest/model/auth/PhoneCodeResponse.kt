/*
 * Wraps a single nullable Int timer, so readers must handle null.
 */
package com.elnobex.control.rest.model.auth

data class PhoneCodeResponse(
    val timer: Int?
)
