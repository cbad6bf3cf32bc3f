/*
 * Outcome where a success may still carry an optional conflict; Error fits any T through Nothing.
 */
package com.elnobex.control.model.uiResponse

import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

sealed class UIResponseWrapper<out T> {
    data class Success<T>(val value: T, val conflict: ConflictDialogInfo? = null) : UIResponseWrapper<T>()
    data class Error(val error: UIError) : UIResponseWrapper<Nothing>()
}
