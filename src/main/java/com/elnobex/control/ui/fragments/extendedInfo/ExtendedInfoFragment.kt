/*
 * Shows extended details for a preset, a group preset, or a device state about to become a preset,
 * chosen by the type and identifier arguments. onCreate reads those arguments, and onCreateView
 * passes the type to ExtendedInfoFragmentState to pick which buttons show. onViewCreated wires the
 * list, buttons and LiveData observers, then starts the first load. loadData, editAction and
 * applyAction each branch on type, either calling ExtendedInfoViewModel or
 * BuildingPresetsViewModel or navigating. Results come back through the observed LiveData, which
 * fill the adapter, run conflict handlers, or close the screen after a successful creation.
 */
package com.elnobex.control.ui.fragments.extendedInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentExtendedInfoBinding
import com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsViewModel
import com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetLocalStorage
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

// the fragment initialization parameters
private const val ARG_IDENTIFIER = "identifier"
private const val ARG_TYPE = "type"

class ExtendedInfoFragment : Fragment() {
    val viewModel by viewModels<ExtendedInfoViewModel>()
    val presetsViewModel by viewModels<BuildingPresetsViewModel>()

    /**
     * The view binding is held only between onCreateView and onDestroyView; reading binding
     * outside that window throws.
     */
    private var _binding: FragmentExtendedInfoBinding? = null
    private val binding get() = _binding!!
    private val state = ExtendedInfoFragmentState()

    private lateinit var mAdapter: ExtendedInfoAdapter

    /**
     * UNKNOWN and -1 stay in place when no arguments are given, and every type-based dispatch
     * below then does nothing.
     */
    private var type = ExtendedInfoEnum.UNKNOWN
    private var identifier: Long = -1

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type string falls back to UNKNOWN, but any string that is not an exact enum
        // constant name makes valueOf throw IllegalArgumentException.
        arguments?.let { arg ->
            (arg.getString("type") ?: "UNKNOWN").also { typeName ->
                type = ExtendedInfoEnum.valueOf(typeName)
            }

            identifier = arg.getLong("identifier", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs after onCreate has set type, so the state's button visibility matches the
        // screen mode before the layout is bound to it.
        state.processScreenType(type)
        _binding = FragmentExtendedInfoBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        // The adapter starts empty and gets no timer listener, so timer rows on this screen never
        // report clicks.
        mAdapter = ExtendedInfoAdapter(arrayListOf())

        binding.extendedInfoRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        binding.editBtn.setOnClickListener { editAction() }
        binding.applyBtn.setOnClickListener { applyAction() }
        // Save and apply share one handler. processScreenType decides which button is visible, and
        // applyAction branches on type.
        binding.saveBtn.setOnClickListener { applyAction() }
        binding.closeBtn.setOnClickListener { close() }

        loadData()
        binding.refreshLayout.setOnRefreshListener { loadData() }

        // Each result stops the loading indicator and the refresh spinner. A success also disables
        // pull-to-refresh, so refreshing is only possible until the first successful load.
        viewModel.stateDetailsLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also { result ->
                state.stopLoading()
                binding.refreshLayout.isRefreshing = false
                if (result.success) {
                    binding.refreshLayout.isEnabled = false
                    mAdapter.addAll(result.data)
                } else {
                    // On failure, only fill the list while it holds at most one item
                    if (mAdapter.itemCount in 0..1) {
                        mAdapter.addAll(result.data)
                    }
                }
            }
        }

        // The emitted content is a function, run here on the main thread while this fragment's
        // view lifecycle is active.
        presetsViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { it() }
        }

        presetsViewModel.itemCreateLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also {
                // A true result means the preset was created, so the screen closes; false keeps it
                // open.
                if (it) {
                    close()
                }
            }
        }
    }

    /**
     * type decides which view-model load runs, each given the same identifier. UNKNOWN loads
     * nothing, so the loading state is left as it is.
     */
    fun loadData() {
        when(type) {
            ExtendedInfoEnum.PRESET -> { viewModel.loadPresetInfo(identifier) }
            ExtendedInfoEnum.GROUP_PRESET -> { viewModel.loadGroupPresetInfo(identifier) }
            ExtendedInfoEnum.PRESET_CREATION -> { viewModel.loadDeviceState(identifier) }
            else -> { return }
        }
    }

    fun editAction() {
        when(type) {
            ExtendedInfoEnum.PRESET -> { editPreset() }
            ExtendedInfoEnum.GROUP_PRESET -> { editGroupPreset() }
            else -> { return }
        }
    }

    private fun editPreset() {
        // Opens the virtual pult screen with the preset id and the preset configuration type.
        val arg = bundleOf("identifier" to identifier)
        arg.putSerializable("type", ConfigurationOptionType.preset)
        NavUtils.navigateTo(
            view, R.id.extendedInfoFragment,
            R.id.action_extendedInfoFragment_to_virtualPultFragment,
            arg
        )
    }

    private fun editGroupPreset() {
        GroupPresetLocalStorage.clearStorage()
        // buildingId is null when AppStorage has no group preset with this id, and the bundle then
        // carries that null.
        val groupPreset = AppStorage.getGroupPresetById(identifier)

        val arg = bundleOf(
            "buildingId" to groupPreset?.buildingId
        )
        arg.putString("type", "view")
        arg.putLong("groupPresetId", identifier)
        NavUtils.navigateTo(
            view,
            R.id.extendedInfoFragment,
            R.id.action_extendedInfoFragment_to_groupPresetMainFragment,
            arg
        )
    }

    fun applyAction() {
        when(type) {
            ExtendedInfoEnum.PRESET -> { applyPreset() }
            ExtendedInfoEnum.GROUP_PRESET -> { applyGroupPreset() }
            ExtendedInfoEnum.PRESET_CREATION -> { showPresetCreationDialog() }
            else -> { return }
        }
    }

    /**
     * ConflictResolver.makeRequest wraps the command with this context and fragment. applyPreset
     * runs through request.invoke instead of directly, and the same request object is handed on to
     * the view model. applyGroupPreset follows the same pattern.
     */
    private fun applyPreset() {
        val command = CommandBuilder.buildPresetApplyCommand(true)
        val request = ConflictResolver.makeRequest(command, requireContext(), this)
        request.invoke({
            presetsViewModel.applyPreset(identifier, command, request)
        }, null)
    }

    private fun applyGroupPreset() {
        val command = CommandBuilder.buildPresetApplyCommand(true)
        val request = ConflictResolver.makeRequest(command, requireContext(), this)
        request.invoke({
            presetsViewModel.applyGroupPreset(identifier, command, request)
        }, null)
    }

    /**
     * A null or empty name from the dialog creates nothing, and the keyboard is hidden whichever
     * button is pressed. Success arrives through itemCreateLiveData, which then closes the screen.
     */
    fun showPresetCreationDialog() {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                data?.let {
                    if (it.isNotEmpty()) {
                        presetsViewModel.createPreset(it, true, identifier)
                    }
                }
                Utils.hideKeyboardFrom(requireContext(), view)
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
            }
        }

        DialogBuilder.showPresetNameEditingDialog(
            requireContext(),
            layoutInflater,
            listener,
            null
        )
    }

    /**
     * Returns to the previous destination; it is used both by the close button and after a
     * successful preset creation.
     */
    fun close() {
        NavUtils.navigateBack(view)
    }

}
