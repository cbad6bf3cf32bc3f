/*
 * Carries a schedule's on/off flag and keeps any conflict-resolution data passed to
 * setResolveData.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.rest.model.conflicts.IConflictableData

data class ScheduleCommand(public val isOn: Boolean,
                           public var conflictResolveData: Any? = null):IConflictableData {
    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }
}
