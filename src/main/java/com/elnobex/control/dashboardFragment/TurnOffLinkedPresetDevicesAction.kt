/*
 * Turns off the devices linked to a place or group preset. It builds a preset apply command with
 * false and a conflict request for it. It then starts that request with the matching apply action,
 * which holds the same command and request.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver

class TurnOffLinkedPresetDevicesAction(
    val item: Any,
    val fragment: PlaceDashboardFragment
): () -> Unit {
    override fun invoke() {
        // Items that are neither preset type fall through, and nothing is sent.
        when (item) {
            is UIPlacePreset -> {
                // Here false is passed as the command's only argument, and the request is built
                // from this command instance.
                val command = CommandBuilder.buildPresetApplyCommand(false)
                val request =
                    ConflictResolver.makeRequest(command, fragment.requireContext(), fragment)
                // The item is already smart-cast, so the cast inside the action succeeds.
                request.invoke(
                    ApplyPlacePresetAction(fragment, item, command, request),
                    null
                )
            }
            is UIGroupPreset -> {
                // This matches the place branch, except that the group apply action is used.
                val command = CommandBuilder.buildPresetApplyCommand(false)
                val request =
                    ConflictResolver.makeRequest(command, fragment.requireContext(), fragment)
                request.invoke(
                    ApplyGroupPresetAction(fragment, item, command, request),
                    null
                )
            }
        }
    }
}
