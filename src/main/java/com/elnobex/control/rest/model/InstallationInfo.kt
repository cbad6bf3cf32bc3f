/*
 * Holds company and address text fields, any of which may be null.
 */
package com.elnobex.control.rest.model

class InstallationInfo(
    val companyTitle: String?,
    val city: String?,
    val street: String?,
    val house: String?,
    val roomNum: String?
)
