/*
 * Holds a serial to check, with an optional distribution type and conditioner id.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.enums.DeviceTypeEnum

class DeviceSerialCheck(
    val serial: String,
    val distributionType: DeviceTypeEnum?,
    val conditionerId: Long?
)
