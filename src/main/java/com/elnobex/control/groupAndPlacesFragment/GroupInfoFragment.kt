/*
 * Displays the places of one group, looked up by the "groupId" argument in
 * AppStorage.uiGroupPreviewDictionary, in a list with a header row on top, and routes user actions
 * to view models and navigation. onCreateView reads groupId, and onViewCreated then resolves the
 * group, its buildingId, title and pin flag, builds the adapter and subscribes to view model
 * events. Taps on list rows arrive through the ISwipeListener callbacks. Taps on bottom-sheet rows
 * arrive through View.OnClickListener and are told apart by their position tag. Server commands
 * (power switch, timer cancel, progress cancel, schedule resume) are all wrapped by
 * ConflictResolver.makeRequest, whose returned function is both invoked and handed on to the view
 * model call.
 */
package com.elnobex.control.groupAndPlacesFragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentGroupInfoBinding
import com.elnobex.control.deviceControl.DeviceControlViewModel
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.placeCreation.DeviceBrandAdapter
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.OptionMenuBuilder
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two onClick overloads coexist: onClick(Any) serves rows of the place list, and onClick(View)
 * serves the rows of the group action bottom sheet, because DeviceBrandAdapter receives this
 * fragment as its listener.
 */
class GroupInfoFragment : Fragment(), ISwipeListener<Any>, View.OnClickListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the non-null getter below
     * throws if it is used outside that window.
     */
    private var _binding: FragmentGroupInfoBinding? = null

    private val binding: FragmentGroupInfoBinding
        get() = _binding!!

    /**
     * Replaced in onViewCreated by a dictionary lookup that may yield null, so every later use
     * goes through a null-safe call.
     */
    var group: UIGroupPreview? = UIGroupPreview()
    internal val viewModel: AllPlacesViewModel by viewModels()
    val schedulesViewModel: SchedulesViewModel by viewModels()
    internal val deviceControlViewModel: DeviceControlViewModel by viewModels()
    private lateinit var placeAdapter: FullPlaceAndGroupAdapter
    /**
     * Local mirror of group.isPinned, which decides the label of the first bottom-sheet row and
     * which branch position 0 of onClick(View) takes.
     */
    private var isPinned: Boolean = false
    /**
     * Created once at the end of onViewCreated and reused, and showGroupActionDialog swaps in
     * fresh content each time it opens.
     */
    private lateinit var groupActionDialog: BottomSheetDialog
    /**
     * Stays -259 only when the fragment has no arguments at all, since Bundle.getLong returns 0
     * for a missing key in an existing bundle.
     */
    private var groupId: Long = -259
    internal var buildingId: Long = -259
    private var groupTitle = ""

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so UIGroupEditingEvent reaches this
        // fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupEditingEvent(event: UIGroupEditingEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, and it relies on placeAdapter having
        // been assigned in onViewCreated, which precedes onStart.
        placeAdapter.addAll(event.places)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        deviceControlViewModel.timerLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself stays on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        groupId = arguments?.getLong("groupId") ?: -259
        // Inflated without the container, so the view is not attached here and the fragment
        // manager attaches the returned root.
        _binding = FragmentGroupInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        binding.backToPlacesListFromGroupInfo.setOnClickListener {
            view.findNavController().popBackStack()
        }
        // If the id is not in the dictionary, group becomes null, the title stays as laid out, and
        // the list shows only the header.
        group = AppStorage.uiGroupPreviewDictionary[groupId]
        buildingId = group?.buildingId ?: -259
        val allDevice: ArrayList<Any> = group?.getAllDevice() ?: ArrayList()
        // The header takes index 0, so each device row sits one position lower; a group with three
        // devices yields four rows.
        allDevice.add(0, UISimpleHeader(R.string.Группа, false))
        group?.let {
            groupTitle = it.title.get() ?: ""
            binding.groupInfoTitle.text = groupTitle
            isPinned = it.isPinned.get()
        }
        placeAdapter = FullPlaceAndGroupAdapter(allDevice, this, PlaceAdapterType.PLACES_ONLY)
        binding.groupInfoRvWithPlaces.adapter = placeAdapter
        binding.groupInfoRvWithPlaces.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The event value is cast to Long and treated as the id of the row to remove; the cast
        // throws if a different type arrives.
        viewModel.itemRemoveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { action ->
                placeAdapter.remove(action.value as Long)
            }
        }
        viewModel.itemGroupEditLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { uiGroup ->
                binding.groupInfoTitle.text = uiGroup.title.get()
            }
        }
        // Any unhandled event on this LiveData closes the screen, whatever its content.
        viewModel.uiGroupAndPlacesLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                view.findNavController().popBackStack()
            }
        }
        binding.groupInfoActionBtn.setOnClickListener {
            showGroupActionDialog()
        }
        // The event content is itself a function, and it is executed once when first observed.
        schedulesViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { it() }
        }
        groupActionDialog = BottomSheetDialog(requireContext())
    }

    override fun onClick(item: Any) {
        if (item is UIPlacePreview) {
            val controller = view?.findNavController()
            if (controller != null) {
                val currentDestination = controller.currentDestination
                if (currentDestination != null) {
                    // Navigates only while this fragment is still the current destination, so a
                    // second tap arriving after navigation has started does not fire the action
                    // from another destination.
                    if (currentDestination.id == R.id.groupInfoFragment) {
                        val bundle = bundleOf("serial" to item.serialNumber)
                        bundle.putLong("placeId", item.id)
                        view?.findNavController()
                            ?.navigate(
                                R.id.action_groupInfoFragment_to_deviceControlHostFragment,
                                bundle
                            )
                    }
                }
            }
        } else if (item is UIItemButton) {
            // The add-button row opens place selection in GROUP_EDITING mode for this building and
            // group.
            val bundle = bundleOf("objectId" to buildingId)
            bundle.putLong("identifier", groupId)
            bundle.putString("type", "GROUP_EDITING")
            NavUtils.navigateTo(view, R.id.groupInfoFragment, R.id.action_groupInfoFragment_to_placeSelectionFragment, bundle)
        }
    }

    override fun switchClick(item: Any) {
        if (item is UIPlacePreview) {
            // The requested state is the inverse of the shown one: a device showing isOn true is
            // sent isOn = false.
            val isOnState = !item.state.isOn.get()

            val body = DevicePowerControlCommand(isOn = isOnState)
            val checkAction = ConflictResolver.makeRequest(body, requireContext(), this)
            // The function returned by makeRequest is called with the actual request lambda, and
            // that same function is passed into switchDevicePowerState as well.
            checkAction({ viewModel.switchDevicePowerState(item.id, body, checkAction) }, null)
        }
    }

    /**
     * isEdit chooses between a rename form with a prefilled input and a deletion confirmation; the
     * item type chooses between device and group wording.
     */
    private fun showItemEditingDialog(isEdit: Boolean, item: Any?, position: Int) {
        // Any item that is neither a place nor a group is handled as a device with an empty title.
        var isDevice = true
        var itemTitle: CharSequence = ""
        if (item is UIPlacePreview) {
            itemTitle = item.title.get() ?: ""
        } else if (item is UIGroupPreview) {
            itemTitle = item.title.get() ?: ""
            isDevice = false
        }
        val builder = AlertDialog.Builder(context)
        val customLayout = layoutInflater.inflate(R.layout.dialog_base_layout, null)
        builder.setView(customLayout)
        val dialog = builder.create()
        dialog.show()
        val title = customLayout.findViewById<TextView>(R.id.dialog_base_title)
        val description = customLayout.findViewById<TextView>(R.id.dialog_base_description)
        description.isVisible = true
        val details = customLayout.findViewById<TextView>(R.id.dialog_base_details)
        details.isVisible = false
        val input = customLayout.findViewById<TextInputEditText>(R.id.dialog_base_input)
        val descriptionId: Int
        val positiveButtonId: Int
        val titleId: Int
        if (isEdit) {
            descriptionId = if (isDevice) {
                R.string.Укажите_новое_название_устройства
            } else {
                R.string.Укажите_новое_название_группы
            }
            input.setText(itemTitle)
            titleId = R.string.Переименовать
            positiveButtonId = R.string.Сохранить
        } else {
            // Confirmation mode needs no text entry, so the input field is hidden and only the
            // description explains the action.
            input.isVisible = false
            if (isDevice) {
                titleId = R.string.Подтвердить_удаление
                descriptionId = R.string.Вы_действительно_хотите_удалить_устройство
                positiveButtonId = R.string.Подтвердить_удаление
            } else {
                // For a group, the description and the positive button both use
                // R.string.Расформировать_группу, and only the title differs.
                descriptionId = R.string.Расформировать_группу
                titleId = R.string.Подтвердить_удаление
                positiveButtonId = R.string.Расформировать_группу
            }
        }
        val positiveButton = customLayout.findViewById<TextView>(R.id.dialog_base_positive_button)
        title.text = requireContext().getString(titleId)
        positiveButton.text = requireContext().getString(positiveButtonId)
        description.text = requireContext().getString(descriptionId)
        positiveButton.setOnClickListener { }
        val negativeButton = customLayout.findViewById<TextView>(R.id.dialog_base_negative_button)
        // Cancel simply dismisses the dialog, and no state of the fragment changes.
        negativeButton.text = requireContext().getString(R.string.Отмена)
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showGroupActionDialog() {
        AppStorage.canMakeGroupPinAction(false, groupId)
        val actionList = ArrayList<Any>()
        // Row order here defines the positions 0 to 3 that onClick(View) switches on, so the two
        // must be reordered together.
        actionList.add(
            UISimpleHeader(
                if (isPinned) R.string.Удалить_с_главной else R.string.Закрепить_на_главной,
                false
            )
        )
        actionList.add(UISimpleHeader(R.string.Редактировать, false))
        actionList.add(UISimpleHeader(R.string.Переименовать, false))
        actionList.add(UISimpleHeader(R.string.Расформировать_группу, false))
        val view = layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        groupActionDialog.setContentView(view)
        view.findViewById<ImageView>(R.id.bottom_sheet_close_button).setOnClickListener {
            groupActionDialog.dismiss()
        }
        // R.layout.item_simple_string renders each UISimpleHeader as one tappable text row.
        val adapter = DeviceBrandAdapter(actionList, this, R.layout.item_simple_string)
        val recyclerView = view.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv)
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        groupActionDialog.show()
    }

    override fun onClick(v: View) {
        // The position tag is read from the clicked row view, and the cast throws if a row carries
        // no such tag.
        val position = v.getTag(R.id.position) as Int
        when (position) {
            0 -> {
                group?.let {
                    if (isPinned) {
                        // Unpinning only goes ahead when AppStorage.canMakeGroupPinAction(false,
                        // groupId) returns true, while pinning below has no such check.
                        if (AppStorage.canMakeGroupPinAction(false, groupId)) {
                            it.isPinned.set(false)
                            isPinned = false
                            // The flag is flipped both on the group object and locally before the
                            // adapter and the view model are told, so the sheet label is correct
                            // on the next opening.
                            val notifyAdapterPosition = placeAdapter.unpin(position)
                            viewModel.unpinGroup(it.id, it, notifyAdapterPosition)
                        }
                    } else {
                        it.isPinned.set(true)
                        isPinned = true
                        val notifyAdapterPosition = placeAdapter.pin(position)
                        viewModel.pinGroup(it.id, it, notifyAdapterPosition)
                    }
                }
            }
            1 -> {
                val bundle = bundleOf("objectId" to buildingId)
                // Uses the group's own id when the group is present; if group is null, no
                // "identifier" is put into the bundle.
                group?.let { bundle.putLong("identifier", it.id) }
                bundle.putString("type", "GROUP_EDITING")
                NavUtils.navigateTo(view, R.id.groupInfoFragment, R.id.action_groupInfoFragment_to_placeSelectionFragment, bundle)
            }
            2 -> {
                showItemEditingDialog(true, group, 0)
            }
            3 -> {
                // Deletion uses the argument groupId rather than group.id; the screen closes only
                // once uiGroupAndPlacesLiveData delivers an event.
                viewModel.deleteGroup(groupId, buildingId, 0)
            }
        }
        // Runs after every branch, including positions that match no case, so any row tap closes
        // the sheet.
        groupActionDialog.dismiss()
    }

    override fun optionMenuClick(item: Any, position: Int) {
        // Each action is built as a lambda here and handed to OptionMenuState, which decides which
        // ones the menu offers.
        val controlAction = {
            if (item is UIPlacePreview) {
                // An existing timer is cancelled rather than replaced; timerId is force-unwrapped,
                // so a null id while the flag is set throws.
                if (item.progressInfo.isTimerExist.get()) {
                    val timerId = item.progressInfo.timerId
                    val data = BaseConflictResolveData()

                    val cancelTimer = ConflictResolver.makeRequest(data, requireContext(), this)
                    cancelTimer({ deviceControlViewModel.cancelTimer(timerId!!, data, cancelTimer) }, null)
                } else {
                    // Without a timer, the same menu entry opens timer creation for this device.
                    val bundle = bundleOf("identifier" to item.id)
                    bundle.putString("type", "TIMER_FOR_DEVICE")
                    NavUtils.navigateTo(view, R.id.groupInfoFragment, R.id.action_groupInfoFragment_to_timerCreationFragment, bundle)
                }
            }
        }
        val editAction = {
            showItemEditingDialog(true, item, 0)
        }
        val openAction = {
            if (item is UIGroupPreview) {
                val bundle = bundleOf("objectId" to buildingId)
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "GROUP_EDITING")
                NavUtils.navigateTo(view, R.id.groupInfoFragment, R.id.action_groupInfoFragment_to_placeSelectionFragment, bundle)
            }
        }

        val deleteAction = {
            showItemEditingDialog(false, item, position)
        }

        val cancelProgress = {
            if (item is UIPlacePreview && item.progressInfo.isAnyProgressExist.get() && !item.progressInfo.isTimerExist.get()) {
                val data = CommandBuilder.buildProgressCancelingCommand()
                val cancel = ConflictResolver.makeRequest(data, requireContext(), this)
                cancel({
                    viewModel.cancelProgress(item.progressInfo.activeProgress.id, data, cancel)
                }, null)
            }
        }

        val resumeSchedule = {
            if (item is UIPlacePreview) {
                val data = CommandBuilder.buildResumeScheduleCommand()
                val resumePlaceSchedule = ConflictResolver.makeRequest(data, requireContext(), this)
                resumePlaceSchedule({
                    schedulesViewModel.resumeSchedule(item.placeScheduleInfo.placeScheduleId, data, resumePlaceSchedule)
                }, null)
            }
        }

        // Names differ on purpose across the mapping: openAction fills editAction, editAction
        // fills renameAction, and controlAction fills timerAction.
        val optionsMenuState = OptionMenuState(
            destination = DestinationTypeEnum.PRESETS,
            item = item,
            canUnpinGroupOrPlace = false,
            context = requireContext(),
            layoutInflater = layoutInflater,
            editAction = openAction,
            renameAction = editAction,
            timerAction = controlAction,
            deleteAction = deleteAction,
            progressAction = cancelProgress,
            resumeScheduleAction = resumeSchedule
        )
        // The option menu dialog is built from this state, and each chosen entry runs its matching
        // lambda from above.
        OptionMenuBuilder.buildOptionMenuDialog(optionsMenuState)
    }

    override fun deleteItem(item: Any, position: Int) {
    }

    override fun pinActionItem(item: Any, position: Int) {
    }

}
