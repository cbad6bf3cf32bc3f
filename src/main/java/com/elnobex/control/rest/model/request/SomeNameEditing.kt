/*
 * Holds an edited title, with conflict data that starts as null and is replaced only through
 * setResolveData.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.conflicts.IConflictableData

class SomeNameEditing(val title: String, var conflictResolveData: Any? = null ):
    IConflictableData {
    override fun setResolveData(resolveData: Any?) {
        conflictResolveData = resolveData
    }
}
