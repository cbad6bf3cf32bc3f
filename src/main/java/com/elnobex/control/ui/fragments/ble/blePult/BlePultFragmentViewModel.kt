/*
 * Drives the screen for linking a Bluetooth pult to a place or unlinking it. init loads the place
 * by id, and getState then publishes one of two state presets, chosen by whether the place already
 * has a pult. makeAction and unlinkPult call the link use case, check the place's pult flag
 * afterwards, and republish a preset or an error state. BLE failures go out on a separate shared
 * flow rather than in the state.
 */
package com.elnobex.control.ui.fragments.ble.blePult

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.readingDeviceState.ReadBleDeviceStateProcessResult
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleLinkBlePultUseCase
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.DeviceRepositoryForBle
import com.elnobex.control.rest.api.ApiFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BlePultFragmentViewModel : ViewModel() {

    /**
     * Only init sets this, and only when AppStorage finds the place. While it is null, getState
     * does nothing and the mPlace!! in linkPult and unlinkPult throws.
     */
    var mPlace: UIPlacePreview? = null

    val deviceRepositoryForBle = DeviceRepositoryForBle(ApiFactory.elnobexApi)

    /**
     * Starts from the default state, where only the serial input is visible. Each update replaces
     * the whole value, so an equal copy is not emitted again.
     */
    private val _stateFlow: MutableStateFlow<BlePultFragmentState> =
        MutableStateFlow(BlePultFragmentState())
    val stateFlow: StateFlow<BlePultFragmentState> = _stateFlow.asStateFlow()

    /**
     * This flow has no replay, so an error emitted while nothing collects it is not kept.
     */
    private val _bleErrorFlow: MutableSharedFlow<BLEError> = MutableSharedFlow()
    val uiBleErrorFlow: SharedFlow<BLEError> = _bleErrorFlow.asSharedFlow()

    fun init(placeId: Long) {
        val place: UIPlacePreview = AppStorage.getPlaceById(placeId) ?: return
        mPlace = place
    }

    /**
     * Chooses the preset from the place's pult flag. For example, pultExist=true shows the linked
     * pult's id and the unlink controls.
     */
    fun getState() {
        viewModelScope.launch {
            mPlace?.let {
                if (it.blePult.pultExist)
                    processCurrentPult(it)
                else
                    processEmptyPult(it)
            }
        }
    }

    /**
     * The state is built from defaults, so any earlier uiError or navigateBack flag is cleared.
     */
    private fun processCurrentPult(place: UIPlacePreview) {
        val state = BlePultFragmentState(
            icon = R.drawable.im_ble_pult_exist,
            serialNumberInputLayoutVisibility = View.GONE,
            pultTitle = R.string.Привязан_Bluetooth_пульт,
            pultUUID = place.blePult.pultId,
            actionButtonText = R.string.Ок,
            unlinkPultButtonVisibility = View.VISIBLE,
            unlinkLayoutVisibility = View.VISIBLE)
        _stateFlow.value = state
    }

    private fun processEmptyPult(place: UIPlacePreview) {
        val state = BlePultFragmentState(
            icon = R.drawable.im_ble_pult_not_found,
            serialNumberInputLayoutVisibility = View.VISIBLE,
            pultTitle = R.string.Привязан_Bluetooth_пульт,
            actionButtonText = R.string.Далее,
            unlinkPultButtonVisibility = View.GONE,
            unlinkLayoutVisibility = View.GONE)
        _stateFlow.value = state
    }

    /**
     * The use case runs with link=true off the main thread. Success alone is not enough: the
     * place's pult flag must also read true afterwards before the linked preset is shown.
     */
    private fun linkPult(pultSerial: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val result: ReadBleDeviceStateProcessResult = DBleLinkBlePultUseCase()
                .linkPult(mPlace!!, pultSerial, true)
            if (result.success) {
                if (mPlace?.blePult?.pultExist == true && mPlace?.blePult != null) {
                    mPlace?.let { processCurrentPult(it) }
                }
                else {
                    _stateFlow.value = _stateFlow.value.copy(uiError = UIError(
                        title = R.string.Ошибка,
                        message = R.string.Не_удалось_привязать_Bluetooth_пульт))
                }
            }
            else {
                // A missing fail reason is reported as BLEError.UNKNOWN.
                _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
            }
        }
    }

    /**
     * Calls the same use case with a null serial and link=false. The pult flag must then read
     * false, or an unlink error is put into the state.
     */
    fun unlinkPult() {
        CoroutineScope(Dispatchers.IO).launch {
            val result: ReadBleDeviceStateProcessResult = DBleLinkBlePultUseCase()
                .linkPult(mPlace!!, null, false)
            if (result.success) {
                if (mPlace?.blePult?.pultExist == false) {
                    mPlace?.let { processEmptyPult(it) }
                }
                else {
                    _stateFlow.value = _stateFlow.value.copy(uiError = UIError(
                        title = R.string.Ошибка,
                        message = R.string.Не_удалось_отвязать_Bluetooth_пульт))
                }
            }
            else {
                _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
            }
        }
    }

    /**
     * A null serial only sets the navigate-back flag. Any non-null string, even an empty one,
     * starts linking.
     */
    fun makeAction(serial: String?) {
        if (serial == null)
            navigateBack()
        else linkPult(serial)
    }

    private fun navigateBack() {
        _stateFlow.value = _stateFlow.value.copy(navigateBack = true)
    }


}
