/*
 * Outcome of a call: a value, a conflict to show in a dialog, or an error; Conflict and Error fit
 * any T through Nothing.
 */
package com.elnobex.control.model.uiResponse

import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

sealed class UIConflictableResponseWrapper<out T> {
    data class Success<T>(val value: T) : UIConflictableResponseWrapper<T>()
    data class Conflict(val conflict: ConflictDialogInfo) : UIConflictableResponseWrapper<Nothing>()
    data class Error(val error: UIError) : UIConflictableResponseWrapper<Nothing>()
}
