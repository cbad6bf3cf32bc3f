/*
 * Outcome of a Wi-Fi connection attempt; both fields default to null.
 */
package com.elnobex.control.placeCreation.selectNetwork

import com.elnobex.control.model.UIError

data class WiFiNetworkConnectionResult(
    val success: Boolean? = null, val error: UIError? = null,
)
