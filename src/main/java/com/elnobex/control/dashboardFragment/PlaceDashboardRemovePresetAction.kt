/*
 * Does the place preset removal once the conflict request runs it. It hands the shared command,
 * the preset id, the item, its list position and the request to
 * buildingPresetsViewModel.removePlacePreset. The item must be a UIPlacePreset, or the cast
 * throws.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo

internal class PlaceDashboardRemovePresetAction(private val fragment: PlaceDashboardFragment,
                                               private val command: BaseConflictResolveData,
                                               private val item: Any,
                                               private val position: Int,
                                               val conflictableRequest: (() -> Unit, ConflictDialogInfo?) -> Unit) : () -> Unit {

    override fun invoke() {
        fragment.buildingPresetsViewModel.removePlacePreset(
            command, (item as UIPlacePreset).id, item, position, conflictableRequest)
    }

}
