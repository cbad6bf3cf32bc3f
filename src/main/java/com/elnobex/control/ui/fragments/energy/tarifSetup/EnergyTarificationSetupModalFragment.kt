/*
 * Shows a full-screen bottom sheet that takes the user through three tariff steps: choose a
 * tariff, fill in its period values, then confirm. The view model sends the list items and the
 * current step as flows. The fragment passes each list to the adapter and, on each step, shows or
 * hides the back button, list, confirmation block and action button, and sets the progress
 * indicator. The adapter reports the chosen template and the entered values back through
 * IEnergySetupListener, and the view model stores them for the action button to use.
 */
package com.elnobex.control.ui.fragments.energy.tarifSetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppStorage
import com.elnobex.control.databinding.FragmentEnergyTarificationSetupModalBinding
import com.elnobex.control.model.energy.UIEnergyTariffPeriod
import com.elnobex.control.rest.model.energy.request.IEnergySetupListener
import com.elnobex.control.ui.fragments.energy.EnergyInfoFragment
import com.elnobex.control.ui.fragments.energy.tarifSetup.EnergyTarificationSetupViewModel.TarificationSetupState
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.fullScreen
import com.elnobex.control.utils.launchOnStart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnergyTarificationSetupModalFragment : BottomSheetDialogFragment(), IEnergySetupListener {

    private var _binding: FragmentEnergyTarificationSetupModalBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: EnergyTarificationSetupViewModel by viewModels()
    private lateinit var mAdapter: EnergyTarificationSetupAdapter
    /**
     * Mirrors the last value from uiStepFlow, so a click before the first emission is handled as
     * the tariff-choice step.
     */
    private var step = TarificationSetupState.CHOSE_TARIFF
    private var creation: Boolean = false
    /**
     * A value of -1L means no tariff id was passed in the arguments.
     */
    private var tariffId: Long = -1L
    private var values: FloatArray? = null

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key missing from the arguments leaves the defaults: creation false, tariffId -1L,
        // values null.
        arguments?.let {
            creation = it.getBoolean(KEY_CREATION_FLAG)
            tariffId = it.getLong(KEY_TARIFF_ID, -1L)
            values = it.getFloatArray(KEY_TARIFF_VALUES)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergyTarificationSetupModalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty, gets its items from uiListStateFlow, and holds this fragment
        // as its listener.
        mAdapter = EnergyTarificationSetupAdapter(ArrayList(), this)
        binding.apply {
            refreshLayout.isEnabled = false
            progress.setProgress(1, true)
            tarificationSetupRV.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            back.setOnClickListener {
                // Setting creation to true makes the next selectTariff call pass true, even when
                // the sheet was opened for an existing tariff.
                creation = true
                viewModel.backToTariffSelection()
            }
        }

        launchOnStart {
            with(viewModel) {
                // Uses the creation flag, tariff id and values read in onCreate, or the creation
                // flag as changed by the back button.
                getTarificationData(creation, tariffId, values)
            }
        }

        collectLifecycleFlow(viewModel.uiListStateFlow) {
            processRVState(it)
        }

        collectLifecycleFlow(viewModel.uiStepFlow) {
            processStepChangeFlow(it)
        }

        binding.actionBtn.setOnClickListener {
            processActionBtnClick()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.tariffConfirmationLayout.confirmationBtn.setOnClickListener {
            (parentFragment as? EnergyInfoFragment)?.requestEnergyData()
            dismiss()
        }
    }

    private fun processStepChangeFlow(it: TarificationSetupState) {
        // The step is stored before the views change so that processActionBtnClick acts on the
        // screen that is shown.
        step = it
        when (it) {
            TarificationSetupState.CONFIRM_TARIFF -> {
                binding.apply {
                    // isInvisible hides the button but keeps its space in the layout.
                    back.isInvisible = true
                    progress.setProgress(3, true)
                    tariffConfirmationContainer.isVisible = true
                    tarificationSetupRV.isVisible = false
                    actionBtn.isVisible = false
                }
            }

            TarificationSetupState.SETUP_TARIFF -> {
                binding.apply {
                    back.isVisible = true
                    progress.setProgress(2, true)
                    // Enabled only when every tariff period already has a value
                    actionBtn.isEnabled = mAdapter.items.filterIsInstance<UIEnergyTariffPeriod>()
                        .count { pr -> pr.value.get().isNullOrEmpty() } == 0

                    tariffConfirmationContainer.isVisible = false
                    tarificationSetupRV.isVisible = true
                }
            }

            TarificationSetupState.CHOSE_TARIFF -> {
                binding.apply {
                    back.isInvisible = true
                    progress.setProgress(1, true)
                    actionBtn.isEnabled = true
                    tariffConfirmationContainer.isVisible = false
                    tarificationSetupRV.isVisible = true
                }
            }
        }
    }

    private fun processActionBtnClick() {
        when (step) {
            TarificationSetupState.CHOSE_TARIFF -> viewModel.selectTariff(creation)
            TarificationSetupState.SETUP_TARIFF ->
                viewModel.setupTariffData(AppStorage.dashBoardScreenState.selectedBuildingId)

            // The action button is hidden on this step, so it needs no action here.
            TarificationSetupState.CONFIRM_TARIFF -> {}
        }
    }

    private fun processRVState(it: ArrayList<Any>) {
        // Each list from the view model is passed to the adapter through addAll.
        mAdapter.addAll(it)
    }

    override fun selectEnergyTariff(templateId: Long) {
        viewModel.selectedTariffId = templateId
    }

    /**
     * Called by the adapter. For example, with three periods and only two filled, filled is false
     * and the action button stays disabled; the values are kept for setupTariffData.
     */
    override fun allValueFilled(filled: Boolean, values: ArrayList<Float>) {
        binding.actionBtn.isEnabled = filled
        viewModel.currentValues = values
    }

    companion object {
        const val KEY_CREATION_FLAG = "KEY_CREATION_FLAG"
        const val KEY_TARIFF_ID = "KEY_TARIFF_ID"
        const val KEY_TARIFF_VALUES = "KEY_TARIFF_VALUES"

        @JvmStatic
        fun newInstance(create: Boolean, tariffId: Long?, values: FloatArray?) =
            EnergyTarificationSetupModalFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CREATION_FLAG, create)
                    // A null tariffId or values is not written, so onCreate falls back to -1L and
                    // null.
                    tariffId?.let { putLong(KEY_TARIFF_ID, tariffId) }
                    values?.let { putFloatArray(KEY_TARIFF_VALUES, values) }
                }
            }
    }
}
