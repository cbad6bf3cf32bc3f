/*
 * Wraps a group preset apply call as a no-argument function, so the conflict request built for the
 * same command can run it later.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.PresetCommand

class ApplyGroupPresetAction(
    val fragment: PlaceDashboardFragment,
    val item: Any,
    val command: PresetCommand,
    val request: (() -> Unit, ConflictDialogInfo?) -> Unit
): () -> Unit {
    override fun invoke() {
        // The item must be a UIGroupPreset, or the cast fails when the action runs.
        fragment.viewModel.applyGroupPreset(item as UIGroupPreset, command, request)
    }
}
