/*
 * Fetches a subscription summary for a company and contract on a background coroutine, then
 * reports the outcome in three ways. It updates the caller's screen state object, posts the data
 * or a failure signal to LiveData wrapped in MEvent, and on error also posts an HTTPErrorEvent to
 * the default EventBus. Every load runs in a scope whose parent job is cancelled in onCleared, so
 * pending loads stop when the ViewModel is discarded.
 */
package com.elnobex.control.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.subscription.UiSubscriptionSummaryData
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.SubscriptionRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.CompanyEnum

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class SubscriptionViewModel : ViewModel() {

    private val subscriptionRepository = SubscriptionRepository(ApiFactory.elnobexApi)

    private val _subscriptionInfoLiveData = MutableLiveData<MEvent<UiSubscriptionSummaryData>>()
    val subscriptionInfoLiveData: LiveData<MEvent<UiSubscriptionSummaryData>>
        get() = _subscriptionInfoLiveData

    private val _subscriptionInfoFailedLiveData = MutableLiveData<MEvent<Boolean>>()
    val subscriptionInfoFailedLiveData: LiveData<MEvent<Boolean>>
        get() = _subscriptionInfoFailedLiveData

    private val parentJob = Job()

    /**
     * Work runs on Dispatchers.Default, so the LiveData updates below must use postValue rather
     * than setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    /**
     * The scope is built once at construction, so every launch becomes a child of parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    fun loadSubscriptionInfo(company: CompanyEnum, contractId: Long, state: SubscriptionFragmentScreenState) {
        scope.launch {
            when (val result = subscriptionRepository.getSubscriptionInfo(company, contractId)) {
                is UIResponseWrapper.Success -> {
                    // The first-loading flag is cleared only on success, so after a failure it
                    // keeps its previous value.
                    state.isFirsLoading = false
                    state.processState(loaded = true)
                    _subscriptionInfoLiveData.postValue(MEvent(result.value))
                }
                is UIResponseWrapper.Error -> {
                    state.processState(loaded = false)
                    // This stream only ever carries false; observers react to the event, not to
                    // its value.
                    _subscriptionInfoFailedLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    override fun onCleared() {
        // Cancelling the parent job cancels every coroutine launched from scope.
        parentJob.cancel()
        super.onCleared()
    }

}
