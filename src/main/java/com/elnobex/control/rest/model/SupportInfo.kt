/*
 * Describes which modes, temperature range, fan speeds, fan directions and presets a device
 * supports, and checks a candidate against them. canApplyState takes either a preset type or a
 * preset state. A preset type is tested against the economy, streamer and powerful flags. A preset
 * state is tested against the modes, the temperature bounds, the fan speed and the fan flow.
 * equals and hashCode compare all eight fields.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.DirectionEnum
import com.elnobex.control.rest.model.enums.ModeEnum
import com.elnobex.control.rest.model.enums.PresetType

import java.util.ArrayList

data class SupportInfo(
    val modes: ArrayList<ModeEnum>?,
    val minTemp: Int?,
    val maxTemp: Int?,
    val fanSpeedCount: Int?,
    val fanFlow: ArrayList<DirectionEnum>?,

    val economy: Boolean?,
    val streamer: Boolean?,
    val powerful: Boolean?
) {
    // Checks whether a preset type or a preset state can be applied with the supported features
    fun canApplyState(data: Any?): Boolean {
        // A null argument is never applicable.
        if (data == null)
            return false

        if (data is PresetType) {
            // Each feature preset needs its flag to be exactly true, so a null flag counts as
            // unsupported.
            if (data == PresetType.economy) {
                return economy == true
            } else if (data == PresetType.powerful) {
                return powerful == true
            } else if (data == PresetType.streamer) {
                return streamer == true
            } else if (data == PresetType.user) {
                // User presets are always rejected here, whatever the flags say.
                return false
            }

            // Any other preset type is accepted without checks.
            return true
        }
        else if (data is PresetState) {
            // Every check below runs and can only clear this flag, so one failed check makes the
            // result false.
            var isSupported = true

            val preset = data

            val mode = preset.mode
            // A null modes list rejects every mode.
            if (!(modes != null && modes.contains(mode))) {
                isSupported = false
            }

            val temperature = preset.setTemp
            // Missing bounds reject the state even when it sets no temperature.
            if (minTemp == null || maxTemp == null) {
                isSupported = false
            }
            // A null set temperature passes once both bounds exist; with bounds 16 to 30, a value
            // of 31 fails and 30 passes.
            if (temperature != null && minTemp != null && maxTemp != null) {
                if (temperature < minTemp || temperature > maxTemp)
                    isSupported = false
            }

            val presetFanSpeedCount = preset.fanSpeedCount
            val fanSpeed = preset.fanSpeed
            if (fanSpeedCount == null)
                isSupported = false
            // The speed is rejected only when it exceeds the device count and the preset also
            // carries its own fan speed count; a speed equal to the count passes.
            if (fanSpeedCount != null && presetFanSpeedCount != null && fanSpeed != null && fanSpeed > fanSpeedCount) {
                isSupported = false
            }

            val fanFlow = preset.fanFlow
            if (this.fanFlow == null) isSupported = false
            // Direction off is accepted whenever the device has a direction list, even an empty
            // one.
            if (this.fanFlow != null &&
                (fanFlow != DirectionEnum.off && !this.fanFlow.contains(fanFlow))
            ) isSupported = false

            return isSupported
        }

        // Any other argument type is accepted.
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportInfo

        if (modes != other.modes) return false
        if (minTemp != other.minTemp) return false
        if (maxTemp != other.maxTemp) return false
        if (fanSpeedCount != other.fanSpeedCount) return false
        if (fanFlow != other.fanFlow) return false
        if (economy != other.economy) return false
        if (streamer != other.streamer) return false
        if (powerful != other.powerful) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in with multiplier 31 and nulls count as 0, so objects that equals
        // treats as equal hash alike.
        var result = modes?.hashCode() ?: 0
        result = 31 * result + (minTemp ?: 0)
        result = 31 * result + (maxTemp ?: 0)
        result = 31 * result + (fanSpeedCount ?: 0)
        result = 31 * result + (fanFlow?.hashCode() ?: 0)
        result = 31 * result + (economy?.hashCode() ?: 0)
        result = 31 * result + (streamer?.hashCode() ?: 0)
        result = 31 * result + (powerful?.hashCode() ?: 0)
        return result
    }
}
