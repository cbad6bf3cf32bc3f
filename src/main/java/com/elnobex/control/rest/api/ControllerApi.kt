/*
 * Declares the local controller's calls to list Wi-Fi networks and save one, each returning JSON
 * as a Deferred.
 */
package com.elnobex.control.rest.api

import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ControllerApi {

    @GET("aps")
    fun getAvailableListWifiNetworks(): Deferred<Response<JsonObject>>

    /**
     * The SSID and password are sent as the s and p query parameters.
     */
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("wifisave")
    fun setupWiFiNetwork(
        @Query("s") ssid: String,
        @Query("p") psw: String
    ): Deferred<Response<JsonObject>>

}
