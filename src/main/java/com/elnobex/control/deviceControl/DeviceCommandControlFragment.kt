/*
 * Shows one place's presets in a vertical list and sends every action on them to view models or to
 * navigation. onCreate reads the "serial" and "placeId" arguments, registers with EventBus and
 * looks up the place in AppStorage.placesDictionary. The view lifecycle then binds that place to
 * the layout, builds the adapter from its presets and observes one-shot LiveData events that
 * refresh single rows or the whole list. EventBus events bring refreshed or newly created presets
 * to the adapter; registration is dropped in onStop and restored in onResume. Taps and option-menu
 * actions build a command, wrap it with ConflictResolver.makeRequest and invoke that request with
 * a lambda that calls the matching DevicePresetViewMode method.
 */
package com.elnobex.control.deviceControl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.dashboardFragment.PresetCreationEvent
import com.elnobex.control.databinding.FragmentDeviceCommandControlBinding
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.OptionMenuBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceCommandControlFragment : Fragment(), ISwipeListener<UIPlacePreset> {
    /**
     * Taken from the "serial" argument and used as the key into AppStorage.placesDictionary; stays
     * null when the fragment has no arguments.
     */
    private var serial: String? = null
    /**
     * Replaced in onCreate whenever arguments exist and passed to getFullDeviceInfoById on
     * pull-to-refresh.
     */
    private var placeId: Long = -259L
    private var _binding: FragmentDeviceCommandControlBinding? = null
    /**
     * Created in onViewCreated; the EventBus handlers and the swipe callbacks below read it, so
     * they depend on the view having been created first.
     */
    private lateinit var fastCommandsAdapter: FastCommandsAdapter
    /**
     * Never null: onCreate falls back to an empty UIPlacePreview when the serial has no entry, and
     * its presets and access feed both the layout and the adapter.
     */
    var placePreview: UIPlacePreview = UIPlacePreview()
    /**
     * Valid only from onCreateView until onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes all three to this fragment, so they survive configuration changes but
     * are not shared with the host or sibling fragments.
     */
    private val deviceControlViewModel: DeviceControlViewModel by viewModels()
    val devicePresetViewMode: DevicePresetViewMode by viewModels()
    private val schedulesViewModel: SchedulesViewModel by viewModels()

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so it is detached before the view goes
        // away; _binding is cleared only after this line because the getter still needs it here.
        binding.deviceControlPresetsRv.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, which is why onResume checks
        // isRegistered before registering again after onStop.
        EventBus.getDefault().register(this)

        // getLong returns 0 when "placeId" is missing from a bundle that exists, so the field's
        // default survives only when arguments is null.
        arguments?.let {
            serial = it.getString("serial")
            placeId = it.getLong("placeId")

        }
        val placePreview: UIPlacePreview? = AppStorage.placesDictionary[serial]
        this.placePreview = placePreview ?: UIPlacePreview()
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceCommandControlBinding.inflate(layoutInflater)
        // The screen state is one shared object in AppStorage, so visibility changes made through
        // it, as in presetCreationEvent, reach this layout through data binding.
        binding.state = AppStorage.deviceControlScreenState
        binding.placePreview = placePreview
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerUserXScreen()

        // The adapter gets this fragment as its ISwipeListener, so row gestures come back to
        // pinActionItem, onClick and optionMenuClick below.
        fastCommandsAdapter = FastCommandsAdapter(placePreview.presets, this, placePreview.access)
        with(binding.deviceControlPresetsRv) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = fastCommandsAdapter
        }
        // Pull-to-refresh reloads the device by placeId; the spinner is cleared only in
        // presetUpdateEvent.
        binding.deviceControlCommandsSwipeLayout.setOnRefreshListener {
            deviceControlViewModel.getFullDeviceInfoById(placeId)
        }
        //Отработка нажатий по кнопкам
        devicePresetViewMode.presetPinActionLiveData.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields each event's position once, so a value replayed to a
            // new view after recreation does not refresh the row again.
            it.getContentIfNotHandled()?.let { position ->
                fastCommandsAdapter.notifyItemChanged(position)
            }
        }
        devicePresetViewMode.presetUnpinActionLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { position ->
                fastCommandsAdapter.notifyItemChanged(position)
            }
        }
        devicePresetViewMode.presetRemoveLiveData.observe(viewLifecycleOwner) {
            // The row is removed inside the adapter itself rather than only notified, because the
            // item has to leave the adapter's list.
            it.getContentIfNotHandled()?.let { position ->
                fastCommandsAdapter.removeItem(position)
            }
        }

        devicePresetViewMode.listTurnLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The list-level event carries no position, so every row is rebound.
                fastCommandsAdapter.notifyDataSetChanged()
            }
        }
        // Conflict events carry a function prepared by the view model; running it here puts the
        // resolution step on the main thread within the view lifecycle.
        deviceControlViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { it() }
        }
        devicePresetViewMode.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { it() }
        }
    }

    /**
     * MAIN thread mode is needed because the handler touches the adapter and the swipe layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun presetUpdateEvent(event: DevicePresetUpdateEvent) {
        fastCommandsAdapter.addAll(event.data.presets)
        binding.deviceControlCommandsSwipeLayout.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun presetCreationEvent(event: PresetCreationEvent) {
        fastCommandsAdapter.addItem(event.preset)
        // The list is shown through the shared screen state, not by setting the view, so the
        // binding applies the change when a preset arrives while the list is hidden.
        if (binding.deviceControlPresetsRv.visibility == View.GONE || binding.deviceControlPresetsRv.visibility == View.INVISIBLE) {
            AppStorage.deviceControlScreenState.commandListVisibility.set(View.VISIBLE)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Timer observers tied to the view lifecycle are dropped as the fragment stops.
        deviceControlViewModel.timerLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * A delete swipe does nothing here; presets are removed through the option menu's
     * deleteAction.
     */
    override fun deleteItem(item: UIPlacePreset, position: Int) {
    }

    override fun pinActionItem(item: UIPlacePreset, position: Int) {
        // The observable flag is flipped first so the row reflects the new state at once; the
        // position goes along so the pin and unpin observers above can refresh that row.
        if (item.isPinned.get()) {
            item.isPinned.set(false)
            devicePresetViewMode.unpinPreset(item, position)
        } else if (!item.isPinned.get()) {
            item.isPinned.set(true)
            devicePresetViewMode.pinPreset(item, position)
        }
    }

    override fun switchClick(item: UIPlacePreset) {

    }

    override fun onClick(item: UIPlacePreset) {
        // true selects applying the preset, while turnOffLinkedToPresetDevices below builds the
        // same command with false.
        val command = CommandBuilder.buildPresetApplyCommand(true)
        val request = ConflictResolver.makeRequest(command, requireContext(), this)
        // The request wraps the applyPreset call and is also handed to applyPreset itself; null is
        // passed as its second argument.
        request({ devicePresetViewMode.applyPreset(item, command, request) }, null)
    }

    override fun optionMenuClick(item: UIPlacePreset, position: Int) {
        showDialogWithActions(item, position)
    }

    /**
     * Every action is a lambda that runs only when chosen from the option menu dialog built at the
     * end.
     */
    private fun showDialogWithActions(item: UIPlacePreset, position: Int) {
        val timerAction: () -> Unit = {
            if (view?.findNavController()?.currentDestination?.id == R.id.deviceControlHostFragment) {
                val bundle = bundleOf("identifier" to item.id)
                bundle.putString("type", "TIMER_FOR_DEVICE")
                NavUtils.navigateTo(view, R.id.deviceControlHostFragment, R.id.action_deviceControlHostFragment_to_timerCreationFragment, bundle)
            }
        }
        val renameAction: () -> Unit = { showCreationDialog(requireContext(), item) }
        // The edit screen receives the type as a Serializable enum, while the timer and info
        // screens receive plain strings.
        val editAction: () -> Unit = {
            val bundle = bundleOf("identifier" to item.id)
            bundle.putSerializable("type", ConfigurationOptionType.preset)
            NavUtils.navigateTo(view, R.id.deviceControlHostFragment, R.id.action_deviceControlHostFragment_to_virtualPultFragment, bundle)
        }
        val infoAction: () -> Unit = {
            val bundle = bundleOf("type" to "PRESET")
            bundle.putLong("identifier", item.id)
            NavUtils.navigateTo(view, R.id.deviceControlHostFragment, R.id.action_deviceControlHostFragment_to_extendedInfoFragment, bundle)
        }
        // Deletion sends an empty BaseConflictResolveData as its command, and the position lets
        // presetRemoveLiveData remove the matching row.
        val deleteAction: () -> Unit = {
            val command = BaseConflictResolveData()
            val request = ConflictResolver.makeRequest(command, requireContext(), this)
            request({ devicePresetViewMode.removePlacePreset(command, item.id, item, position, request) }, null)
        }
        val turnOffLinkedToPresetDevices: () -> Unit = {
            val command = CommandBuilder.buildPresetApplyCommand(false)
            val request = ConflictResolver.makeRequest(command, requireContext(), this)
            request({ devicePresetViewMode.applyPreset(item, command, request) }, null)
        }
        val optionMenuState = OptionMenuState(
                DestinationTypeEnum.PRESETS,
                item,
                false,
                context = requireContext(),
                layoutInflater = layoutInflater,
                editAction = editAction,
                turnOffLinkedToPresetDevices = turnOffLinkedToPresetDevices,
                renameAction = renameAction,
                timerAction = timerAction,
                deleteAction = deleteAction,
                infoAction = infoAction
        )
        OptionMenuBuilder.buildOptionMenuDialog(optionMenuState)
    }

    private fun showCreationDialog(context: Context, item: UIPlacePreset) {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // A null or empty name is ignored, which also leaves the keyboard open.
                if (!data.isNullOrEmpty()) {
                    val someNameEditing = CommandBuilder.buildSomeNameChangingCommand(data)
                    // The qualified this is needed because inside this object a bare this refers
                    // to the dialog listener.
                    val request = ConflictResolver.makeRequest(someNameEditing, requireContext(), this@DeviceCommandControlFragment)
                    request({ devicePresetViewMode.editPresetTitle(item, SomeNameEditing(data), request) }, null)
                    Utils.hideKeyboardFrom(requireContext(), view)
                }
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
            }
        }

        val dialogState = BaseDialogState().apply {
            title = R.string.Быстрая_команда
            description = R.string.Укажите_новое_название_быстрой_команды
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.VISIBLE
            // The title field must hold a non-null String, or this cast throws before the dialog
            // is shown.
            inputText = item.title.get() as String
            positiveButtonText = R.string.Сохранить
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
        }

        DialogBuilder.showBaseDialog(
                context = context,
                layoutInflater = layoutInflater,
                state = dialogState,
                listener = listener
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(serial: String, placeId: Long): DeviceCommandControlFragment {
            val args = Bundle()
            args.putString("serial", serial)
            args.putLong("placeId", placeId)

            return DeviceCommandControlFragment().apply {
                this.arguments = args
            }
        }
    }
}
