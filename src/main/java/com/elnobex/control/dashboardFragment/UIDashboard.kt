/*
 * Gathers what the dashboard shows for one building: stories, group and place previews, place and
 * group presets, and schedules. The has* checks tell whether each section has content. One
 * constructor takes a preview list that is already mixed. The other takes groups and places
 * separately and merges them into groupAndPlaces, groups first. Only building is fixed at
 * construction; the lists are vars and can be replaced later.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.story.UIStory

class UIDashboard {

        /**
         * True when there is at least one group or place preview, since both share groupAndPlaces;
         * one group and no places still gives true.
         */
        fun hasPlaces(): Boolean{
                return groupAndPlaces.isNotEmpty()
        }

        /**
         * True if either preset list has an entry; for example, no group presets and one place
         * preset gives true.
         */
        fun hasAnyPresets(): Boolean{
                return groupPresets.isNotEmpty() || placePresets.isNotEmpty()
        }

        fun hasSchedules(): Boolean{
                return schedules.isNotEmpty()
        }

        fun hasStories(): Boolean{
                return stories.isNotEmpty()
        }
        var stories = ArrayList<UIStory>()
        // Holds both group previews and place previews
        var groupAndPlaces = ArrayList<Any>()
        var placePresets: ArrayList<UIPlacePreset> = ArrayList<UIPlacePreset>()
        var groupPresets: ArrayList<UIGroupPreset> = ArrayList<UIGroupPreset>()
        /**
         * Has no initializer, so each constructor must assign it; null is allowed.
         */
        val building: UIObject?
        var schedules: ArrayList<UISchedule> = ArrayList()

        /**
         * Property initializers run first, and then this body replaces each list with the caller's
         * own object, without copying it.
         */
        constructor(
                building: UIObject?,
                groupAndPlaces: ArrayList<Any>,
                presets: ArrayList<UIPlacePreset>,
                groupPresets: ArrayList<UIGroupPreset>,
                stories: ArrayList<UIStory>,
                schedules: ArrayList<UISchedule>
        ) {
                this.building = building
                this.groupAndPlaces = groupAndPlaces
                this.placePresets = presets
                this.groupPresets = groupPresets
                this.stories = stories
                this.schedules = schedules
        }

        /**
         * groupAndPlaces keeps the empty list from its initializer and is filled here; groups
         * [G1,G2] and places [P1] give [G1,G2,P1].
         */
        constructor(
                building: UIObject?,
                groups: ArrayList<UIGroupPreview>,
                places: ArrayList<UIPlacePreview>,
                presets: ArrayList<UIPlacePreset>,
                groupPresets: ArrayList<UIGroupPreset>,
                stories: ArrayList<UIStory>,
                schedules: ArrayList<UISchedule>
        ) {
                this.building = building
                    groupAndPlaces.addAll(groups)
                groupAndPlaces.addAll(places)
                this.placePresets = presets
                this.groupPresets = groupPresets
                this.stories = stories
        this.schedules = schedules

        }
}
