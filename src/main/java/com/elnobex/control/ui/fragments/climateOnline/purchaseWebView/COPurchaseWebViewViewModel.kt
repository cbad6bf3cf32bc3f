/*
 * Rechecks an order after a fixed pause and signals the screen to close. checkOrderInformation
 * runs on an IO coroutine scope and requests the order. On success it requests stories for the
 * saved building, and on error it posts the error to the event bus. Both outcomes emit on
 * uiStateFlow.
 */
package com.elnobex.control.ui.fragments.climateOnline.purchaseWebView

import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.DashBoardRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.utils.metrica.enums.YMSourceType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class COPurchaseWebViewViewModel : ViewModel() {

    /**
     * This flow has no replay or buffer, so emit waits for the current collectors, and a value
     * emitted while none is collecting is lost.
     */
    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()

    val repository = ClimateOnlineRepository(ApiFactory.elnobexApi)
    val dashBoardRepository = DashBoardRepository(ApiFactory.elnobexApi)

    fun checkOrderInformation(orderId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Wait before requesting the order state
            delay(5000L)

            // Only Success and Error emit; any other result leaves the screen on its progress bar.
            when (val result = repository.getOrderInformationById(YMSourceType.PURCHASE, orderId)) {
                is UIResponseWrapper.Success -> {
                    dashBoardRepository.getStories(AppStorage.savedDashBoardScreenState.selectedBuildingId)
                    _uiStateFlow.emit(true)
                }

                is UIResponseWrapper.Error -> {
                    // An error also closes the screen, and the emission comes before the error
                    // event is posted.
                    _uiStateFlow.emit(true)
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }

                else -> {}
            }
        }
    }

}
