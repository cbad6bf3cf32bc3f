/*
 * Wraps the energy endpoints of ElnobexApi, running each call through BaseRepository.safeApiCallV2
 * on the injected dispatcher and turning the ResultWrapperV2 outcome into a UIResponseWrapper for
 * callers. Read calls unwrap the response's data field, while tariff setup and removal only report
 * whether the call succeeded. The consumption call edits the caller's request object before
 * sending it.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.energy.EnergyConsumptionData
import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.details.EnergyConsumptionPeriodDetails
import com.elnobex.control.rest.model.energy.details.EnergyPeriodDetailsRequest
import com.elnobex.control.rest.model.energy.request.EnergyConsumptionRequestData
import com.elnobex.control.rest.model.energy.request.EnergyTariffSetupRequest
import com.elnobex.control.rest.model.energy.request.SelectedGraphPeriodType
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every request below hands this dispatcher to safeApiCallV2, which defaults to Dispatchers.IO
 * unless a caller supplies another.
 */
class EnergyRepository(private val api : ElnobexApi, private val dispatcher: CoroutineDispatcher =  Dispatchers.IO) {


    suspend fun getEnergyConsumption(buildingId: Long?, requestBody: EnergyConsumptionRequestData)
            : UIResponseWrapper<EnergyConsumptionData> {
        // A custom period is sent without a period type
        if(requestBody.selectedPeriod == SelectedGraphPeriodType.CUSTOM){
            // This changes the caller's own object, so after the call its selectedPeriod reads
            // null rather than CUSTOM.
            requestBody.selectedPeriod = null
        }

        return when(val result = BaseRepository.safeApiCallV2(dispatcher) { api.getEnergyConsumptionForBuilding(buildingId,requestBody).await()}){
            is ResultWrapperV2.Success -> {
                // If either the response or its data is null, the return inside the elvis exits
                // the function with Error(Utils.invalidDataError) before any Success is built.
                UIResponseWrapper.Success(result.value?.data ?:
                return UIResponseWrapper.Error(Utils.invalidDataError))
            }
            is ResultWrapperV2.Error -> {
                // The error from safeApiCallV2 is passed on unchanged.
                UIResponseWrapper.Error(result.error)
            }
        }
    }

    suspend fun getEnergyPeriodDetailsConsumption(buildingId: Long?, requestBody: EnergyPeriodDetailsRequest)
            : UIResponseWrapper<EnergyConsumptionPeriodDetails> {
        return when(val result = BaseRepository.safeApiCallV2(dispatcher) { api.getEnergyPeriodDetails(buildingId,requestBody).await()}){
            is ResultWrapperV2.Success -> {
                // Same null handling as the consumption call: a missing body or missing data ends
                // in Error(Utils.invalidDataError).
                UIResponseWrapper.Success(result.value?.data ?:
                return UIResponseWrapper.Error(Utils.invalidDataError))
            }
            is ResultWrapperV2.Error -> {
                UIResponseWrapper.Error(result.error)
            }
        }
    }

    suspend fun getEnergyTariff(): UIResponseWrapper<java.util.ArrayList<EnergyTariff>> {
        return when (val result = BaseRepository.safeApiCallV2(dispatcher) { api.getEnergyTariffs().await() }) {
            is ResultWrapperV2.Success -> {
                // An empty tariff list is not null, so it still comes back as Success with no
                // items.
                UIResponseWrapper.Success(result.value?.data ?:
                return UIResponseWrapper.Error(Utils.invalidDataError))
            }
            is ResultWrapperV2.Error -> {
                UIResponseWrapper.Error(result.error)
            }
        }

    }

    suspend fun setupEnergyTariff(buildingId: Long?, request: EnergyTariffSetupRequest): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCallV2(dispatcher) { api.setupEnergyTariff(buildingId,request).await() }) {
            is ResultWrapperV2.Success -> {
                // The response body is never read; any successful call yields true.
                UIResponseWrapper.Success(true)
            }
            is ResultWrapperV2.Error -> {
                UIResponseWrapper.Error(result.error)
            }
        }

    }

    suspend fun removeTariff(buildingId: Long?): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCallV2(dispatcher) { api.deleteEnergyTariff(buildingId).await() }) {
            is ResultWrapperV2.Success -> {
                // As with setup, success is reported as true regardless of what the server
                // returns.
                UIResponseWrapper.Success(true)
            }
            is ResultWrapperV2.Error -> {
                UIResponseWrapper.Error(result.error)
            }
        }
    }
}
