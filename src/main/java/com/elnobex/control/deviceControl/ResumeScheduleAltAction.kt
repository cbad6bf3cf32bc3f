/*
 * Defers a schedule resume as a no-argument action that targets the fragment's current place
 * schedule.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

class ResumeScheduleAltAction(
    private val fragment: DeviceControlFragment,
    private val command: BaseConflictResolveData,
    private val request: ((() -> Unit), ConflictDialogInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        // placeScheduleId is looked up through placePreview when invoked; the command and the
        // conflict callback go to the schedules view model as given.
        fragment.schedulesViewModel.resumeSchedule(
            scheduleId = fragment.placePreview.placeScheduleInfo.placeScheduleId,
            command = command,
            conflictResolver = request
        )
    }
}
