/*
 * Holds the data-binding observables that drive the schedule creation screen's button area and its
 * period-editing panel. Both process methods enter editing mode: the panel shows with a close icon
 * and a prompt string, and both save layouts hide. unlockUI and reInit leave editing mode and pick
 * which save layout to show from how many entries ScheduleCreationStorage.placeSchedules holds.
 */
package com.elnobex.control.scheduleCreationFragment

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R

class ScheduleCreationScreenState {
    /**
     * Both flags start false and no method here changes them.
     */
    val saveButtonEnable = ObservableBoolean()
    val copyButtonEnable = ObservableBoolean()

    val buttonLayoutVisibility = ObservableInt(View.VISIBLE)
    val periodEditingText = ObservableField<String>()
    val periodEditingIcon = ObservableInt(R.drawable.ic_close)
    val periodEditingVisibility = ObservableInt(View.GONE)
    val singleSaveButtonVisibility = ObservableInt(View.GONE)

    fun processNewPeriodClick() {
        periodEditingVisibility.set(View.VISIBLE)
        buttonLayoutVisibility.set(View.GONE)
        singleSaveButtonVisibility.set(View.GONE)
        periodEditingText.set(App.instance.getString(R.string.Определите_настройки))
        periodEditingIcon.set(R.drawable.ic_close)
    }

    fun processPeriodEdit() {
        periodEditingVisibility.set(View.VISIBLE)
        buttonLayoutVisibility.set(View.GONE)
        singleSaveButtonVisibility.set(View.GONE)
        periodEditingText.set(App.instance.getString(R.string.Изменить_настройки))
        periodEditingIcon.set(R.drawable.ic_close)
    }

    /**
     * Exactly one entry in placeSchedules shows only the single save button; zero, two or more
     * show the button row instead.
     */
    fun unlockUI() {
        if (ScheduleCreationStorage.placeSchedules.size == 1) {
            buttonLayoutVisibility.set(View.GONE)
            singleSaveButtonVisibility.set(View.VISIBLE)
        } else {
            buttonLayoutVisibility.set(View.VISIBLE)
            singleSaveButtonVisibility.set(View.GONE)
        }

        periodEditingVisibility.set(View.GONE)
    }

    fun reInit() {
        if (ScheduleCreationStorage.placeSchedules.size == 1) {
            buttonLayoutVisibility.set(View.GONE)
            singleSaveButtonVisibility.set(View.VISIBLE)
        } else {
            buttonLayoutVisibility.set(View.VISIBLE)
            singleSaveButtonVisibility.set(View.GONE)
        }

        periodEditingVisibility.set(View.GONE)
    }


}
