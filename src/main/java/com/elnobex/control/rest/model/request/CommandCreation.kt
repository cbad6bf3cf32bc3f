/*
 * Pairs a device function control value with a command id and conflict-resolution data; cmdId
 * comes from Utils.generateComId() whenever the caller omits it.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.conflicts.IConflictableData
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.utils.Utils

class CommandCreation(
    val cmdId: Int = Utils.generateComId(),
    val value: DeviceFunctionControl,
    var conflictResolveData: Any? = null
) : IConflictableData {

    /**
     * Implements IConflictableData by overwriting the stored value; passing null clears it.
     */
    override fun setResolveData(resolveData: Any?) {
        this.conflictResolveData = resolveData
    }

}
