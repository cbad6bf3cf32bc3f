/*
 * Declares every callback the dashboard cards report: taps, long presses and switch toggles for
 * places, groups, group presets, place presets and schedules. Each adapter calls only the subset
 * for its own cards, so one implementer can serve them all.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule

interface ICardItemClickListener {
    /*place interaction*/
    fun onPlaceClick(serial: String, id: Long)
    /**
     * The adapters pass the holder's absolute adapter position, already checked against
     * NO_POSITION, so it fits removeAt and removeByPosition.
     */
    fun onPlaceLongClick(place: UIPlacePreview, position: Int)
    fun onPlaceSwitchClick(place: UIPlacePreview)

    /*group interaction*/
    fun onGroupClick(group: UIGroupPreview, position: Int)
    fun onGroupLongClick(group: UIGroupPreview, position: Int)


    /*group preset interaction*/
    fun groupPresetSwitch(uiGroupPreset: UIGroupPreset, position: Int)
    fun onGroupPresetClick(groupPreset: UIGroupPreset)
    fun onGroupPresetLongClick(groupPreset: UIGroupPreset, position: Int)

    /*place preset interaction*/
    fun onPlacePresetClick(placePreset: UIPlacePreset)
    fun onPlacePresetLongClick(placePreset: UIPlacePreset, position: Int)

    /*schedule interaction*/
    fun onScheduleClick(schedule: UISchedule, position: Int)
    fun onScheduleLongClick(schedule: UISchedule, position: Int)
    fun onScheduleSwitchClick(schedule: UISchedule, position: Int)

}
