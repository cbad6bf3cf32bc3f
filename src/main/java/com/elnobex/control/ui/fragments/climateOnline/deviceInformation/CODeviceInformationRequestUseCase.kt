/*
 * Builds the climate online screen state for one device from repository calls, each wrapped in
 * UIResponseWrapper. getCoInformation first looks for paid orders awaiting activation, and if
 * there is one it returns only that order. Otherwise it loads the device information, may add a
 * price, and records the city. activateOrder and activateLicenseKey call getCoInformation again
 * after a successful request, so the caller gets refreshed state. makePurchase returns only the
 * payment link and the order id.
 */
package com.elnobex.control.ui.fragments.climateOnline.deviceInformation

import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.climateOnline.DALicenseKeyActivationData
import com.elnobex.control.rest.model.climateOnline.forUi
import com.elnobex.control.rest.model.climateOnline.needRequestPrice
import com.elnobex.control.rest.model.climateOnline.toolbarWithIcon
import com.elnobex.control.rest.model.payments.DAPurchaseCreationData
import com.elnobex.control.rest.model.payments.DAPurchaseOrderPrice
import com.elnobex.control.rest.model.payments.fullPrice
import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum
import com.elnobex.control.utils.Utils

/**
 * The constructor deviceId is used by activateOrder, makePurchase and activateLicenseKey, while
 * getCoInformation uses the id passed to it.
 */
class CODeviceInformationRequestUseCase(val deviceId: Long) {

    /**
     * Set only after a successful device information load; it stays null before that and keeps its
     * last value when a later load fails.
     */
    var city: String? = null

    val climateOnlineRepository = ClimateOnlineRepository(ApiFactory.elnobexApi)

    suspend fun getCoInformation(deviceId: Long): UIResponseWrapper<CODeviceInformationForUI> {
        // A paid but not yet activated order takes precedence over the device information
        val responseForActivation =
            climateOnlineRepository.getNonActivatedOrders(
                InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION,
                deviceId
            )
        when (responseForActivation) {
            is UIResponseWrapper.Success -> {
                // A null or empty list falls through to the normal information load; when several
                // orders are pending, only the first is offered for activation.
                if (!responseForActivation.value.isNullOrEmpty()) {
                    return UIResponseWrapper.Success(
                        CODeviceInformationForUI(
                            needActivation = true,
                            orderForActivation = responseForActivation.value.first()
                        )
                    )
                }
            }
            is UIResponseWrapper.Error -> return UIResponseWrapper.Error(responseForActivation.error)
        }

        val response = climateOnlineRepository.getCOInformationForDevice(deviceId)
        val proceedResponse = when (response) {
            is UIResponseWrapper.Success -> {
                val value = response.value
                // The price is written into the same object that later becomes rawPackage, so
                // rawPackage carries the fetched price as well.
                if (value.needRequestPrice) {
                    val priceResponse = climateOnlineRepository.getPriceForPurchase(
                        deviceId,
                        InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION
                    )
                    // A failed price request is ignored: value.price keeps whatever the load
                    // returned, and the screen result is still a success.
                    if (priceResponse is UIResponseWrapper.Success<DAPurchaseOrderPrice>) {
                        value.price = priceResponse.value.fullPrice
                    }
                }
                // city is taken from value after the price step, so it is recorded only on this
                // success path.
                city = value.city
                UIResponseWrapper.Success(
                    CODeviceInformationForUI(
                        needActivation = false,
                        orderForActivation = null,
                        toolbarWithIcon = response.value.toolbarWithIcon,
                        items = response.value.forUi(),
                        rawPackage = response.value,
                    )
                )
            }
            is UIResponseWrapper.Error -> {
                UIResponseWrapper.Error(response.error)
            }
            else -> UIResponseWrapper.Error(Utils.invalidDataError)
        }
        return proceedResponse
    }

    suspend fun activateOrder(orderId: Long?): UIResponseWrapper<CODeviceInformationForUI> {
        val activateResponse = climateOnlineRepository.activateOrder(orderId)
        when (activateResponse) {
            is UIResponseWrapper.Success -> {
                // A reload after activation may still return needActivation = true if more
                // non-activated orders remain.
                return getCoInformation(deviceId)
            }
            is UIResponseWrapper.Error -> return UIResponseWrapper.Error(activateResponse.error)
            else -> return UIResponseWrapper.Error(Utils.invalidDataError)
        }
    }

    suspend fun makePurchase(): UIResponseWrapper<CODeviceInformationForUI> {
        // The order is always created for the climate online subscription of the device this use
        // case was built for.
        val data = DAPurchaseCreationData(deviceId, InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION)
        return when (val response = climateOnlineRepository.createOrder(data)) {
            is UIResponseWrapper.Success -> {
                // Only the payment link and the order id are set here; the caller opens
                // purchaseUrl and keeps the id for a later activateOrder call.
                UIResponseWrapper.Success(
                    CODeviceInformationForUI(
                        linkForPayment = response.value.purchaseUrl,
                        orderId = response.value.id
                    )
                )
            }
            is UIResponseWrapper.Error -> UIResponseWrapper.Error(response.error)
            else -> UIResponseWrapper.Error(Utils.invalidDataError)
        }
    }

    suspend fun activateLicenseKey(key: String): UIResponseWrapper<CODeviceInformationForUI> {
        // The key is sent exactly as given, with no trimming or validation here.
        val data = DALicenseKeyActivationData(key)
        return when (val response =
            climateOnlineRepository.activateLicenseKey(deviceId, data)) {
            is UIResponseWrapper.Success -> getCoInformation(deviceId)
            is UIResponseWrapper.Error -> UIResponseWrapper.Error(response.error)
            else -> UIResponseWrapper.Error(Utils.invalidDataError)

        }
    }

}
