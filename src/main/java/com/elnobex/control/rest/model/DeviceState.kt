/*
 * Snapshot of one device keyed by serial. Connection status and fanSpeedCount are required, while
 * power, temperatures, mode, fan settings and the timestamp strings may be null.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DirectionEnum
import com.elnobex.control.rest.model.enums.ModeEnum

data class DeviceState(
    val serial: String,
    val status: ConnectionStatus,
    val isOn: Boolean?,
    val curTemp: Int?,
    val setTemp: Int?,
    val mode: ModeEnum?,
    val fanFlow: DirectionEnum?,
    val fanSpeedCount: Int,
    val fanSpeed: Int?,
    val lastOnline: String?,
    val createdAt: String?
)
