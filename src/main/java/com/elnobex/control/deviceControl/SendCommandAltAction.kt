/*
 * Holds a device command and its function so that sending them can run later as a no-argument
 * call.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.CommandCreation

class SendCommandAltAction(
    private val fragment: DeviceControlFragment,
    private val command: CommandCreation,
    private val function: IFunction,
    private val request: ((() -> Unit), ConflictDialogInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The target id comes from fragment.placeId at call time, not from construction; the
        // request callback lets the view model pass a function and ConflictDialogInfo back out.
        fragment.deviceControlViewModel.sendCommandToDevice(
            deviceId = fragment.placeId,
            command = command,
            function = function,
            conflictResolver = request
        )
    }
}
