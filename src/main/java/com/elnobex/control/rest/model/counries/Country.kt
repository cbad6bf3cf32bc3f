/*
 * Describes one country: nullable id, title, flag, phone code and phone-length bounds.
 */
package com.elnobex.control.rest.model.counries

data class Country(
    val id: Long?,
    val title: String?,
    val flag: String?,
    val minPhoneLength: Int?,
    val maxPhoneLength: Int?,
    val phoneCode: String?
)
