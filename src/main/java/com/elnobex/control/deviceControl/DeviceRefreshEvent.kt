/*
 * Data class holding a nullable serial, so equality and hashing compare serials.
 */
package com.elnobex.control.deviceControl

data class DeviceRefreshEvent(val serial: String?)
