/*
 * Holds one device state update and checks it with valid(), which returns the first
 * IncorrectFormatError it finds or null if the update passes. Serial and the four is...Updated
 * flags must be present. Each nested part that is present (state, every pult block,
 * currentSchedule, progress, timer, currentPreset) is then checked by its own valid(), and any
 * error is passed up unchanged. Fields such as status, curTemp, indicators and deviceIcon are not
 * checked.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.CurrentDevicePreset
import com.elnobex.control.rest.model.DAProgress
import com.elnobex.control.rest.model.DATimer
import com.elnobex.control.rest.model.DeviceAdditionalState
import com.elnobex.control.rest.model.device.IndicatorsBlock
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.tarification.TarificationInfoPreview

data class DeviceStateUpdate(
    val serial: String?,
    val status: ConnectionStatus?,
    val lastOnline: String?,
    val state: DAState?,
    val pult: ArrayList<FunctionBlock>?,
    val curTemp: Int?,
    val isCurrentScheduleUpdated: Boolean?,
    val currentSchedule: PlaceSchedule?,
    val isProgressUpdated: Boolean?,
    val progress: DAProgress?,
    val isTimerUpdated: Boolean?,
    val timer: DATimer?,
    val isCurrentPresetUpdated: Boolean?,
    val currentPreset: CurrentDevicePreset?,
    val tarificationInfo: TarificationInfoPreview?,
    val deviceType: DeviceTypeEnum?,
    val additionalState: DeviceAdditionalState?,
    val deviceIcon: String?,
    val indicators: IndicatorsBlock?,
) {
    /**
     * Stops at the first failure, so a caller sees one error even when several fields are wrong;
     * an update with both serial and isTimerUpdated null reports only the serial message.
     */
    fun valid() : IncorrectFormatError? {
        if (serial == null) {
            return IncorrectFormatError("DeviceStateUpdate: serial number is null")
        }
        // The flags only have to be present; their values are not compared with the parts they go
        // with, so isTimerUpdated false with a timer set, or true with timer null, both pass.
        if (isCurrentScheduleUpdated == null) {
            return IncorrectFormatError("DeviceStateUpdate: isCurrentScheduleUpdated == null")
        }
        if (isProgressUpdated == null) {
            return IncorrectFormatError("DeviceStateUpdate: isProgressUpdated == null")
        }
        if (isTimerUpdated == null) {
            return IncorrectFormatError("DeviceStateUpdate: isTimerUpdated == null")
        }
        if (isCurrentPresetUpdated == null) {
            return IncorrectFormatError("DeviceStateUpdate: isCurrentPresetUpdated == null")
        }

        // A null state is allowed and skipped.
        this.state?.let {
            val error = it.valid()
            if (error != null) {
                return error
            }
        }

        // A null or empty pult passes; blocks are checked in list order, and the first failing
        // block ends the check.
        this.pult?.let {
            if (it.isNotEmpty()) {
                for (block in it) {
                    val error = block.valid()
                    if (error != null) {
                        return error
                    }
                }
            }
        }

        this.currentSchedule?.let {
            val error = it.valid()
            if (error != null) {
                return error
            }
        }

        this.progress?.let {
            val error = it.valid()
            if (error != null) {
                return error
            }
        }

        this.timer?.let {
            val error = it.valid()
            if (error != null) {
                return error
            }
        }

        this.currentPreset?.let {
            val error = it.valid()
            if (error != null) {
                return error
            }
        }

        return null
    }
}
