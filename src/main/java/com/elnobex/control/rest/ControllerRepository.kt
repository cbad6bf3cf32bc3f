/*
 * Lists the Wi-Fi networks a controller API reports and sends it credentials for one network,
 * running each request through BaseRepository.googleApiCall on the given dispatcher. Only a
 * ResultWrapper.Success outcome is used; any other outcome becomes null or false.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.rest.api.ControllerApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.network.WiFiNetworkResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ControllerRepository(
    private val api: ControllerApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    val gson = Gson().newBuilder().create()

    suspend fun getWiFiNetworks(): ArrayList<UIWifiNetwork>? {
        val result = BaseRepository.googleApiCall(dispatcher) {
            api.getAvailableListWifiNetworks().await()
        }

        // Stays null when the call does not succeed or the parsed response has no points; an empty
        // points list gives an empty list instead.
        var networks: ArrayList<UIWifiNetwork>? = null

        if (result is ResultWrapper.Success) {
            val response: WiFiNetworkResponse = gson.fromJson(
                    result.value,
                    WiFiNetworkResponse::class.java
                )
            networks = response.points?.map { UIWifiNetwork(it) }?.toCollection(arrayListOf())
        }

        return networks
    }

    suspend fun setupNetwork(ssid: String, password: String): Boolean {
        val result = BaseRepository.googleApiCall(dispatcher) {
            api.setupWiFiNetwork(ssid, password).await()
        }

        // Any other ResultWrapper outcome counts as failure.
        return result is ResultWrapper.Success
    }
}
