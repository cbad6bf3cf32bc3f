/*
 * Wraps the ElnobexApi endpoints for subscription summaries, device subscription data, orders and
 * prices, license keys, city setup, support requests, recommendations and device errors, turning
 * each ResultWrapperV2 into a UIResponseWrapper for the caller. Every method runs its request
 * through safeApiCallV2 on the injected dispatcher, which defaults to Dispatchers.IO, and awaits
 * the deferred response. A Success with data becomes UIResponseWrapper.Success, and an Error
 * passes its error through unchanged. In most methods a Success without data becomes
 * Utils.invalidDataError. The payment and license methods also report outcomes through
 * YMEventSender, and activateOrder chains into getOrderInformationById so that the order status
 * after activation is logged. The class holds no mutable state beyond the api and dispatcher it is
 * given.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository.safeApiCallV2
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.climateOnline.DACityCreationData
import com.elnobex.control.rest.model.climateOnline.DALicenseKeyActivationData
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo
import com.elnobex.control.rest.model.climateOnline.DeviceError
import com.elnobex.control.rest.model.climateOnline.Recommendation
import com.elnobex.control.rest.model.climateOnline.forUI
import com.elnobex.control.rest.model.payments.DAPurchaseCreationData
import com.elnobex.control.rest.model.payments.DAPurchaseOrder
import com.elnobex.control.rest.model.payments.DAPurchaseOrderPrice
import com.elnobex.control.rest.model.payments.enums.DAPurchaseOrderStatusEnum
import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.enums.YMSourceType
import com.elnobex.control.utils.metrica.model.YMCOPurchaseResultEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 *  Репозиторий для модулей "Климат онлайн"
 *
 *  @property api - класс-адаптер для Retrofit
 **/
class ClimateOnlineRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Функция для получения данных по подписке
     *
     * @param buildingId - ID здания
     */
    suspend fun getCOInformationForBuilding(buildingId: Long): UIResponseWrapper<ArrayList<Any>> {
        // The lambda is the whole request: await() suspends until the deferred response completes,
        // and whatever safeApiCallV2 yields is matched below as one of the two ResultWrapperV2
        // cases.
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getClimateOnlineSummaryInformationForBuildingAsync(buildingId)
                .await()
        }
        // The list exists before the when, so a Success whose value or data is null still yields
        // Success with an empty list rather than an error, unlike the other getters in this class.
        val returnData = ArrayList<Any>()

        return when (responseWrapper) {
            // В случае успешной операции, возвращаем список данных для модулей UI в виде успеха
            is ResultWrapperV2.Success -> {
                returnData.run {
                    // Whatever forUI() produces from the summary data is appended only when both
                    // value and data are non-null.
                    responseWrapper.value?.data?.let { addAll(it.forUI()) }
                    // run makes this Success the value of the branch, so the same list is both the
                    // receiver that was filled and the returned payload.
                    UIResponseWrapper.Success(returnData)
                }
            }

            // В случае ошибки, возвращаем ошибку
            is ResultWrapperV2.Error ->  UIResponseWrapper.Error(error = responseWrapper.error)
        }
    }

    /**
     * Функция для получения данных о подписке устройства
     *
     * @param deviceId - ID устройства
     */
    suspend fun getCOInformationForDevice(deviceId: Long): UIResponseWrapper<DCDeviceCOInfo> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getClimateOnlineDeviceInformationAsync(deviceId).await()
        }
        return when (responseWrapper) {
            // В случае успешного выполнения операции, возвращаем данные в виде успеха
            is ResultWrapperV2.Success -> {
                // A null value or null data counts as a malformed response and falls through to
                // Utils.invalidDataError instead of producing Success(null).
                responseWrapper.value?.data?.let {
                    UIResponseWrapper.Success(value = it)
                } ?: run {
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }
            }
            // В случае ошибки, возвращаем ошибку
            is ResultWrapperV2.Error ->  UIResponseWrapper.Error(error = responseWrapper.error)
        }
    }

