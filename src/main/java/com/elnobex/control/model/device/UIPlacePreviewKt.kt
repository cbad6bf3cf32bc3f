/*
 * Extension properties on UIPlacePreview that pick a conflict dialog from the raw preview data,
 * returning null when there is none to show.
 */
@file:JvmName("UIPlacePreviewKt")

package com.elnobex.control.model.device

import com.elnobex.control.model.needToShowBLEControlConflict
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DeviceControlType

val UIPlacePreview.getConflictDialog: ConflictDialogInfo?
    get() = raw?.tarificationConflictPopUp

val UIPlacePreview.getBleLocalConflictDialog: ConflictDialogInfo?
    get() =
        if (
            this.controlType == DeviceControlType.LOCAL_BLE &&
            subscriptionInfo.needToShowBLEControlConflict
        ) {
            raw?.tarificationBleConflictPopUp
        } else {
            null
        }
