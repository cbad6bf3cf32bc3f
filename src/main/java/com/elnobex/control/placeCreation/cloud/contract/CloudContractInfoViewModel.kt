/*
 * Loads one contract summary in the background and reports the outcome to the screen through two
 * LiveData streams of MEvent wrappers. getContractById launches a coroutine on a scope tied to
 * parentJob, calls SubscriptionRepository, then posts either the summary or a failure flag. Errors
 * are also broadcast on the default EventBus. onCleared cancels the job, stopping unfinished
 * requests.
 */
package com.elnobex.control.placeCreation.cloud.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.subscription.contract.UIContractSummaryData
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.SubscriptionRepository
import com.elnobex.control.rest.api.ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class CloudContractInfoViewModel : ViewModel() {

    private val parentJob = Job()

    /**
     * Read once when scope is built. It pairs parentJob with the Default dispatcher, so cancelling
     * parentJob cancels every request launched here.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    private val subscriptionRepository = SubscriptionRepository(ApiFactory.elnobexApi)

    private val _contractLiveData = MutableLiveData<MEvent<UIContractSummaryData>>()

    val contractLiveData: LiveData<MEvent<UIContractSummaryData>> get() = _contractLiveData

    private val _contractFailedLiveData = MutableLiveData<MEvent<Boolean>>()

    val contractFailedLiveData: LiveData<MEvent<Boolean>> get() = _contractFailedLiveData

    /**
     * Each call starts its own request; calls are not merged or debounced.
     */
    fun getContractById(contractId: Long) {

        scope.launch {

            when (val response = subscriptionRepository.getSingleContract(contractId)) {
                is UIResponseWrapper.Success -> {
                    // postValue is used because this runs off the main thread; observers receive
                    // the value on the main thread.
                    _contractLiveData.postValue(MEvent(response.value))
                }
                is UIResponseWrapper.Error -> {
                    // The fragment ignores the false payload and only uses the event to stop
                    // refreshing.
                    _contractFailedLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }
}
