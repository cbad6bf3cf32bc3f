/*
 * Handles the OK and Cancel buttons of a title dialog for either a place preset or a group preset,
 * as chosen by isPlacePreset. Place preset renames go through a conflict request that runs an
 * EditPlacePresetTitleAction. Group preset renames go straight to the view model. Both buttons end
 * by hiding the keyboard.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.Utils

class PlacePresetEditingListener(
    val isPlacePreset: Boolean,
    val fragment: PlaceDashboardFragment,
    val groupPreset: UIGroupPreset?,
    val placePreset: UIPlacePreset?
): BaseDialogListener {
    override fun positiveButtonClickListener(data: String?) {
        // Null or empty input renames nothing, but the keyboard is still hidden below.
        if (!data.isNullOrEmpty()) {
            if (isPlacePreset) {
                val command =
                    CommandBuilder.buildSomeNameChangingCommand(data)
                val request = ConflictResolver.makeRequest(
                    command,
                    fragment.requireContext(),
                    fragment
                )
                // The request is started with the edit action as its first argument and no
                // conflict info yet; the action also holds the request.
                request.invoke(
                    EditPlacePresetTitleAction(fragment, placePreset, data, request),
                    null
                )
            } else {
                // This branch uses no conflict request, and groupPreset must not be null here.
                fragment.buildingPresetsViewModel.editGroupPresetTitle(
                    groupPreset!!,
                    SomeNameEditing(data)
                )
            }
        }
        // This runs for both presets and for empty input, so the dialog never leaves the keyboard
        // open.
        Utils.hideKeyboardFrom(
            fragment.requireContext(),
            fragment.view
        )
    }

    override fun negativeButtonClickListener(data: String?) {
        Utils.hideKeyboardFrom(
            fragment.requireContext(),
            fragment.view
        )
    }
}
