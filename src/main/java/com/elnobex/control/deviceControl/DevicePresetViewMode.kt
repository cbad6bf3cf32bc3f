/*
 * Runs preset operations (pin, unpin, delete, apply, create and rename) against PresetRepository
 * in coroutines tied to this view model's lifetime, and reports the outcomes to the UI. Successful
 * results are posted to LiveData streams wrapped in MEvent. HTTP errors are not sent through
 * LiveData; they are broadcast as HTTPErrorEvent on the default EventBus. Delete, apply and rename
 * can come back as a conflict, which is not resolved here: they post a callback to
 * conflictResolveLiveData, and running that callback hands the conflict info and a retry of the
 * same call to the caller's resolver. Every coroutine is a child of one job, which onCleared
 * cancels.
 */
package com.elnobex.control.deviceControl

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.dashboardFragment.PresetCreationEvent
import com.elnobex.control.model.UIListAction
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.SomeNameEditing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DevicePresetViewMode : ViewModel() {
    /**
     * Parent of every coroutine launched through scope, so cancelling it stops all of them at
     * once.
     */
    private val parentJob: CompletableJob = Job()
    /**
     * Built during construction from the coroutineContext getter below. That getter reads
     * parentJob, so parentJob must stay declared above this line; otherwise it would still be null
     * here and the context sum would fail.
     */
    private val scope = CoroutineScope(coroutineContext)

    internal val presetRepository =
        PresetRepository(
            api = ApiFactory.elnobexApi
        )

    private val _presetPinLiveData = MutableLiveData<MEvent<Int>>()
    private val _presetUnpinLiveData = MutableLiveData<MEvent<Int>>()
    private val _presetRemoveLiveData = MutableLiveData<MEvent<Int>>()
    private val _presetTurnLiveData = MutableLiveData<MEvent<UIListAction>>()
    private val _presetCreationLiveData = MutableLiveData<MEvent<UIPlacePreset>>()
    /**
     * Shared by the three conflict-aware operations. Its payload is a function that, when invoked,
     * calls the resolver with a retry lambda and the ConflictDialogInfo. It is internal rather
     * than private, so other code in the module can also post to it.
     */
    internal val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()

    /**
     * Has no backing field and is computed on each access. Dispatchers.Default puts every
     * repository call on a background thread, which is why all LiveData updates below use
     * postValue instead of setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    val presetPinActionLiveData: LiveData<MEvent<Int>>
        get() = _presetPinLiveData

    val presetUnpinActionLiveData: LiveData<MEvent<Int>>
        get() = _presetUnpinLiveData

    val presetRemoveLiveData: LiveData<MEvent<Int>>
        get() = _presetRemoveLiveData

    val listTurnLiveData: LiveData<MEvent<UIListAction>>
        get() = _presetTurnLiveData

    val presetCreationLiveData: LiveData<MEvent<UIPlacePreset>>
        get() = _presetCreationLiveData

    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>>
        get() = _conflictResolveLiveData

    override fun onCleared() {
        // Each coroutine started through scope is a child of parentJob, so this single call
        // cancels all of them.
        parentJob.cancel()
        super.onCleared()
    }

    /**
     * On success, emits the list position (for example 3) so an observer can refresh that row. On
     * failure, isPinned is toggled rather than assigned: a flag showing true goes back to false.
     * This undoes exactly one toggle made before the call.
     */
    fun pinPreset(preset: UIPlacePreset, position: Int) {
        scope.launch {
            val wrappedPin = presetRepository.pinPreset(preset.id)
            if (wrappedPin is UIResponseWrapper.Success) {
                _presetPinLiveData.postValue(MEvent(position))
            } else if (wrappedPin is UIResponseWrapper.Error) {
                // Revert the optimistic pin state
                preset.isPinned.set(!preset.isPinned.get())

                // Any EventBus subscriber for HTTPErrorEvent receives the error; no LiveData in
                // this class is updated.
                EventBus.getDefault().post(HTTPErrorEvent(wrappedPin.error))
            }
        }
    }

    /**
     * Mirrors pinPreset. Success posts the position to presetUnpinActionLiveData; failure toggles
     * isPinned back and posts HTTPErrorEvent.
     */
    fun unpinPreset(preset: UIPlacePreset, position: Int) {
        scope.launch {
            val wrappedUnpin = presetRepository.unpinPreset(preset.id)
            if (wrappedUnpin is UIResponseWrapper.Success) {
                _presetUnpinLiveData.postValue(MEvent(position))
            } else if (wrappedUnpin is UIResponseWrapper.Error) {
                // Revert the optimistic pin state
                preset.isPinned.set(!preset.isPinned.get())

                EventBus.getDefault().post(HTTPErrorEvent(wrappedUnpin.error))
            }
        }
    }

    /**
     * Deletes presetId, sending command as the conflict resolution data, and on success emits
     * position on presetRemoveLiveData. On conflict, the retry reruns this method with exactly the
     * same arguments, including the same command object.
     */
    fun removePlacePreset(
        command: BaseConflictResolveData,
        presetId: Long,
        placePreset: UIPlacePreset,
        position: Int,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val wrappedResponse = presetRepository.deletePreset(
                presetId = presetId,
                conflictResolveData = command
            )
            if (wrappedResponse is UIConflictableResponseWrapper.Success) {
                _presetRemoveLiveData.postValue(MEvent(position))
            } else if (wrappedResponse is UIConflictableResponseWrapper.Conflict) {
                // Hands the conflict to the resolver together with a retry of this action
                val onConflictResolveCallback = {
                    conflictResolver.invoke(
                        {
                            // This recursion happens only when the resolver invokes the lambda.
                            // Each retry launches a fresh coroutine in scope and goes through the
                            // same three branches again.
                            removePlacePreset(
                                command,
                                presetId,
                                placePreset,
                                position,
                                conflictResolver
                            )
                        }, wrappedResponse.conflict
                    )
                }
                // The resolver is not called on this background thread. The callback is posted,
                // and LiveData delivers it to observers on the main thread.
                _conflictResolveLiveData.postValue(MEvent(onConflictResolveCallback))
            } else if (
                wrappedResponse is UIConflictableResponseWrapper.Error
            ) {
                EventBus.getDefault().post(
                    HTTPErrorEvent(
                        wrappedResponse.error
                    )
                )
            }
        }
    }

    /**
     * Shows a loading state for the whole request. After success the state is kept for one more
     * second. After a conflict or an error it stops right after the callback or error event is
     * posted.
     */
    fun applyPreset(
        preset: UIPlacePreset,
        command: PresetCommand,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            // Called on a Default dispatcher thread, not on the main thread.
            preset.startLoading()
            val wrapper =
                presetRepository.applyPreset(preset.id, command)
            if (
                wrapper is UIConflictableResponseWrapper.Success
            ) {
                // The coroutine runs on a background thread, so a Handler on the main looper
                // schedules stopLoading there, 1000 ms after the response arrives.
                Handler(Looper.getMainLooper()).postDelayed({ preset.stopLoading() }, 1000)
            } else
                if (
                    wrapper is UIConflictableResponseWrapper.Conflict
                ) {
                    // Hands the conflict to the resolver together with a retry of this action
                    val onConflictResolveCallback = {
                        conflictResolver.invoke(
                            {
                                applyPreset(
                                    preset,
                                    command,
                                    conflictResolver
                                )
                            },
                            wrapper.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(onConflictResolveCallback))
                    // Loading stops here even on conflict. A retry, once the resolver triggers it,
                    // calls startLoading again in its own coroutine.
                    preset.stopLoading()
                } else if (
                wrapper is UIConflictableResponseWrapper.Error
            ) {
                EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                preset.stopLoading()
            }
        }
    }

    /**
     * On success, the created preset is delivered in two ways: to presetCreationLiveData for this
     * view model's observers, and as PresetCreationEvent on EventBus. Both carry the same value
     * object.
     */
    fun createPreset(preset: PresetCreation) {
        scope.launch {
            val wrappedPreset = presetRepository.createPlacePreset(preset)
            if (wrappedPreset is UIResponseWrapper.Success) {
                _presetCreationLiveData.postValue(MEvent(wrappedPreset.value))
                EventBus.getDefault()
                    .post(PresetCreationEvent(wrappedPreset.value))
            } else if (
                wrappedPreset is UIResponseWrapper.Error
            ) {
                EventBus.getDefault().post(
                    HTTPErrorEvent(
                        wrappedPreset.error
                    )
                )
            }
        }
    }

    /**
     * Renames the preset, handling conflicts and errors the same way as removePlacePreset. Success
     * emits no LiveData value or event, so nothing in this class updates a displayed title.
     */
    fun editPresetTitle(
        preset: UIPlacePreset,
        command: SomeNameEditing,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val wrappedPreset = presetRepository.editPresetTitle(
                presetId = preset.id,
                body = command
            )
            // Returning early ends the coroutine, so the branches below run only for Conflict or
            // Error.
            if (wrappedPreset is UIConflictableResponseWrapper.Success) return@launch
            else if (
                wrappedPreset is UIConflictableResponseWrapper.Conflict
            ) {
                // Hands the conflict to the resolver together with a retry of this action
                val onConflictResolveCallback = {
                    conflictResolver.invoke(
                        {
                            editPresetTitle(
                                preset,
                                command,
                                conflictResolver
                            )
                        },
                        wrappedPreset.conflict
                    )
                }
                // The retry reuses the same SomeNameEditing command, so the new title sent is
                // unchanged across retries.
                _conflictResolveLiveData.postValue(MEvent(onConflictResolveCallback))
            } else if (
                wrappedPreset is UIConflictableResponseWrapper.Error
            ) {
                EventBus.getDefault().post(
                    HTTPErrorEvent(
                        wrappedPreset.error
                    )
                )
            }
        }
    }
}
