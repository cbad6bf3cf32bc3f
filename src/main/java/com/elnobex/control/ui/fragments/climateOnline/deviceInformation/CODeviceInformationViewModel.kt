/*
 * Backs a device information screen for a climate-online service. It loads the device's
 * information, activates purchase orders and license keys, buys the service, sets the device's
 * city and sends support requests. Each action starts a coroutine on the IO dispatcher and calls
 * the request use case or a repository. On error it emits the UIError to restErrorFlow and posts
 * an HTTPErrorEvent on the EventBus; on success it emits to one of the result flows.
 * loadCOInfoForDevice must run first, because it creates the use case that every other action
 * reads.
 */
package com.elnobex.control.ui.fragments.climateOnline.deviceInformation

import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.DashBoardRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.climateOnline.DACityCreationData
import com.elnobex.control.rest.model.payments.DAPurchaseOrder
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus

class CODeviceInformationViewModel: ViewModel() {
    private var _informationUseCase: CODeviceInformationRequestUseCase? = null

    /**
     * Throws if read before loadCOInfoForDevice has created the use case.
     */
    val informationUseCase get() = _informationUseCase!!

    /**
     * Shared flows with no replay: a value emitted while nothing is collecting is dropped, so the
     * screen must collect before it starts an action.
     */
    private val _uiStateFlow = MutableSharedFlow<CODeviceInformationForUI>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _supportRequested = MutableSharedFlow<Boolean>()
    val supportRequested = _supportRequested.asSharedFlow()

    private val _showLicenseDialog = MutableSharedFlow<Boolean>()
    val showLicenseDialog = _showLicenseDialog.asSharedFlow()

    private val _restErrorFlow = MutableSharedFlow<UIError>()
    val restErrorFlow = _restErrorFlow.asSharedFlow()

    /**
     * Set to true only after setCityFroDevice succeeds; nothing here resets it.
     */
    var cityChanged = false
    /**
     * Holds the use case's city after a successful load, then the city most recently saved by
     * setCityFroDevice.
     */
    var city:String? = null

    val dashBoardRepository = DashBoardRepository(ApiFactory.elnobexApi)
    val repository = ClimateOnlineRepository(ApiFactory.elnobexApi)

    fun loadCOInfoForDevice(deviceId: Long){
        // The use case is built once. Later calls keep the first instance and only pass the new id
        // to getCoInformation.
        if (_informationUseCase == null){
            _informationUseCase = CODeviceInformationRequestUseCase(deviceId)
        }
        CoroutineScope(Dispatchers.IO).launch {
            val wrapper = informationUseCase.getCoInformation(deviceId)
            when(wrapper){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(wrapper.error)
                    // Errors go both to this screen's flow and to app-wide EventBus subscribers.
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
                is UIResponseWrapper.Success -> {
                    // Read after the request completes, so it holds whatever city the use case has
                    // at that point.
                    city = informationUseCase.city
                    _uiStateFlow.emit(wrapper.value)
                }
            }
        }
    }

    fun activateOrder(orderForActivation: DAPurchaseOrder){
        // The analytics event is sent before the request, whether or not the activation then
        // succeeds.
        YMEventSender.coPurchaseRequest(YMSourceType.ACTIVATION, false)
        CoroutineScope(Dispatchers.IO).launch {
            val wrapper = informationUseCase.activateOrder(orderForActivation.id)
            when(wrapper){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(wrapper.error)
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
                is UIResponseWrapper.Success -> {
                    // Refreshes the stories of the building selected on the dashboard before the
                    // new device state is emitted. The result of getStories is not used here.
                    val buildingId = AppStorage.savedDashBoardScreenState.selectedBuildingId
                    dashBoardRepository.getStories(buildingId)
                    _uiStateFlow.emit(wrapper.value)
                }
            }
        }
    }

    fun purchaseClimateOnline(){
        CoroutineScope(Dispatchers.IO).launch {
            val wrapper = informationUseCase.makePurchase()
            when(wrapper){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(wrapper.error)
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
                is UIResponseWrapper.Success -> {
                    _uiStateFlow.emit(wrapper.value)
                }
            }
        }
    }

    fun setCityFroDevice(mCity: String?, activation: Boolean){
        // A null city returns at once, with no request and no event.
        mCity ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.setCityForDevice(informationUseCase.deviceId, DACityCreationData(mCity))
            when(response){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(response.error)
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
                is UIResponseWrapper.Success -> {
                    cityChanged = true
                    city = mCity
                    // The flag picks the next step after the city is saved: true asks the screen
                    // for a license key through showLicenseDialog, false goes straight to buying
                    // the service.
                    if (activation) {
                        _showLicenseDialog.emit(true)
                    }
                    else{
                        // Starts its own coroutine, so this one ends without waiting for the
                        // purchase.
                        purchaseClimateOnline()
                    }
                }
            }
        }
    }

    fun activateLicenseKey(key: String){
        CoroutineScope(Dispatchers.IO).launch {
            val wrapper = informationUseCase.activateLicenseKey(key)
            when(wrapper){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(wrapper.error)
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
                is UIResponseWrapper.Success -> {
                    // Same dashboard refresh as after order activation.
                    val buildingId = AppStorage.savedDashBoardScreenState.selectedBuildingId
                    dashBoardRepository.getStories(buildingId)
                    _uiStateFlow.emit(wrapper.value)
                }
            }
        }
    }

    fun sendSupportRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            val wrapper = repository.createSupportRequest(informationUseCase.deviceId)
            when(wrapper){
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(wrapper.error)
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
                is UIResponseWrapper.Success -> {
                    // Only true is ever emitted; its arrival is the success signal.
                    _supportRequested.emit(true)
                }
            }
        }
    }
}
