/*
 * Wraps a single nullable key string for packet activation.
 */
package com.elnobex.control.rest.model.tarification

data class PacketActivationData(
    val key: String?,
)
