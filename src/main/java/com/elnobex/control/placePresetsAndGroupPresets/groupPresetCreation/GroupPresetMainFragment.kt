/*
 * Shows the contents of a group preset and either saves changes to an existing one or creates a
 * new one, chosen by the "type" argument read in onCreate. onCreate must run first because
 * onViewCreated branches on actionMode. The preset being built lives in GroupPresetLocalStorage:
 * swipes, the "itemsSelection" and "optionSelected" fragment results and the bottom sheet all
 * change it. After each change the fragment refreshes the adapter or re-checks canBeCreated() to
 * enable the action button. GroupPresetViewModel loads content into groupPresetContentLiveData and
 * reports a finished edit or create through events that pop the back stack.
 */
package com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentGroupPresetMainBinding
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.groupPreset.UIItemState
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionStorage
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog

class GroupPresetMainFragment : Fragment(), ISwipeListener<Any> {
    private var _binding: FragmentGroupPresetMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * These two literals are matched against the "type" argument to pick the screen mode.
     */
    private val typeCreate = "create"
    private val typeView = "view"
    val viewModel: GroupPresetViewModel by viewModels()
    private var buildingId = -1L
    private var groupPresetId = -1L
    /**
     * Stays in view mode when there are no arguments at all.
     */
    private var actionMode = typeView
    private var needToShowHelperOnBoarding = false
    private lateinit var groupPresetAdapter: GroupPresetAdapterNew
    lateinit var prefs: SharedPreferences
    /**
     * Taken from GroupPresetLocalStorage when the fragment is constructed and bound to the layout
     * in onCreateView, so each state.set call below updates the bound views.
     */
    private val state = GroupPresetLocalStorage.groupPresetMainScreenState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so arguments without "buildingId" give 0
            // rather than the -1 default.
            buildingId = it.getLong("buildingId")
            groupPresetId = it.getLong("groupPresetId")
            actionMode = it.getString("type") ?: "view"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without a parent container.
        _binding = FragmentGroupPresetMainBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        // Reads true when the key has never been written, so the onboarding helper appears until
        // processHelperOnBoarding stores false.
        needToShowHelperOnBoarding = prefs.getBoolean("fast_command_creation_on", true)

        binding.backToDashboardFromGroupPreset.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // A "type" value other than "view" or "create" skips both branches, so no title or content
        // load happens here.
        if (actionMode == typeView) {
            state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
            state.actionButtonVisibility.set(View.VISIBLE)
            state.actionButtonText.set(R.string.Сохранить)
            state.title.set(GroupPresetLocalStorage.title)
            // View mode loads the existing preset by building and preset id, while create mode at
            // 92 loads fresh content.
            viewModel.getGroupPresetById(buildingId, groupPresetId)
            viewModel.init(actionMode, groupPresetId)
        } else if (actionMode == typeCreate) {
            state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
            state.actionButtonVisibility.set(View.VISIBLE)
            state.actionButtonText.set(R.string.Создать)
            state.title.set(requireContext().getString(R.string.Групповая_команда))
            viewModel.getGroupPresetContent()
            viewModel.init(actionMode, groupPresetId)
        }

        // Only the first view creation while the storage flag is set tries the onboarding helper,
        // and the flag is then cleared; later view creations only refresh the action button.
        if (GroupPresetLocalStorage.isFirstLoading) {
            processHelperOnBoarding(false)
            GroupPresetLocalStorage.isFirstLoading = false
        } else {
            state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
            state.actionButtonVisibility.set(View.VISIBLE)
        }

