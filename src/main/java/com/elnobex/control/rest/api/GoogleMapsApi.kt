package com.elnobex.control.rest.api

import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApi {
    //запрос на получение подсказок по адресу
    @GET("place/queryautocomplete/json?language=ru")
    fun searchPlacesAsync(@Query("key") key: String, @Query("input") data: String): Deferred<Response<JsonObject>>

    //запрос на получение детальной информации об адресе(в т.ч. и координаты для маркера)
    @GET("place/details/json?language=ru")
    fun getPlaceDetailInfoAsync(@Query("key") key: String, @Query("place_id") place_id: String): Deferred<Response<JsonObject>>

    //запрос на получение адреса по координатам
    @GET("geocode/json?language=ru")
    fun findPlaceByCoordinatesAsync(@Query("key") key: String, @Query("latlng") latlng: String): Deferred<Response<JsonObject>>

}
