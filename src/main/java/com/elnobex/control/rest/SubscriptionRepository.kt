/*
 * Turns subscription, contract and warranty calls to the backend API into wrappers the UI layer
 * can show directly. Each public suspend method runs one ElnobexApi request through
 * BaseRepository.safeApiCall with the injected dispatcher, awaits it, and maps every ResultWrapper
 * case the same way. A non-null payload becomes Success, a missing payload becomes
 * Utils.invalidDataError, server data errors and generic errors become a UIError, and
 * authorization and network failures reuse shared errors from Utils. Several success paths also
 * write into the shared DeviceCreationStorage and SubscriptionLocalStorage objects, so a
 * successful call updates state that other screens read. The class keeps no state of its own
 * beyond the API and the dispatcher.
 */
package com.elnobex.control.rest

import com.elnobex.control.App
import com.elnobex.control.AppConstants
import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.model.subscription.UISubInfoDetail
import com.elnobex.control.model.subscription.UISubInfoHeader
import com.elnobex.control.model.subscription.UISubInfoMenu
import com.elnobex.control.model.subscription.UISubInfoPayment
import com.elnobex.control.model.subscription.UISubInfoPaymentStats
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.subscription.UiSubscriptionSummaryData
import com.elnobex.control.model.subscription.contract.UIContractSummaryData
import com.elnobex.control.model.subscription.contract.UIContractsData
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.subscription.MultiSplitContractCreationData
import com.elnobex.control.rest.model.subscription.SplitContractCreationData
import com.elnobex.control.rest.model.subscription.Subscription
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.rest.model.subscription.WarrantyCheckRequestWithConflict
import com.elnobex.control.rest.model.subscription.WarrantyCheckResponse
import com.elnobex.control.subscription.SubscriptionLocalStorage
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.enums.YMScanType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is handed to every safeApiCall in this class; by default it is Dispatchers.IO,
 * and callers may pass another one, for example a test dispatcher.
 */
