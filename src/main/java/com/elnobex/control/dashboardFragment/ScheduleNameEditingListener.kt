/*
 * Handles the OK and Cancel buttons of a schedule rename dialog. A non-empty name is saved in
 * ScheduleStorage and the schedule is then passed to the view model. Both buttons hide the
 * keyboard.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.ScheduleStorage
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.Utils

class ScheduleNameEditingListener(
    val schedule: UISchedule,
    val fragment: PlaceDashboardFragment
): BaseDialogListener {
    override fun positiveButtonClickListener(data: String?) {
        if (!data.isNullOrEmpty()) {
            // The store is updated before editSchedule, so the view model call follows the rename.
            ScheduleStorage.renameSchedule(
                schedule.id,
                data
            )
            fragment.schedulesViewModel.editSchedule(
                schedule.rawSchedule
            )
        }
        // This runs for empty input too, so the keyboard is hidden on every OK press.
        Utils.hideKeyboardFrom(
            fragment.requireContext(),
            fragment.view
        )
    }

    override fun negativeButtonClickListener(data: String?) {
        Utils.hideKeyboardFrom(
            fragment.requireContext(),
            fragment.view
        )
    }
}
