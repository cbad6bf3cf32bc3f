/*
 * Performs three place lookups through GoogleMapsApi: a text search, a place-detail fetch and a
 * reverse geocode by coordinates. Each call runs through BaseRepository.googleApiCall on the
 * injected dispatcher, which yields a ResultWrapper. On success the returned value is parsed with
 * the shared Gson instance into a response class. The first two methods turn every ResultWrapper
 * case into a UIResponseWrapper, while findPlaceByCoordinates always returns a plain string.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.UIError
import com.elnobex.control.model.geo.UIGooglePrediction
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.GoogleMapsApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.google.GDecodeCoordinatesResponse
import com.elnobex.control.rest.google.GDetailPlaceInfoResponse
import com.elnobex.control.rest.google.GDetailPlaceInfoResponseResult
import com.elnobex.control.rest.google.GSearchPlacesResponse
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.formatWithSeparator
import com.google.gson.Gson
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and callers may pass another one to control where the
 * API calls run.
 */
class GoogleRepository(private val api: GoogleMapsApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * A builder with no options is used, so parsing follows default Gson settings; the instance is
     * shared by all three methods.
     */
    val gson = Gson().newBuilder().create()

    suspend fun searchPlace(data: String): UIResponseWrapper<ArrayList<UIGooglePrediction>> {
        val result = BaseRepository.googleApiCall(dispatcher) { api.searchPlacesAsync(Utils.googleGeocodeKey,data).await() }

        // Server data and generic errors carry their details into a UIError, while authorization
        // and network failures reuse the shared errors from Utils.
        return when (result) {
            is ResultWrapper.Success -> {
                val response = gson.fromJson(result.value, GSearchPlacesResponse::class.java)
                // Predictions keep their response order and are copied into an ArrayList to match
                // the declared return type.
                UIResponseWrapper.Success(ArrayList(response.predictions.map { UIGooglePrediction(it) }))
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun getPlaceDetailInfo(placeId:String): UIResponseWrapper<GDetailPlaceInfoResponseResult?> {
        val result = BaseRepository.googleApiCall(dispatcher) { api.getPlaceDetailInfoAsync(Utils.googleGeocodeKey,placeId).await() }

        return when (result) {
            is ResultWrapper.Success -> {
                val response = gson.fromJson(result.value, GDetailPlaceInfoResponse::class.java)
                // The parsed result may be null, and a null result is still returned as Success,
                // hence the nullable type.
                UIResponseWrapper.Success(response.result)
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun findPlaceByCoordinates(latlng: LatLng): String {
        // The coordinates are joined as "lat,lng" using Double's default text, for example 52.1
        // and 4.3 become "52.1,4.3".
        val cord = "${latlng.latitude},${latlng.longitude}"
        val result = BaseRepository.googleApiCall(dispatcher) { api.findPlaceByCoordinatesAsync(Utils.googleGeocodeKey, cord).await() }

        // Falls back to the raw coordinates unless a geocoded address within 50 m is found
        var adress: String =  latlng.latitude.formatWithSeparator('.') + " " + latlng.longitude.formatWithSeparator('.')
        // This is used as a statement, so the four error branches simply leave the coordinate
        // fallback in place.
        when (result) {
            is ResultWrapper.Success -> {
                val response = gson.fromJson(result.value, GDecodeCoordinatesResponse::class.java)
                if(response.results.isNotEmpty()){
                    // Only the first geocoding result is considered, even when several are
                    // returned.
                    val first = response.results.first()
                    val latitudeLongitude = first.geometry?.location
                    // The match must lie within 50 m of the input point. A result 30 m away
                    // supplies its address, while one 80 m away keeps the fallback.
                    if(latitudeLongitude != null && latitudeLongitude.lat != null && latitudeLongitude.lng != null &&
                               latlng.distanceTo(LatLng(latitudeLongitude.lat.toDouble(),latitudeLongitude.lng.toDouble())) < 50
                    ) {
                        // A null formatted_address also keeps the fallback.
                        adress = first.formatted_address ?: adress
                    }
                }
            }

            is ResultWrapper.ServerDataError -> {
            }
            is ResultWrapper.AuthorizationError -> {
            }
            is ResultWrapper.GenericError -> {
            }
            is ResultWrapper.NetworkError -> {
            }
        }

        return adress
    }




}
