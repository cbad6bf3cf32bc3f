package com.elnobex.control.ble.protocol

import java.util.UUID

/**
 * Interface describes entity of BLE device
 */
interface IBLEService {

    /**
     * Unique service ID
     */
    val uuid: UUID

    /**
     *    Name of service
     */
    val name:String
}
