/*
 * Factory for the request bodies of preset, schedule, naming, device, conflict and warranty
 * commands, where each method wraps its argument, if any, in the matching request model.
 */
package com.elnobex.control.utils

import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.rest.model.request.CommandCreation
import com.elnobex.control.rest.model.request.DeviceEditing
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.schedules.ScheduleCommand
import com.elnobex.control.rest.model.subscription.WarrantyCheckRequestWithConflict

object CommandBuilder {
    /**
     * Passes the apply state through unchanged, and buildScheduleApplyCommand does the same for
     * schedules.
     */
    public fun buildPresetApplyCommand(state: Boolean): PresetCommand {
        return PresetCommand(state)
    }
    public fun buildSomeNameChangingCommand(name: String): SomeNameEditing {
        return SomeNameEditing(name)
    }
    public fun buildDeviceEditingCommand(name: String): DeviceEditing {
        return DeviceEditing(name)
    }
    public fun buildScheduleApplyCommand(state: Boolean): ScheduleCommand {
        return ScheduleCommand(state)
    }
    /**
     * Only functionControlInfo reaches the body, passed as value, so this call and
     * buildComfortSleepDeviceCommand build equal objects from the same control info.
     */
    public fun buildDeviceCommand(function: IFunction, functionControlInfo: DeviceFunctionControl): CommandCreation {
        return CommandCreation(value = functionControlInfo)
    }
    public fun buildComfortSleepDeviceCommand(functionControlInfo : DeviceFunctionControl): CommandCreation {
        return CommandCreation(value = functionControlInfo)
    }
    /**
     * This method and buildResumeScheduleCommand both return a new BaseConflictResolveData built
     * without arguments, so their results look the same when created.
     */
    public fun buildProgressCancelingCommand(): BaseConflictResolveData {
        return BaseConflictResolveData()
    }
    public fun buildResumeScheduleCommand(): BaseConflictResolveData {
        return BaseConflictResolveData()
    }
    public fun buildWarrantyCheckCommand(warranty: String): WarrantyCheckRequestWithConflict {
        return WarrantyCheckRequestWithConflict(warranty)
    }
}
