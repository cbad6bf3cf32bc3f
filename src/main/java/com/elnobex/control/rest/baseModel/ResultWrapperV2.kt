/*
 * A smaller outcome type: a success with an optional value and conflict info, or an error that
 * wraps one UIError.
 */
package com.elnobex.control.rest.baseModel

import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

sealed class ResultWrapperV2<out T> {
    data class Success<out T>(val value: T? = null, val conflict: ConflictDialogInfo? = null) :
        ResultWrapperV2<T>()

    /**
     * Typed Nothing, so it fits any ResultWrapperV2<T>.
     */
    data class Error(val error: UIError) : ResultWrapperV2<Nothing>()

}
