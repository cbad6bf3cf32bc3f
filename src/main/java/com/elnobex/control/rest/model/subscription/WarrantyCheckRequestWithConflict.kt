/*
 * A warranty request that, as IConflictableData, keeps whatever resolve data it is given.
 */
package com.elnobex.control.rest.model.subscription

import com.elnobex.control.rest.model.conflicts.IConflictableData

data class WarrantyCheckRequestWithConflict(
    val warrantyNumber: String,
    var conflictResolveData: Any? = null
) : IConflictableData {
    /**
     * Replaces the stored value, including with null; as a constructor property it affects equals
     * and hashCode.
     */
    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }
}
