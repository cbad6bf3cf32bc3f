/*
 * clientId defaults to Utils.clientId, but countryId has no default, so callers must pass it, even
 * as null.
 */
package com.elnobex.control.rest.model.auth

import com.elnobex.control.utils.Utils

data class PhoneCodeRequest(
    val identifier: String,
    val clientId: String = Utils.clientId,
    val countryId: Long?
)
