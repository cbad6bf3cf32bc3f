/*
 * Holds the shared OkHttp clients, Gson instance and Retrofit builders behind every API proxy.
 * Cloud requests go through authInterceptor, then the logging interceptor, then headerInterceptor,
 * in the order they were added. Together these attach the Authorization header, device headers and
 * a validation key/token pair. Controller requests use a separate client with only logging and
 * shorter timeouts, so they carry no auth or device headers.
 */
package com.elnobex.control.rest.api

import android.os.Build
import com.elnobex.control.AppUserStorage
import com.elnobex.control.utils.md5
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Public so callers can hand it the preferences store. Every Retrofit built by retrofit()
     * shares this one instance.
     */
    val authInterceptor = AuthInterceptor()
    private val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    // Adds device info headers and a per-request validation key with its md5 token
    private val headerInterceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val requestBuilder = request.newBuilder()
            requestBuilder.method(request.method, request.body)
            requestBuilder.header("Accept", "application/vnd.yourapi.v1.full+json")
            // The deviceIdentifier header is left off while no device ID is known.
            AppUserStorage.unicDeviceID?.let {
                requestBuilder.header("deviceIdentifier", it)
            }
            requestBuilder.header("deviceModel", Build.MODEL)
            requestBuilder.header("appVersion", "3.18.2")
            requestBuilder.header("platform", "Android")
            requestBuilder.header("Accept-Language", Locale.getDefault().language)
            // rawOffset is in milliseconds and ignores daylight saving, so dividing by 60000 gives
            // whole minutes. For example, UTC+3 gives 10800000 / 60000 = 180.
            requestBuilder.header("utcOffset", ((TimeZone.getDefault().rawOffset / 60000).toString()))
            // A new random key per request makes the token differ on every call, even for the same
            // device.
            val clientKey = UUID.randomUUID().toString()
            val serverKey = "<validation-salt>"
            // The device ID, or an empty string when none is known, is joined with the same
            // version literal, the client key and the server key, then hashed with md5.
            val token = "${AppUserStorage.unicDeviceID ?: ""}3.18.2${clientKey}${serverKey}".md5()
            requestBuilder.header("elnobex-validation-key", clientKey)
            requestBuilder.header("elnobex-validation-token", token)
            request = requestBuilder.build()
            return chain.proceed(request)
        }
    }
    private val client = OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
        .apply {
            addInterceptor(authInterceptor)
            addInterceptor(loggingInterceptor)
            addInterceptor(headerInterceptor)

        }.build()

    /**
     * Reassigning this affects only Retrofit instances built afterwards, because each builder
     * captures it when it is built.
     */
    var gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

    /**
     * Talks to the controller directly over HTTP with 30-second timeouts instead of one minute.
     */
    private val clientForController: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply {
                addInterceptor(loggingInterceptor)
            }.build()


    /**
     * The base URL must end with a slash, as Retrofit requires. Both default URLs meet this.
     */
    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()


    fun retrofitForControllerApi(baseUrl: String): Retrofit = Retrofit.Builder()
        .client(clientForController)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

}
