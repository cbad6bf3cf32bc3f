/*
 * Shows the control panel for one device and routes its user actions either to the server or over
 * a local BLE link, depending on placePreview.controlType. The serial and placeId come from saved
 * state or arguments, and placePreview comes from the parent host fragment, all in onCreate.
 * onViewCreated then requests full device data and collects the flows of preparingViewModel, which
 * fill the function panel, open error dialogs and lead to firmware update or conflict dialogs.
 * Server commands are built by CommandBuilder and sent through a ConflictResolver request that
 * wraps the view model call. EventBus events, received only between onStart and onStop, drive BLE
 * error dialogs, control mode switches and reloads.
 */
package com.elnobex.control.deviceControl

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.events.BLEMoveToLocalControl
import com.elnobex.control.ble.events.BLEStateChangeEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.IBLEUIErrorActionListener
import com.elnobex.control.databinding.CommandHelpLayoutBinding
import com.elnobex.control.databinding.FragmentDeviceControlBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.model.ble.UIBleErrorDestination
import com.elnobex.control.model.device.UIIndicator
import com.elnobex.control.model.device.UIIndicatorType
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.device.getBleLocalConflictDialog
import com.elnobex.control.model.device.getConflictDialog
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.functions.UIFunctionLottieCircle
import com.elnobex.control.model.ui.ControlActionHelperDialogState
import com.elnobex.control.placeCreation.selectNetwork.SelectNetworkViewModel
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.ui.fragments.comfortSleep.ComforSleepFragment
import com.elnobex.control.ui.fragments.comfortSleep.ComfortSleepStorage
import com.elnobex.control.ui.fragments.functionInfo.FunctionInfoFragment
import com.elnobex.control.ui.fragments.functionInfo.functionOptions.VerticalFlowDetailsFragment
import com.elnobex.control.ui.fragments.functionInfo.functionOptions.VerticalFlowTempStorage
import com.elnobex.control.ui.fragments.webView.IWebViewRefreshable
import com.elnobex.control.ui.views.functionPult.IFunctionAction
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLatestLifecycleFlow
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DeviceControlFragment : Fragment(), IWebViewRefreshable {

    /**
     * Assigned in onViewCreated and read only by processHelperOnBoarding, which runs from a flow
     * collector started after the assignment; it holds the "device_control_on" onboarding flag.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so delayed callbacks use _binding with safe calls instead.
     */
    private var _binding: FragmentDeviceControlBinding? = null
    private val binding get() = _binding!!


    /**
     * Read here only by the switchToServerControl dialog action.
     */
    private var serial: String? = null
    /**
     * -1 means not yet known; onCreate treats -1 as missing and falls back to the arguments.
     */
    internal var placeId: Long = -1

    /**
     * Each of these view models is scoped to this fragment, not to the host or activity.
     */
    internal val deviceControlViewModel: DeviceControlViewModel by viewModels()
    internal val schedulesViewModel: SchedulesViewModel by viewModels()
    val selectNetworkViewModel: SelectNetworkViewModel by viewModels()
    private val preparingViewModel: DevicePreparingViewModel by viewModels()

    /**
     * Starts empty and is replaced once in onCreate; the layout binding and every control-type
     * check read this same object.
     */
    var placePreview: UIPlacePreview = UIPlacePreview()

    override fun onStart() {
        // Registering before super.onStart means events are delivered only while the fragment is
        // started; onStop unregisters.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Drops every timerLiveData observer tied to the view lifecycle owner before unregistering
        // from EventBus.
        deviceControlViewModel.timerLiveData.removeObservers(viewLifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Server-controlled devices ignore Bluetooth state. An open BLE error dialog blocks a second
     * one. Bluetooth off is checked first, so an event with isOn false and a matching disconnected
     * serial shows only BLUETOOTH_DISABLED. A null isOn counts as no change, and a disconnect
     * counts only when its serial equals this device's serial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleStateChanged(event: BLEStateChangeEvent) {
        if (placePreview.controlType == DeviceControlType.SERVER) return

        if (isDialogVisible) return

        if (event.isOn != null && event.isOn == false) {
            showBLEErrorDialog(BLEError.BLUETOOTH_DISABLED())
        } else if (event.disconnectedDeviceSerial != null && event.disconnectedDeviceSerial == placePreview.serialNumber) {
            showBLEErrorDialog(BLEError.DEVICE_IS_DISCONNECTED())
        }
    }


    /**
     * Loaded from prefs in onViewCreated and set to false once the onboarding helper has been
     * shown.
     */
    private var needToShowHelperOnBoarding = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments.
        if (savedInstanceState != null) {
            serial = savedInstanceState.getString("serial")
            placeId = savedInstanceState.getLong("placeId", -1)
            Log.d("onSaveInstanceState", "restored dataSerial: $serial placeId: $placeId")
        }
        // The arguments are read again if either value is missing, which also overwrites a
        // restored serial when only placeId was lost.
        if (serial == null || placeId == -1L) {
            arguments?.let {
                serial = it.getString("serial")
                placeId = it.getLong("placeId", -1)
            }
        }
        (parentFragment as? DeviceControlHostFragment)?.let { hostFragment ->
            placePreview = hostFragment.place ?: UIPlacePreview()
        }

    }

    /**
     * Writes the same keys that onCreate and newInstance use. A null serial or a -1 placeId is
     * skipped, so a restore then falls back to the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d("onSaveInstanceState", "onSaveInstance")
        serial?.let { outState.putString("serial", it) }
        if (placeId != -1L) outState.putLong("placeId", placeId)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the preview and the screen state shared through AppStorage, which the layout reads
        // directly.
        _binding = FragmentDeviceControlBinding.inflate(layoutInflater)
        binding.placePreview = placePreview
        binding.state = AppStorage.deviceControlScreenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // The preview is applied to the shared state first. For LOCAL_BLE the state is then reset
        // to its first step, so each BLE visit starts the flow over.
        AppStorage.deviceControlScreenState.applyPlacePreview(placePreview = placePreview)
        if (placePreview.controlType == DeviceControlType.LOCAL_BLE) {
            AppStorage.deviceControlScreenState.resetToFirstState()
        }
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)

        // Shows the schedule button when a schedule already exists or the user is not a guest;
        // only a guest with no schedule has it hidden.
        binding.deviceControlCreateSetupSchedule.isVisible =
            placePreview.placeScheduleInfo.isScheduleExist.get() ||
                    placePreview.access != AccessType.guest

        // The default is true, so the onboarding helper shows on the first visit.
        needToShowHelperOnBoarding = prefs.getBoolean("device_control_on", true)
        requestFullDeviceData()

        collectLifecycleFlow(preparingViewModel.getRestErrorFlow()) { uiError: UIError ->
            showRestErrorDialog(uiError)
        }

        // Runs for every UI state. The subscription label is visible only for cloud devices whose
        // label flag is true; a null preview counts as false. The refresh spinner is stopped here,
        // and the onboarding helper is offered only to non-service-engineer users of
        // server-controlled devices.
        collectLifecycleFlow(preparingViewModel.getUiStateFlow()) { preparingUIState: DeviceControlState ->
            if (placePreview.subscriptionInfo.isDeviceCloud && placePreview.subscriptionInfo.tarificationInfoPreview?.isLabelButtonVisible == true) binding.deviceControlSubscriptionInfoLayout.visibility = View.VISIBLE
            else binding.deviceControlSubscriptionInfoLayout.visibility = View.GONE
            binding.deviceControlRefreshLayout.isRefreshing = false
            if (AppUserStorage.user.userType != UserType.SERVICE_ENGINEER) {
                if (placePreview.controlType == DeviceControlType.SERVER) {

                    processHelperOnBoarding(false)
                }
            }
            // Posting delays pult setup until the view has been laid out; the safe call skips it
            // if the view was destroyed before the post ran.
            binding.deviceControlFunctionPult.post {
                _binding?.deviceControlFunctionPult?.setupPult(preparingUIState.place.pult)
            }

            // A required firmware update takes precedence over the conflict dialog in the same
            // state.
            if (preparingUIState.firmwareUpdateRequired) navigateToFirmwareUpdate(preparingUIState)
            else {
                // The shared flag is cleared before the dialog is shown, so later states do not
                // show the same conflict again.
                if (placePreview.getConflictDialog != null && AppStorage.deviceControlScreenState.needToShowConflictDialog) {
                    AppStorage.deviceControlScreenState.needToShowConflictDialog =
                        false
                    showLocalConflictDialog(placePreview.getConflictDialog)
                }
            }
        }

        // Errors from this flow bypass the isDialogVisible check in onBleStateChanged, though
        // showBLEErrorDialog still sets the flag.
        collectLifecycleFlow(preparingViewModel.getUiBleErrorFlow()) { uiError: BLEError ->
            showBLEErrorDialog(uiError)
        }

        // collectLatest abandons work on an older value when a new one arrives. true forces the
        // place's connection over to Wi-Fi; false opens the Wi-Fi setup step.
        collectLatestLifecycleFlow(selectNetworkViewModel.connectedFlow) { connected: Boolean ->
            if (connected) {
                selectNetworkViewModel.forceChangeConnectionToWiFi(placePreview)
            } else navigateToWiFiSettings()
        }

        // Reloads directly through getFullDeviceInfoById, so unlike requestFullDeviceData it does
        // not check BLE permissions. The spinner is cleared by the next UI state or by a BLE mode
        // event.
        binding.deviceControlRefreshLayout.setOnRefreshListener {
            binding.deviceControlRefreshLayout.isRefreshing = true
            // request full device data
            if (placePreview.controlType == DeviceControlType.LOCAL_BLE) {
                AppStorage.deviceControlScreenState.resetToFirstState()
            }
            preparingViewModel.getFullDeviceInfoById(placeId)
        }

        // Both preset buttons open the same screen with identifier = placeId and type
        // PRESET_CREATION.
        binding.deviceControlCreateFastCommand.setOnClickListener {
            val bundle = bundleOf("identifier" to placeId)
            bundle.putString("type", "PRESET_CREATION")
            NavUtils.navigateTo(
                view, R.id.deviceControlHostFragment,
                R.id.action_deviceControlHostFragment_to_extendedInfoFragment,
                bundle
            )
        }
        binding.deviceControlCreateFastCommandV2.setOnClickListener {
            val bundle = bundleOf("identifier" to placeId)
            bundle.putString("type", "PRESET_CREATION")
            NavUtils.navigateTo(
                view, R.id.deviceControlHostFragment,
                R.id.action_deviceControlHostFragment_to_extendedInfoFragment,
                bundle
            )
        }
        // An existing timer is cancelled through a conflict-checked request. If a timer exists but
        // has no id, nothing happens. Otherwise the timer creation screen opens.
        binding.deviceControlCreateTimer.setOnClickListener {
            if (placePreview.progressInfo.isTimerExist.get()) {
                placePreview.progressInfo.timerId?.let { timerId ->
                    val data = BaseConflictResolveData()
                    val request = ConflictResolver.makeRequest(data, requireContext(), this)
                    request.invoke(
                        {
                            deviceControlViewModel.cancelTimer(timerId.toLong(), data, request)
                        }, null
                    )
                }
            } else {
                val dest = view.findNavController().currentDestination
                // Navigating only while the host is the current destination keeps a second quick
                // tap from firing the action from another screen.
                if (dest?.id == R.id.deviceControlHostFragment) {
                    val bundle = bundleOf("identifier" to placeId)
                    bundle.putString("type", "TIMER_FOR_DEVICE")
                    NavUtils.navigateTo(
                        view,
                        R.id.deviceControlHostFragment,
                        R.id.action_deviceControlHostFragment_to_timerCreationFragment,
                        bundle
                    )
                }
            }
        }
        // A schedule that exists and is postponed is resumed. Otherwise the schedule list opens
        // with deviceId = placePreview.id, not placeId, after the schedule screen state is marked
        // for first loading. The V2 button below repeats this logic.
        binding.deviceControlCreateSetupSchedule.setOnClickListener {
            if (placePreview.placeScheduleInfo.isScheduleExist.get() && placePreview.placeScheduleInfo.isSchedulePostponed.get()) {
                val data = CommandBuilder.buildResumeScheduleCommand()
                val request = ConflictResolver.makeRequest(data, requireContext(), this)
                request.invoke(
                    {
                        schedulesViewModel.resumeSchedule(placePreview.placeScheduleInfo.placeScheduleId, data, request)
                    }, null
                )
            } else {
                AppStorage.scheduleFragmentScreenState.setFirstLoading()
                val dest = view.findNavController().currentDestination
                if (dest?.id == R.id.deviceControlHostFragment) {
                    view.findNavController().navigate(
                        R.id.action_deviceControlHostFragment_to_schedulesListFragment, bundleOf(
                            "deviceId" to placePreview.id
                        )
                    )
                }
            }
        }
        binding.deviceControlCreateSetupScheduleV2.setOnClickListener {
            if (placePreview.placeScheduleInfo.isScheduleExist.get() && placePreview.placeScheduleInfo.isSchedulePostponed.get()) {
                val data = CommandBuilder.buildResumeScheduleCommand()
                val request = ConflictResolver.makeRequest(data, requireContext(), this)
                request.invoke(
                    {
                        schedulesViewModel.resumeSchedule(placePreview.placeScheduleInfo.placeScheduleId, data, request)
                    }, null
                )
            } else {
                AppStorage.scheduleFragmentScreenState.setFirstLoading()
                val dest = view.findNavController().currentDestination
                if (dest?.id == R.id.deviceControlHostFragment) {
                    view.findNavController().navigate(
                        R.id.action_deviceControlHostFragment_to_schedulesListFragment, bundleOf(
                            "deviceId" to placePreview.id
                        )
                    )
                }
            }
        }

        binding.deviceControlSubscriptionInfoLayout.setOnClickListener {
            val info = placePreview.subscriptionInfo.tarificationInfoPreview
            // Only an explicitly non-interactable label blocks navigation; a null tarification
            // preview still opens the subscription screen.
            if (info != null && info.isLabelButtonInteractable == false) return@setOnClickListener

            val dest = view.findNavController().currentDestination
            if (dest?.id == R.id.deviceControlHostFragment) {
                val bundle = bundleOf("isDeviceCreation" to false)
                bundle.putString("serial", placePreview.serialNumber)
                view.findNavController().navigate(
                    R.id.action_deviceControlHostFragment_to_subscriptionInfoFragment, bundle
                )
            }
        }

        // The navigation event is sent before the CO information screen opens with
        // placePreview.id.
        binding.deviceControlCoBtn.setOnClickListener {
            YMEventSender.coNavigateToDevice(YMScreenType.DEVICE_PULT)
            NavUtils.navigateTo(
                view,
                R.id.deviceControlHostFragment,
                R.id.action_deviceControlHostFragment_to_CODeviceInformationFragment,
                bundleOf("identifier" to placePreview.id)
            )
        }

        binding.deviceControlGoToServicesDataBtn.setOnClickListener {
            val dest = view.findNavController().currentDestination
            if (dest?.id == R.id.deviceControlHostFragment) {
                view.findNavController().navigate(
                    R.id.action_deviceControlHostFragment_to_deviceInstallationInfoFragment,
                    bundleOf("placeId" to placeId)
                )
            }
        }

        binding.deviceControlUnlinkFromServiceAccountBtn.setOnClickListener {
            // A successful removal comes back through itemRemoveLiveData below.
            deviceControlViewModel.deletePlace(placeId, placePreview.buildingId)
        }

        // Only a delivered true result leaves the screen by popping the back stack.
        deviceControlViewModel.itemRemoveLiveData.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                if (it) {
                    view.findNavController().popBackStack()
                }
            }
        }

        // A service engineer on a contract device with unfilled installation info is sent straight
        // to the installation form each time this view is created.
        if (placePreview.contractId != null && AppUserStorage.user.userType == UserType.SERVICE_ENGINEER && !placePreview.installationInfoFilled) {
            Utils.navigateTo(
                view,
                R.id.deviceControlHostFragment,
                R.id.action_deviceControlHostFragment_to_deviceInstallationInfoFragment,
                bundleOf("placeId" to placeId)
            )
        }

        // Each delivered conflict-resolution callback from either view model is run here, in the
        // fragment.
        deviceControlViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.invoke()
        }

        schedulesViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.invoke()
        }

        val deviceControlFunctionPult = binding.deviceControlFunctionPult
        deviceControlFunctionPult.setupListener(object : IFunctionAction {
            override fun applyAction(
                function: IFunction,
                functionControlInfo: DeviceFunctionControl,
                bleCommand: JSONObject?
            ) {
                // For server control the action depends on the function tag. COMFORT_SLEEP sends a
                // command only while the function is off; while it is on, the comfort sleep sheet
                // opens instead. VERTICAL_FLOW_DETAILED, PM25 and a null tag all send the command.
                // Any other tag does nothing.
                if (placePreview.controlType == DeviceControlType.SERVER) {
                    when (function.getTag()) {
                        FunctionMetadataTag.COMFORT_SLEEP -> {
                            if (!function.getIsOn()) {
                                val data =
                                    CommandBuilder.buildDeviceCommand(function, functionControlInfo)
                                // this@DeviceControlFragment is needed because plain this here is
                                // the IFunctionAction object.
                                val request = ConflictResolver.makeRequest(data, requireContext(), this@DeviceControlFragment)
                                request.invoke(
                                    {
                                        deviceControlViewModel.sendCommandToDevice(placeId, data, function, request)
                                    }, null
                                )
                            } else {
                                // Stores the function for the comfort sleep sheet, which is given
                                // only placeId and the function identifier.
                                ComfortSleepStorage.lastFunction = function
                                ComforSleepFragment.newInstance(placeId, function.getIdentifier())
                                    .show(childFragmentManager, "tag")
                            }
                        }

                        FunctionMetadataTag.VERTICAL_FLOW_DETAILED -> {
                            val data =
                                CommandBuilder.buildDeviceCommand(function, functionControlInfo)
                            val request = ConflictResolver.makeRequest(data, requireContext(), this@DeviceControlFragment)
                            request.invoke(
                                {
                                    deviceControlViewModel.sendCommandToDevice(placeId, data, function, request)
                                }, null
                            )
                        }

                        FunctionMetadataTag.PM25 -> {
                            val data =
                                CommandBuilder.buildDeviceCommand(function, functionControlInfo)
                            val request = ConflictResolver.makeRequest(data, requireContext(), this@DeviceControlFragment)
                            request.invoke(
                                {
                                    deviceControlViewModel.sendCommandToDevice(placeId, data, function, request)
                                }, null
                            )
                        }

                        null -> {
                            val data =
                                CommandBuilder.buildDeviceCommand(function, functionControlInfo)
                            val request = ConflictResolver.makeRequest(data, requireContext(), this@DeviceControlFragment)
                            request.invoke(
                                {
                                    deviceControlViewModel.sendCommandToDevice(placeId, data, function, request)
                                }, null
                            )
                        }

                        else -> {}
                    }
                } else if (placePreview.controlType == DeviceControlType.LOCAL_BLE) {
                    // Over BLE, the prepared bleCommand is sent only when the preview has no local
                    // conflict; otherwise the conflict dialog is shown and nothing is sent.
                    // Control types other than SERVER and LOCAL_BLE do nothing.
                    if (placePreview.getBleLocalConflictDialog == null) {
                        preparingViewModel.controlCommand(placePreview, bleCommand)
                    } else {
                        showLocalConflictDialog(placePreview.getBleLocalConflictDialog)
                    }

                }
            }

            override fun showFunctionHelpDialog(function: IFunction) {
                // UIFunctionLottieCircle functions get the air cleaner info dialog; all others
                // open FunctionInfoFragment by identifier.
                if (function is UIFunctionLottieCircle) {
                    DialogBuilder.showAirCleanerInfoDialog(requireContext())
                } else {
                    FunctionInfoFragment.newInstance(function.getIdentifier())
                        .show(childFragmentManager, "functionInfo")
                }
            }

            // Only VERTICAL_FLOW_DETAILED has extra options. Storing the function lets
            // applyFlowFunction find it after the details sheet returns a choice.
            override fun showAdditionalOptionsDialog(function: IFunction) {
                when (function.getTag()) {
                    FunctionMetadataTag.VERTICAL_FLOW_DETAILED -> {
                        VerticalFlowTempStorage.lastFunction = function
                        showVerticalFlowDetails(function)
                    }

                    else -> {}

                }
            }

            override fun showIndicatorDialog(indicator: UIIndicator) {
                super.showIndicatorDialog(indicator)
                // The interface default runs first, then the dialog or screen for the indicator
                // type opens.
                navigateToIndicatorDialog(indicator)

            }
        })

        // Any delivered result, whatever its content, ends the pult's refreshing state.
        deviceControlViewModel.functionControlResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                deviceControlFunctionPult.disableRefreshingState()
            }
        }
    }

    private fun showVerticalFlowDetails(function: IFunction) {
        VerticalFlowDetailsFragment.newInstance(placeId, function.getIdentifier())
            .show(childFragmentManager, VerticalFlowDetailsFragment::class.simpleName)
    }

    private fun showRestErrorDialog(error: UIError) {
        // Flow collectors can deliver after detachment; requireContext would throw then.
        if (!isAdded) return
        // Both buttons leave the screen, so a REST error always ends the visit.
        val listener: BaseDialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                NavUtils.navigateBack(view)
            }

            override fun negativeButtonClickListener(data: String?) {
                NavUtils.navigateBack(view)
            }

        }
        DialogBuilder.showHTTPErrorDialog(requireContext(), layoutInflater, error, listener)
    }

    private fun navigateToIndicatorDialog(indicator: UIIndicator) {
        // DEFAULT shows an info dialog, ENERGY opens the energy screen with buildingId and
        // identifier, and other types do nothing.
        when (indicator.type) {
            UIIndicatorType.DEFAULT -> DialogBuilder.showIndicatorInfoDialog(
                requireContext(), indicator
            )

            UIIndicatorType.ENERGY -> {
                val bundle = bundleOf("buildingId" to placePreview.buildingId)
                bundle.putLong("identifier", placePreview.id)
                NavUtils.navigateTo(
                    view,
                    R.id.deviceControlHostFragment,
                    R.id.action_deviceControlHostFragment_to_energyInfoFragment,
                    bundle
                )
            }

            else -> {}
        }
    }

    /**
     * For LOCAL_BLE without all permissions, it launches the permission request; that callback
     * loads the data or shows MISSING_PERMISSION. Otherwise it loads straight away. Called from
     * onViewCreated, refresh and DeviceRefreshEvent.
     */
    fun requestFullDeviceData() {
        if (placePreview.controlType == DeviceControlType.LOCAL_BLE) {
            if (!BLEUtils.hasAllBlePermissions(requireContext())) BLEUtils.requestBLEPermissions(
                requestMultiplePermissions
            )
            else preparingViewModel.getFullDeviceInfoById(placeId)
        } else preparingViewModel.getFullDeviceInfoById(placeId)
    }

    /**
     * binding is usable here because the fragment is subscribed only between onStart and onStop,
     * while its view exists. local switches the control type by BLE; otherwise the full device
     * info is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBLEModeChangeEvent(event: BLEMoveToLocalControl) {
        if (event.local) {
            binding.deviceControlRefreshLayout.isRefreshing = false
            preparingViewModel.setControlTypeByBle(placeId)
        } else {
            binding.deviceControlRefreshLayout.isRefreshing = false
            preparingViewModel.getFullDeviceInfoById(placeId)
        }
    }

    private fun navigateToFirmwareUpdate(state: DeviceControlState) {
        // Identifies the device by serial number as a string, unlike most other routes here, which
        // pass placeId.
        val bundle = bundleOf("identifier" to state.place.serialNumber)
        bundle.putString("type", "FIRMWARE_UPDATE")
        NavUtils.navigateTo(
            view,
            R.id.deviceControlHostFragment,
            R.id.action_deviceControlHostFragment_to_BLEFirmwareUpdateAndActivationFragment,
            bundle
        )
    }

    /**
     * With force the helper opens regardless of the stored flag. Without it, the helper shows only
     * once: the false flag is saved before navigating, so it stays cleared even when navigation is
     * skipped because the host is not the current destination.
     */
    private fun processHelperOnBoarding(force: Boolean) {
        if (force) {
            if (view?.findNavController() != null && view?.findNavController()?.currentDestination?.id == R.id.deviceControlHostFragment)
                view?.findNavController()?.navigate(
                    R.id.action_deviceControlHostFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "pult")
                )
        } else {
            if (!force && needToShowHelperOnBoarding) {
                needToShowHelperOnBoarding = false
                val editor = prefs.edit()
                editor.putBoolean("device_control_on", needToShowHelperOnBoarding)
                editor.apply()
                if (view?.findNavController() != null && view?.findNavController()?.currentDestination?.id == R.id.deviceControlHostFragment)
                    view?.findNavController()?.navigate(
                        R.id.action_deviceControlHostFragment_to_onBoardingHelperFragment,
                        bundleOf("type" to "pult")
                    )
            }
        }
    }

    /**
     * Inflates the command help layout bound to state and shows it in a bottom sheet that opens
     * fully expanded; the close icon dismisses it.
     */
    fun showCommandActionDialog(state: ControlActionHelperDialogState) {
        val actionDialogBinding: CommandHelpLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.command_help_layout, null, false
        )
        actionDialogBinding.state = state
        val dialogView = actionDialogBinding.root
        AlertDialog.Builder(context).setView(dialogView)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogView)
        // open the sheet fully expanded
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.show()
        val closeButton: ImageView = dialogView.findViewById(R.id.command_help_close)
        closeButton.setOnClickListener { dialog.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be collected while the fragment instance lives on in
        // the back stack.
        _binding = null
    }

    private fun showLocalConflictDialog(conflict: ConflictDialogInfo?) {
        // Passes null data and an empty callback, so the resolver only presents the conflict.
        ConflictResolver.resolve(conflict, null, requireContext(), this) {}
    }

    /**
     * True from the moment a BLE error dialog is shown until one of its actions runs;
     * onBleStateChanged checks it so repeated state events do not open another dialog.
     */
    private var isDialogVisible = false

    /**
     * Every action clears isDialogVisible before acting. tryAgain reloads, requestPermissionAgain
     * relaunches the permission request, openBLESettings opens the location or Bluetooth system
     * settings that match the error (other errors open nothing), switchToServerControl asks
     * selectNetworkViewModel to check state for serial, and dismiss leaves the screen.
     */
    private fun showBLEErrorDialog(bleError: BLEError) {
        isDialogVisible = true
        DialogBuilder.showBLEErrorDialog(
            requireContext(),
            object : IBLEUIErrorActionListener {
                override fun tryAgain() {
                    super.tryAgain()
                    isDialogVisible = false
                    preparingViewModel.getFullDeviceInfoById(placeId)
                }

                override fun requestPermissionAgain() {
                    super.requestPermissionAgain()
                    isDialogVisible = false
                    BLEUtils.requestBLEPermissions(requestMultiplePermissions)
                }

                override fun openBLESettings() {
                    super.openBLESettings()
                    isDialogVisible = false
                    when (bleError) {
                        is BLEError.LOCATION_DISABLED -> {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        }

                        is BLEError.BLUETOOTH_DISABLED -> {
                            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            startActivity(intent)
                        }

                        else -> {}
                    }
                }

                override fun switchToServerControl() {
                    super.switchToServerControl()
                    isDialogVisible = false
                    selectNetworkViewModel.checkStateForCurrentDevice(serial)
                }

                override fun dismiss() {
                    super.dismiss()
                    isDialogVisible = false
                    NavUtils.navigateBack(view)
                }
            },
            bleError,
            UIBleErrorDestination.FROM_DEVICE_CONTROL,
        )
    }

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment is created. Its result either loads the device data or shows a
     * MISSING_PERMISSION dialog.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (BLEUtils.processPermissionResult(permissions.toMutableMap())) preparingViewModel.getFullDeviceInfoById(
            placeId
        )
        else showBLEErrorDialog(BLEError.MISSING_PERMISSION())
    }

    private fun navigateToWiFiSettings() {
        // FOR_BLE_KEY set to true is passed to the Wi-Fi setup step together with placeId.
        val bundle = bundleOf("identifier" to placeId)
        bundle.putBoolean("FOR_BLE_KEY", true)
        NavUtils.navigateTo(
            view,
            R.id.deviceControlHostFragment,
            R.id.action_deviceControlHostFragment_to_placeCreationFourthStep,
            bundle
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads through requestFullDeviceData, so the BLE permission check applies, unlike
     * pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceUpdateEvent(event: DeviceRefreshEvent) {
        refresh()
    }

    override fun refresh() {
        requestFullDeviceData()
    }

    /**
     * Returns early if the item has no optionalValue or no vertical-flow function has been stored.
     * Otherwise it writes the value as nextValue when the function has vertical-flow parameters,
     * then sends the rebuilt command through a conflict-checked request without checking the
     * control type.
     */
    fun applyFlowFunction(uiSelectableItem: UISelectableItem) {
        val optionalValue = uiSelectableItem.optionalValue ?: return
        val lastFunction = VerticalFlowTempStorage.lastFunction ?: return
        lastFunction.getAdditionalParameters()?.verticalFlowDetailedParameters?.nextValue =
            optionalValue
        val data = CommandBuilder.buildDeviceCommand(
            lastFunction,
            DeviceFunctionControl(lastFunction)
        )
        val request = ConflictResolver.makeRequest(data, requireContext(), this)
        request.invoke(
            {
                deviceControlViewModel.sendCommandToDevice(
                    placeId,
                    data,
                    lastFunction,
                    request,
                )
            },
            null
        )
    }

    companion object {
        /**
         * The keys must match the ones read in onCreate.
         */
        @JvmStatic
        fun newInstance(serialNumber: String, placeId: Long) =
            DeviceControlFragment().apply {
                // A placeId of -1 counts as missing in onCreate.
                arguments = Bundle().apply {
                    putString("serial", serialNumber)
                    putLong("placeId", placeId)
                }
            }
    }
}
