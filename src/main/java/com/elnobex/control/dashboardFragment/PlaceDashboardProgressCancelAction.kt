/*
 * Second step of the progress-cancel flow. It sends the active progress id, the same command and
 * the request itself to viewModel.cancelProgress. item must be a UIPlacePreview, or the cast
 * throws.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

internal class PlaceDashboardProgressCancelAction(
        private val fragment: PlaceDashboardFragment,
        val item: Any,
        private val command: BaseConflictResolveData,
        private val request: (() -> Unit, ConflictDialogInfo?) -> Unit
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.cancelProgress((item as UIPlacePreview).progressInfo.activeProgress.id, command, request)

    }
}
