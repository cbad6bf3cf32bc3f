/*
 * Power on/off command that can carry data for resolving a conflict.
 */
package com.elnobex.control.rest.model.device

import com.elnobex.control.rest.model.conflicts.IConflictableData
import com.elnobex.control.utils.Utils

data class DevicePowerControlCommand(
    val cmdId : Int = Utils.generateComId(),
    val isOn: Boolean,
    var conflictResolveData : Any? = null
) : IConflictableData {

    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }

}
