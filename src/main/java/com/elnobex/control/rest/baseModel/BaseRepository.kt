/*
 * Runs a Retrofit call on a given coroutine dispatcher and turns its HTTP reply, or any exception
 * it throws, into one result value, so callers never handle raw status codes or exceptions.
 * safeApiCall and safeApiCallV2 check in the same order: 2xx first, then 422, 409 and 401, and any
 * other code is a generic failure. The first returns ResultWrapper variants and the second returns
 * ResultWrapperV2 errors built from UIError. loadFileFromServer and googleApiCall only split 2xx
 * from everything else.
 */
package com.elnobex.control.rest.baseModel

import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.utils.Utils
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

object BaseRepository {

    /**
     * Success needs both a 2xx status and the body's own isSuccess flag. A 2xx reply whose body
     * reports failure becomes ServerDataError carrying that body's errorBody. The call and the
     * mapping both run inside withContext, so the caller resumes on its own context with the
     * finished wrapper.
     */
    suspend fun <T : IBaseAnswer> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> Response<T>): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                val response = apiCall.invoke()
                when {
                    // body() can be null, for example on a 204 reply. The !! then throws
                    // NullPointerException, which the catch below turns into GenericError with the
                    // exception message.
                    response.isSuccessful && response.body()!!.isSuccess -> {
                        ResultWrapper.Success(value = response.body()!!)
                    }
                    response.isSuccessful && !response.body()!!.isSuccess -> {
                        ResultWrapper.ServerDataError(response.body()!!.errorBody)
                    }
                    response.code() == 422 -> {
                        val messageBody = convertErrorBody(response.errorBody())
                        ResultWrapper.ServerDataError(messageBody)
                    }
                    // A 409 conflict is returned as Success with no value but with the parsed
                    // ConflictDialogInfo, so the conflict reaches callers through the success path
                    // rather than as an error.
                    response.code() == 409 -> {
                        val messageBody = convertConflictBodyToJson(response.errorBody())
                        ResultWrapper.Success(null, messageBody)
                    }
                    response.code() == 401 -> {
                        ResultWrapper.AuthorizationError(response.code())
                    }
                    else -> ResultWrapper.GenericError(response.code())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // IOException covers connection failures and failed reads of the error body and
                // becomes NetworkError. Anything else, such as a Gson parse exception, becomes
                // GenericError with no code and the exception's message.
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> {
                        ResultWrapper.GenericError(throwable.code())
                    }
                    else -> {
                        ResultWrapper.GenericError(null, throwable.message)
                    }
                }
            }
        }
    }

    /**
     * Unlike safeApiCall, T need not implement IBaseAnswer, and any 2xx reply is Success whatever
     * its body says. Failures carry a UIError: the parsed 422 body, or the shared errors from
     * Utils for 401, other codes and network failures.
     */
    suspend fun <T> safeApiCallV2(dispatcher: CoroutineDispatcher, apiCall: suspend () -> Response<T>): ResultWrapperV2<T> {
        return withContext(dispatcher) {
            try {
                val response = apiCall.invoke()
                when {
                    response.isSuccessful -> {
                        ResultWrapperV2.Success(value = response.body()!!)
                    }
                    response.code() == 422 -> {
                        val messageBody = convertErrorBody(response.errorBody())
                        ResultWrapperV2.Error(UIError(messageBody))
                    }
                    response.code() == 409 -> {
                        val messageBody = convertConflictBodyToJson(response.errorBody())
                        ResultWrapperV2.Success(null, messageBody)
                    }
                    response.code() == 401 -> {
                        ResultWrapperV2.Error(Utils.authorizationError)
                    }
                    else -> ResultWrapperV2.Error(Utils.serverError)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is IOException -> {
                        ResultWrapperV2.Error(Utils.networkError)
                    }
                    is HttpException -> {
                        // Builds the UIError from two string resources plus a detail line of code
                        // and message, for example "500: Internal Server Error".
                        ResultWrapperV2.Error(
                            UIError(
                                R.string.Ошибка,
                            R.string.По_какимто_причинам_на_сервере_произошла_внутренняя_ошибка_Пожалуйста_подождите_вскоре_она_будет_исправлена,
                                "${throwable.code()}: ${throwable.message()}"
                            )
                        )
                    }
                    else -> {
                        // The cast fixes null's type as Int?, so the call resolves to the UIError
                        // constructor whose first parameter is Int? and carries only the exception
                        // message.
                        ResultWrapperV2.Error(UIError(null as Int?, throwable.message))
                    }
                }
            }
        }
    }

    /**
     * string() reads the body stream, so an error body can be parsed only once. A null body gives
     * a null result because Gson returns null for null input.
     */
    internal fun convertErrorBody(errorBody: ResponseBody?):  BaseErrorBody? {
        return Gson().fromJson(errorBody?.string(), BaseErrorBody::class.java)
    }

    internal fun convertConflictBodyToJson(errorBody: ResponseBody?):  ConflictDialogInfo {
        return Gson().fromJson(errorBody?.string(), ConflictDialogInfo::class.java)
    }

    /**
     * Any non-2xx reply matches the !isSuccessful branch first and becomes ServerDataError with no
     * parsed body. Exceptions map as in safeApiCall, except that other throwables carry no
     * message.
     */
    suspend fun <T> loadFileFromServer(dispatcher: CoroutineDispatcher, apiCall: suspend () -> Response<T>): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                val response = apiCall.invoke()
                when {
                    response.isSuccessful -> {
                        ResultWrapper.Success(response.body()!!)
                    }
                    !response.isSuccessful -> {
                        ResultWrapper.ServerDataError()
                    }
                    response.code() == 422 -> {
                        val messageBody = convertErrorBody(response.errorBody())
                        ResultWrapper.ServerDataError(messageBody)
                    }
                    response.code() == 401 -> {
                        ResultWrapper.AuthorizationError(response.code())
                    }
                    else -> ResultWrapper.GenericError(response.code())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> {
                        ResultWrapper.GenericError(throwable.code())
                    }
                    else -> {
                        ResultWrapper.GenericError(null)
                    }
                }
            }
        }
    }

    /**
     * Gives Success with the body for a 2xx reply and an empty ServerDataError for any other
     * status. Exceptions map as in loadFileFromServer.
     */
    suspend fun <T> googleApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> Response<T>): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                val response = apiCall.invoke()
                when {
                    response.isSuccessful -> {
                        ResultWrapper.Success(response.body()!!)
                    }
                    !response.isSuccessful -> {
                        ResultWrapper.ServerDataError()
                    }
                    else -> ResultWrapper.GenericError(response.code())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> {
                        ResultWrapper.GenericError(throwable.code())
                    }
                    else -> {
                        ResultWrapper.GenericError(null)
                    }
                }
            }
        }
    }
}
