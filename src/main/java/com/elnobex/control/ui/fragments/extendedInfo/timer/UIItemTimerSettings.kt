/*
 * View model for the single timer settings row shown under the loaded state. Its observable texts
 * start from defaults, and init adjusts them for the target kind: a device that is already on gets
 * its on-time disabled, and a geo target starts from the stored geo timer. setOnTime and
 * setOffTime turn hours and minutes into the displayed text, and the fragment calls them again
 * after each picker choice.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.geolocation.GeoLocationStorage

class UIItemTimerSettings(
    context: Context,
    type: TimerCreationType,
    identifier: Long
) {

    /**
     * Uses App.instance rather than the constructor context, so the default text comes from the
     * application resources.
     */
    val onTimePeriodText = ObservableField(App.instance.getString(R.string.сразу))
    val onTimerPeriodEnable = ObservableBoolean(true)
    val onTimerPeriodTitle = ObservableField("Включить через")
    val offTimerPeriodText = ObservableField("30 мин")
    val offTimerPeriodEnable = ObservableBoolean(true)

    /**
     * The literal defaults above are replaced here by resource strings from the given context, and
     * the off text becomes 30 followed by the R.string.мин text.
     */
    init {
        onTimerPeriodTitle.set(context.getString(R.string.Включить_через))
        val min: String = context.getString(R.string.мин)
        offTimerPeriodText.set("30 $min")

        when (type) {
            TimerCreationType.TIMER_FOR_PRESET -> {
            }
            TimerCreationType.TIMER_FOR_GROUP_PRESET -> {
            }
            TimerCreationType.TIMER_FOR_DEVICE -> {
                val place = AppStorage.getPlaceById(identifier)
                // A device that is already on gets its on-time control disabled and the
                // R.string.Включено text, so only the off-time can be picked.
                if (place != null && place.state.isOn.get()) {
                    onTimerPeriodEnable.set(false)
                    onTimePeriodText.set(context.getString(R.string.Включено))
                }
            }
            TimerCreationType.TIMER_FOR_GEO -> {
                // Without a current geo device or a stored timer, the geo case keeps the defaults.
                val currentGeoDevice = GeoLocationStorage.currentGeoDevice
                currentGeoDevice?.let {
                    val timerData = it.rawData.timer
                    timerData?.let {
                        setOnTime(context, it.delayHour, it.delayMin)
                        setOffTime(context, it.durationHour, it.durationMinutes)
                    }
                }
            }
            TimerCreationType.UNKNOWN -> {
            }
        }

    }

    /**
     * Zero hours and zero minutes give the R.string.сразу text and the R.string.Включить title;
     * any other value uses the R.string.Включить_через title. Parts with a value of zero are left
     * out, for example 2 h 0 min gives 2 followed by the R.string.ч text.
     */
    fun setOnTime(context: Context, hours: Int, minutes: Int) {
        var text = ""
        if (hours == 0 && minutes == 0) {
            text = text + context.getString(R.string.сразу)
            onTimerPeriodTitle.set(context.getString(R.string.Включить))
        } else {
            onTimerPeriodTitle.set(context.getString(R.string.Включить_через))
        }
        if (hours != 0) {
            text = text + hours + " " + context.getString(R.string.ч)
        }
        if (minutes != 0) {
            text = text + " " + minutes + " " + context.getString(R.string.мин)
        }
        onTimePeriodText.set(text)
    }

    /**
     * Same formatting as setOnTime without the title change; 0 h 0 min shows the
     * R.string.не_задано text, and 1 h 30 min gives 1 ч 30 мин in the resource texts.
     */
    fun setOffTime(context: Context, hours: Int, minutes: Int) {
        var text = ""
        if (hours == 0 && minutes == 0) {
            text = text + context.getString(R.string.не_задано)
        }

        if (hours != 0) {
            text = text + hours + " " + context.getString(R.string.ч)
        }
        if (minutes != 0) {
            text = text + " " + minutes + " " + context.getString(R.string.мин)
        }
        offTimerPeriodText.set(text)
    }

}
