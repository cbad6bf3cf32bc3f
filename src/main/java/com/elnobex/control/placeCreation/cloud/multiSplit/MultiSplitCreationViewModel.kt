/*
 * Runs warranty checks and multi-split contract creation in background coroutines tied to this
 * ViewModel's lifetime. Successes reach the fragment through one-shot MEvent LiveData, errors go
 * out as HTTPErrorEvent on the default EventBus, and each request result is reported through
 * YMEventSender. An outer-block scan (requireOuterBlockScan) fills the shared
 * DeviceCreationStorage with the internal block list. Later internal-block scans fill the slots of
 * that list by index and count down reqInternalBlocksCount. When the count reaches zero,
 * completion is signalled and createMultiSplitContract runs with the stored contract data. So the
 * outer-block scan must come before the internal ones, and a conflict is handed back to the caller
 * with a retry action.
 */
package com.elnobex.control.placeCreation.cloud.multiSplit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.App
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.SubscriptionRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.subscription.ConditionerConstructionType
import com.elnobex.control.rest.model.subscription.MultiSplitContractCreationData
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

import org.greenrobot.eventbus.EventBus

class MultiSplitCreationViewModel : ViewModel() {

    // Корутины--------------------------------------------------------------------------

    private val parentJob = Job()

    /**
     * Adding parentJob to the context makes it the parent of every coroutine launched in scope,
     * which lets onCleared stop them all at once.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        // Cancels any warranty check or contract request still running when the ViewModel is
        // cleared.
        parentJob.cancel()
    }
    //-----------------------------------------------------------------------------------------

    // Репозитории -----------------------------------------------------------------------------------
    private val subscriptionRepository = SubscriptionRepository(ApiFactory.elnobexApi)
    //-----------------------------------------------------------------------------------------

    // Хранилища -----------------------------------------------------------------------------------
    private val deviceCreationStorage = DeviceCreationStorage
    //-----------------------------------------------------------------------------------------

    private val _successAllWarrantiesScan = MutableLiveData<MEvent<Boolean>>()

    /**
     * Posts the storage's internalBlockList after each successful outer-block or internal-block
     * scan.
     */
    private val _successMultiSPLITScan = MutableLiveData<MEvent<ArrayList<Any>>>()
    /**
     * Carries a closure rather than data. The observer runs it, and the closure then calls the
     * caller's conflictResolver.
     */
    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()


    val successAllWarrantiesScan: LiveData<MEvent<Boolean>>
        get() = _successAllWarrantiesScan

   val successMultiSPLITScan: LiveData<MEvent<ArrayList<Any>>>
        get() = _successMultiSPLITScan
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>>
        get() = _conflictResolveLiveData

