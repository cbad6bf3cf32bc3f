/*
 * Fetches and sets a device's Wi‑Fi settings through ElnobexApi, turning each ResultWrapper
 * outcome into a UIResponseWrapper for the UI. Calls go through BaseRepository helpers on the
 * injected dispatcher, which is IO by default. Listing networks first reads the list stored on the
 * server. If that list is missing or 15 seconds or more old, it asks the server to refresh it from
 * the controller, waits 7 seconds and reads once more, failing if the list is still stale.
 */
package com.elnobex.control.rest

import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.network.WiFiNetworkResponse
import com.elnobex.control.utils.Utils
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class NetworkConfigurationRepository(private val api: ElnobexApi,
                                     private val dispatcher: CoroutineDispatcher = Dispatchers.IO){
    /**
     * A successful setup call becomes Success(true). Each error kind becomes its own UIError;
     * authorization and network failures use shared errors from Utils.
     */
    suspend fun setWiFiNetwork(deviceId: Long, ssid: String, password: String): UIResponseWrapper<Boolean> {
        return when(val result = BaseRepository.googleApiCall(dispatcher) {
            api.setupWiFiNetworkAsync(deviceId, ssid, password).await()
        }) {
            is ResultWrapper.Success -> UIResponseWrapper.Success(true)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Reads the server list at most twice, with one refresh request between the reads; a null
     * points list gives an empty Success list, not an error.
     */
    suspend fun getAvailableWiFi(deviceId: Long): UIResponseWrapper<List<UIWifiNetwork>> {
        when(val result = requestWiFiListFromServer(deviceId)) {
            is UIResponseWrapper.Success -> {
                // Fresh data returns at once, without asking the controller to refresh.
                if(!needRequestWiFiListAgain(result.value)) {
                    val outputList = mutableListOf<UIWifiNetwork>()
                    result.value?.points?.let { input ->
                        outputList.addAll(input.map { UIWifiNetwork(it)})
                    }
                    return UIResponseWrapper.Success(outputList)
                }
                //запрашиваем обновление списка wifi у контроллера
                if(!refreshControllerWiFiListFromServerAsync(deviceId)) {
                    return UIResponseWrapper.Error(UIError(R.string.Ошибка, R.string.Не_удалось_получить_список_доступных_WiFi_сетей))
                }
                //ждем обновления данных на сервере
                delay(7000)
            }
            is UIResponseWrapper.Error -> return UIResponseWrapper.Error(result.error)
        }

        // Second read after the wait; there are no further retries.
        return when(val result = requestWiFiListFromServer(deviceId)) {
            is UIResponseWrapper.Success -> {
                // A list that is still stale after the refresh and the wait gives the generic list
                // error rather than old data.
                if(needRequestWiFiListAgain(result.value)) {
                    UIResponseWrapper.Error(UIError(R.string.Ошибка, R.string.Не_удалось_получить_список_доступных_WiFi_сетей))
                }
                else {
                    val outputList = mutableListOf<UIWifiNetwork>()
                    result.value?.points?.let { input ->
                        outputList.addAll(input.map { UIWifiNetwork(it)})
                    }
                    UIResponseWrapper.Success(outputList)
                }
            }
            is UIResponseWrapper.Error -> UIResponseWrapper.Error(result.error)
        }
    }

    /**
     * Success carries the response's data field, which may be null; needRequestWiFiListAgain
     * treats null as stale.
     */
    private suspend fun requestWiFiListFromServer(deviceId: Long) : UIResponseWrapper<WiFiNetworkResponse?> {
        return when(val result = BaseRepository.safeApiCall(dispatcher) {
            api.getAvailableWiFiNetworksFromServerAsync(deviceId).await()
        }) {
            is ResultWrapper.Success -> UIResponseWrapper.Success(result.value?.data)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Every non-success outcome becomes false, so the caller reports its own generic error and the
     * detailed cause is dropped.
     */
    private suspend fun refreshControllerWiFiListFromServerAsync(deviceId: Long) : Boolean {
        return when(val result = BaseRepository.googleApiCall(dispatcher) {
            api.refreshControllerWiFiListFromServerAsync(deviceId).await()
        }){
            is ResultWrapper.Success -> true
            else -> false
        }
    }

    private fun needRequestWiFiListAgain(data: WiFiNetworkResponse?) : Boolean{
        // A missing response or timestamp can't be aged, so it counts as stale.
        if(data == null)
            return true

        if(data.receivedAt == null)
            return true

        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // Age in ms is the current time minus the default zone's raw offset minus receivedAt.
        // Example: with a rawOffset of 10,800,000 and receivedAt 10,805,000 ms before now, the age
        // is 5000 ms, so the list counts as fresh.
        val fromLastUpdateTime  = System.currentTimeMillis() - TimeZone.getDefault().rawOffset - data.receivedAt.time
        // A list 15 seconds or older counts as stale, including exactly 15000 ms.
        return fromLastUpdateTime >= 15000
    }
}
