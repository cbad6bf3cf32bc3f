/*
 * Defers a place preset rename until its conflict request runs it, handing the preset, new title
 * and the same request to the presets view model.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.SomeNameEditing

class EditPlacePresetTitleAction(
    val fragment: PlaceDashboardFragment,
    val placePreset: UIPlacePreset?,
    val data: String,
    val request: (() -> Unit, ConflictDialogInfo?) -> Unit
): () -> Unit {
    override fun invoke() {
        // The placePreset must not be null when this runs; the raw text is wrapped in
        // SomeNameEditing.
        fragment.buildingPresetsViewModel.editPresetTitle(
            placePreset!!,
            SomeNameEditing(data),
            request
        )
    }
}
