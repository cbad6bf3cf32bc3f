/*
 * Holds a required device identifier and an optional device model string.
 */
package com.elnobex.control.rest.model.geo

data class OwnTrigger(val deviceIdentifier: String, val deviceModel: String?)
