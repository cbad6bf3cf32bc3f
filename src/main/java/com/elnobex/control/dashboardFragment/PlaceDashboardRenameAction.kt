/*
 * Opens the rename editor that fits a dashboard item's type, using the fragment's dialogs; any
 * other type does nothing.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule

internal class PlaceDashboardRenameAction(val item: Any, private val fragment: PlaceDashboardFragment,
                                         val position: Int) : () -> Unit {

    override fun invoke() {
        when (item) {
            is UIGroupPreset -> {
                // showPlacePresetEditing gets either a group preset or a place preset, with the
                // other left null. Its last flag is true only for place presets.
                fragment.showPlacePresetEditing(fragment.requireView().context, null, item, false)
            }
            is UIPlacePreset -> {
                fragment.showPlacePresetEditing(fragment.requireView().context, item, null, true)
            }
            is UIPlacePreview -> fragment.showPlaceAndGroupEditingDialog(true, item, position)
            is UIGroupPreview -> fragment.showPlaceAndGroupEditingDialog(true, item, position)
            is UISchedule -> fragment.showScheduleNameEditing(fragment.requireContext(), item)
        }
    }

}
