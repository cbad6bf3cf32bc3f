/*
 * Fetches or changes the state of a virtual remote through the API and turns the outcome into a UI
 * response. Both suspend methods run their call through BaseRepository.safeApiCall on the injected
 * dispatcher, map each ResultWrapper case to a UIResponseWrapper, and on success pass the returned
 * function blocks to processFunctionPult. That method reuses the caller's current pult when its
 * block layout hash is unchanged.
 */
package com.elnobex.control.rest

import com.elnobex.control.model.UIError
import com.elnobex.control.model.functions.UIFunctionPult
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.device.IndicatorsBlock
import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.functions.FunctionVirtualControl
import com.elnobex.control.ui.fragments.virtualPult.UIVirtualPultState
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FunctionPultRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Missing response data maps to the invalid-data error, and a non-null result from valid()
     * becomes a UI error. Only when valid() returns null are the state and processed pult wrapped
     * as Success.
     */
    suspend fun getVirtualPult(currentPult: UIFunctionPult?, placeId: Long?, type: ConfigurationOptionType): UIResponseWrapper<UIVirtualPultState> =
        when (val response = BaseRepository.safeApiCall(dispatcher) { api.getVirtualPultAsync(placeId, type).await() }) {
            is ResultWrapper.Success -> {
                response.value?.data?.let {
                    it.valid()?.let { error ->
                        UIResponseWrapper.Error(UIError(error))
                    } ?: run {
                        UIResponseWrapper.Success(UIVirtualPultState(it.state, processFunctionPult(currentPult, it.pult!!)))
                    }
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
        }

    /**
     * Maps results exactly as getVirtualPult does, so the pult returned after a command follows
     * the same reuse-or-rebuild rule.
     */
    suspend fun sendVirtualControlCommand(currentPult: UIFunctionPult?, placeId: Long?, command: FunctionVirtualControl): UIResponseWrapper<UIVirtualPultState> =
        when (val response = BaseRepository.safeApiCall(dispatcher) { api.sendVirtualControlCommandAsync(placeId, command).await() }) {
            is ResultWrapper.Success -> {
                response.value?.data?.let {
                    it.valid()?.let { error ->
                        UIResponseWrapper.Error(UIError(error))
                    } ?: run {
                        UIResponseWrapper.Success(UIVirtualPultState(it.state, processFunctionPult(currentPult, it.pult!!)))
                    }
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
        }

    /**
     * The indicators argument is used only when a new pult is built. On the reuse path it is
     * ignored.
     */
    fun processFunctionPult(currentPult: UIFunctionPult?, functionBlocks: ArrayList<FunctionBlock>, indicators: IndicatorsBlock? = null): UIFunctionPult {
        // joinToString uses its default ", " separator, so blocks with hashes "a" and "b" give "a,
        // b". Changing the block count or order changes the hash.
        val hash = functionBlocks.joinToString { layout -> layout.hash }
        // When the hash matches, the caller's object is updated in place and returned. This keeps
        // the same instance across refreshes, and a null currentPult always leads to a new one.
        return if (currentPult != null && currentPult.hash == hash) {
            currentPult.update(functionBlocks)
            currentPult
        } else {
            UIFunctionPult(hash, indicators, functionBlocks)
        }
    }
}
