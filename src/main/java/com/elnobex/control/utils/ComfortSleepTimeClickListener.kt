package com.elnobex.control.utils

import android.view.View
import com.elnobex.control.ui.views.ITimerPickerChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click on a row of the comfort-sleep time sheet. TimePickerAdapter puts the row's label in the
 * view's tag; the label is mapped back to minutes (min when unknown), reported, and the sheet
 * is closed.
 */
class ComfortSleepTimeClickListener(
    private val listener: ITimerPickerChangeListener,
    private val minutesByLabel: HashMap<String, Int>,
    private val min: Int,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onValueChanged(minutesByLabel[v.tag as? String] ?: min)
        dialog.dismiss()
    }
}
