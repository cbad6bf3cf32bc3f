/*
 * Shows one building's places and groups in a searchable list and sends each item action (pin,
 * open, power switch, options menu) to a view model or to navigation. On view creation it asks
 * AllPlacesViewModel for the data and fills FullPlaceAndGroupAdapter when the one-shot event
 * arrives. Pin and unpin change the adapter first, and the result observers undo the change on
 * failure. Power, timer, progress and schedule commands go through ConflictResolver.makeRequest,
 * and the callbacks emitted on the three view models' conflictResolveLiveData are run here.
 * buildingId must be read in onCreate before onCreateView uses it for the access check and
 * loading.
 */
package com.elnobex.control.groupAndPlacesFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentGroupAndPlacesBinding
import com.elnobex.control.deviceControl.DeviceControlViewModel
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.OptionMenuBuilder
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.greenrobot.eventbus.EventBus

/**
 * Adapter callbacks arrive as Any and are branched by type check on UIPlacePreview or
 * UIGroupPreview; items of any other type fall through without effect.
 */
class GroupAndPlacesFragment : Fragment(), ISwipeListener<Any>  {
    private var _binding: FragmentGroupAndPlacesBinding? = null
    /**
     * Assigned in onViewCreated; callbacks or observers that touch it before then throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var placeAdapter: FullPlaceAndGroupAdapter
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView clears it; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        // removeObservers(owner) detaches every observer of itemRemoveLiveData tied to this view's
        // owner, not only the one added in onViewCreated.
        allPlacesViewModel.itemRemoveLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        // Cleared after super returns, so any later read of binding throws.
        _binding = null
    }

    /**
     * The three view models are scoped to this fragment through viewModels(), so they survive
     * configuration changes but not removal of the fragment.
     */
    internal val allPlacesViewModel by viewModels<AllPlacesViewModel>()
    internal val deviceControlViewModel by viewModels<DeviceControlViewModel>()
    val schedulesViewModel: SchedulesViewModel by viewModels()
    /**
     * Stays -259L when there are no arguments; if arguments exist without the key, Bundle.getLong
     * returns 0 instead.
     */
    internal var buildingId: Long = -259L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            buildingId = args.getLong("buildingId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater with no parent container.
        _binding =  FragmentGroupAndPlacesBinding.inflate(layoutInflater)
        val screenState = AppStorage.placesAndGroupsScreenState
        // A building missing from uiObjectsDictionary, or one with a null access, is treated as
        // master access.
        val objectAccess = AppStorage.uiObjectsDictionary[buildingId]?.access ?: AccessType.master
        // The screen state object is shared through AppStorage, so checkAccess and the later
        // processState call act on the same instance bound to the layout.
        screenState.checkAccess(objectAccess)
        binding.state = screenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        binding.backToDashboardFromPlacesList.setOnClickListener {
            view.findNavController().popBackStack() }

        // Starts empty and is filled by the uiGroupAndPlacesLiveData observer below; this fragment
        // receives its clicks and swipes.
        placeAdapter = FullPlaceAndGroupAdapter(arrayListOf(), this@GroupAndPlacesFragment, PlaceAdapterType.GROUP_AND_PLACES)
        binding.allGroupAndPlacesRv.adapter = placeAdapter
        binding.allGroupAndPlacesRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean { return false }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filter.filter works asynchronously and publishes results to the adapter later;
                // returning false leaves the default SearchView behaviour in place.
                placeAdapter.filter.filter(newText); return false
            }
        })

        // The first load passes true, while pull-to-refresh below passes false for the same
        // building.
        allPlacesViewModel.getGroupAndPlaces(buildingId, true)
        allPlacesViewModel.uiGroupAndPlacesLiveData.observe(viewLifecycleOwner){
            // getContentIfNotHandled yields the items only once, so re-delivery to a new observer
            // (for example after rotation) returns null and does not add the list again.
            it.getContentIfNotHandled()?.let { items ->
                binding.placesAndGroupsRefreshLayout.isRefreshing = false
                AppStorage.placesAndGroupsScreenState.processState(true)
                placeAdapter.addAll(items)
                // The search field is shown only for long lists
                if(placeAdapter.itemCount >= 22)
                   binding.searchView.visibility = View.VISIBLE
                else
                   binding.searchView.visibility = View.GONE
            }
        }

        binding.placesAndGroupsRefreshLayout.setOnRefreshListener {
            allPlacesViewModel.getGroupAndPlaces(buildingId, false)
            binding.placesAndGroupsRefreshLayout.isRefreshing = false  }

        // On a failed pin the row is moved back with unpin at the position the view model reports;
        // a negative position skips the undo.
        allPlacesViewModel.itemPinLiveData.observe(viewLifecycleOwner){ this@GroupAndPlacesFragment.run {
            it.getContentIfNotHandled()?.let { action ->
                if(!action.success && action.position >= 0) placeAdapter.unpin(action.position) }  } }

        // The mirror of the pin case: a failed unpin is undone by pinning the row again.
        allPlacesViewModel.itemUnpinLiveData.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let { action ->
                if(!action.success && action.position >= 0) placeAdapter.pin(action.position) } }

        allPlacesViewModel.itemRemoveLiveData.observe(viewLifecycleOwner){
           val res =  it.getContentIfNotHandled()
           // Any non-null removal result posts a UIGroupCreationEvent carrying AppStorage's
           // current places and groups for this building to EventBus subscribers.
           res?.let { EventBus.getDefault().post(UIGroupCreationEvent(AppStorage.getAllPlacesAndGroupsByBuildingId(buildingId))) }
        }

        // Each view model emits a callback wrapped in a one-shot event; invoking it in the
        // observer runs it on the main thread, and each callback runs once.
        allPlacesViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.invoke() }
        schedulesViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.invoke() }
        deviceControlViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.invoke() }

        binding.groupAndPlacesActionButton.setOnClickListener {
            // A new sheet is inflated with no parent on every click of the action button.
            val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_pg_actions_dialog, null)
            val bottomSheetDialog = BottomSheetDialog(bottomSheetView.context)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

            bottomSheetView.findViewById<ImageView>(R.id.bs_bg_close_button).setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetView.findViewById<TextView>(R.id.bs_bg_add_place_button).setOnClickListener {
                // The place-creation state is cleared first so the creation flow opens empty.
                AppStorage.placeCreationScreenStateFragment.clearState()
                showPlaceCreationDialog()
                bottomSheetDialog.dismiss() }

            bottomSheetView.findViewById<TextView>(R.id.bs_bg_create_group_button).setOnClickListener {
                // objectId and type "GROUP" tell the selection screen to build a new group for
                // this building.
                val bundle = bundleOf("objectId" to buildingId); bundle.putString("type","GROUP")
                NavUtils.navigateTo(view, R.id.groupAndPlacesFragment, R.id.action_groupAndPlacesFragment_to_placeSelectionFragment, bundle)
                bottomSheetDialog.dismiss() } }

        // When the selection screen sends the "itemsSelection" result, the list is rebuilt from
        // AppStorage without a new request.
        setFragmentResultListener("itemsSelection"){ _, _ ->
            placeAdapter.addAll(AppStorage.getAllPlacesAndGroupsByBuildingId(buildingId))
        }
    }

    /**
     * Changes are applied before the request: the flag flips, the adapter moves the row and
     * returns its new position, and that position goes to the view model so the result observers
     * above can move it back on failure.
     */
    override fun pinActionItem(item: Any, position: Int) {
        if(item is UIGroupPreview) {
            if(item.isPinned.get()){
                item.isPinned.set(false)
                val notifyAdapterPosition = placeAdapter.unpin(position)
                allPlacesViewModel.unpinGroup(item.id, item, notifyAdapterPosition)
            } else {
                item.isPinned.set(true)
                val notifyAdapterPosition = placeAdapter.pin(position)
                allPlacesViewModel.pinGroup(item.id, item, notifyAdapterPosition)
            }
        } else if(item is UIPlacePreview) {
            if(item.isPinned.get()){
                item.isPinned.set(false)
                val notifyAdapterPosition = placeAdapter.unpin(position)
                allPlacesViewModel.unpinPlace(item.id, item, notifyAdapterPosition)
            } else {
                item.isPinned.set(true)
                val notifyAdapterPosition = placeAdapter.pin(position)
                allPlacesViewModel.pinPlace(item.id, item, notifyAdapterPosition)
            }
        }
    }

    /**
     * A place opens device control with its serial and placeId; a group opens group info with
     * groupId.
     */
    override fun onClick(item: Any) {
        if (item is UIPlacePreview) {
            val bundle = bundleOf("serial" to item.serialNumber); bundle.putLong("placeId", item.id)
            NavUtils.navigateTo(view, R.id.groupAndPlacesFragment, R.id.action_groupAndPlacesFragment_to_deviceControlHostFragment, bundle)

        } else if (item is UIGroupPreview) {
            NavUtils.navigateTo(view, R.id.groupAndPlacesFragment, R.id.action_groupAndPlacesFragment_to_groupInfoFragment, bundleOf("groupId" to item.id))
        }
    }

    override fun deleteItem(item: Any, position: Int) {}
    /**
     * Runs the interface's default reload, then requests the list again with the same flag as the
     * first load.
     */
    override fun reload() { super.reload(); allPlacesViewModel.getGroupAndPlaces(buildingId, true) }

    /**
     * When the item is neither a place nor a group, the defaults stay: treated as a place, id
     * -259L, empty title.
     */
    private fun showItemEditingDialog(isEdit: Boolean, item: Any?, position: Int){
        var isPlace = true
        var itemId = -259L
        var title = ""
        if(item is UIPlacePreview) {
            isPlace = true
            itemId = item.id
            title = item.title.get() ?: ""
        } else if(item is UIGroupPreview) {
            isPlace = false
            itemId = item.id
            title = item.title.get() ?: "" }
        // The dialog uses the shared base layout; its window background is made transparent so
        // only the layout's own background shows.
        val builder = android.app.AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.dialog_base_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val dialogTitle = view.findViewById<TextView>(R.id.dialog_base_title)
        val description = view.findViewById<TextView>(R.id.dialog_base_description)
        description.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.dialog_base_details).visibility = View.GONE
        val inputText = view.findViewById<TextInputEditText>(R.id.dialog_base_input)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.dialog_base_input_layout)

        var textMessage: Int
        var titleMessage: Int
        // The last expression of each branch is the positive button text: R.string.Сохранить when
        // renaming, R.string.Подтвердить_удаление (a place) or R.string.Расформировать_группу (a
        // group) when deleting. textMessage and titleMessage are assigned in both branches.
        val actionMessage: Int = if(isEdit){
            textMessage = if (isPlace) R.string.Укажите_новое_название_устройства else R.string.Укажите_новое_название_группы
            inputText.setText(title)
            titleMessage = R.string.Переименовать; R.string.Сохранить
        } else {
            // When deleting, the input field and its layout are hidden and only the description
            // and buttons remain.
            inputText.visibility = View.GONE
            inputLayout.visibility = View.GONE
            if(isPlace){
                textMessage = R.string.Вы_действительно_хотите_удалить_устройство
                titleMessage = R.string.Подтвердить_удаление } else {
                textMessage = R.string.Расформировать_группу
                titleMessage = R.string.Подтвердить_удаление }
            if (isPlace) R.string.Подтвердить_удаление else R.string.Расформировать_группу
        }

        val universalAction = view.findViewById<TextView>(R.id.dialog_base_positive_button)
        dialogTitle.text = requireContext().getString(titleMessage); universalAction.text = requireContext().getString(actionMessage)
        description.text = requireContext().getString(textMessage)
        universalAction.setOnClickListener {
            if(isEdit) {
                // An empty name leaves the dialog open and sends nothing.
                if(!inputText.text.isNullOrEmpty()) {
                    if(isPlace)
                        // A place is renamed through an editing command built from the text; a
                        // group is renamed with its position and building passed along.
                        allPlacesViewModel.editPlace(itemId, CommandBuilder.buildDeviceEditingCommand(inputText.text.toString()))
                    else allPlacesViewModel.editGroup(itemId, position, inputText.text.toString(), buildingId)
                    dialog.dismiss()
                }
            } else {
                if(isPlace && item != null){
                    // A place is deleted with its whole preview object, while a group is deleted
                    // by id.
                    allPlacesViewModel.deletePlace(item as UIPlacePreview, position, buildingId)
                } else { allPlacesViewModel.deleteGroup(itemId, buildingId, position) }
                dialog.dismiss()
            }
        }

        val negativeButton = view.findViewById<TextView>(R.id.dialog_base_negative_button)
        negativeButton.text = requireContext().getString(R.string.Отмена)
        negativeButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Navigation happens only while this fragment is the current destination; navigating with this
     * action from any other destination would throw IllegalArgumentException, for example after a
     * fast second tap.
     */
    private fun showPlaceCreationDialog(){
        val currentId = view?.findNavController()?.currentDestination?.id
        if (currentId == R.id.groupAndPlacesFragment) {
            view?.findNavController()?.navigate(
                R.id.action_groupAndPlacesFragment_to_placeCreationTypeSelectionFragment,
                bundleOf("buildingId" to buildingId) )
        }
    }

    override fun switchClick(item: Any) {
        if (item is UIPlacePreview) {
            // The requested power state is the opposite of the current isOn value.
            val newValue = !item.state.isOn.get()
            val command = DevicePowerControlCommand(0, newValue)
            // makeRequest returns a function that is then invoked with the request lambda and
            // null; the same function is also handed to the view model.
            val manage = ConflictResolver.makeRequest(command, requireContext(), this)
            manage.invoke({ allPlacesViewModel.switchDevicePowerState(item.id, command, manage) }, null)
        }
    }

    override fun optionMenuClick(item: Any, position: Int) {
        // With a timer already running, the menu's timer entry cancels it; otherwise it opens
        // timer creation for this place with type "TIMER_FOR_DEVICE".
        val onTimer = {
            if(item is UIPlacePreview) {
                if(item.progressInfo.isTimerExist.get()) {
                    val timerId = item.progressInfo.timerId
                    val dialogErrorData = BaseConflictResolveData()
                    val manage = ConflictResolver.makeRequest(dialogErrorData, requireContext(), this)
                    manage.invoke({ deviceControlViewModel.cancelTimer(timerId!!, dialogErrorData, manage) }, null)
                } else {
                    val bundle = bundleOf("identifier" to item.id); bundle.putString("type", "TIMER_FOR_DEVICE")
                    NavUtils.navigateTo(view, R.id.groupAndPlacesFragment, R.id.action_groupAndPlacesFragment_to_timerCreationFragment, bundle)  } }; Unit }

        val onAutomation = {}
        val onRename = { showItemEditingDialog(true, item, 0) }

        // Only groups can be edited here; editing opens place selection in "GROUP_EDITING" mode
        // with the group id.
        val onEdit = {
            if(item is UIGroupPreview) {
                val bundle = bundleOf("objectId" to buildingId); bundle.putLong("identifier", item.id); bundle.putString("type", "GROUP_EDITING")
                NavUtils.navigateTo(view, R.id.groupAndPlacesFragment, R.id.action_groupAndPlacesFragment_to_placeSelectionFragment, bundle)
            } }

        val onRemove = { showItemEditingDialog(false, item, position); Unit }

        val onCancelProgress = {
            if(item is UIPlacePreview && item.progressInfo.isAnyProgressExist.get() && !item.progressInfo.isTimerExist.get()) {
                val cancelCommand = CommandBuilder.buildProgressCancelingCommand()
                val manage = ConflictResolver.makeRequest(cancelCommand, requireContext(), this)
                manage.invoke({ allPlacesViewModel.cancelProgress(item.progressInfo.activeProgress.id, cancelCommand, manage) }, null) }; Unit }

        val onResumeSchedule = {
            if(item is UIPlacePreview) {
                // The schedule is resumed through the place's placeScheduleId, with conflicts
                // handled as for the other commands.
                val resumeScheduleCommand = CommandBuilder.buildResumeScheduleCommand()
                val manage = ConflictResolver.makeRequest(resumeScheduleCommand, requireContext(), this)
                manage.invoke( { schedulesViewModel.resumeSchedule(item.placeScheduleInfo.placeScheduleId, resumeScheduleCommand, manage)  }, null) }; Unit }


        // Actions the menu does not support on this screen are passed as empty lambdas.
        OptionMenuBuilder.buildOptionMenuDialog(OptionMenuState(DestinationTypeEnum.GROUP_AND_PLACES, item, false, requireContext(),
                layoutInflater, onEdit, onRename, onTimer, onAutomation, onRemove, onCancelProgress, {}, {}, onResumeSchedule))
    }

    override fun onStop() {
        super.onStop()
        // Removes any timer observers attached to this view's lifecycle when the screen stops.
        deviceControlViewModel.timerLiveData.removeObservers(viewLifecycleOwner)
    }
}
