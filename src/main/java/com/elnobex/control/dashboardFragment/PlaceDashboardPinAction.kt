/*
 * Unpins a dashboard item. It first clears the item's pinned flag, then asks the view model for
 * that kind of item to unpin it. Presets go to buildingPresetsViewModel, place and group previews
 * to allPlacesViewModel, and schedules to schedulesViewModel. Most calls get the id, the item and
 * the list position; any other type is ignored.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule

internal class PlaceDashboardPinAction(val item: Any,
                                      private val fragment: PlaceDashboardFragment,
                                      val position: Int) : () -> Unit {

    override fun invoke() {
        when (item) {
            is UIGroupPreset -> {
                item.isPinned.set(false)
                fragment.buildingPresetsViewModel.unpinGroupPreset(item.id, item, position)
            }
            is UIPlacePreset -> {
                item.isPinned.set(false)
                fragment.buildingPresetsViewModel.unpinPlacePreset(item.id, item, position)
            }
            is UIPlacePreview -> {
                item.isPinned.set(false)
                fragment.allPlacesViewModel.unpinPlace(item.id, item, position)
            }
            is UIGroupPreview -> {
                item.isPinned.set(false)
                fragment.allPlacesViewModel.unpinGroup(item.id, item, position)
            }
            is UISchedule -> {
                // Schedules keep their flag in pinned rather than isPinned. unpinSchedule gets the
                // item and a fixed 0, not the action's position.
                item.pinned.set(false)
                fragment.schedulesViewModel.unpinSchedule(item, 0)
            }
        }
    }
}
