/*
 * Bundles the paint, sizes and comfort-sleep settings that VerticalNumberPickerView.setupData
 * copies in a single call.
 */
package com.elnobex.control.ui.views

import android.graphics.Paint
import android.graphics.Rect

import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings

data class PickerViewData(
    val textPaint: Paint,
    val textBound: Rect,
    val textPointWidth: Int, // width of each item
    val textPointHeight: Int,
    val itemsSeparatorMarginInPx: Int, // offset between text points
    val comfortSleepSettings: ComfortSleepSettings,
)
