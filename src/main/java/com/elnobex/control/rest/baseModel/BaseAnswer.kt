/*
 * Reply envelope holding a payload and error body; IBaseAnswer's isSuccess reads done, and
 * errorBody reads errors.
 */
package com.elnobex.control.rest.baseModel

open class BaseAnswer<T>(
    private val done: Boolean,
    val data: T?,
    val errors: BaseErrorBody,
    val updateRequired: Boolean?
): IBaseAnswer {

    override val isSuccess: Boolean
        get() = done

    override val errorBody: BaseErrorBody?
        get() = errors
}
