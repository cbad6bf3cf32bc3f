/*
 * Turns one PlaceGeoSettings into the texts, visibilities and opacity that a place row binds to,
 * all computed once in init. Whether the place has settings decides the dimming, the not-used
 * label and the timer layout. The device state decides whether the mode layout shows, and the mode
 * status picks the description. The timer, when present, is formatted into delay and duration
 * text. Reassigning rawData later does not recompute any of these values.
 */
package com.elnobex.control.model.geo

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.UIStateInfo
import com.elnobex.control.rest.model.enums.PlaceGeoModeStatus
import com.elnobex.control.rest.model.geo.PlaceGeoSettings
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceSettings

class UIGeoPlace(buildingId: Long,
                 data: PlaceGeoSettings) {
    var rawData: PlaceGeoSettings
    var rawManualSettings: ChangeGeoPlaceSettings? = null
    val placeTitle = ObservableField<String>()
    /**
     * Set to 1 for a place with settings and 0.5 for one without.
     */
    val opacity = ObservableFloat(1f)
    val state = UIStateInfo()
    val placeId: Long
    val buildingId: Long

    val description = ObservableField<String>("")
    val descriptionVisibility = ObservableInt(View.VISIBLE)
    val basePresetNameInGroup = ObservableField<String>("")
    val basePresetNameInGroupVisibility = ObservableInt(View.VISIBLE)
    val modeLayoutVisibility = ObservableInt(View.VISIBLE)
    val setupTimerButtonVisibility = ObservableInt(View.VISIBLE)
    val timerLayoutVisibility = ObservableInt(View.VISIBLE)
    val rootTimerLayoutVisibility = ObservableInt(View.VISIBLE)
    val delayDescription = ObservableField<String>()
    val delayVisibility = ObservableInt(View.VISIBLE)
    val delayTitle = ObservableField<String>("")
    val duration = ObservableField<String>()

    /**
     * UIBuildingGeoSettings.hasSettings counts rows by this value.
     */
    val notUseTitleVisibility = ObservableInt(View.GONE)
    val manualSettingsVisibility = ObservableInt(View.GONE)


    init {
        rawData = data
        placeId = data.id
        this.buildingId = buildingId

        placeTitle.set(data.title)
        opacity.set(if (data.hasSettings()) {1f} else {0.5f})
        notUseTitleVisibility.set(if (data.hasSettings()) {View.GONE} else {View.VISIBLE})
        // This is hidden only when there are no settings and serverTimerSupported is true or null;
        // no settings with false keeps it VISIBLE.
        rootTimerLayoutVisibility.set(if (!data.hasSettings() && data.serverTimerSupported != false) View.GONE else View.VISIBLE)
        manualSettingsVisibility.set(if (data.deviceState != null) View.VISIBLE else View.GONE)
        // The mode layout shows only with a device state whose isOn is exactly true; a null isOn
        // hides it.
        if (data.deviceState != null) {
            state.update(data.deviceState)
            if (data.deviceState.isOn == true) {
                modeLayoutVisibility.set(View.VISIBLE)
            } else {
                modeLayoutVisibility.set(View.GONE)
            }
        } else {
            modeLayoutVisibility.set(View.GONE)
        }
        // not_used also hides the mode, timer and delay rows. The timer block below never sets
        // timerLayoutVisibility back to VISIBLE, so the timer row stays hidden.
        when (data.getMode()) {
            PlaceGeoModeStatus.manual -> {
                descriptionVisibility.set(View.GONE)
                basePresetNameInGroupVisibility.set(View.GONE)
            }
            PlaceGeoModeStatus.preset -> {
                description.set(data.presetTitle)
                descriptionVisibility.set(View.VISIBLE)
                basePresetNameInGroupVisibility.set(View.GONE)
            }
            PlaceGeoModeStatus.off -> {
                description.set(App.instance.getString(R.string.Выключено))
                descriptionVisibility.set(View.VISIBLE)
                basePresetNameInGroupVisibility.set(View.GONE)
            }
            PlaceGeoModeStatus.not_used -> {
                descriptionVisibility.set(View.GONE)
                basePresetNameInGroupVisibility.set(View.GONE)
                modeLayoutVisibility.set(View.GONE)
                timerLayoutVisibility.set(View.GONE)
                delayVisibility.set(View.GONE)
            }
            else -> {}
        }
        // Without a timer, the setup button is offered only for a place with settings; with a
        // timer, the button is hidden.
        if (data.timer == null) {
            timerLayoutVisibility.set(View.GONE)
            setupTimerButtonVisibility.set(if (data.hasSettings()) {
                View.VISIBLE
            } else {
                View.GONE
            })
        } else {
            setupTimerButtonVisibility.set(View.GONE)
            if (data.timer.delay == null) {
                delayVisibility.set(View.GONE)
            } else {
                val delayHour = data.timer.delayHour
                val delayMin = data.timer.delayMin
                val minString = App.instance.getString(R.string.мин)
                val hourString = App.instance.getString(R.string.ч)
                // Hours get no space before their unit, while minutes do. For example, 1 h 30 min
                // gives "1"+hourString+" 30 "+minString, and 0 h 15 min gives "15 "+minString.
                var delayString = if (delayHour != 0) "$delayHour$hourString" else ""
                if (delayMin != 0) {
                    delayString += if (delayHour != 0) {
                        " "
                    } else {
                        ""
                    }
                    delayString += "$delayMin $minString"
                }
                // When both parts are zero, the empty text is replaced with a fixed string and the
                // title resource changes.
                if (delayHour == 0 && delayMin == 0) {
                    delayString = App.instance.getString(R.string.сразу)
                    delayTitle.set(App.instance.getString(R.string.Вкл))
                } else {
                    delayTitle.set(App.instance.getString(R.string.Вкл_через))
                }
                delayVisibility.set(View.VISIBLE)
                delayDescription.set(delayString)
                val durationHour = data.timer.durationHour
                val durationMin = data.timer.durationMinutes
                // Duration is formatted the same way; 0 hours and 0 minutes leave it an empty
                // string.
                var durationString = if (durationHour != 0) "$durationHour$hourString" else ""
                if (durationMin != 0) {
                    durationString += if (durationHour != 0) {
                        " "
                    } else {
                        ""
                    }
                    durationString += "$durationMin $minString"
                }
                duration.set(durationString)
            }
        }
    }
}
