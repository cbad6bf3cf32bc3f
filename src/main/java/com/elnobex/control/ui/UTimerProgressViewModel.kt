/*
 * Sends cancel requests for timers and progress entries through the repository on a background
 * coroutine scope and routes each outcome. A conflict becomes a closure, wrapped in MEvent and
 * posted to conflictResolveLiveData; invoking it hands the caller's resolver a retry callback plus
 * the conflict details. HTTP errors go to the default EventBus instead. Every request runs under
 * parentJob, which onCleared cancels.
 */
package com.elnobex.control.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.rest.TimerAndProgressRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class UTimerProgressViewModel() : ViewModel() {
    /**
     * Parent of every coroutine launched through scope, so cancelling it stops all pending
     * requests at once.
     */
    private val parentJob = Job()

    /**
     * The getter builds a new context on each access, but scope reads it only once at
     * construction, so all work runs on Dispatchers.Default under parentJob.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    private val timerAndProgressRepository =
        TimerAndProgressRepository(ApiFactory.elnobexApi)

    private val _conflictResolveLiveData =
        MutableLiveData<MEvent<() -> Unit>>()
    /**
     * Observers receive a closure rather than data, and must invoke it themselves to show the
     * conflict through the resolver passed to the cancel call.
     */
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>> get() = _conflictResolveLiveData

    fun setupTimer() {
    }

    override fun onCleared() {
        // Ends any cancel request still in flight before the ViewModel is torn down.
        parentJob.cancel()
        super.onCleared()
    }

    fun cancelTimer(
        timerId: Long,
        command: BaseConflictResolveData,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit,
    ) {
        scope.launch {
            val response =
                timerAndProgressRepository.cancelTimer(timerId = timerId, conflict = command)
            if (response is UIConflictableResponseWrapper.Success) {
            } else if (response is UIConflictableResponseWrapper.Conflict) {
                // Shows the conflict to the user and retries the cancellation once it is resolved
                val resolve = {
                    conflictResolver.invoke(
                        {
                            // The retry reuses the same command unchanged, so each further
                            // conflict posts another event until the server answers with success
                            // or error.
                            cancelTimer(
                                timerId = timerId,
                                command = command,
                                conflictResolver = conflictResolver,
                            )
                        },
                        response.conflict,
                    )
                }
                // postValue is required because this runs on a Default-dispatcher thread, where
                // setValue would throw.
                _conflictResolveLiveData.postValue(MEvent(resolve))
            } else if (response is UIConflictableResponseWrapper.Error) {
                // Errors bypass LiveData and reach whichever subscriber handles HTTPErrorEvent.
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }


    /**
     * Follows the same conflict-retry and error flow as cancelTimer, but calls the repository's
     * progress endpoint.
     */
    fun cancelProgress(
        progressId: Long,
        command: BaseConflictResolveData,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit,
    ) {
        scope.launch {
            val response =
                timerAndProgressRepository.cancelProgress(
                    progressId = progressId,
                    conflict = command,
                )
            if (response is UIConflictableResponseWrapper.Success) {
            } else if (response is UIConflictableResponseWrapper.Conflict) {
                // Shows the conflict to the user and retries the cancellation once it is resolved
                val resolve = {
                    conflictResolver.invoke(
                        {
                            cancelProgress(
                                progressId = progressId,
                                command = command,
                                conflictResolver = conflictResolver,
                            )
                        },
                        response.conflict,
                    )
                }
                _conflictResolveLiveData.postValue(MEvent(resolve))
            } else if (response is UIConflictableResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }
}
