/*
 * Adds to DBLETarificationInfo a flag tested against sD and a DeviceBleDataSync built from its
 * other fields.
 */
@file:JvmName("DBLETarificationInfoKt")

package com.elnobex.control.ble.protocol.elnobex.model

import com.elnobex.control.rest.model.device.DeviceBleDataSync
import com.elnobex.control.rest.model.device.DeviceTarificationInfoSync

/**
 * True only when sD equals exactly 3000000001; a null sD gives false.
 */
val DBLETarificationInfo.unlim: Boolean
    get() = sD != null && sD == 3000000001L

val DBLETarificationInfo.forServerUpdate: DeviceBleDataSync
    get() {
        // sD is not carried into the result: only dL, hL and cU go into
        // DeviceTarificationInfoSync, and the first argument is null.
        return DeviceBleDataSync(
            null,
            DeviceTarificationInfoSync(
                dL,
                hL,
                cU
            )
        )
    }
