/*
 * Builds and shows a bottom-sheet dialog for one item taken from an OptionMenuState, and does
 * nothing when that item is null. The item, the context, the unpin flag and the destination are
 * wrapped in a DashBoardLongTapDialogState and bound to the inflated layout through data binding.
 * Each action row is then wired to the matching callback held by the OptionMenuState, so this
 * object only builds and shows the dialog and leaves the actions to the caller.
 */
package com.elnobex.control.utils

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.elnobex.control.R
import com.elnobex.control.dashboardFragment.DashBoardLongTapDialogState
import com.elnobex.control.databinding.BottomSheetDashboardLpDialogBinding
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.google.android.material.bottomsheet.BottomSheetDialog

object OptionMenuBuilder {
    fun buildOptionMenuDialog(optionsMenuState: OptionMenuState){
        // With a null item the method returns at once, and nothing is inflated or shown.
        optionsMenuState.item?.let { item ->
            val state = DashBoardLongTapDialogState(optionsMenuState.context, item, optionsMenuState.canUnpinGroupOrPlace, destination = optionsMenuState.destination)
            // The parent is null and attachToParent is false because the root is handed to the
            // dialog as its content view instead of joining an existing view tree.
            val binding = DataBindingUtil.inflate<BottomSheetDashboardLpDialogBinding>(
                LayoutInflater.from(optionsMenuState.context), R.layout.bottom_sheet_dashboard_lp_dialog, null, false
            )
            // The layout gets its data from this state object through data binding.
            binding.state = state

            // The dialog is created before the listeners because every action closure needs to
            // dismiss it.
            val dialog = BottomSheetDialog(optionsMenuState.context)
            dialog.setContentView(binding.root)


            // Each action row runs its callback first and then dismisses, so the callback runs
            // while the sheet is still on screen.
            binding.omResumeScheduleAction.setOnClickListener {
                optionsMenuState.resumeScheduleAction.invoke()
                dialog.dismiss()
            }
            binding.omTurnPresetDevicesAction.setOnClickListener {
                optionsMenuState.turnOffLinkedToPresetDevices.invoke()
                dialog.dismiss()
            }
            binding.omProgressAction.setOnClickListener {
                optionsMenuState.progressAction.invoke()
                dialog.dismiss()
            }
            binding.omTimerAction.setOnClickListener {
                optionsMenuState.timerAction.invoke()
                dialog.dismiss()
            }
            binding.omRenameAction.setOnClickListener {
                optionsMenuState.renameAction.invoke()
                dialog.dismiss()
            }
            binding.omPinAction.setOnClickListener {
                optionsMenuState.pinAction.invoke()
                dialog.dismiss()
            }
            binding.omEditAction.setOnClickListener {
                optionsMenuState.editAction.invoke()
                dialog.dismiss()
            }
            binding.omDeleteAction.setOnClickListener {
                optionsMenuState.deleteAction.invoke()
                dialog.dismiss()
            }
            binding.omInfoAction.setOnClickListener {
                optionsMenuState.infoAction.invoke()
                dialog.dismiss()
            }
            // The close row only dismisses and calls no callback.
            binding.omClose.setOnClickListener {
                dialog.dismiss()
            }

            // The dialog is shown only after every listener has been attached.
            dialog.show()
        }
    }
}
