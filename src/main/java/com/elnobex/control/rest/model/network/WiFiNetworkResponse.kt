/*
 * Holds the time a network list was received and the list itself, both nullable.
 */
package com.elnobex.control.rest.model.network

import java.util.Date

data class WiFiNetworkResponse(val receivedAt: Date?, val points: ArrayList<WifiNetwork>?)
