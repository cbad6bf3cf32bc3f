/*
 * Adds an Authorization header to outgoing requests. A demo or dev temporary token wins over the
 * stored user token. The preferences store must be set before stored tokens can be read or
 * written.
 */
package com.elnobex.control.rest.api

import com.elnobex.control.AppConstants
import com.elnobex.control.AppUserStorage
import com.elnobex.control.utils.PreferencesService
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    var shared: PreferencesService? = null

    fun setPreferencesService(pref: PreferencesService) {
        shared = pref
    }

    /**
     * Does nothing while shared is null. The token is stored with its Bearer prefix, so intercept
     * can send it unchanged.
     */
    fun setToken(token: String) {
        shared?.setString("Bearer $token", PreferencesService.Key.USER_TOKEN)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var token: String?

        // Demo and dev sessions use the temporary token when one is set
        token = if ((AppConstants.isDemo || AppConstants.isDevSession) && AppUserStorage.tempToken.isNotEmpty()) {
            "Bearer ${AppUserStorage.tempToken}"
        } else shared?.stringBy(PreferencesService.Key.USER_TOKEN)


        val originalRequest = chain.request()
        // With no token available, the request is forwarded without an Authorization header.
        return if (token != null) {
            val newRequest = originalRequest.newBuilder()
                .header("Authorization", token)
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
