/*
 * Loads the options of one flow function for a device through the command repository and
 * republishes the outcome on one of two shared flows: a list of selectable items on success, or
 * the error on failure. Each getOptions call starts one request in viewModelScope, so it is
 * cancelled when the ViewModel is cleared, and it emits at most one value.
 */
package com.elnobex.control.ui.fragments.functionInfo.functionOptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.api.ApiFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class VerticalFlowViewModel : ViewModel() {
    val commandRepository = CommandRepository(ApiFactory.elnobexApi)

    /**
     * Neither flow is set up to replay, so a value emitted while nothing is collecting is not
     * delivered later; collection should start before getOptions is called.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<UISelectableItem>>()

    val uiStateFlow: SharedFlow<ArrayList<UISelectableItem>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()

    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getOptions(deviceId: Long, functionId: Long) {
        viewModelScope.launch {
            val result = commandRepository.getFlowFunctionDetails(
                functionId = functionId, deviceId = deviceId
            )
            when (result) {
                is UIResponseWrapper.Error -> _uiErrorFlow.emit(result.error)
                is UIResponseWrapper.Success -> {
                    // Each returned element is wrapped in its own UISelectableItem, keeping the
                    // repository's order.
                    val uiItems =
                        ArrayList(result.value.map { UISelectableItem(it) }) // Explicit conversion
                    _uiStateFlow.emit(uiItems)
                }
            }
        }
    }

}
