/*
 * Second step of the resume flow. It calls schedulesViewModel.resumeSchedule with the place's
 * placeScheduleId, the command and the request it was built with. item must be a UIPlacePreview,
 * or the cast throws.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

internal class PlaceDashboardResumeScheduleConfirmAction(
    private val fragment: PlaceDashboardFragment,
    private val item: Any,
    private val command: BaseConflictResolveData,
    private val request: (() -> Unit, ConflictDialogInfo?) -> Unit
) : () -> Unit {
    override fun invoke() {
        fragment.schedulesViewModel.resumeSchedule(
            (item as UIPlacePreview).placeScheduleInfo.placeScheduleId,
            command, request
        )
    }

}
