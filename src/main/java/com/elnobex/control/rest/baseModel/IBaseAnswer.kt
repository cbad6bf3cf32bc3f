/*
 * Contract safeApiCall reads to tell successful replies from server-reported failures.
 */
package com.elnobex.control.rest.baseModel

interface IBaseAnswer {
    val isSuccess: Boolean
    val errorBody: BaseErrorBody?
}
