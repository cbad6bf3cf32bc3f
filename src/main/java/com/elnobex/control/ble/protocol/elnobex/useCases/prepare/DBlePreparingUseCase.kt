/*
 * Brings the BLE device behind a place to a controllable state through a fixed sequence of device
 * reads, server calls and writes, and returns the first failure as a DBlePrepareProcessResult.
 * prepare reads device info, compares firmware with the server, activates DEFAULT-type devices
 * whose `at` is unset, reads tarification V2 info and device state, and then either returns
 * ReadyToControl or authenticates and syncs V2 packages. syncV2TarificationPackages repeats
 * apply-and-report rounds, recursing with the place the server returns. currentState is replaced
 * after activation, so the later `af` check sees the post-activation values.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases.prepare

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.deviceInformation.ReadDeviceInformationProcessResult
import com.elnobex.control.ble.processes.userAuth.DBLEDeviceAuthProcessResult
import com.elnobex.control.ble.protocol.elnobex.model.forServerUpdate
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleApplyV2PacketUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleAuthOnDeviceUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleDeviceActivationUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadDeviceInfoUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadDeviceStateUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadTarificationV2InfoUseCase
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.DeviceRepositoryForBle
import com.elnobex.control.rest.TarificationRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.tarificationV2Supported
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.tarification.CurrentDevicePacketData

internal class DBlePreparingUseCase {

    /**
     * Both repositories live as long as this instance and are shared by prepare and
     * syncV2TarificationPackages, while hasUpdatesForDevice builds its own DeviceRepositoryForBle.
     */
    private val tarificationRepository = TarificationRepository()
    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)

    /**
     * Every step returns early on failure, so the order below is the order in which the device and
     * the server are touched.
     */
    suspend fun prepare(place: UIPlacePreview): DBlePrepareProcessResult {

        val readDeviceInfoUseCase = DBleReadDeviceInfoUseCase()
        var currentState: ReadDeviceInformationProcessResult = readDeviceInfoUseCase.requestDeviceInfo(place)
        if (currentState.success.not()) {
            return DBlePrepareProcessResult.BleError(currentState.failReason)
        }

        // deviceVersion and deviceFirmwareType come from the device, and serverVersion and
        // serverFirmwareType come from the place.
        val deviceVersion: String? = currentState.deviceInfo?.fv
        val deviceFirmwareType: String? = currentState.deviceInfo?.ft
        val serverVersion: String? = place.bleDeviceInfo.latestVersion
        val serverFirmwareType: String? = place.firmwareType

        if (deviceVersion == null || deviceFirmwareType == null) {
            return DBlePrepareProcessResult.BleError(BLEError.UNKNOWN("deviceVersion || deviceFirmwareType == null"))
        } else {
            // The server is asked about updates only when either pair differs. For example, device
            // "1.2" against server "1.3" triggers the call, and a null serverVersion also counts
            // as different. A Success of false falls through and preparation continues.
            if (deviceVersion != serverVersion || deviceFirmwareType != serverFirmwareType) {
                when (val hasUpdates = hasUpdatesForDevice(place)) {
                    is UIResponseWrapper.Error -> {
                        return DBlePrepareProcessResult.ServerError(hasUpdates.error)
                    }

                    is UIResponseWrapper.Success -> {
                        if (hasUpdates.value) {
                            return DBlePrepareProcessResult.UpdateRequired(place)
                        }
                    }
                }
            }
        }

        // Activation runs only for DEFAULT device types whose `at` is null or 0. Any other type,
        // or a nonzero `at`, goes straight to the tarification read.
        if (place.raw?.deviceType == DeviceTypeEnum.DEFAULT) {
            val activationTime: Int? = currentState.deviceInfo?.at
            if (activationTime == null || activationTime == 0) {
                val activationKey =
                    DBleDeviceActivationUseCase().readActivationKey(place.serialNumber)

                if (activationKey.success.not() || activationKey.key == null) {
                    return DBlePrepareProcessResult.BleError(activationKey.error)
                } else {
                    // The key read from the device is sent to the server, which returns the
                    // command to write back. A missing command is reported as
                    // BleError(SERVER_ERROR) rather than as a ServerError.
                    when (val activationPackage =
                        deviceRepository.getAuthorizationTokenWriteCommandAsync(
                            place.id,
                            activationKey.key as String
                        )) {
                        is UIResponseWrapper.Error -> {
                            return DBlePrepareProcessResult.ServerError(activationPackage.error)
                        }

                        is UIResponseWrapper.Success -> {
                            val token = activationPackage.value.command
                                ?: return DBlePrepareProcessResult.BleError(BLEError.SERVER_ERROR())

                            val writeTokenResult =
                                DBleAuthOnDeviceUseCase().writeToken(place.serialNumber, token)
                            if (writeTokenResult.success.not()) {
                                return DBlePrepareProcessResult.BleError(writeTokenResult.failReason)
                            }

                            // Device info is read again after the token is written, so the `af`
                            // check below uses fresh values. If `at` is still null or 0,
                            // activation counts as failed.
                            currentState =
                                DBleReadDeviceInfoUseCase().requestDeviceInfo(place)
                            if (currentState.success.not()) {
                                return DBlePrepareProcessResult.BleError(currentState.failReason)
                            }

                            val at = currentState.deviceInfo?.at
                            if (at == null || at == 0) {
                                return DBlePrepareProcessResult.BleError(BLEError.UNKNOWN("at value: $at"))
                            }
                        }
                    }
                }
            }
        }

        // Only an explicit true reads tarification V2 info here, and null skips the read.
        if (place.raw?.tarificationV2Supported == true) {
            val tarificationInfoResult = DBleReadTarificationV2InfoUseCase().requestTarificationV2Info(place)
            if (tarificationInfoResult.success.not()) {
                return DBlePrepareProcessResult.BleError(tarificationInfoResult.failReason)
            }
        }

        val deviceState = DBleReadDeviceStateUseCase().readState(place)
        if (deviceState.success.not()) {
            return DBlePrepareProcessResult.BleError(deviceState.failReason)
        }

        // Any `af` other than 1, including null, returns ReadyToControl without authenticating or
        // syncing.
        val activationFlag: Int? = currentState.deviceInfo?.af
        if (activationFlag == null || activationFlag != 1) {
            return DBlePrepareProcessResult.ReadyToControl(place)
        } else {
            val authProcessResult = authOnDevice(place)
            if (authProcessResult.success.not()) {
                return DBlePrepareProcessResult.BleError(authProcessResult.error)
            }

            // Unlike the check above, `!= false` also sends a null tarificationV2Supported into
            // the V2 sync. Only an explicit false takes the plain path.
            if (place.raw?.tarificationV2Supported != false) {
                return syncV2TarificationPackages(place)
            } else {
                subscribeToNotify(place)
                return DBlePrepareProcessResult.ReadyToControl(place)
            }
        }
    }

    private suspend fun syncV2TarificationPackages(place: UIPlacePreview): DBlePrepareProcessResult {
        val tarificationInfoPreview = place.subscriptionInfo?.tarificationInfoPreview
        // The sync runs only when the preview exists and reports no unsynced transactions. A null
        // preview or pending transactions send control to the apply branch below.
        if (tarificationInfoPreview != null && tarificationInfoPreview.hasUnsyncedTransactions.not()) {
            subscribeToNotify(place)
            // Tarification info, device info and device state are read in this order, and any
            // failure stops the sync before anything is sent to the server.
            val tarificationInfoResult =
                DBleReadTarificationV2InfoUseCase().requestTarificationV2Info(place)
            if (tarificationInfoResult.success.not()) {
                return DBlePrepareProcessResult.BleError(tarificationInfoResult.failReason)
            } else {
                val currentState = DBleReadDeviceInfoUseCase().requestDeviceInfo(place)
                if (currentState.success.not()) {
                    return DBlePrepareProcessResult.BleError(currentState.failReason)
                }

                val deviceState = DBleReadDeviceStateUseCase().readState(place)
                if (deviceState.success.not()) {
                    return DBlePrepareProcessResult.BleError(deviceState.failReason)
                } else {
                    // Null when the device returned no tarification info; then nothing is sent.
                    val commitedPackage =
                        tarificationInfoResult.tarificationInfo?.forServerUpdate

                    commitedPackage?.let { deviceRepository.updateDeviceBleState(place, it) }
                    // ReadyToControl is returned whether or not a package was sent.
                    return DBlePrepareProcessResult.ReadyToControl(place)
                }
            }
        } else {
            // Each round reads the activation key, fetches a V2 activation package, applies its
            // key on the device, reports the resulting packet and recurses with the updated place.
            // ReadyToControl comes only from a round whose place passes the check at the top.
            val activationKey = DBleDeviceActivationUseCase().readActivationKey(place.serialNumber)
            if (activationKey.success.not() || activationKey.key == null) {
                return DBlePrepareProcessResult.BleError(activationKey.error)
            }

            when (val activationPackage =
                tarificationRepository.getV2ActivationPackage(
                    place,
                    activationKey.key as String
                )) {
                is UIResponseWrapper.Error -> {
                    // Server failures in this function become BleError(SERVER_ERROR) instead of
                    // ServerError, so the caller sees them as BLE errors.
                    return DBlePrepareProcessResult.BleError(
                        BLEError.SERVER_ERROR()
                    )
                }

                is UIResponseWrapper.Success -> {
                    val key = activationPackage.value.key
                        ?: return DBlePrepareProcessResult.BleError(
                            BLEError.INCORRECT_FORMAT()
                        )

                    val currentState = DBleApplyV2PacketUseCase().apply(place, key)
                    val packet = currentState.payload
                    if (currentState.success.not() || packet == null) {
                        return DBlePrepareProcessResult.BleError(currentState.error)
                    } else {

                        val changedPlace =
                            tarificationRepository.changePacketInfoAfterApplyingToController(
                                place,
                                CurrentDevicePacketData(packet)
                            )
                        when (changedPlace) {
                            is UIResponseWrapper.Error -> {
                                return DBlePrepareProcessResult.BleError(BLEError.SERVER_ERROR())
                            }

                            is UIResponseWrapper.Success -> {
                                return syncV2TarificationPackages(changedPlace.value)
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Writes the server's latest version into place.bleDeviceInfo.latestVersion, which changes the
     * caller's place. latestDeviceInfo must be non-null when this is called. A null hasLatest is
     * returned as false, so prepare continues instead of returning UpdateRequired.
     */
    private suspend fun hasUpdatesForDevice(place: UIPlacePreview): UIResponseWrapper<Boolean> {
        val repository = DeviceRepositoryForBle(ApiFactory.elnobexApi)
        when (val resp = repository.getLatestFirmwareVersionForDeviceAsync(
            place.id,
            place.bleDeviceInfo.latestDeviceInfo!!,
            false
        )) {
            is UIResponseWrapper.Error -> {
                return resp
            }

            is UIResponseWrapper.Success -> {
                place.bleDeviceInfo.latestVersion = resp.value.version
                return UIResponseWrapper.Success((resp.value.hasLatest ?: false))
            }
        }
    }

    /**
     * The place must carry a bleAuthToken, because the `!!` throws when it is null.
     */
    private suspend fun authOnDevice(place: UIPlacePreview): DBLEDeviceAuthProcessResult {
        return DBleAuthOnDeviceUseCase().auth(place, place.bleDeviceInfo.bleAuthToken!!)
    }

    private suspend fun subscribeToNotify(place: UIPlacePreview) {

    }

}
