/*
 * Drives the cloud-contract step of device creation: it loads contracts, validates a warranty
 * number, creates a split contract, checks whether a device is online and applies a warranty to a
 * conditioner. Each public method launches a coroutine in a Default-dispatcher scope tied to
 * parentJob, calls a repository and posts the outcome, wrapped in MEvent, to a LiveData the screen
 * observes. Error branches usually post HTTPErrorEvent to the default EventBus, and several also
 * report to YMEventSender. Warranty checks share state through the DeviceCreationStorage object,
 * and a successful SPLIT check chains straight into createSplitContract.
 */
package com.elnobex.control.placeCreation.cloud

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.subscription.contract.UIContractsData
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.SubscriptionRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.subscription.ConditionerConstructionType
import com.elnobex.control.rest.model.subscription.SplitContractCreationData
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.rest.model.subscription.WarrantyCheckRequestWithConflict
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMConditionerPlacementType
import com.elnobex.control.utils.metrica.enums.YMScanType
import com.elnobex.control.utils.metrica.model.YMBaseHTTPResult
import com.elnobex.control.utils.metrica.model.YMCloudContractCreationResultEvent
import com.elnobex.control.utils.metrica.model.YMWarrantyCheckResultEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class CloudContractViewModel : ViewModel() {
    /**
     * Parent of every coroutine started here, so cancelling it in onCleared stops all in-flight
     * requests.
     */
    private val parentJob = Job()

    /**
     * Built once from the coroutineContext getter below, which has no backing field, so reading it
     * here before its declaration still sees the already initialised parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val subscriptionRepository = SubscriptionRepository(ApiFactory.elnobexApi)

    /**
     * A type name used as a value must be a singleton object, so its state outlives this
     * ViewModel; checkWarrantyNumber reads it by type name and writes it through this field, and
     * both reach the same instance.
     */
    private val deviceCreationStorage = DeviceCreationStorage
    private val deviceRepository =
        DeviceRepository(ApiFactory.elnobexApi)

    private val _contractsListLiveData = MutableLiveData<MEvent<UIContractsData>>()
    val contractsListLiveData: LiveData<MEvent<UIContractsData>>
        get() = _contractsListLiveData

    private val _contractListFailedLiveData = MutableLiveData<MEvent<Boolean>>()
    val contractListFailedLiveData: LiveData<MEvent<Boolean>>
        get() = _contractListFailedLiveData

    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>>
        get() = _conflictResolveLiveData

    /**
     * Each read yields parentJob plus Dispatchers.Default, so all work runs off the main thread
     * and LiveData updates must go through postValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    /**
     * On success the screen state learns that loading finished and whether the list is empty
     * before the contracts are posted; on error it gets false and false, and the failure is posted
     * as MEvent(false), reported to metrics and broadcast.
     */
    fun getAllContracts(state: FragmentCloudContractsScreenState) {
        scope.launch {
            when (val result = subscriptionRepository.getContracts()) {
                is UIResponseWrapper.Success -> {
                    state.isFirsLoading = false
                    state.processState(true, result.value.contract.isEmpty())
                    _contractsListLiveData.postValue(MEvent(result.value))
                }

                is UIResponseWrapper.Error -> {
                    state.processState(false, false)
                    _contractListFailedLiveData.postValue(MEvent(false))
                    YMEventSender.deviceCreationContractsRequestErrorEvent(result.error.message)
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    private val _successSPLITScan =
        MutableLiveData<MEvent<UISubscriptionConditionerItem>>()
    val successSPLITScan: LiveData<MEvent<UISubscriptionConditionerItem>>
        get() = _successSPLITScan

    private val _successMultiSPLITScan = MutableLiveData<MEvent<Boolean>>()
    val successMultiSPLITScan: LiveData<MEvent<Boolean>>
        get() = _successMultiSPLITScan

    /**
     * The resolver is not called here; it is wrapped and handed to the UI through
     * conflictResolveLiveData, and its first argument is a retry that reruns this whole method,
     * storage check included.
     */
    fun checkWarrantyNumber(
        inputType: YMScanType,
        warrantyNumber: WarrantyCheckRequestWithConflict,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            // A warranty number already recorded in DeviceCreationStorage skips the request and
            // asks the UI to show the device-creation dialog instead.
            if (DeviceCreationStorage.hasContact(warrantyNumber.warrantyNumber)) {
                _showDeviceCreationDialog.postValue(MEvent(true))
                return@launch
            }

            when (val result = subscriptionRepository.checkWarranty(inputType, warrantyNumber)) {
                is UIConflictableResponseWrapper.Success -> {
                    YMEventSender.deviceCreationWarrantyCheckResultEvent(YMWarrantyCheckResultEvent(inputType,
                        YMBaseHTTPResult(true)))
                    // Only SPLIT and MULTI_SPLIT lead anywhere; any other construction type, or a
                    // SPLIT result without a conditioner, posts nothing after the metrics event.
                    when (result.value.constructionType) {
                        ConditionerConstructionType.SPLIT -> {
                            result.value.conditioner?.let {
                                deviceCreationStorage.constructionType =
                                    ConditionerConstructionType.SPLIT
                                _successSPLITScan.postValue(MEvent(UISubscriptionConditionerItem(null, it)))
                                // Starts a second coroutine in the same scope, so the creation
                                // result arrives later and separately on
                                // successSPLITContractCreation or failedSPLITContractCreation.
                                createSplitContract(warrantyNumber.warrantyNumber)
                            }
                        }
                        ConditionerConstructionType.MULTI_SPLIT -> {
                            deviceCreationStorage.constructionType =
                                ConditionerConstructionType.MULTI_SPLIT
                            // MULTI_SPLIT stores the full check result for later steps and only
                            // signals true; no contract is created at this point.
                            deviceCreationStorage.processMultiSplitWarrantyCheckResult(result.value)
                            _successMultiSPLITScan.postValue(MEvent(true))
                        }
                        else -> {}
                    }
                }
                is UIConflictableResponseWrapper.Error -> {
                    YMEventSender.deviceCreationWarrantyCheckResultEvent(YMWarrantyCheckResultEvent(inputType,
                        YMBaseHTTPResult(false, result.error.message)))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIConflictableResponseWrapper.Conflict -> {
                    // Hands the conflict to the resolver, which repeats the check once resolved
                    val resolveConflict = {
                        conflictResolver({
                            checkWarrantyNumber(inputType, warrantyNumber, conflictResolver)
                        }, result.conflict)
                    }
                    // Wrapping the call in a lambda lets the observer decide when to show the
                    // conflict dialog, on the main thread.
                    _conflictResolveLiveData.postValue(MEvent(resolveConflict))
                }
            }
        }
    }

    private val _successSPLITContractCreation = MutableLiveData<MEvent<ArrayList<Any>>>()
    val successSPLITContractCreation: LiveData<MEvent<ArrayList<Any>>>
        get() = _successSPLITContractCreation

    /**
     * Internal rather than private, so code in the same module can post to it as well.
     */
    internal val _showDeviceCreationDialog = MutableLiveData<MEvent<Boolean>>()
    val showDeviceCreationDialog: LiveData<MEvent<Boolean>>
        get() = _showDeviceCreationDialog

    private val _failedSPLITContractCreation = MutableLiveData<MEvent<Boolean>>()
    val failedSPLITContractCreation: LiveData<MEvent<Boolean>>
        get() = _failedSPLITContractCreation

    fun createSplitContract(warranty: String) {
        scope.launch {
            when (val result =
                subscriptionRepository.createSplitContract(SplitContractCreationData(warranty))) {
                is UIResponseWrapper.Success -> {
                    YMEventSender.deviceCreationCloudContractCreationRequestResultEvent(YMCloudContractCreationResultEvent(
                        YMConditionerPlacementType.SPLIT,
                        YMBaseHTTPResult(true)))
                    // result.value is posted as it stands; this ViewModel does not inspect the
                    // list's contents.
                    _successSPLITContractCreation.postValue(MEvent(result.value))
                }
                is UIResponseWrapper.Error -> {
                    YMEventSender.deviceCreationCloudContractCreationRequestResultEvent(YMCloudContractCreationResultEvent(
                        YMConditionerPlacementType.SPLIT,
                        YMBaseHTTPResult(false, result.error.message)))
                    _failedSPLITContractCreation.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    private val _deviceConnectionState = MutableLiveData<MEvent<Boolean>>()
    val deviceConnectionState: LiveData<MEvent<Boolean>>
        get() = _deviceConnectionState

    /**
     * The outcome is a single Boolean: true means connected, and every other case is false.
     */
    fun checkDeviceStatus(serial: String) {
        scope.launch {
            val isDeviceConnected = isDeviceConnected(serial)
            _deviceConnectionState.postValue(MEvent(isDeviceConnected))
        }
    }

    private suspend fun isDeviceConnected(serial: String): Boolean {
        // withContext with the scope's own context stays on the Default dispatcher under
        // parentJob, so the request is cancelled together with the ViewModel.
        val result = withContext(scope.coroutineContext) {
            deviceRepository.checkDeviceStatus(serial)
        }
        // Both conditions must hold: an error response or any status other than connected gives
        // false, and unlike the other methods no HTTPErrorEvent is posted here.
        if (result is UIResponseWrapper.Success) {
            if (result.value.status == ConnectionStatus.connected) {
                return true
            }
        }
        return false
    }

    private val _mtsWarrantyLiveData = MutableLiveData<MEvent<Boolean>>()
    val mtsWarrantyLiveData: LiveData<MEvent<Boolean>>
        get() = _mtsWarrantyLiveData

    /**
     * Sends the warranty with a null second field in WarrantyCheckData; success posts the Boolean
     * returned by the repository, and an error posts false and broadcasts the error, with no
     * metrics event in either case.
     */
    fun applyMTCWarranty(conditionerId: Long, warranty: String) {
        scope.launch {
            when (val result = subscriptionRepository.applyWarrantyToMts(conditionerId,
                WarrantyCheckData(warranty, null))) {
                is UIResponseWrapper.Success -> {
                    _mtsWarrantyLiveData.postValue(MEvent(result.value))
                }
                is UIResponseWrapper.Error -> {
                    _mtsWarrantyLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }
}
