/*
 * Keeps whatever value setResolveData receives, replacing any earlier one, as a general
 * IConflictableData.
 */
package com.elnobex.control.rest.model.conflicts

data class BaseConflictResolveData(
    var conflictResolveData: Any? = null
) : IConflictableData {

    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }
}
