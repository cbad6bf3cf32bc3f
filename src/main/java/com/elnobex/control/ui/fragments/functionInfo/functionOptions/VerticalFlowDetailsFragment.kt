/*
 * Shows a bottom sheet of options that VerticalFlowViewModel loads for the device and function ids
 * passed through newInstance. onCreate reads the ids from the arguments. onViewCreated then sets
 * up the list, requests the options and collects the state and error flows that fill the list and
 * stop the spinner. A click on an item passes it to a parent DeviceControlFragment and then closes
 * the sheet.
 */
package com.elnobex.control.ui.fragments.functionInfo.functionOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.databinding.FragmentVerticalFlowDetailsBinding
import com.elnobex.control.deviceControl.DeviceControlFragment
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.fullScreen
import com.elnobex.control.utils.launchOnStart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerticalFlowDetailsFragment : BottomSheetDialogFragment() , SomeItemClickListener {

    /**
     * If there are no arguments, both ids stay -1. If arguments exist but a key is missing,
     * getLong gives 0 instead.
     */
    private var deviceId: Long = -1
    private var functionId: Long = -1

    private var _binding: FragmentVerticalFlowDetailsBinding? = null
    /**
     * Use only between onCreateView and onDestroyView; outside that window this throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: VerticalFlowDetailsAdapter

    private val viewModel: VerticalFlowViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceId = it.getLong(KEY_DEVICE_ID)
            functionId = it.getLong(KEY_FUNCTION_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerticalFlowDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }

        // The adapter starts empty and is filled by addAll when the state flow emits.
        mAdapter = VerticalFlowDetailsAdapter(arrayListOf(), this)
        binding.schedulesRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The spinner stays on until either flow emits.
        binding.refreshLayout.isRefreshing = true
        launchOnStart {
            viewModel.getOptions(deviceId, functionId)
        }

        collectLifecycleFlow(viewModel.uiStateFlow) { items ->
            binding.refreshLayout.isRefreshing = false
            // Turning the layout off stops pull-to-refresh, because the load is only started
            // through launchOnStart.
            binding.refreshLayout.isEnabled = false
            mAdapter.addAll(items)
        }

        collectLifecycleFlow(viewModel.uiErrorFlow) {
            // On error only the spinner stops; the list and pull-to-refresh stay as they were.
            binding.refreshLayout.isRefreshing = false
        }

    }

    override fun onItemClick(item: Any, position: Int) {
        // Other item types, or a parent that is not a DeviceControlFragment, skip the apply step
        // but still close the sheet.
        if (item is UISelectableItem){
            (parentFragment as? DeviceControlFragment)?.applyFlowFunction(item)
        }
        // Close the sheet shortly after a selection
        lifecycleScope.launch {
            // This runs in lifecycleScope, so it is cancelled if the fragment is destroyed within
            // 200 ms.
            delay(200)
            dismiss()
        }
    }

    companion object{
        const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        const val KEY_FUNCTION_ID = "KEY_FUNCTION_ID"

        @JvmStatic
        fun newInstance(deviceId: Long, functionId: Long) = VerticalFlowDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_DEVICE_ID, deviceId)
                putLong(KEY_FUNCTION_ID, functionId)
            }
        }
    }
}
