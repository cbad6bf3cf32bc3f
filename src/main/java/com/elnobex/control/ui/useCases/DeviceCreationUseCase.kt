/*
 * Decides how a new device is connected and runs the BLE path that prepares it for Wi-Fi setup.
 * getConnectionMethod reads flags in DeviceCreationStorage. connectToDeviceByBle does four things
 * in order: it reads registration data from the device over BLE, exchanges its key for a token
 * through DeviceRepository, authenticates on the device with that token, and then fetches the
 * Wi-Fi networks the device sees. Each step ends the flow when it fails, and every exit first
 * sends an outcome event through sendWiFiConnectionEvent. DeviceCreationStorage carries state
 * between calls: a missing characteristic switches later calls to WIFI, and the token is requested
 * only while none is cached.
 */
package com.elnobex.control.ui.useCases

import com.elnobex.control.R
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleAuthOnDeviceUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadRegistrationDataUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleRequestWifiNetworksUseCase
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.model.device.BleDeviceAuthTokenResponse
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction
import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.model.YMConnectionOverWiFiResult
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode

class DeviceCreationUseCase(val deviceRepository: DeviceRepository) {

    /**
     * Picks BLE only when the device supports BLE and the Wi-Fi-over-BLE flag is exactly true; a
     * null flag counts as unsupported, so supported=true with flag=null gives WIFI.
     */
    fun getConnectionMethod(): DeviceCreationProtocol {

        if (DeviceCreationStorage.isBLESupportedForCurrentDevice &&
            DeviceCreationStorage.isPossibleToRequestWiFiByBLE == true
        ) {
            return DeviceCreationProtocol.BLE
        }
        return DeviceCreationProtocol.WIFI
    }

