/*
 * Holds a phone number and code as required strings; countryId may be null.
 */
package com.elnobex.control.rest.model.auth

data class PhoneChangeRequest(
    val phone: String,
    val code: String,
    val countryId: Long?
)
