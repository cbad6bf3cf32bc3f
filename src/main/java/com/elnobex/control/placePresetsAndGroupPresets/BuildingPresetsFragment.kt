/*
 * Shows one building's place presets and group presets in a list and lets the user apply, pin,
 * rename, edit, time, inspect and delete them. The building id comes from the fragment arguments,
 * the view model loads the list, and its results arrive as events observed on the view lifecycle
 * that fill BuildingPresetsAdapter. The adapter calls back through the ISwipeListener methods;
 * these first move rows in the adapter or go through ConflictResolver, then call a view model, and
 * failure events undo a pin move or reload the whole list. Each direct navigate call first checks
 * that this fragment is the current navigation destination. A SharedPreferences flag makes the
 * onboarding helper open by itself once, after the first non-empty load.
 */
package com.elnobex.control.placePresetsAndGroupPresets

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentBuildingPresetsBinding
import com.elnobex.control.deviceControl.DeviceControlViewModel
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIItemError
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetLocalStorage
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.OptionMenuBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Rows are typed as Any, so every listener method below branches on UIGroupPreset versus
 * UIPlacePreset, and an item of any other type falls through without action.
 */
class BuildingPresetsFragment : Fragment(), ISwipeListener<Any>{
    /**
     * Assigned in onViewCreated, so processHelperOnBoarding must not run before the view is
     * created.
     */
    lateinit var prefs: SharedPreferences
    val viewModel: BuildingPresetsViewModel by viewModels()
    internal val deviceControlViewModel: DeviceControlViewModel by viewModels()
    /**
     * Stays null only when the fragment has no arguments at all, because Bundle.getLong returns 0
     * for a missing key; every load call then falls back to -259L.
     */
    private var buildingId: Long? = null
    private lateinit var buildingPresetsAdapter: BuildingPresetsAdapter
    private var _binding: FragmentBuildingPresetsBinding? = null
    /**
     * Taken from AppStorage rather than created here, so the action button visibility set below
     * lives in that shared object and is bound into each new view.
     */
    private val state: BuildingPresetsScreenState = AppStorage.buildingPresetScreenState
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * Copy of the stored preference, read in onViewCreated and cleared after the helper has been
     * shown once.
     */
    private var needToShowHelperOnBoarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            buildingId = it.getLong("buildingId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // fragment manager adds the returned root.
        _binding = FragmentBuildingPresetsBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        // The helper flag defaults to true when the key has never been written, so a new install
        // shows the helper after its first non-empty load.
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        needToShowHelperOnBoarding = prefs.getBoolean("fast_command_on", true)

        binding.backToDashboardFromPresetsList.setOnClickListener {
            view.findNavController().popBackStack()
        }

        val uiObject: UIObject? = AppStorage.uiObjectsDictionary[buildingId]
        // Only guest access hides the action button; when the building is missing from AppStorage,
        // uiObject is null and the button stays visible.
        if(uiObject?.access == AccessType.guest){
            state.actionButtonVisibility.set(View.GONE)
        } else {
            state.actionButtonVisibility.set(View.VISIBLE)
        }

        // The adapter starts empty and is given master access when no object is known for this
        // building.
        buildingPresetsAdapter = BuildingPresetsAdapter(ArrayList(), this, uiObject?.access ?: AccessType.master )
        binding.buildingPresetsRv.adapter = buildingPresetsAdapter
        binding.buildingPresetsRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Returning false leaves the SearchView's own handling in place; filtering happens
                // on every keystroke, not on submit.
                buildingPresetsAdapter.filter.filter(newText)
                return false
            }
        })

        // The first load passes true and a pull-to-refresh passes false, so both paths share one
        // observer below.
        viewModel.getBuildingPresetStructure(buildingId ?: -259L, true)
        binding.buildingPresetRefreshLayout.setOnRefreshListener {
            viewModel.getBuildingPresetStructure(buildingId ?: -259L, false)
        }

        // The payload is handled only when getContentIfNotHandled returns non-null; the spinner is
        // stopped for any result, including a failed one, which adds no rows.
        viewModel.buildingStructureLiveData.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandled()?.let{
                binding.buildingPresetRefreshLayout.isRefreshing = false
                if(it.success){
                    if(it.data.isEmpty()){
                        // An empty result is shown as a single error row, added to the result list
                        // itself before it goes to the adapter; this path does not trigger the
                        // onboarding helper.
                        it.data.add(
                            UIItemError(
                                requireContext().getString(R.string.Быстрые_команды_отсутствуют)
                            )
                        )
                        buildingPresetsAdapter.addAll(it.data)
                    } else {
                        buildingPresetsAdapter.addAll(it.data)
                        // Only a non-empty successful load can show the helper automatically, and
                        // only while the stored flag is still true.
                        processHelperOnBoarding(false)
                    }
                }
                // The search bar appears only at 22 or more rows, counted in the adapter after
                // this result's data is added.
                if(buildingPresetsAdapter.itemCount >= 22){
                    binding.searchView.visibility = View.VISIBLE
                } else {
                    binding.searchView.visibility = View.GONE
                }
            }
         }

        viewModel.itemPinLiveData.observe(viewLifecycleOwner){ event ->
            event.getContentIfNotHandled()?.let {
                if(!it.success) {
                    // A failed pin is undone by unpinning at it.position, which is the new
                    // position that pinActionItem handed to the view model.
                    buildingPresetsAdapter.unpin(it.position)
                }
            }
        }

        viewModel.itemUnpinLiveData.observe(viewLifecycleOwner){ event ->
            event.getContentIfNotHandled()?.let {
                if(!it.success){
                    // Mirror of the pin case: a failed unpin pins the row again at the position it
                    // was moved to.
                    buildingPresetsAdapter.pin(it.position)
                }
            }
        }

        viewModel.itemRemoveLiveData.observe(viewLifecycleOwner){ event ->
            event.getContentIfNotHandled()?.let {
                if(!it.success){
                    // A failed delete reloads the full list instead of restoring one row; a
                    // successful one removes the row by id, which works after filtering or
                    // reordering.
                    viewModel.getBuildingPresetStructure(buildingId ?: -259L, true)
                } else {
                    when(it.value) {
                        is UIGroupPreset -> buildingPresetsAdapter.remove(it.value.id)
                        is UIPlacePreset -> buildingPresetsAdapter.remove(it.value.id)
                    }
                }
            }
        }

        binding.buildingPresetsActionButton.setOnClickListener {
            val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_building_preset_action_dialog, null)
            val dialog = BottomSheetDialog(dialogView.context)
            dialog.setContentView(dialogView)
            // The sheet is built each time the button is tapped, and its listeners capture that
            // sheet so they can dismiss it.
            dialog.show()

            val closeButton: ImageView = dialogView.findViewById(R.id.building_preset_action_close_button)
            closeButton.setOnClickListener{
                dialog.dismiss()
            }

            val createGroupPreset: TextView = dialogView.findViewById(R.id.building_preset_create_group_preset_action)
            createGroupPreset.setOnClickListener {
                // Guards against navigating twice, for example from a double tap, after this
                // fragment has stopped being the current destination; the sheet is dismissed in
                // either case.
                if(view.findNavController().currentDestination?.id == R.id.buildingPresetsFragment) {
                    // The group preset storage is cleared before the group preset screen opens in
                    // create mode, the same as for view mode in goToViewGroupPresetContent.
                    GroupPresetLocalStorage.clearStorage()
                    val bundle = bundleOf("buildingId" to buildingId)
                    bundle.putString("type", "create")
                    view.findNavController().navigate(R.id.action_buildingPresetsFragment_to_groupPresetMainFragment, bundle)
                }
                dialog.dismiss()
            }
        }

        binding.buildingPresetHelpBtn.setOnClickListener {
            processHelperOnBoarding(true)
        }

        // Each event carries a function, which is called on the main thread once it arrives here.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { it() }
        }
    }

    /**
     * With force set, the help button opens the helper every time and leaves the preference
     * untouched. Without force, the helper opens only while the flag is true, and the flag is
     * written false before navigating, so a later load does not open it again.
     */
    private fun processHelperOnBoarding(force: Boolean) {
        if(force){
            if(view?.findNavController()?.currentDestination?.id == R.id.buildingPresetsFragment){
                view?.findNavController()?.navigate(R.id.action_buildingPresetsFragment_to_onBoardingHelperFragment, bundleOf(
                    "type" to "presets"
                ))
            }
        } else if(!force && needToShowHelperOnBoarding){
            needToShowHelperOnBoarding = false
            val editor = prefs.edit()
            editor.putBoolean("fast_command_on", needToShowHelperOnBoarding)
            // apply writes in the background, but the in-memory field was already cleared, so this
            // fragment instance will not repeat the automatic helper.
            editor.apply()
            if(view?.findNavController()?.currentDestination?.id == R.id.buildingPresetsFragment){
                view?.findNavController()?.navigate(R.id.action_buildingPresetsFragment_to_onBoardingHelperFragment, bundleOf(
                    "type" to "presets"
                ))
            }
        }
    }

    /**
     * Reloads with the same true argument as the first load; the list is refilled through the
     * buildingStructureLiveData observer.
     */
    override fun reload() {
        super.reload()
        viewModel.getBuildingPresetStructure(buildingId ?: -259L, true)
    }

    /**
     * Builds a bottom sheet with close, edit and rename actions for one item; edit covers the same
     * cases as editAction in optionMenuClick.
     */
    private fun showDialogWithActions(item: Any) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_preset_actions, null)
        val dialog = BottomSheetDialog(view.context)
        dialog.setContentView(view)

        val closeButton: ImageView = view.findViewById(R.id.bs_preset_close_button)
        closeButton.setOnClickListener{
            dialog.dismiss()
        }

        val editButton: TextView = view.findViewById(R.id.bs_preset_edit_button)
        editButton.setOnClickListener {
            // getView() is used because the local val view shadows the fragment's view here and
            // refers to the sheet layout.
            if(getView()?.findNavController()?.currentDestination?.id == R.id.buildingPresetsFragment){
                when (item) {
                    is UIGroupPreset -> goToViewGroupPresetContent(item)
                    is UIPlacePreset -> {
                        val bundle = bundleOf("identifier" to item.id)
                        bundle.putSerializable("type", ConfigurationOptionType.preset)
                        NavUtils.navigateTo(getView(), R.id.buildingPresetsFragment,
                            R.id.action_buildingPresetsFragment_to_virtualPultFragment, bundle)
                    }
                }
            }
            dialog.dismiss()
        }

        val renameButton: TextView = view.findViewById(R.id.bs_preset_rename_button)
        renameButton.setOnClickListener {
            // Rename uses the same dialog for both types; the isPlacePreset flag must match which
            // of the two item arguments is non-null.
            when (item) {
                is UIGroupPreset -> {
                    showPlacePresetEditing(requireView().context, null,
                        item, false)
                }
                is UIPlacePreset -> {
                    showPlacePresetEditing(requireView().context, item,
                        null, true)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Pins or unpins on the client side first: it flips isPinned, moves the row in the adapter and
     * passes the returned new position to the view model. If the server call fails, the
     * itemPinLiveData or itemUnpinLiveData observer moves the row back from that position.
     */
    override fun pinActionItem(item: Any, position: Int) {
        when(item){
            is UIGroupPreset -> {
                if(item.isPinned.get()){
                    item.isPinned.set(false)
                    // For example, unpinning the row at position 0 returns the index it was moved
                    // to, say 4, and 4 is what a failure event later passes to pin.
                    val newPosition = buildingPresetsAdapter.unpin(position)
                    viewModel.unpinGroupPreset(item.id, item, newPosition)
                } else {
                    item.isPinned.set(true)
                    val newPosition = buildingPresetsAdapter.pin(position)
                    viewModel.pinGroupPreset(item.id, item, newPosition)
                }
            }
            is UIPlacePreset -> {
                if(item.isPinned.get()){
                    item.isPinned.set(false)
                    val newPosition = buildingPresetsAdapter.unpin(position)
                    viewModel.unpinPlacePreset(item.id, item, newPosition)
                } else {
                    item.isPinned.set(true)
                    val newPosition = buildingPresetsAdapter.pin(position)
                    viewModel.pinPlacePreset(item.id, item, newPosition)
                }
            }
        }
    }

    /**
     * A tap applies the preset with buildPresetApplyCommand(true); the turn-off menu action uses
     * the same path with false.
     */
    override fun onClick(item: Any) {
        when(item){
            is UIGroupPreset -> {
                val command = CommandBuilder.buildPresetApplyCommand(true)
                // The same command object and request are given to the view model call that runs
                // inside invoke, so conflict handling can work with the command that was sent.
                val conflictableRequest = ConflictResolver.makeRequest(command, requireContext(), this)
                conflictableRequest.invoke({
                    viewModel.applyGroupPreset(item.id, command, conflictableRequest)
                }, null)
            }
            is UIPlacePreset -> {
                val command = CommandBuilder.buildPresetApplyCommand(true)
                val conflictableRequest = ConflictResolver.makeRequest(command, requireContext(), this)
                conflictableRequest.invoke({
                    viewModel.applyPreset(item.id, command, conflictableRequest)
                }, null)
            }
        }
    }

    override fun switchClick(item: Any) {}

    /**
     * Opens the group preset screen in view mode for one preset and clears the group preset
     * storage first, like the create flow.
     */
    internal fun goToViewGroupPresetContent(item: UIGroupPreset){
        if(view?.findNavController()?.currentDestination?.id == R.id.buildingPresetsFragment) {
            GroupPresetLocalStorage.clearStorage()
            val bundle = bundleOf("buildingId" to buildingId)
            bundle.putString("type", "view")
            bundle.putLong("groupPresetId", item.id)
            view?.findNavController()?.navigate(R.id.action_buildingPresetsFragment_to_groupPresetMainFragment, bundle)
        }
    }

    /**
     * For any item that is neither preset type the bundle stays empty, and navigation is still
     * attempted through NavUtils.
     */
    fun navigateToTimerCreation(item: Any, placePreview: UIPlacePreview) {
        val bundle = Bundle()
        when (item) {
            is UIGroupPreset -> {
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "TIMER_FOR_GROUP_PRESET")
            }
            is UIPlacePreset -> {
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "TIMER_FOR_PRESET")
            }
        }
        NavUtils.navigateTo(
            getView(), R.id.buildingPresetsFragment,
            R.id.action_buildingPresetsFragment_to_timerCreationFragment, bundle)
    }

    /**
     * Shows the rename dialog, prefilled with the current title. When isPlacePreset is true, item
     * must be non-null; otherwise itemUIGroupPreset must be non-null, or the !! below throws.
     */
    internal fun showPlacePresetEditing(context: Context, item: UIPlacePreset?,
                                        itemUIGroupPreset: UIGroupPreset?, isPlacePreset: Boolean) {

        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // do nothing
            }
            override fun negativeButtonClickListener(data: String?) {
                // view here is the fragment's view, which hideKeyboardFrom receives for closing
                // the keyboard when the dialog is cancelled.
                Utils.hideKeyboardFrom(requireContext(), view)
            }
        }

        val state = BaseDialogState().apply {
            title = if(isPlacePreset) R.string.Быстрая_команда else R.string.Групповая_команда
            description = if(isPlacePreset) R.string.Укажите_новое_название_быстрой_команды
                                else R.string.Укажите_новое_название_групповой_команды
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.VISIBLE
            // The title is read once into the dialog state, so later changes to the item's
            // observable title do not update an open dialog.
            inputText = if(isPlacePreset) item!!.title.get() else itemUIGroupPreset!!.title.get()
            positiveButtonText = R.string.Сохранить
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
        }
        DialogBuilder.showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * Removes timerLiveData observers tied to viewLifecycleOwner; onStop runs before
     * onDestroyView, so that owner is still available here.
     */
    override fun onStop() {
        super.onStop()
        deviceControlViewModel.timerLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Builds one lambda for each menu entry, each capturing item and position, and hands them all
     * to OptionMenuBuilder; none of them runs until the user picks that entry.
     */
    override fun optionMenuClick(item: Any, position: Int)  {
        // The timer entry toggles: with an existing timer it cancels that timer through
        // ConflictResolver, otherwise it opens timer creation. For example, a UIPlacePreset with
        // isTimerExist false navigates with identifier set to its id and type TIMER_FOR_PRESET.
        val timerAction: (() -> Unit) = {
            var timerId: Long? = null
            val bundle = Bundle()
            when (item) {
                is UIGroupPreset -> {
                    if(item.isTimerExist.get()){
                        timerId = item.timer.timerId
                    }
                    bundle.putLong("identifier", item.id)
                    bundle.putString("type", "TIMER_FOR_GROUP_PRESET")
                }
                is UIPlacePreset -> {
                    if(item.isTimerExist.get()){
                        timerId = item.timer.timerId
                    }
                    bundle.putLong("identifier", item.id)
                    bundle.putString("type", "TIMER_FOR_PRESET")
                }
            }
            timerId?.let{
                val data = BaseConflictResolveData()
                val request = ConflictResolver.makeRequest(data, requireContext(), this)
                request.invoke({
                    deviceControlViewModel.cancelTimer(
                        timerId,
                        data,
                        request)
                }, null)
            } ?: NavUtils.navigateTo(
                getView(), R.id.buildingPresetsFragment,
                R.id.action_buildingPresetsFragment_to_timerCreationFragment, bundle
            )
        }
        // Same rename flow as in the bottom sheet, with the type flag chosen by the item's class.
        val renameAction: (() -> Unit) = {
            when (item) {
                is UIGroupPreset -> {
                    showPlacePresetEditing(requireView().context, null,
                        item, false)
                }
                is UIPlacePreset -> {
                    showPlacePresetEditing(requireView().context, item,
                        null, true)
                }
            }
        }
        val editAction: (() -> Unit) = {
            if(item is UIGroupPreset) {
                goToViewGroupPresetContent(item)
            }else if(item is UIPlacePreset){
                val bundle = bundleOf("identifier" to item.id)
                bundle.putSerializable("type", ConfigurationOptionType.preset)
                NavUtils.navigateTo(getView(), R.id.buildingPresetsFragment,
                    R.id.action_buildingPresetsFragment_to_virtualPultFragment, bundle)
            }
        }
        // Group presets are removed with a direct view model call, and place presets through
        // ConflictResolver; both pass position, and the result comes back through
        // itemRemoveLiveData.
        val removeAction: (() -> Unit) = {
            if(item is UIGroupPreset){
                viewModel.removeGroupPreset(item.id, item, position)
            }else if(item is UIPlacePreset){
                // A fresh BaseConflictResolveData is created for each delete and shared between
                // the conflict request and the view model call.
                val data = BaseConflictResolveData()
                val conflictableRequest = ConflictResolver.makeRequest(data, requireContext(), this)
                conflictableRequest.invoke({
                    viewModel.removePlacePreset(data, item.id, item, position, conflictableRequest)
                }, null)
            }
        }
        // Both branches open the same extended info screen and differ only in the type string,
        // PRESET or GROUP_PRESET.
        val infoAction: (() -> Unit) = {
            if (item is UIPlacePreset) {
                val bundle = bundleOf("type" to "PRESET")
                bundle.putLong("identifier", item.id)
                NavUtils.navigateTo(getView(), R.id.buildingPresetsFragment,
                    R.id.action_buildingPresetsFragment_to_extendedInfoFragment, bundle)
            }else if (item is UIGroupPreset) {
              val bundle = bundleOf("type" to "GROUP_PRESET")
              bundle.putLong("identifier", item.id)
              NavUtils.navigateTo(getView(), R.id.buildingPresetsFragment,
                  R.id.action_buildingPresetsFragment_to_extendedInfoFragment, bundle)
            }
        }

        // Applies the preset with buildPresetApplyCommand(false), which differs from a tap in
        // onClick only by that argument.
        val turnOffLinkedToPresetDevices:(() -> Unit) = {
            if(item is UIPlacePreset){
                val command = CommandBuilder.buildPresetApplyCommand(false)
                val conflictableRequest = ConflictResolver.makeRequest(command, requireContext(), this)
                conflictableRequest.invoke({
                    viewModel.applyPreset(item.id, command, conflictableRequest)
                }, null)
            }else if (item is UIGroupPreset) {
                val command = CommandBuilder.buildPresetApplyCommand(false)
                val conflictableRequest = ConflictResolver.makeRequest(command, requireContext(), this)
                conflictableRequest.invoke({
                    viewModel.applyGroupPreset(item.id, command, conflictableRequest)
                }, null)
            }
        }

        // The menu is built for DestinationTypeEnum.PRESETS with this item; every action above is
        // passed by name, so argument order does not matter.
        OptionMenuBuilder.buildOptionMenuDialog(OptionMenuState(DestinationTypeEnum.PRESETS, item, false,
                                requireContext(), layoutInflater,
            editAction = editAction, renameAction = renameAction, timerAction = timerAction, infoAction = infoAction,
            deleteAction = removeAction, turnOffLinkedToPresetDevices = turnOffLinkedToPresetDevices))
    }

    override fun deleteItem(item: Any, position: Int) {}
}
