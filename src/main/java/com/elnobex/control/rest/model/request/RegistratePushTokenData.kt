/*
 * Holds an optional push token and a device identifier; platform defaults to "Android".
 */
package com.elnobex.control.rest.model.request

class RegistratePushTokenData(
    val token: String?,
    val deviceIdentifier: String,
    val platform: String = "Android"
)
