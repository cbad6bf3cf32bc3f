/*
 * Starts cancelling a running progress on a place preview. It builds a cancel command, wraps it in
 * a conflict-resolving request, and gives that request a PlaceDashboardProgressCancelAction to
 * run.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver

internal class PlaceDashboardProgressAction(
    private val item: Any,
    private val fragment: PlaceDashboardFragment
) : () -> Unit {

    override fun invoke() {
        when (item) {
            is UIPlacePreview -> {
                // Cancelling starts only when some progress exists and no timer exists; otherwise,
                // and for any item that is not a place preview, nothing happens.
                if (item.progressInfo.isAnyProgressExist.get() &&
                    !item.progressInfo.isTimerExist.get()) {
                    val command = CommandBuilder.buildProgressCancelingCommand()
                    val request = ConflictResolver.makeRequest(command, fragment.requireContext(), fragment)
                    // The second argument is null, so no ConflictDialogInfo goes with this first
                    // call.
                    request(PlaceDashboardProgressCancelAction(fragment, item, command, request), null)
                }
            }
        }
    }

}
