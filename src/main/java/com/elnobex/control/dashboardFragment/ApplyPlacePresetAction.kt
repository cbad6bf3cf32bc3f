/*
 * Wraps a place preset apply call as a no-argument function, so the conflict request built for the
 * same command can run it.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.PresetCommand

class ApplyPlacePresetAction(
    val fragment: PlaceDashboardFragment,
    val item: Any,
    val command: PresetCommand,
    val request: (() -> Unit, ConflictDialogInfo?) -> Unit
): () -> Unit {
    override fun invoke() {
        // The item must be a UIPlacePreset, or the cast fails when the action runs.
        fragment.viewModel.applyPreset(item as UIPlacePreset, command, request)
    }
}
