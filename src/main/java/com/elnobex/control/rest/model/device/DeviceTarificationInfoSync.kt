/*
 * Groups two nullable DBLEPacketInfo values and a nullable Long.
 */
package com.elnobex.control.rest.model.device

import com.elnobex.control.ble.protocol.elnobex.model.DBLEPacketInfo

data class DeviceTarificationInfoSync(

    val dL: DBLEPacketInfo?,
    val hL: DBLEPacketInfo?,

    val cU: Long?

)
