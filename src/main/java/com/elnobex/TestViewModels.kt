/*
 * Keeps a view model that exposes pult responses as read-only LiveData over a private mutable
 * holder. It builds a repository on the shared API and a coroutine scope on the default dispatcher
 * tied to one parent job.
 */
package com.elnobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.MEvent
import com.elnobex.control.model.functions.UIFunctionPult
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.rest.FunctionPultRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TestViewModels: ViewModel() {

    private val parentJob = Job()
    /**
     * Reads coroutineContext through its getter, which works during construction because parentJob
     * is initialized on the line above.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val functionPultRepository = FunctionPultRepository(ApiFactory.elnobexApi)

    private val _pultLiveData = MutableLiveData<MEvent<UIResponse<UIFunctionPult>>>()
    val pultLiveData: LiveData<MEvent<UIResponse<UIFunctionPult>>>
        get() = _pultLiveData

    fun getPult(){

    }

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

}