class SubscriptionRepository(private val api: ElnobexApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    suspend fun getSubscriptionInfo(company: CompanyEnum, contractId: Long): UIResponseWrapper<UiSubscriptionSummaryData> {
        // The when has no else branch, so it must cover every ResultWrapper subtype; adding a new
        // subtype means adding a branch here and in each method below.
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.getSubscriptionInfoByContractIdAsync(contractId).await() }) {
            is ResultWrapper.Success -> {
                // A Success whose body or data field is null is not treated as success; it falls
                // through to the invalid-data error.
                val subscription = result.value?.data
                if (subscription != null) {
                    UIResponseWrapper.Success(getSubscriptionInfoForUI(company, subscription))
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                // A server-reported data error is wrapped as it came in, so its content reaches
                // the UI unchanged.
                UIResponseWrapper.Error((UIError(result.dataError)))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                // Generic failures keep both the code and the description, so the UI can show
                // either one.
                UIResponseWrapper.Error((UIError(result.code, result.errorDescription)))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    /**
     * Builds one mixed list in display order: a header, one item per detail, the payment block,
     * optional payment stats and an optional menu entry. For example, two details, a present
     * payment summary and three payments give six items: header, detail, detail, payment, stats,
     * menu.
     */
    private fun getSubscriptionInfoForUI(company: CompanyEnum, subscription: Subscription): UiSubscriptionSummaryData {
        val data = ArrayList<Any>()

        data.add(UISubInfoHeader(subscription))

        // Null details and an empty details list both add nothing, so the payment block then
        // follows the header directly.
        subscription.details?.let {
            if (it.isNotEmpty()) {
                data.addAll(it.map { detailData -> UISubInfoDetail(detailData) })
            }
        }

        // Unlike the stats and the menu around it, the payment block is added in every case.
        val contentData = UISubInfoPayment(subscription.content)
        data.add(contentData)

        subscription.paymentSummary?.let { paymentSummaryData ->
            data.add(UISubInfoPaymentStats(paymentSummaryData))
        }

        // The menu entry appears only when at least one payment exists; a null or empty payment
        // list leaves it out.
        subscription.payments?.let {
            if (it.isNotEmpty()) {
                // The label is read through App.instance, so this needs the application object to
                // be set up before any call.
                data.add(UISubInfoMenu(App.instance.getString(R.string.История_платежей)))
            }
        }

        // Local storage is refreshed every time the list is built, even when payments or the
        // summary are null. These values are passed exactly as received, so screens that read
        // SubscriptionLocalStorage see the latest fetched subscription.
        SubscriptionLocalStorage.setupPaymentsHistory(subscription.payments)
        SubscriptionLocalStorage.processPaymentSummary(subscription.paymentSummary)

        // The raw subscription is returned next to the list, so callers still have fields that no
        // list item carries.
        return UiSubscriptionSummaryData(data, subscription)
    }

    /*
        List of contracts
     */
    suspend fun getContracts(): UIResponseWrapper<UIContractsData> {
        // When AppConstants.fakeDataForContracts is set, this returns success at once with a fixed
        // address and an empty contract list, and no API request is made.
        if (AppConstants.fakeDataForContracts) {
            return UIResponseWrapper.Success(UIContractsData("https://store.example/", ArrayList()))
        }

        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.getAllContractsAsync().await() }) {
            is ResultWrapper.Success -> {
                val contracts = result.value?.data
                if (contracts != null) {
                    // The UI gets whatever saveContracts returns, so the stored contracts and the
                    // shown data come from the same call.
                    UIResponseWrapper.Success(DeviceCreationStorage.saveContracts(contracts))
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }

            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error((UIError(result.dataError)))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error((UIError(result.code, result.errorDescription)))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    suspend fun getSingleContract(contractId: Long): UIResponseWrapper<UIContractSummaryData> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.getContractByIdAsync(contractId).await() }) {
            is ResultWrapper.Success -> {
                val contract = result.value?.data
                if (contract != null) {
                    // The contract must be saved first; the lookup on the next line reads it back
                    // from storage by contractId rather than using the response directly.
                    DeviceCreationStorage.saveContract(contract)
                    // The non-null assertion throws if the storage lookup for contractId yields
                    // null, so this line depends on the save above.
                    UIResponseWrapper.Success(DeviceCreationStorage.getContractList(contractId)!!)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error((UIError(result.dataError)))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error((UIError(result.code, result.errorDescription)))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    /*
        Apply warranty data to a device
     */
    suspend fun setupWarranty(deviceId: Long, warranty: WarrantyCheckData): UIResponseWrapper<Boolean> {
        // The Boolean comes from the server payload; a false value is still returned as Success,
        // and only a null payload becomes an error.
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.setupWarrantyNumberAsync(deviceId, warranty).await() }) {
            is ResultWrapper.Success -> {
                val warrantyResponse = result.value?.data
                if (warrantyResponse != null) {
                    UIResponseWrapper.Success(warrantyResponse)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error((UIError(result.dataError)))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error((UIError(result.code, result.errorDescription)))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    /*
        Apply warranty data to the MTS box of a conditioner
    */
    suspend fun applyWarrantyToMts(conditionerId: Long, warranty: WarrantyCheckData): UIResponseWrapper<Boolean> {
        // This follows setupWarranty but calls a different endpoint, keyed by conditionerId;
        // changes to the mapping should be kept in step between the two.
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.setupWarrantyToMtsAsync(conditionerId, warranty).await() }) {
            is ResultWrapper.Success -> {
                val warrantyResponse = result.value?.data
                if (warrantyResponse != null) {
                    UIResponseWrapper.Success(warrantyResponse)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error((UIError(result.dataError)))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error((UIError(result.code, result.errorDescription)))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    /*
        Check a warranty number on the server.
        If the server reports a conflict, [UIConflictableResponseWrapper.Conflict] is returned with the conflict data,
        otherwise the [WarrantyCheckResponse] data is returned.
     */
    suspend fun checkWarranty(inputType: YMScanType, warranty: WarrantyCheckRequestWithConflict): UIConflictableResponseWrapper<WarrantyCheckResponse> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.checkWarrantyNumberAsync(warranty).await() }) {
            is ResultWrapper.Success -> {
                // The conflict is checked before the payload, so a Success that carries both a
                // conflict and data is reported as Conflict.
                val warrantyResponse = result.conflict

                if (warrantyResponse != null) {
                    UIConflictableResponseWrapper.Conflict(warrantyResponse)
                } else {
                    val successData = result.value?.data
                    if (successData != null) {
                        UIConflictableResponseWrapper.Success(successData)
                    } else {
                        // A response with neither a conflict nor data counts as invalid data.
                        UIConflictableResponseWrapper.Error(Utils.invalidDataError)
                    }
                }
            }

            is ResultWrapper.ServerDataError -> {
                // The error branches use UIConflictableResponseWrapper.Error instead of
                // UIResponseWrapper.Error, because this method returns a different wrapper type.
                UIConflictableResponseWrapper.Error(UIError(result.dataError))
            }

            is ResultWrapper.AuthorizationError -> {
                UIConflictableResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            }

            is ResultWrapper.NetworkError -> {
                UIConflictableResponseWrapper.Error(Utils.networkError)
            }
        }
    }


    suspend fun createSplitContract(data: SplitContractCreationData): UIResponseWrapper<ArrayList<Any>> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.createSplitContractAsync(data).await() }) {
            is ResultWrapper.Success -> {
                val contract = result.value?.data
                if (contract != null) {
                    // The list starts with the contract description, followed by one
                    // UISubscriptionConditionerItem per conditionerForCreation entry. For example,
                    // three conditioners give four elements.
                    val contractDataList = ArrayList<Any>()
                    contractDataList.add(contract.description)
                    contractDataList.addAll(contract.conditionerForCreation.map { subscriptionData ->
                        UISubscriptionConditionerItem(contract, subscriptionData)
                    })

                    // The contract is stored only after the list has been built, and only on
                    // success; failures leave DeviceCreationStorage unchanged.
                    DeviceCreationStorage.saveContract(contract)
                    UIResponseWrapper.Success(contractDataList)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(result.dataError))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }
    
    
    /**
     * This matches createSplitContract except for the request type and the endpoint, so the list
     * layout and the storage step should be changed in both together.
     */
    suspend fun createMultiSplitContract(data: MultiSplitContractCreationData): UIResponseWrapper<ArrayList<Any>> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.createMultiSplitContractAsync(data).await() }) {
            is ResultWrapper.Success -> {
                val contract = result.value?.data
                if (contract != null) {
                    val contractDataList = ArrayList<Any>()
                    // Element zero is always the description, so consumers of this list can treat
                    // index zero differently from the conditioner items after it.
                    contractDataList.add(contract.description)
                    contractDataList.addAll(contract.conditionerForCreation.map { subscriptionData ->
                        UISubscriptionConditionerItem(contract, subscriptionData)
                    })

                    DeviceCreationStorage.saveContract(contract)
                    UIResponseWrapper.Success(contractDataList)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(result.dataError))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }
}
