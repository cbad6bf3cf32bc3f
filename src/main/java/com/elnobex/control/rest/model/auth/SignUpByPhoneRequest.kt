/*
 * Phone and code are required, while clientId falls back to Utils.clientId when omitted.
 */
package com.elnobex.control.rest.model.auth

import com.elnobex.control.utils.Utils

data class SignUpByPhoneRequest(
    val phone: String,
    val code: String,
    val clientId: String = Utils.clientId
)
