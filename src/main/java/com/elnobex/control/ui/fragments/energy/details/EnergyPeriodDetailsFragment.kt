/*
 * Bottom sheet that lists the energy consumption breakdown for one period across a set of devices.
 * newInstance packs the devices, period type and timestamp into arguments, onCreate unpacks them,
 * and onViewCreated passes them to the view model's getData inside launchOnStart. Each value
 * emitted by uiListStateFlow goes through processState, which replaces the adapter's rows and
 * shows the period label. The view binding exists from onCreateView until onDestroy.
 */
package com.elnobex.control.ui.fragments.energy.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnobex.control.databinding.FragmentEnergyPeriodDetailsBinding
import com.elnobex.control.rest.model.energy.details.EnergyConsumptionPeriodDetails
import com.elnobex.control.rest.model.energy.details.listForUI
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.fullScreen
import com.elnobex.control.utils.launchOnStart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnergyPeriodDetailsFragment : BottomSheetDialogFragment() {

    /**
     * Non-null access to _binding. It throws NullPointerException if read before onCreateView or
     * after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentEnergyPeriodDetailsBinding? = null
    private var devices: LongArray? = null
    private var periodType: String? = null
    private var timestamp: Long? = null
    private val viewModel by viewModels<EnergyPeriodDetailsViewModel>()

    lateinit var mAdapter: EnergyDetailsAdapter

companion object {


    const val KEY_DEVICES = "KEY_DEVICES"
    const val KEY_PERIOD_TYPE = "KEY_PERIOD_TYPE"
    const val KEY_TIMESTAMP = "KEY_TIMESTAMP"

    /**
     * devices may be null, but periodType and timestamp are always stored.
     */
    @JvmStatic
        fun newInstance(devices: LongArray?, periodType: String, timestamp: Long) = EnergyPeriodDetailsFragment().apply {
            arguments = bundleOf(
                    KEY_DEVICES to devices,
                    KEY_PERIOD_TYPE to periodType,
                    KEY_TIMESTAMP to timestamp
            )
        }
}

override fun onStart() {
        super.onStart()
        // requireView succeeds here because onStart runs after the view has been created.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            devices = getLongArray(KEY_DEVICES)
            periodType = getString(KEY_PERIOD_TYPE)
            // getLong returns 0 when the key is missing, so timestamp is set to a non-null value
            // whenever arguments exist.
            timestamp = getLong(KEY_TIMESTAMP)
        }
    }

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEnergyPeriodDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty, and rows arrive only through processState.
        mAdapter = EnergyDetailsAdapter(arrayListOf())
        binding.detailsRV.adapter = mAdapter
        binding.detailsRV.layoutManager = LinearLayoutManager(requireContext())

        launchOnStart {
            viewModel.getData(devices, periodType, timestamp)
        }

        collectLifecycleFlow(viewModel.uiListStateFlow) {
            processState(it)
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

    }


    private fun processState(details: EnergyConsumptionPeriodDetails) {

        // Each emission replaces the whole list instead of adding to it. If listForUI yields null,
        // the previous rows stay on screen.
        mAdapter.addAll(details.listForUI)
        binding.period.text = details.period

    }
}