//    Платежи

    /**
     * Функция возвращает информацию по не активированным заказам (подпискам) для данного устройства и
     * типа заказа (подписки) согласно [DAPurchaseOrder]
     *
     * @param orderType - тип заказа согласно [InAppPurchaseTypeEnum]
     * @param deviceId - ID устройства
     */
    suspend fun getNonActivatedOrders(
        orderType: InAppPurchaseTypeEnum,
        deviceId: Long
    ): UIResponseWrapper<ArrayList<DAPurchaseOrder>?> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getNonActivatedPurchasedAsync(orderType, deviceId).await()
        }
        // The explicit returns inside the branches leave the function directly, with the same
        // effect as returning the value of the when.
        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                // Unlike the other getters, null data is not turned into an error here: it is
                // passed through as Success(null), as the nullable return type allows, so callers
                // must handle a null list.
                return UIResponseWrapper.Success(responseWrapper.value?.data)
            }
            is ResultWrapperV2.Error -> {
                return UIResponseWrapper.Error(responseWrapper.error)
            }
        }
    }

    /**
     * Функция осуществляет попытку подтверждения оплаты. В случае успеха возвращает обновленные данные по заказу согласно [DAPurchaseOrder]
     *
     * @param orderId - ID заказа
     */
    suspend fun activateOrder(orderId: Long?): UIResponseWrapper<DAPurchaseOrder> {
        // orderId is nullable and is handed to the API as it is, with no check here.
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.activateOrderAsync(orderId)
                .await()
        }
        return when (responseWrapper) {
            is ResultWrapperV2.Error -> {
                // A failed activation is reported to analytics with the ACTIVATION source and the
                // error message before the error is returned to the UI.
                YMEventSender.coPurchaseRequestResult(
                    YMCOPurchaseResultEvent(
                        source = YMSourceType.ACTIVATION,
                        result = YMResult.ERROR,
                        error = responseWrapper.error.message
                    )
                )
                UIResponseWrapper.Error(responseWrapper.error)
            }
            is ResultWrapperV2.Success -> {
                responseWrapper.value?.data?.let {
                    // When activation returns data, the order is fetched again and the returned
                    // wrapper is discarded; the call matters for its analytics events, which
                    // depend on the order status. Because it suspends, Success is returned only
                    // after this second request finishes, and if that request fails it only sends
                    // an ERROR event, without changing what activateOrder returns.
                    getOrderInformationById(YMSourceType.ACTIVATION, orderId)
                    UIResponseWrapper.Success(it)
                } ?: run {
                    // A Success without data becomes invalidDataError here, and no analytics event
                    // is sent for this case.
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }
            }
        }
    }

    /**
     * Функция возвращает стоимость для подписки/покупки согласно [DAPurchaseOrderPrice] конкретного устройства.
     *
     * @param deviceId - ID устройства
     * @param purchaseTypeEnum - тип заказа согласно [InAppPurchaseTypeEnum]
     */
    suspend fun getPriceForPurchase(deviceId: Long, purchaseTypeEnum: InAppPurchaseTypeEnum)
    : UIResponseWrapper<DAPurchaseOrderPrice> {
        // The API takes the purchase type first and the device ID second, the reverse of this
        // method's parameter order.
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getPriceForPurchaseAsync(purchaseTypeEnum, deviceId).await()
        }

        return when (responseWrapper) {
            // В случае успешного выполнения операции, возвращаем данные в виде успеха
            is ResultWrapperV2.Success -> {
                // As in the other getters, a missing payload becomes invalidDataError rather than
                // a successful null.
                responseWrapper.value?.data?.let {
                    UIResponseWrapper.Success(value = it)
                } ?: run {
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }
            }
            // В случае ошибки, возвращаем ошибку
            is ResultWrapperV2.Error ->  UIResponseWrapper.Error(error = responseWrapper.error)
        }
    }

    /**
     * Функция создает заказ/подписку в соответствии с данной моделью [DAPurchaseCreationData] и
     * возвращает результат в соответствии [DAPurchaseOrder].
     *
     * @param order - данные по заказу согласно [DAPurchaseCreationData]
     */
    suspend fun createOrder(order: DAPurchaseCreationData): UIResponseWrapper<DAPurchaseOrder> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.createOrderAsync(order)
                .await()
        }

        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                // A created order is returned without an analytics event; from this method only
                // failures are reported.
                responseWrapper.value?.data?.let {
                    UIResponseWrapper.Success(it)
                } ?: run {
                    // A null payload becomes invalidDataError and, unlike a request failure, is
                    // not sent to analytics.
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapperV2.Error -> {
                // The failure event uses the PURCHASE source, and its message embeds error.details
                // rather than error.message, so the text depends on what the error carries in
                // details.
                YMEventSender.coPurchaseRequestResult(
                    YMCOPurchaseResultEvent(
                        source = YMSourceType.PURCHASE,
                        result = YMResult.ERROR,
                        error = "Не удалось создать заказ (${responseWrapper.error.details})"
                    )
                )
                UIResponseWrapper.Error(responseWrapper.error)
            }
        }
    }

