/*
 * Groups the observable fields for the group preset main screen: the title text, plus the action
 * button's visibility (hidden at first), label resource and enabled flag.
 */
package com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class GroupPresetMainScreenState {
    val title: ObservableField<String> = ObservableField()
    val actionButtonVisibility = ObservableInt(View.GONE)
    val actionButtonText = ObservableInt(R.string.Сохранить)
    val actionButtonEnable = ObservableBoolean()
}
