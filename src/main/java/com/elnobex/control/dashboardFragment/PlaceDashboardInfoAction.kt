/*
 * Opens the extended info screen from the place dashboard for a tapped item. It passes a type
 * string and the item's id as navigation arguments. Only place presets and group presets are
 * handled; any other item does nothing.
 */
package com.elnobex.control.dashboardFragment

import androidx.core.os.bundleOf

import com.elnobex.control.R
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.utils.NavUtils

internal class PlaceDashboardInfoAction(val item: Any, private val fragment: PlaceDashboardFragment) : () -> Unit {

    override fun invoke() {

        when (item) {
            is UIPlacePreset -> {
                // Only the type value differs between the two branches; identifier always carries
                // item.id as a Long.
                val args = bundleOf("type" to "PRESET")
                args.putLong("identifier", item.id)
                NavUtils.navigateTo(fragment.view, R.id.placeDashboardFragment, R.id.action_placeDashboardFragment_to_extendedInfoFragment, args)
            }
            is UIGroupPreset -> {
                val args = bundleOf("type" to "GROUP_PRESET")
                args.putLong("identifier", item.id)
                NavUtils.navigateTo(fragment.view, R.id.placeDashboardFragment, R.id.action_placeDashboardFragment_to_extendedInfoFragment, args)
            }
        }
    }
}
