/*
 * Response wrapper that holds only a device's connection status.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.ConnectionStatus

class DeviceStatusCheckResponse(
    val status: ConnectionStatus
)
