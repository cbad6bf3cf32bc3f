/*
 * Describes one network by its title, rssi value and secure flag, all non-null.
 */
package com.elnobex.control.rest.model.network

data class WifiNetwork(val title: String, val rssi: Int, val secure: Boolean)
