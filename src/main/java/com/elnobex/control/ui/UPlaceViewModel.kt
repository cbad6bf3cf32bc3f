/*
 * Holds a device repository, a timer-and-progress repository and a background coroutine scope. It
 * exposes function control results as read-only LiveData of UIResponse<IFunction> wrapped in
 * MEvent.
 */
package com.elnobex.control.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.MEvent
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.TimerAndProgressRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class UPlaceViewModel : ViewModel() {

    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)
    private val timerAndProgressRepository = TimerAndProgressRepository(ApiFactory.elnobexApi)

    private val parentJob = Job()

    /**
     * Each read combines parentJob with Dispatchers.Default. The scope below reads this once, so
     * its coroutines are children of parentJob.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    /**
     * This is the private, mutable source; observers only see the read-only functionControlResult.
     */
    private val _functionControlResult = MutableLiveData<MEvent<UIResponse<IFunction>>>()
    val functionControlResult: LiveData<MEvent<UIResponse<IFunction>>>
        get() = _functionControlResult

}
