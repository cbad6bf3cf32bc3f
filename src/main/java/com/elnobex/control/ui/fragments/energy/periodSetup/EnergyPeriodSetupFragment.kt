/*
 * Bottom sheet where the user picks a custom start and end date. Each selector opens a date picker
 * capped at today, stores the picked date and shows it as text. The apply button is enabled only
 * while both dates are set and the end is not before the start. Applying passes both dates to the
 * parent EnergyInfoFragment, closing asks it to reselect its last tab, and both then dismiss the
 * sheet.
 */
package com.elnobex.control.ui.fragments.energy.periodSetup

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnobex.control.databinding.FragmentEnergyPeriodSetupBinding
import com.elnobex.control.ui.fragments.energy.EnergyInfoFragment
import com.elnobex.control.utils.formatToText
import com.elnobex.control.utils.fullScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date

class EnergyPeriodSetupFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentEnergyPeriodSetupBinding? = null
    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    var startDate: Date? = null
    var endDate: Date? = null


    override fun onStart() {
        super.onStart()
        // requireView() needs the view created in onCreateView, which has run by the time onStart
        // is called.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnergyPeriodSetupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeBtn.setOnClickListener { closeDialog() }
            dateEndSelector.setOnClickListener { selectEndDate() }
            dateStartSelector.setOnClickListener { selectStartDate() }
            actionBtn.setOnClickListener { applyPeriod() }
        }
    }


    /**
     * If the parent is not an EnergyInfoFragment, the dates are dropped and the sheet simply
     * closes.
     */
    private fun applyPeriod() {
        (parentFragment as? EnergyInfoFragment)?.requestDataForPeriod(startDate, endDate)
        dismiss()
    }

    private fun closeDialog() {
        (parentFragment as? EnergyInfoFragment)?.selectLastTab()
        dismiss()
    }


    private fun selectStartDate() {
        openCalendar(requireActivity()) { date ->
            startDate = date
            // Rechecked after every pick, since either date may be chosen first.
            binding.actionBtn.isEnabled = isPeriodValid(startDate, endDate)
            binding.dateStartSelector.text = date.formatToText()
        }
    }

    private fun selectEndDate() {
        openCalendar(requireActivity()) { date ->
            endDate = date
            binding.actionBtn.isEnabled = isPeriodValid(startDate, endDate)
            binding.dateEndSelector.text = date.formatToText()
        }
    }

    /**
     * Returns false until both dates are set; after that it compares full timestamps, so a start
     * on day 5 with an end on day 4 gives false.
     */
    fun isPeriodValid(startDate: Date?, endDate: Date?): Boolean {
        if (startDate == null || endDate == null) return false
        return !endDate.before(startDate)
    }

    // Opens a date picker limited to today at the latest
    fun openCalendar(activity: Activity, onDateSelected: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(activity, { _, selectedYear, selectedMonth, selectedDay ->
            val selected = Calendar.getInstance()
            // Only year, month and day are set, so the time of day stays that of the moment of
            // picking; the month is zero-based in both Calendar and the picker, so it passes
            // through unchanged.
            selected.set(selectedYear, selectedMonth, selectedDay)
            val date = selected.time
            onDateSelected(date)
        }, year, month, day)
        // The limit is the current time, so no day after today can be chosen, and the picker opens
        // on today.
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

}
