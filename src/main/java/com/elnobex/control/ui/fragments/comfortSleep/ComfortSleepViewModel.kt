/*
 * Loads comfort sleep settings and sends device commands on a background coroutine scope. Results
 * reach the UI through LiveData wrapped in MEvent, while HTTP errors go out through the global
 * EventBus. getComfortSleepSettings also caches the loaded settings in a public field.
 * sendCommandToDevice wraps each request in the function's startLoading and stopLoading. A
 * conflicting command is not retried automatically: a resolver closure is posted, and invoking it
 * passes a retry callback to the caller-supplied conflictResolver.
 */
package com.elnobex.control.ui.fragments.comfortSleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.CommandCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ComfortSleepViewModel : ViewModel () {

    private val parentJob = Job()

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    /**
     * The scope runs on the Default dispatcher, so every result below is delivered with postValue;
     * LiveData allows setValue only on the main thread.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)

    private val commandRepository = CommandRepository(ApiFactory.elnobexApi)

    var comfortSleepSettings: ComfortSleepSettings? = null

    private val _comfortSleepSettingsLiveData = MutableLiveData<MEvent<UIResponse<ComfortSleepSettings?>>>()
    val comfortSleepSettingsLiveData: LiveData<MEvent<UIResponse<ComfortSleepSettings?>>>
        get() = _comfortSleepSettingsLiveData

    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>>
        get() = _conflictResolveLiveData

    private val _functionControlResult = MutableLiveData<MEvent<UIResponse<IFunction>>>()

    val functionControlResult: LiveData<MEvent<UIResponse<IFunction>>>
        get() = _functionControlResult

    fun sendCommandToDevice(
        deviceId: Long,
        command: CommandCreation,
        function: IFunction,
        conflictResolver: (resolver: () -> Unit, conflict: ConflictDialogInfo) -> Unit,
    ) {
        // Loading starts on the caller's thread before the launch, and each of the three result
        // branches ends with the matching stopLoading.
        function.startLoading()
        scope.launch {
            when (val wrapper = commandRepository.sendCommand(deviceId, function, command)) {
                is UIConflictableResponseWrapper.Success -> {
                    // Success carries the function object itself as the value, with no error.
                    _functionControlResult.postValue(MEvent(UIResponse(true, function, null)))
                    function.stopLoading()
                }

                is UIConflictableResponseWrapper.Conflict -> {
                    // Retries the same command once the user has resolved the conflict
                    val resolveFunction: () -> Unit = {
                        conflictResolver({
                            // Invoking the retry re-enters this method with identical arguments.
                            // That restarts loading and can produce another conflict, which
                            // repeats the same cycle.
                            sendCommandToDevice(deviceId, command, function, conflictResolver)
                        }, wrapper.conflict)
                    }
                    // The closure is only posted, not run. conflictResolver is called, with the
                    // retry and the conflict details, only when an observer invokes the closure.
                    _conflictResolveLiveData.postValue(MEvent(resolveFunction))
                    function.stopLoading()
                }

                is UIConflictableResponseWrapper.Error -> {
                    // Command errors post no LiveData value; they reach only subscribers of
                    // HTTPErrorEvent on the default EventBus.
                    EventBus.getDefault().post(
                        HTTPErrorEvent(wrapper.error)
                    )
                    function.stopLoading()
                }
            }
        }
    }

    fun getComfortSleepSettings(placeId: Long, functionId: Long?) {
        // -1 counts as an absent id for both place and function. With a null or -1 id nothing is
        // loaded and nothing is posted, so observers receive neither success nor failure.
        if (functionId != null && functionId != -1L && placeId != -1L) {
            scope.launch {
                when (val wrapper =
                    commandRepository.getComfortSleepFunctionDetails(functionId, placeId)) {
                    is UIResponseWrapper.Success -> {
                        // The field is written on the background thread before the post. A failed
                        // load leaves the previous value untouched.
                        comfortSleepSettings = wrapper.value
                        _comfortSleepSettingsLiveData.postValue(
                            MEvent(
                                UIResponse(
                                    true,
                                    wrapper.value,
                                    null
                                )
                            )
                        )
                    }

                    is UIResponseWrapper.Error -> {
                        // Failure posts success=false with a null value and also raises an
                        // HTTPErrorEvent, so the screen state and the global error notice both
                        // update.
                        _comfortSleepSettingsLiveData.postValue(
                            MEvent(
                                UIResponse(
                                    false,
                                    null,
                                    null
                                )
                            )
                        )

                        EventBus.getDefault().post(
                            HTTPErrorEvent(wrapper.error)
                        )
                    }
                }
            }
        }
    }
}
