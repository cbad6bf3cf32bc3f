/*
 * Wraps cancelling one timer as a no-argument function that can be stored and run later.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

class CancelTimerAction(
    private val fragment: DeviceControlFragment,
    private val timerId: Long,
    private val command: BaseConflictResolveData,
    private val request: ((() -> Unit), ConflictDialogInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment on each invoke, and the conflict callback is
        // passed through unchanged.
        fragment.deviceControlViewModel.cancelTimer(
            timerId = timerId,
            command = command,
            conflictResolver = request
        )
    }
}
