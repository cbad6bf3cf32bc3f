/*
 * Reports an identifier with its IdentificationType and whether it is confirmed and registered.
 */
package com.elnobex.control.rest.model.auth

import com.elnobex.control.rest.model.enums.IdentificationType

data class IdentificationCheckResponse(
    val type: IdentificationType,
    val identifier: String,
    val isConfirmed: Boolean,
    val registered: Boolean
)
