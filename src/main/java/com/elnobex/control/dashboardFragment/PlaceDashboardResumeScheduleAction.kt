/*
 * Starts resuming a place's schedule; only a UIPlacePreview triggers it. A resume command is built
 * and wrapped in a conflict-resolving request. That request then gets a
 * PlaceDashboardResumeScheduleConfirmAction that holds the same command and request.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver

internal class PlaceDashboardResumeScheduleAction(
    private val item: Any,
    private val fragment: PlaceDashboardFragment
) : () -> Unit {

    override fun invoke() {
        if (item is UIPlacePreview) {
            val command = CommandBuilder.buildResumeScheduleCommand()
            val request = ConflictResolver.makeRequest(
                command,
                fragment.requireContext(),
                fragment
            )
            request(
                PlaceDashboardResumeScheduleConfirmAction(
                    fragment,
                    item,
                    command,
                    request
                ), null
            )
        }
    }

}
