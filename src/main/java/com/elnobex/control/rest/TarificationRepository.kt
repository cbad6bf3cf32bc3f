/*
 * Fetches and updates tarification activation packets for a place through the API. Each request is
 * keyed by place.id and runs inside BaseRepository.safeApiCallV2 on the injected dispatcher. The
 * resulting ResultWrapperV2 is then mapped to a UIResponseWrapper, with errors passed through
 * unchanged.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.tarification.CurrentDevicePacketData
import com.elnobex.control.rest.model.tarification.PacketActivationData
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies default to shared instances but can be swapped through the constructor.
 */
class TarificationRepository(
    private val api: ElnobexApi = ApiFactory.elnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getV2ActivationPackage(
        place: UIPlacePreview,
        activationToken: String
    ): UIResponseWrapper<PacketActivationData> {
        // A Success whose body or data is null becomes an Error with Utils.invalidDataError, so
        // callers never get a Success without data.
        return when (val response = BaseRepository.safeApiCallV2(dispatcher) {
            api.getActivationPacketForV2TarificationAsync(
                place.id,
                activationToken
            ).await()
        }) {
            is ResultWrapperV2.Success -> response.value?.data?.let { data ->
                UIResponseWrapper.Success(
                    data
                )
            } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(response.error)
        }
    }


    suspend fun changePacketInfoAfterApplyingToController(
        place: UIPlacePreview,
        payload: CurrentDevicePacketData
    ): UIResponseWrapper<UIPlacePreview> {
        return when (val response = BaseRepository.safeApiCallV2(dispatcher) {
            api.updateActivationPacketForV2TarificationAsync(
                place.id,
                payload
            ).await()
        }) {
            is ResultWrapperV2.Success -> UIResponseWrapper.Success(place.apply {
                // apply mutates the caller's own place object and returns it; possibly null
                // response data is passed straight to updateV2TarificationInfo.
                updateV2TarificationInfo(response.value?.data)
            })
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(response.error)
        }
    }
}