        // Starts empty; rows arrive from the content observer below or from the "itemsSelection"
        // result.
        groupPresetAdapter = GroupPresetAdapterNew(ArrayList(), this)
        binding.groupPresetContentRv.adapter = groupPresetAdapter
        binding.groupPresetContentRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        viewModel.groupPresetContentLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                groupPresetAdapter.addAll(it)
                state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
            }
        }

        // Leaves the screen only when the edit event carries true; false or an already-handled
        // event does nothing.
        viewModel.itemEditLiveData.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) view.findNavController().popBackStack()
        }

        viewModel.itemCreateLiveData.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) view.findNavController().popBackStack()
        }

        binding.groupPresetContentActionButton.setOnClickListener {
            // View mode saves straight away, while create mode first asks for a name through a
            // dialog.
            if (actionMode == typeView) {
                viewModel.editGroupPreset(
                    groupPresetId,
                    GroupPresetLocalStorage.getGroupPresetEditingData()
                )
            } else {
                showCreationDialog(view.context)
            }
        }

        binding.groupPresetContentApplyToAll.setOnClickListener {
            showBottomMultipleSettingsDialog()
        }

        binding.groupPresetContentHelpBtn.setOnClickListener {
            processHelperOnBoarding(true)
        }

        // The ids array may be null; storage processes it and the whole list is reloaded from
        // storage rather than patched.
        setFragmentResultListener("itemsSelection") { _, bundle ->
            val result = bundle.getLongArray("ids")
            GroupPresetLocalStorage.processSelectedItems(result)
            groupPresetAdapter.addAll(GroupPresetLocalStorage.getGroupPresetContent())
        }
        setFragmentResultListener("optionSelected") { _, bundle ->
            val option = bundle.getLong("identifier", -1L)
            GroupPresetLocalStorage.processOptionConfiguration(option)
            state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
        }
    }

    /**
     * force=true comes from the help button and always opens the helper; force=false opens it only
     * while the preference is still true, and stores false first so it shows once.
     */
    private fun processHelperOnBoarding(force: Boolean) {
        if (force) {
            // Navigating is skipped unless this fragment is the current destination, because
            // NavController rejects an action that is not defined for the current destination.
            if (view?.findNavController()?.currentDestination?.id == R.id.groupPresetMainFragment) {
                view?.findNavController()?.navigate(
                    R.id.action_groupPresetMainFragment_to_onBoardingHelperFragment,
                    bundleOf(
                        Pair("type", "preset_creation"),
                    )
                )
            }
        } else {
            if (!force && needToShowHelperOnBoarding) {
                needToShowHelperOnBoarding = false
                // apply() writes the preference asynchronously, while the in-memory flag is
                // already false.
                with(prefs.edit()) {
                    putBoolean("fast_command_creation_on", needToShowHelperOnBoarding)
                    apply()
                }
                if (view?.findNavController()?.currentDestination?.id == R.id.groupPresetMainFragment) {
                    view?.findNavController()?.navigate(
                        R.id.action_groupPresetMainFragment_to_onBoardingHelperFragment,
                        bundleOf(
                            Pair("type", "preset_creation"),
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks for a preset name and, on confirm, creates either a single preset or a group preset
     * from storage data.
     */
    private fun showCreationDialog(context: Context) {
        val dialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), this@GroupPresetMainFragment.view)
                // A null or empty name closes the dialog without creating anything.
                if (!data.isNullOrEmpty()) {
                    GroupPresetLocalStorage.apply {
                        title = data
                        // Copies this fragment's buildingId into storage so the creation data
                        // built next refers to the right building.
                        buildingId = this@GroupPresetMainFragment.buildingId
                    }
                    // When isSingle is true but canBeSingle is false, no create request is sent.
                    if (GroupPresetLocalStorage.isSingle()) {
                        if (GroupPresetLocalStorage.canBeSingle()) {
                            viewModel.createSinglePreset(GroupPresetLocalStorage.getSinglePresetDataCreation())
                        }
                    } else {
                        viewModel.create(GroupPresetLocalStorage.getGroupPresetCreationData())
                    }
                }
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), this@GroupPresetMainFragment.view)
            }
        }

        // A local dialog state that shadows the screen's state field; it only configures this
        // dialog's texts and visible parts.
        val state = BaseDialogState().apply {
            title = R.string.Название_быстрой_команды
            description = R.string.Укажите_новое_название_быстрой_команды
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.VISIBLE
            positiveButtonText = R.string.Создать
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
        }

        DialogBuilder.showBaseDialog(context, layoutInflater, state, dialogListener)
    }

    /**
     * Bottom sheet with bulk actions; "turn off all" changes storage and the row objects now held
     * by the adapter.
     */
    private fun showBottomMultipleSettingsDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_multiple_settings, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<TextView>(R.id.bs_multiple_settings_turn_off_all).setOnClickListener {
            GroupPresetLocalStorage.turnOffAll()
            // Only UIItemState rows are switched off; button rows are left alone.
            groupPresetAdapter.items.filterIsInstance<UIItemState>().forEach { it.turnOff() }
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.bs_lc_geo_mode_close_btn).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Pin swipes are ignored on this screen.
     */
    override fun pinActionItem(item: Any, position: Int) {}

    /**
     * Non-UIItemState items are ignored; a UIItemState row is removed from the adapter by position
     * and from storage by identifier in both modes.
     */
    override fun deleteItem(item: Any, position: Int) {
        if (item is UIItemState) {
            if (actionMode == typeCreate) {
                groupPresetAdapter.removeAtPosition(position)
                GroupPresetLocalStorage.removePlacePreset(item.identifier)
            } else if (actionMode == typeView) {
                groupPresetAdapter.removeAtPosition(position)
                GroupPresetLocalStorage.removePlacePreset(item.identifier)
            }
            // Re-checked because removing an entry can change whether the preset is still valid.
            state.actionButtonEnable.set(GroupPresetLocalStorage.canBeCreated())
        }
    }

    override fun switchClick(item: Any) { TODO("Not yet implemented") }

    override fun optionMenuClick(item: Any, position: Int) { TODO("Not yet implemented") }

    /**
     * A button row opens place selection with the building and the ids already chosen; a state row
     * opens the option screen for that item.
     */
    override fun onClick(item: Any) {
        if (item is UIItemButton) {
            // The selection screen's answer is handled by the "itemsSelection" listener registered
            // in onViewCreated.
            val bundle = bundleOf(Pair("type", "GROUP_PRESET"))
            bundle.putLong(
                "objectId",
                this@GroupPresetMainFragment.buildingId
            )
            bundle.putLongArray(
                "selectedIds",
                GroupPresetLocalStorage.getSelectedIds()
            )
            NavUtils.navigateTo(
                view,
                R.id.groupPresetMainFragment,
                R.id.action_groupPresetMainFragment_to_placeSelectionFragment,
                bundle
            )
        } else if (item is UIItemState) {
            // Cleared before the option screen opens, and the chosen option comes back through the
            // "optionSelected" listener.
            ConfigurationOptionStorage.clear()
            val bundle =
                bundleOf(Pair("type", "group_preset"))
            bundle.putLong("identifier", item.identifier)
            NavUtils.navigateTo(
                view,
                R.id.groupPresetMainFragment,
                R.id.action_groupPresetMainFragment_to_configurationOptionsFragment2,
                bundle
            )
        }
    }
}
