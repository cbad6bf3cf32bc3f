/*
 * Closed set of call outcomes: a success with an optional value and conflict info, or one of four
 * failure kinds.
 */
package com.elnobex.control.rest.baseModel

import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T? = null, val conflict: ConflictDialogInfo? = null) :
        ResultWrapper<T>()

    /**
     * Failure cases extend ResultWrapper<Nothing>, so covariance lets each one stand in for a
     * result of any T.
     */
    data class GenericError(val code: Int? = null, val errorDescription: String? = null) :
        ResultWrapper<Nothing>()

    data class AuthorizationError(val code: Int? = null) : ResultWrapper<Nothing>()
    data class ServerDataError(val dataError: BaseErrorBody? = null) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
