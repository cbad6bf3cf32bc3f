/*
 * Removes a dashboard item, chosen by its type. Group presets, schedules and place previews are
 * removed straight through their view models. Group previews open the place and group editing
 * dialog with false, where rename passes true. Place presets go through a conflict-resolving
 * request that then runs PlaceDashboardRemovePresetAction.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.utils.ConflictResolver

internal class PlaceDashboardRemoveAction(val item: Any, private val fragment: PlaceDashboardFragment,
                                         private val position: Int) : () -> Unit {

    override fun invoke() {
        when (item) {
            is UIGroupPreset -> fragment.buildingPresetsViewModel.removeGroupPreset(item.id, item, position)
            is UIPlacePreset -> {
                // Place presets start from a default BaseConflictResolveData. The follow-up action
                // gets this same command and request, so both steps share them.
                val command = BaseConflictResolveData()
                val request = ConflictResolver.makeRequest(command, fragment.requireContext(), fragment)
                request(PlaceDashboardRemovePresetAction(fragment, command, item, position, request), null)
            }
            is UIGroupPreview -> fragment.showPlaceAndGroupEditingDialog(false, item, position)
            is UISchedule -> fragment.schedulesViewModel.removeSchedule(item.id, item, position)
            is UIPlacePreview -> fragment.allPlacesViewModel.deletePlace(item, position, item.buildingId)

        }
    }

}
