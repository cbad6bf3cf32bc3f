/*
 * Pairs a nullable comId with a nullable device.
 */
package com.elnobex.control.mqtt

import com.elnobex.control.rest.model.JDevice

data class MqttDeviceNotification(
        val comId: String?,
        val device: JDevice?
)
