/*
 * Is true only when af equals 1, dL and hL both report expired, and cU is 0; a null af or
 * tarification info gives false.
 */
package com.elnobex.control.model

import com.elnobex.control.ble.protocol.elnobex.model.expired

val UISubscriptionInfo.needToShowBLEControlConflict: Boolean
    get() {
        return af?.let { flag ->
            flag == 1 &&
                    rawBleTarificationInfo?.dL?.expired == true &&
                    rawBleTarificationInfo?.cU == 0L &&
                    rawBleTarificationInfo?.hL?.expired == true
        } ?: false
    }
