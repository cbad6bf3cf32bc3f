/*
 * Handles taps on dashboard stories by navigating away from the place dashboard. Energy
 * consumption stories open the energy info screen with the fragment's buildingId. Every other
 * story type opens the stories viewer at the tapped position.
 */
package com.elnobex.control.dashboardFragment

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.elnobex.control.R
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.rest.model.StoryType

class PlaceDashboardStoryListener internal constructor(private val view: View, private val fragment: PlaceDashboardFragment) :
    ISimpleSwitchListener<UIStory> {

    override fun someSwitchChangeListener(item: UIStory, position: Int) {
        when (item.storyType) {
            StoryType.ENERGY_CONSUMPTION -> {
                // An action id belongs to the destination it starts from, so navigating only while
                // the dashboard is current stops a repeated tap, or a tap after leaving, from
                // making the navigate call fail.
                if (view.findNavController().currentDestination?.id ==
                    R.id.placeDashboardFragment) {
                    view.findNavController().navigate(R.id.action_placeDashboardFragment_to_energyInfoFragment,
                        bundleOf("buildingId" to fragment.buildingId))
                }
            }

            else -> {
                // Same guard as above; the position lets the stories viewer start at the tapped
                // story.
                if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                    view.findNavController().navigate(R.id.action_placeDashboardFragment_to_storiesViewFragment,
                        bundleOf("position" to position))
                }
            }
        }
    }

}
