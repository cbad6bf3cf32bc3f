/*
 * Models one device with its identity, connection status, presets, current state, timers,
 * firmware, subscription, tariff and display data. Most fields are nullable, so readers must
 * handle absent values. Nested models such as GroupPreset carry their own valid() checks, and the
 * tarificationV2Supported extension derives a flag from tarificationInfo.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.climateOnline.DCDeviceCOSummary
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.device.DeviceFeatures
import com.elnobex.control.rest.model.device.EnergyConsumptionPreview
import com.elnobex.control.rest.model.device.IndicatorsBlock
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.CloudType
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.DistributionType
import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.functions.rules.StateRule
import com.elnobex.control.rest.model.presets.PlacePreset
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.tarification.TarificationInfoPreview

/**
 * Only pinned and cloudType are non-null without a default, and groupId and pinned are var, so
 * they can be changed in place. Because this is a data class, changing them also changes equals
 * and hashCode. If no lists are passed, presets and groupPresets start as new empty lists.
 */
data class JDevice(
    val id: Long?,
    val buildingId: Long?,
    var groupId: Long?,
    val title: String?,
    val access: AccessType?,
    val serial: String?,
    val status: ConnectionStatus?,
    var pinned: Boolean,
    val curTemp: Int?,
    val willRefresh: Boolean?,
    val deviceInfo: DeviceInfo?,
    val presets: ArrayList<PlacePreset> = arrayListOf(),
    val groupPresets: ArrayList<GroupPreset> = arrayListOf(),
    val currentPreset: CurrentDevicePreset?,
    val state: DAState?,
    val progress: DAProgress?,
    val pult: ArrayList<FunctionBlock>?,
    val timer: DATimer?,
    val lastOnline: String?,
    val createdAt: String?,
    val cloudType: CloudType,
    val firmwareVersion: String?,
    val firmwareType: String?,
    val currentSchedule: PlaceSchedule?,
    val distributionType: DistributionType?,
    val company: CompanyEnum?,
    val subscription: SubscriptionPopupInfo?,
    val subscriptionId: Long?,
    val warrantyNumber: String?,
    val contractId: Long?,
    val installationInfoFilled: Boolean?,
    val deviceControlType: DeviceControlType?,
    val isBle: Boolean?,
    val bleAuthToken: String?,
    val latestFirmwareVersion: String?,
    val stateRules: List<StateRule>?,
    val vrfTitle: String?,
    val deviceType: DeviceTypeEnum?,
    val features: DeviceFeatures?,
    val climateOnline: DCDeviceCOSummary?,
    val tarificationInfo: TarificationInfoPreview?,
    val tarificationConflictPopUp: ConflictDialogInfo?,
    val tarificationBleConflictPopUp: ConflictDialogInfo?,
    val energyConsumptionPreview: EnergyConsumptionPreview?,
    val indicators: IndicatorsBlock?,
    val additionalState: DeviceAdditionalState?,
    val deviceIcon: String?
) {
    // Computed on each read and always true. It inspects none of the fields above.
    val isValid: Boolean
        get() = true
}
