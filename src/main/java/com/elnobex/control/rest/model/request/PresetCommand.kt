/*
 * Holds an on/off flag, a command id generated when omitted, and conflict-resolution data.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.conflicts.IConflictableData
import com.elnobex.control.utils.Utils

data class PresetCommand(
    val isOn: Boolean,
    val cmdId: Int = Utils.generateComId(),
    var conflictResolveData: Any? = null
) : IConflictableData {

    /**
     * Changes a property that data-class equals and hashCode include.
     */
    override fun setResolveData(resolveData: Any?) {
        this.conflictResolveData = resolveData
    }

}
