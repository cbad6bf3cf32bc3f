/*
 * Builds the app's Retrofit service proxies once, when the object is first used, from
 * RetrofitFactory. The main elnobexApi can later be swapped between developer base URLs and the
 * default. Callers must read elnobexApi again after a swap to see the new proxy. The Maps and
 * controller base URLs come from system properties and fall back to defaults.
 */
package com.elnobex.control.rest.api

import com.elnobex.control.utils.Utils

object ApiFactory {
    var elnobexApi: ElnobexApi = RetrofitFactory.retrofit(Utils.restURL).create(ElnobexApi::class.java)
    val googleMapsApi: GoogleMapsApi = RetrofitFactory.retrofit(System.getProperty("elnobex.googleMapsUrl", "https://maps.googleapis.com/maps/api/")).create(GoogleMapsApi::class.java)
    val controllerApi: ControllerApi = RetrofitFactory.retrofitForControllerApi(System.getProperty("elnobex.controllerUrl", "http://192.168.4.1/")).create(
        ControllerApi::class.java
    )

    /**
     * Picks the production or development base URL. The new proxy shares the same OkHttpClient, so
     * the interceptors and stored token carry over.
     */
    fun rebuildClientForDeveloper(forProduction: Boolean) {
        elnobexApi = if (forProduction) {
            RetrofitFactory.retrofit("https://split.vendorcloud.example/api/v4/").create(ElnobexApi::class.java)
        } else {
            RetrofitFactory.retrofit("https://dev-split.vendorcloud.example/api/v4/").create(ElnobexApi::class.java)
        }
    }

    fun rebuildClientToDefault() {
        elnobexApi = RetrofitFactory.retrofit(Utils.restURL).create(ElnobexApi::class.java)
    }
}
