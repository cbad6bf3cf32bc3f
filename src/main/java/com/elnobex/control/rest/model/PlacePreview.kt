/*
 * Holds one place's preview data for display, including its device's connection status, state,
 * schedule, subscription and features, with most fields nullable. Callers check it with isValid,
 * which returns an error object instead of throwing. They read the serial through serialNumber,
 * which assumes serial is present.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.device.DeviceFeatures
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.DistributionType
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.state.DAState

data class PlacePreview(
        val serial: String?,
        val status: ConnectionStatus?,
        val curTemp: Int?,
        val lastOnline: String,
        val createdAt: String,
        val state: DAState,
        val progress: DAProgress?,
        val id: Long?,
        val buildingId: Long,
        val title: String,
        val pinned: Boolean,
        val groupId: Long?,
        val access: AccessType,
        val currentPreset: CurrentDevicePreset?,
        val timer: DATimer?,
        val currentSchedule: PlaceSchedule?,
        val subscriptionId: Long?,
        val subscription: SubscriptionPreview?,
        val warrantyNumber: String?,
        val distributionType: DistributionType,
        val company: CompanyEnum,
        val installationInfoFilled: Boolean?,
        val deviceControlType: DeviceControlType?,
        val isBle: Boolean?,
        val bleAuthToken: String?,
        val deviceType: DeviceTypeEnum?,
        val additionalState: DeviceAdditionalState?,
        val deviceIcon: String?,
        val features: DeviceFeatures?
) {

    /**
     * Throws NullPointerException when serial is null; isValid does not look at serial, so a
     * preview that passes isValid can still fail here.
     */
    val serialNumber: String
        get() = serial!!

    /**
     * Returns null when the preview is usable and an IncorrectFormatError otherwise. Only a null
     * id counts as invalid, so a preview with id 5 and every other nullable field null passes.
     */
    fun isValid(): IncorrectFormatError? {
        if (id == null) {
            return IncorrectFormatError("placePReview.id == null")
        }
        return null
    }

}