    /**
     * When requireOuterBlockScan is false, scannedIndex must point at a
     * UISubscriptionConditionerItem already reserved in internalBlockList by an earlier
     * outer-block scan. Otherwise the index lookup or the cast below throws.
     */
    fun checkWarrantyNumber(inputType: YMScanType,
                            warrantyNumber: WarrantyCheckRequestWithConflict,
                            requireOuterBlockScan:Boolean,
                            scannedIndex: Int,
        conflictResolver: (resolveAction:()->Unit, conflict:ConflictDialogInfo) -> Unit) {

        // The work runs on Dispatchers.Default, which is why every LiveData update in this method
        // uses postValue.
        scope.launch {

            val result = subscriptionRepository.checkWarranty(inputType,warrantyNumber)
            // A successful response whose construction type is not MULTI_SPLIT only produces the
            // analytics event, and nothing reaches the fragment.
            if (result is UIConflictableResponseWrapper.Success){
                YMEventSender.deviceCreationWarrantyCheckResultEvent(
                    YMWarrantyCheckResultEvent(
                        inputType,
                        YMBaseHTTPResult(true)
                    )
                )
                val warrantyData = result.value
                if (warrantyData.constructionType == ConditionerConstructionType.MULTI_SPLIT) {
                    // Если ожидается скан внешнего блока - в ответе должно быть число внутренних блоков
                    if (requireOuterBlockScan) {
                        // Если не указано число внутренних блоков - сообщаем об ошибке
                        if (warrantyData.internalBlocksCount == null) {
                            // An outer-block scan is expected here, but the response has no
                            // internal block count. The user gets an error, and the storage stays
                            // unchanged.
                            EventBus.getDefault().post(HTTPErrorEvent(UIError(App.instance.getString(
                                R.string.Необходимо_отсканировать_QRкод_внешнего_блока_мультисплит_системы)),))
                        }
                        else {
                            // The storage builds internalBlockList from the outer-block response,
                            // and that list is then posted for the fragment to show.
                            deviceCreationStorage.processMultiSplitWarrantyCheckResult(warrantyData)
                            _successMultiSPLITScan.postValue(MEvent(deviceCreationStorage.internalBlockList))
                        }
                    }
                    else {
                        // Locking on the storage object makes the duplicate check, slot update and
                        // counter decrement happen together for each scan. A response with a null
                        // conditioner is silently ignored.
                        if (warrantyData.conditioner != null) synchronized(deviceCreationStorage) {
                            // Проверяем, был ли такой номер гарантии уже отсканирован
                            val possibleTwinGuarantee = deviceCreationStorage.internalBlockList.find {
                                // A duplicate is detected by comparing against the warranty number
                                // sent in the request, not the number returned in the response.
                                it is UISubscriptionConditionerItem && it.warrantyNumber == warrantyNumber.warrantyNumber
                            }
                            if (possibleTwinGuarantee != null) {
                                EventBus.getDefault().post(HTTPErrorEvent(UIError(App.instance.getString(
                                    R.string.Номер_гарантии_уже_отсканирован)),))
                            }
                            else {
                                //Обновляем модель блока, ранее просто забронированную в хранилище
                                val modelForUndate = deviceCreationStorage.internalBlockList[scannedIndex] as UISubscriptionConditionerItem
                                // Fills the reserved slot with the returned conditioner and the
                                // scanned warranty number.
                                modelForUndate.update(warrantyData.conditioner, warrantyNumber.warrantyNumber)

                                //Добавляем номер гарантии
                                deviceCreationStorage.multiSplitContractCreation?.internalWarranties?.add(warrantyData.number)

                                //Уменьшаем счетчик необходимого количества сканирований гарантий
                                deviceCreationStorage.reqInternalBlocksCount--

                                //Отправляем данные во фрагмент
                                _successMultiSPLITScan.postValue(MEvent(deviceCreationStorage.internalBlockList))

                                //Сигналим о том что сканирование гарантий завершено
                                if (deviceCreationStorage.reqInternalBlocksCount == 0){
                                    // Example: with reqInternalBlocksCount at 3, the third
                                    // distinct successful internal scan brings it to 0. This posts
                                    // true, and the contract request follows.
                                    _successAllWarrantiesScan.postValue(MEvent(true))

                                    //Создаем контракт, если данные для него заведены
                                    deviceCreationStorage.multiSplitContractCreation?.let {
                                        // If multiSplitContractCreation is null, completion is
                                        // still signalled but no contract request is made. The
                                        // call launches a separate coroutine and does not wait for
                                        // it here.
                                        createMultiSplitContract(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else if (result is UIConflictableResponseWrapper.Error){
                YMEventSender.deviceCreationWarrantyCheckResultEvent(
                    YMWarrantyCheckResultEvent(
                        inputType,
                        YMBaseHTTPResult(false, result.error.message)
                    )
                )
                // The repository's error object is forwarded unchanged, the same way
                // createMultiSplitContract forwards its errors.
                EventBus.getDefault().post(HTTPErrorEvent(result.error,))
            }
            else if (result is UIConflictableResponseWrapper.Conflict) {
                // Retrying re-runs the whole check with the same arguments, including the same
                // conflictResolver, so a repeated conflict leads to another resolution round.
                val repeatAction = {
                    checkWarrantyNumber(
                        inputType = inputType,
                        warrantyNumber = warrantyNumber,
                        requireOuterBlockScan = requireOuterBlockScan,
                        scannedIndex = scannedIndex,
                        conflictResolver = conflictResolver
                    )
                }
                // The lambda is only wrapped here, not called. The observer runs it once through
                // MEvent, so conflictResolver (for example, a dialog) runs on the observer's side
                // and can call repeatAction after the user resolves the conflict.
                _conflictResolveLiveData.postValue(MEvent({
                    conflictResolver(repeatAction, result.conflict)
                }))
            }
        }
    }

    //----------------------------------------------------------------------------------------------

    //-------------------------------------Создание контракта----------------------------------------
    private val _successMultiSplitContractCreation = MutableLiveData<MEvent<Boolean>>()
    val successMultiSplitContractCreation: LiveData<MEvent<Boolean>>
        get() = _successMultiSplitContractCreation

    /**
     * Besides being called directly, this runs automatically once the last required internal
     * warranty has been scanned.
     */
    fun createMultiSplitContract(data: MultiSplitContractCreationData) {
        scope.launch {
            val creationWrapper = subscriptionRepository.createMultiSplitContract(data)
            when (creationWrapper) {
                is UIResponseWrapper.Success -> {
                    YMEventSender.deviceCreationCloudContractCreationRequestResultEvent(
                        YMCloudContractCreationResultEvent(
                            YMConditionerPlacementType.MULTISPLIT,
                            YMBaseHTTPResult(true)
                        )
                    )
                    // Posts true so the fragment can move on. The failure branch posts false
                    // instead.
                    _successMultiSplitContractCreation.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    YMEventSender.deviceCreationCloudContractCreationRequestResultEvent(
                        YMCloudContractCreationResultEvent(
                            YMConditionerPlacementType.MULTISPLIT,
                            YMBaseHTTPResult(false, creationWrapper.error.message)
                        )
                    )
                    _successMultiSplitContractCreation.postValue(MEvent(false))

                    // After the false result is posted, the error itself is sent on the EventBus
                    // for general HTTP error display.
                    EventBus.getDefault().post(HTTPErrorEvent(creationWrapper.error))
                }
            }
        }
    }
    //----------------------------------------------------------------------------------------------
}
