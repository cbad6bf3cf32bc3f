/*
 * Mutable holder set property by property; title defaults to an empty string, deviceControlType to
 * SERVER, and every other field to null.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.device.DeviceControlType

class DeviceCreation {
    var serial: String? = null
    var registrationKey: String? = null
    var title: String = ""
    var buildingId: Long? = null
    var conditionerId: Long? = null
    var condeyModelId: Long? = null
    var deviceControlType: DeviceControlType = DeviceControlType.SERVER
}
