/*
 * Drives a BLE controller's firmware update and activation from a screen, mixing server calls with
 * device reads and writes. beginFirmwareUpdateProcess asks the server for the latest firmware and
 * stores it in deviceInfo. startBLEUpdateProcess then sends that file over BLE, waits, and rereads
 * the device version to confirm it. activateController reads a key code from the device, trades it
 * with the server for an activation key and writes that key back. Results go out on four shared
 * flows, and the bound screen state's actionButtonEnabled is switched off while calls run.
 */
package com.elnobex.control.ui.fragments.ble.firmwareUpdate

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.AppStorage
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleDeviceActivationUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleDeviceFirmwareUpdateUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadDeviceInfoUseCase
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DeviceRepositoryForBle
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.rest.model.device.DeviceFirmwareInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BLEFirmwareUpdateViewModel : ViewModel() {

    /**
     * Set by init. Until then, every state?. call here does nothing, so the button and description
     * are not touched.
     */
    var state: BLEFirmwareUpdateFragmentState? = null
    var serial: String? = null

    // Device Info
    var deviceInfo: DeviceFirmwareInfo? = null

    val deviceRepositoryForBle: DeviceRepositoryForBle = DeviceRepositoryForBle(
        ApiFactory.elnobexApi
    )

    /**
     * None of these flows has replay or a buffer, so a value emitted while nothing is collecting
     * is dropped.
     */
    private val _stateFlow: MutableSharedFlow<BLEFirmwareFragmentUpdateData> = MutableSharedFlow()
    val stateFlow = _stateFlow.asSharedFlow()

    private val _firmwareStateFlow = MutableSharedFlow<FirmwareUpdateStatus>()
    val firmwareStateFlow = _firmwareStateFlow.asSharedFlow()

    private val _activationKeyInfo = MutableSharedFlow<ActivationKeyInfo>()
    val activationKeyInfo = _activationKeyInfo.asSharedFlow()

    private val _bleErrorFlow = MutableSharedFlow<BLEError>()
    val uiBleErrorFlow = _bleErrorFlow.asSharedFlow()


    val firmwareUpdateUseCase = DBleDeviceFirmwareUpdateUseCase()
    val readDeviceInfoUseCase = DBleReadDeviceInfoUseCase()
    val deviceActivationUseCase = DBleDeviceActivationUseCase()

    fun init(state: BLEFirmwareUpdateFragmentState) {
        this.state = state
    }

    /**
     * The button is disabled first and re-enabled only when the server reply arrives. On the early
     * returns it stays disabled.
     */
    fun beginFirmwareUpdateProcess(serial: String?) {
        this.serial = serial
        state?.actionButtonEnabled?.set(false)
        if (serial == null) return
        val place = AppStorage.getPlaceBySerial(serial)
        place ?: return
        val info = place.bleDeviceInfo.latestDeviceInfo
        info ?: return
        viewModelScope.launch {
            val placeID = place.id
            // Cannot be null here, because latestDeviceInfo was checked before the launch.
            val latestDevice = place.bleDeviceInfo.latestDeviceInfo!!
            val response = DeviceRepositoryForBle(ApiFactory.elnobexApi)
                .getLatestFirmwareVersionForDeviceAsync(placeID, latestDevice)
            state?.actionButtonEnabled?.set(true)

            // deviceInfo is stored on any success, which lets startBLEUpdateProcess proceed. The
            // description shows version and change log only when hasLatest is true.
            if(response is UIResponseWrapper.Success){
                deviceInfo = response.value

                if(response.value.hasLatest == true){
                    val text = "${response.value.version} \n\n${response.value.changeLog}"
                    state?.description?.set(text)
                }
            }
            else if(response is UIResponseWrapper.Error){
                _firmwareStateFlow.emit(FirmwareUpdateStatus.DONE_WITH_ERROR)
            }
        }

    }

    /**
     * Needs serial and deviceInfo, both set by a successful beginFirmwareUpdateProcess. If either
     * is missing, nothing happens.
     */
    fun startBLEUpdateProcess() {
        val id = serial
        id ?: return
        val info = deviceInfo
        info ?: return

        // This scope is not viewModelScope, so the update keeps running after the ViewModel is
        // cleared. cancelUpdate works only through the use cases' forceStop.
        CoroutineScope(Dispatchers.IO).launch {
            _firmwareStateFlow.emit(FirmwareUpdateStatus.IN_PROGRESS)
            val bytes = info.fileBuffer ?: return@launch
            val result = firmwareUpdateUseCase.beginUpdate(id, bytes)
            if(!result.success){
                _firmwareStateFlow.emit(FirmwareUpdateStatus.DONE_WITH_ERROR)
                _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
            }
            else{
               _firmwareStateFlow.emit(FirmwareUpdateStatus.PREPARING)
                // 3000 * 15 = 45000 ms, a 45 second wait before the device is read again.
                delay(3000 * 15)
                connectAndCheckNewVersion(id)
            }
        }
    }

    /**
     * Checks the update by comparing the firmware version the device reports (fv) with the place's
     * stored latestVersion.
     */
    private suspend fun connectAndCheckNewVersion(id: String){
        val place = AppStorage.getPlaceBySerial(id)
        place ?: return
        val result = readDeviceInfoUseCase.requestDeviceInfo(place, 5000)
        if(!result.success){
            _firmwareStateFlow.emit(FirmwareUpdateStatus.DONE_WITH_ERROR)
            _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
        }
        else{
            // Treated as non-null whenever success is true.
            val ble = result.deviceInfo!!

            val currentVersion = ble.fv
            val serverVersion = place.bleDeviceInfo.latestVersion
            Log.d("BLE_PROCESS", "dv:  $currentVersion sv: $serverVersion")

            // Any difference counts as failure. For example, if the device still reports its old
            // version, the result is DONE_WITH_ERROR even though the transfer succeeded.
            if(currentVersion != serverVersion){
                _firmwareStateFlow.emit(FirmwareUpdateStatus.DONE_WITH_ERROR)
            }
            else{
                _firmwareStateFlow.emit(FirmwareUpdateStatus.DONE_SUCCESS)
                _stateFlow.emit(BLEFirmwareFragmentUpdateData(true))
            }

        }
        // Runs after both the error and the compare branches, but not when the place lookup
        // returns early.
        state?.actionButtonEnabled?.set(true)
    }

    /**
     * Stops both BLE use cases, so it covers both the transfer and the version read.
     */
    fun cancelUpdate(){
        firmwareUpdateUseCase.forceStop()
        readDeviceInfoUseCase.forceStop()
    }

    /**
     * Runs in order: read the key code from the device, get the activation key from the server,
     * write it to the device, then require activation flag af == 1.
     */
    fun activateController(serial: String?) {
        this.serial = serial
        state?.actionButtonEnabled?.set(false)
        if (serial == null) return
        val place = AppStorage.getPlaceBySerial(serial)
        place ?: return
        val info = place.bleDeviceInfo.latestDeviceInfo
        info ?: return

        viewModelScope.launch {
            val readKeyResult = deviceActivationUseCase.readActivationKey(serial)
            val responseCode = readKeyResult.key
            if(!readKeyResult.success || responseCode == null){
                _bleErrorFlow.emit(readKeyResult.failReason ?: BLEError.UNKNOWN())
                return@launch
            }

            val response = deviceRepositoryForBle.getActivationKey(place.id, responseCode)
            // Server errors go to stateFlow as uiError, not to uiBleErrorFlow. Other non-success
            // responses end without any emission.
            if(response !is UIResponseWrapper.Success){
                if(response is UIResponseWrapper.Error){
                    _stateFlow.emit(BLEFirmwareFragmentUpdateData(uiError = response.error))
                }
                return@launch
            }

            val activationKeyInfo = response.value
            // An inactive key is handed to the screen and nothing is written to the device.
            if(!activationKeyInfo.active()){
                _stateFlow.emit(BLEFirmwareFragmentUpdateData(keyInfo = activationKeyInfo))
                return@launch
            }

            val activationResult = deviceActivationUseCase.activate(place, activationKeyInfo.key!!)
            val activateKeyDeviceData = activationResult.deviceInfo
            val activationFlag = activateKeyDeviceData?.af

            // All of these must hold. For example, a successful write whose reply has af = 0 still
            // ends here.
            if(!activationResult.success || activateKeyDeviceData == null || activationFlag == null || activationFlag != 1){
                _bleErrorFlow.emit(readKeyResult.failReason ?: BLEError.UNKNOWN())
                return@launch
            }

            // The key info is emitted before finishAnimation, so collectors receive it first.
            _activationKeyInfo.emit(activationKeyInfo)
            _stateFlow.emit(BLEFirmwareFragmentUpdateData(finishAnimation = true))

        }
    }
}