    /**
     * Always returns UIResponseWrapper.Success. Hard failures travel inside it as ShowErrorDialog
     * or ShowRestErrorDialog, and soft failures become ConnectOverWiFi so the caller switches to
     * Wi-Fi.
     */
    suspend fun connectToDeviceByBle(
        serial: String
    ): UIResponseWrapper<DeviceCreationResult> {

        // First step: read the device's registration data over BLE, whose key is what the backend
        // exchanges for a token.
        val res = DBleReadRegistrationDataUseCase().requestDataForDeviceRegistration(serial, true)
        if (!res.success) {
            when (res.error) {
                is BLEError.CHARACTERISTIC_NOT_FOUND -> {
                    // A missing characteristic means this device cannot serve the BLE Wi-Fi
                    // request; clearing the shared flag makes getConnectionMethod return WIFI from
                    // now on.
                    DeviceCreationStorage.isPossibleToRequestWiFiByBLE = false
                    sendWiFiConnectionEvent(
                        connectionType = DeviceControlType.LOCAL_BLE,
                        result = YMResult.NOT_SUPPORTED
                    )
                    return UIResponseWrapper.Success(DeviceCreationResult.ConnectOverWiFi())
                }
                else -> {
                    sendWiFiConnectionEvent(
                        connectionType = DeviceControlType.LOCAL_BLE,
                        result = YMResult.CONFIGURATION_OVER_WIFI
                    )
                    // Any other BLE error shows a dialog with the type-2 action set; the
                    // description falls back to the unknown-error resource when the error or its
                    // message is null.
                    return UIResponseWrapper.Success(
                        DeviceCreationResult.ShowErrorDialog(
                            title = R.string.Ошибка,
                            description = res.error?.message
                                ?: R.string.Неизвестная_ошибка,
                            options = DeviceCreationStorage.getActionsType2()
                        )
                    )
                }

            }

        } else {

            val key = res.key
            // The read succeeded but gave no key, so there is nothing to exchange for a token and
            // the flow falls back to Wi-Fi.
            if (key.isNullOrEmpty()) {
                sendWiFiConnectionEvent(
                    connectionType = DeviceControlType.LOCAL_BLE,
                    result = YMResult.CONFIGURATION_OVER_WIFI
                )
                return UIResponseWrapper.Success(DeviceCreationResult.ConnectOverWiFi())

            } else {

                // The backend is asked for a token only when none is cached; a token from an
                // earlier attempt is reused without contacting it.
                if (DeviceCreationStorage.registrationKey == null) {
                    when (val tokenResponse = requestAccessToken(serial, key)) {
                        is UIResponseWrapper.Success -> {
                            val bleAuthToken = tokenResponse.value.bleAuthToken
                            // An empty token is treated like no token: fall back to Wi-Fi and
                            // leave the cache empty, so the next attempt asks the backend again.
                            if (bleAuthToken.isNullOrEmpty()) {
                                sendWiFiConnectionEvent(
                                    connectionType = DeviceControlType.LOCAL_BLE,
                                    result = YMResult.CONFIGURATION_OVER_WIFI
                                )
                                return UIResponseWrapper.Success(DeviceCreationResult.ConnectOverWiFi())
                            }

                            // Caching here lets the auth step below and later retries use the
                            // token.
                            DeviceCreationStorage.registrationKey = bleAuthToken
                        }

                        is UIResponseWrapper.Error -> {
                            // When the backend call fails, its UIError is passed through as is for
                            // a REST error dialog.
                            sendWiFiConnectionEvent(
                                connectionType = DeviceControlType.LOCAL_BLE,
                                result = YMResult.ERROR
                            )
                            return UIResponseWrapper.Success(
                                DeviceCreationResult.ShowRestErrorDialog(
                                    tokenResponse.error
                                )
                            )
                        }
                    }
                }

                // Copying the mutable shared property into a local val lets the null check
                // smart-cast it for the auth call.
                val registrationKey = DeviceCreationStorage.registrationKey
                if (registrationKey != null) {
                    // Authenticate on the device with the token; if this fails the token stays
                    // cached, since nothing here resets it.
                    val response = DBleAuthOnDeviceUseCase().auth(serial, registrationKey)
                    if (!response.success) {
                        sendWiFiConnectionEvent(
                            connectionType = DeviceControlType.LOCAL_BLE,
                            result = YMResult.ERROR
                        )
                        // Failures after a token exists offer the type-3 action set instead of
                        // type 2.
                        return UIResponseWrapper.Success(
                            DeviceCreationResult.ShowErrorDialog(
                                title = R.string.Ошибка,
                                description = response.failReason?.message
                                    ?: R.string.Неизвестная_ошибка,
                                options = DeviceCreationStorage.getActionsType3()
                            )
                        )
                    } else {

                        // The device is asked for the Wi-Fi networks it can see only after
                        // authentication succeeds.
                        val getNetworksResponse =
                            DBleRequestWifiNetworksUseCase().request(
                                DBLEProcessType.RequestWiFiPoints(serial)
                            )
                        if (!getNetworksResponse.success) {
                            sendWiFiConnectionEvent(
                                connectionType = DeviceControlType.LOCAL_BLE,
                                result = YMResult.ERROR
                            )
                            return UIResponseWrapper.Success(
                                DeviceCreationResult.ShowErrorDialog(
                                    title = R.string.Ошибка,
                                    description = getNetworksResponse.failReason?.message
                                        ?: R.string.Неизвестная_ошибка,
                                    options = DeviceCreationStorage.getActionsType3()
                                )
                            )
                        } else {
                            // The networks are saved with LOCAL_BLE, the same control type passed
                            // in NavigateToWiFiSetup below.
                            DeviceCreationStorage.saveWiFiNetworks(
                                DeviceControlType.LOCAL_BLE,
                                getNetworksResponse.networks
                            )
                            sendWiFiConnectionEvent(
                                connectionType = DeviceControlType.LOCAL_BLE,
                                result = YMResult.OK
                            )
                            return UIResponseWrapper.Success(
                                DeviceCreationResult.NavigateToWiFiSetup(
                                    DeviceControlType.LOCAL_BLE
                                )
                            )
                        }
                    }

                } else {
                    // Without a token the flow still falls back to Wi-Fi rather than failing.
                    sendWiFiConnectionEvent(
                        connectionType = DeviceControlType.LOCAL_BLE,
                        result = YMResult.CONFIGURATION_OVER_WIFI
                    )
                    return UIResponseWrapper.Success(DeviceCreationResult.ConnectOverWiFi())
                }
            }
        }
    }

    private suspend fun requestAccessToken(
        serial: String,
        registrationKey: String
    ): UIResponseWrapper<BleDeviceAuthTokenResponse> {
        // Returns the repository's token result unchanged in both branches; the caller tells
        // Success from Error.
        return when (val tokenRes =
            deviceRepository.getBleAuthToken(serial, registrationKey)) {
            is UIResponseWrapper.Success -> {
                tokenRes
            }
            is UIResponseWrapper.Error -> {
                tokenRes
            }
        }
    }


    /**
     * Wraps one outcome in YMConnectionOverWiFiResult and sends it. customError is the error
     * code's name, or null when no error is given, and action defaults to null.
     */
    private fun sendWiFiConnectionEvent(
        connectionType: DeviceControlType,
        result: YMResult,
        error: ConnectionErrorCode? = null,
        actionType: YMModalDialogAction? = null
    ) {
        YMEventSender.deviceCreationConnectionToControllerOverWiFiResultEvent(
            YMConnectionOverWiFiResult(
                connectionInterface = connectionType,
                result = result,
                customError = error?.name,
                action = actionType
            )
        )
    }
}