//    Климат онлайн

    /**
     * Устанавливает город для конкретного устройства согласно:
     * @see DACityCreationData
     */
    suspend fun setCityForDevice(deviceId: Long?, data: DACityCreationData?): UIResponseWrapper<Boolean> {
        // Both deviceId and data are nullable and are passed straight to the API.
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.setCityForDeviceAsync(deviceId, data).await()
        }

        // The response body is ignored: any Success maps to true, so callers receive either true
        // or an error, never false.
        return when (responseWrapper) {
            is ResultWrapperV2.Success -> UIResponseWrapper.Success(true)
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(responseWrapper.error)
        }
    }

    /**
     * Активиурет лицензионный ключ для Климат-Онлайн, возвращает в ответ данные по подписке данного устройства:
     * @see DCDeviceCOInfo
     */
    suspend fun activateLicenseKey(deviceId: Long?, data: DALicenseKeyActivationData?): UIResponseWrapper<DCDeviceCOInfo> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.activateLicenseKeyAsync(deviceId, data).await()
        }

        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                responseWrapper.value?.data?.let {
                    // The OK event for the license key is sent only when data is present; a null
                    // payload returns invalidDataError with no event.
                    YMEventSender.coPurchaseRequestResult(
                        YMCOPurchaseResultEvent(
                            source = YMSourceType.LICENSE_KEY,
                            result = YMResult.OK
                        )
                    )
                    UIResponseWrapper.Success(it)
                } ?: run {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapperV2.Error -> {
                // A failed key activation is logged with the LICENSE_KEY source and the error
                // message, then returned unchanged.
                YMEventSender.coPurchaseRequestResult(
                    YMCOPurchaseResultEvent(
                        source = YMSourceType.LICENSE_KEY,
                        result = YMResult.ERROR,
                        error = responseWrapper.error.message
                    )
                )
                UIResponseWrapper.Error(responseWrapper.error)
            }
        }
    }

    /**
     * Создает запрос в поддержку для устройства по его ID [deviceId]
     */
    suspend fun createSupportRequest(deviceId: Long?): UIResponseWrapper<Boolean> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.createSupportRequestForDeviceAsync(deviceId).await()
        }

        // As with setCityForDevice, the body is ignored, and success is reported only as true.
        return when (responseWrapper) {
            is ResultWrapperV2.Success -> UIResponseWrapper.Success(true)
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(responseWrapper.error)
        }
    }

    /**
     * Получает информатцию о рекомендации [Recommendation] для конкретного устройства [deviceId] по ID рекомендации [recommendationId].
     */
    suspend fun getRecommendationById(deviceId: Long?, recommendationId: Long?): UIResponseWrapper<Recommendation> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getDeviceRecommendationInformationAsync(deviceId, recommendationId).await()
        }

        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                // A missing recommendation payload is reported as invalidDataError.
                responseWrapper.value?.data?.let {
                    UIResponseWrapper.Success(it)
                } ?: run {
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }

            }
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(responseWrapper.error)
        }
    }

    /**
     * Закрывает рекомендацию [Recommendation] для конкретного устройства [deviceId] по ID рекомендации [recommendationId].
     */
    suspend fun closeRecommendationById(deviceId: Long?, recommendationId: Long?): UIResponseWrapper<Long> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.closeRecommendationOnDeviceAsync(deviceId, recommendationId).await()
        }


        // On success the payload is the caller's own recommendationId echoed back, not anything
        // read from the response; the !! requires that ID to be non-null whenever the request
        // succeeds.
        return when (responseWrapper) {
            is ResultWrapperV2.Success ->  UIResponseWrapper.Success(recommendationId!!)
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(responseWrapper.error)
        }
    }

    /**
     * Получает информатцию об ошибке [DeviceError] для конкретного устройства [deviceId] по ID ошибки [deviceErrorId].
     */
    suspend fun getDeviceErrorById(deviceId: Long?, deviceErrorId: Long?): UIResponseWrapper<DeviceError> {
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getDeviceErrorInformationAsync(deviceId, deviceErrorId).await()
        }

        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                // A missing device error payload is reported as invalidDataError.
                responseWrapper.value?.data?.let {
                    UIResponseWrapper.Success(it)
                } ?: run {
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }

            }
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(responseWrapper.error)
        }
    }

    /**
     * Получает информатцию о зазаке на на покупку/подписку [DAPurchaseOrder] по ID заказа.
     */
    suspend fun getOrderInformationById(sourceType: YMSourceType, orderId: Long?): UIResponseWrapper<DAPurchaseOrder> {
        // sourceType does not affect the request; it only labels every analytics event this method
        // sends.
        val responseWrapper = safeApiCallV2(dispatcher = dispatcher) {
            api.getOrderInformationAsync(orderId).await()
        }

        return when (responseWrapper) {
            is ResultWrapperV2.Success -> {
                responseWrapper.value?.data?.let {
                    // The status picks the event: COMPLETED sends OK, CREATED sends NOT_PURCHASE,
                    // PURCHASED sends ACTIVATION, and any other status sends nothing. For example,
                    // activateOrder passes ACTIVATION, so an order that comes back PURCHASED logs
                    // source ACTIVATION with result ACTIVATION.
                    when (it.status)   {
                        DAPurchaseOrderStatusEnum.COMPLETED -> {
                            YMEventSender.coPurchaseRequestResult(
                                YMCOPurchaseResultEvent(
                                    source = sourceType,
                                    result = YMResult.OK
                                )
                            )
                        }

                        DAPurchaseOrderStatusEnum.CREATED -> {
                            YMEventSender.coPurchaseRequestResult(
                                YMCOPurchaseResultEvent(
                                    source = sourceType,
                                    result = YMResult.NOT_PURCHASE
                                )
                            )
                        }
                        DAPurchaseOrderStatusEnum.PURCHASED -> {
                            YMEventSender.coPurchaseRequestResult(
                                YMCOPurchaseResultEvent(
                                    source = sourceType,
                                    result = YMResult.ACTIVATION
                                )
                            )
                        }
                        else -> Unit
                    }
                    // Success is returned whatever the status was, so the caller must read the
                    // status itself to know whether the purchase went through.
                    UIResponseWrapper.Success(it)
                } ?: run {
                    // A Success without data is logged as an ERROR with a fixed message about an
                    // invalid server response format, and then invalidDataError is returned.
                    YMEventSender.coPurchaseRequestResult(
                        YMCOPurchaseResultEvent(
                            source = sourceType,
                            result = YMResult.ERROR,
                            error = "Не удалось проверить статус заказа (некорректный формат ответа с сервера)"
                        )
                    )
                    UIResponseWrapper.Error(error = Utils.invalidDataError)
                }

            }
            is ResultWrapperV2.Error -> {
                // A failed status request is logged as an ERROR whose message embeds
                // error.details, and the original error is returned to the caller.
                YMEventSender.coPurchaseRequestResult(
                    YMCOPurchaseResultEvent(
                        source = sourceType,
                        result = YMResult.ERROR,
                        error = "Не удалось проверить статус заказа (${responseWrapper.error.details})"
                    )
                )
                UIResponseWrapper.Error(responseWrapper.error)
            }
        }
    }
}
