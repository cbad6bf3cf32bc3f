/*
 * Holds a timer's delay and duration, each split by 60 into whole and remainder parts, plus
 * replaceable conflict data.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.conflicts.IConflictableData

class TimerCreation(var delay: Int?, var duration: Int?, var conflictResolveData: Any?): IConflictableData {

    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }

    /**
     * A null delay yields 0 for both parts; delay 135 gives 2 and 15.
     */
    val delayHour:Int get() = delay?.let { it/60 }?: 0
    val delayMin:Int get() = delay?.let { it%60 }?: 0
    /**
     * Unlike delay, duration must be non-null here or the getter throws.
     */
    val durationHour:Int get() = duration!!/60
    val durationMinutes:Int get() = duration!!%60
}
