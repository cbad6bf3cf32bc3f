/*
 * Fetches onboarding data for a given type and file through UtilRepository on a background
 * coroutine, then reports the result in two ways. On success, the list is wrapped in MEvent and
 * posted to onBoardingLiveData, and the screen state's success handler runs. On error, the state's
 * error handler runs and an HTTPErrorEvent is posted on the default EventBus. Every launch is a
 * child of parentJob, which onCleared cancels, so pending loads stop when the ViewModel is
 * cleared.
 */
package com.elnobex.control.onBoardingFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UtilRepository
import com.elnobex.control.rest.api.ApiFactory

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class OnBoardingHelperViewModel : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Default
    /**
     * The scope reads the context getter once, here, so every launch shares this single parentJob
     * and Dispatchers.Default.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val utilRepository = UtilRepository(ApiFactory.elnobexApi)

    private val _onBoardingLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val onBoardingLiveData: LiveData<MEvent<ArrayList<Any>>> get() = _onBoardingLiveData

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    fun loadOnBoardingData(type: String, file: File, state: OnBoardingHelperFragmentScreenState) {
        scope.launch {
            when (val response = utilRepository.getOnBoardingData(type, file)) {
                is UIResponseWrapper.Success -> {
                    // postValue is needed because this block runs on a Default dispatcher thread,
                    // not the main thread.
                    _onBoardingLiveData.postValue(MEvent(response.value))
                    // Both state handlers are called on that background thread.
                    state.processSuccessState()
                }
                is UIResponseWrapper.Error -> {
                    state.processErrorState()
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }
}
