/*
 * Collects a Wi-Fi SSID and password for a device, either while a new device is being created or
 * when an existing device's network is being changed. onCreate reads the action type, the control
 * protocol and the device id from the arguments, and onViewCreated relies on them. Each button
 * then picks one of four view-model calls from those two values. Results come back through
 * setupWiFiLiveData, uiBleErrorFlow and uiStateFlow, and they lead to confirmation, a retry dialog
 * or navigation back. The process-wide DeviceCreationStorage holds the screen state, the device
 * type, the BLE capability, the chosen SSID and the record of the device being created.
 */
package com.elnobex.control.placeCreation.selectNetwork

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.App
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationFourthStepBinding
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.IDeviceCreationDialogErrorListener
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLatestLifecycleFlow
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.metrica.model.YMAccessPointConfigurationResult
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener

class PlaceCreationFourthStep : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive while it sits on the back stack.
     */
    private var _binding: FragmentPlaceCreationFourthStepBinding? = null
    /**
     * This throws if used outside the window in which _binding is set, from onCreateView until
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so a new instance of the fragment gets a new view model and none of
     * the old pending results.
     */
    val viewModel: SelectNetworkViewModel by viewModels()

    /**
     * Shared screen state, taken from DeviceCreationStorage when the fragment is constructed
     * rather than created per view. The layout reads it through binding.state, so values set on
     * its fields here are what the screen shows.
     */
    val state = DeviceCreationStorage.forthStepScreenState

    /**
     * -1 means no device. It is passed on only in the Wi-Fi-change calls and in the network-list
     * arguments.
     */
    var deviceId: Long = -1
    /**
     * This default and the one below stay in place when the fragment is opened with no arguments
     * at all.
     */
    var actionType: WiFiConfigurationType = WiFiConfigurationType.FOR_DEVICE_CREATION
    var protocolType: DeviceControlType = DeviceControlType.SERVER

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the block is skipped and the field defaults remain.
        arguments?.let {
            // Read with the literal key, which has the same value as KEY_IDENTIFIER.
            deviceId = it.getLong("identifier", -1)
            val actionTypeName = it.getString(KEY_ACTION_TYPE, WiFiConfigurationType.FOR_DEVICE_CREATION.name)
            // valueOf throws IllegalArgumentException if the stored string is not an exact
            // constant name, so the sender must put enum.name under KEY_ACTION_TYPE itself, whose
            // value differs from its constant name.
            actionType = WiFiConfigurationType.valueOf(actionTypeName)

            val protocolTypeName = it.getString(KEY_PROTOCOL_TYPE, DeviceControlType.SERVER.name)
            protocolType = DeviceControlType.valueOf(protocolTypeName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Changes the activity's window rather than this fragment's view, so the white status bar
        // stays after leaving this screen.
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
        }
        _binding = FragmentPlaceCreationFourthStepBinding.inflate(layoutInflater)
        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // Humidifiers and air cleaners get a static picture and keep the animation's space as
        // INVISIBLE. Every other type collapses the picture with GONE and plays the animation
        // instead.
        when (DeviceCreationStorage.deviceType) {
            DeviceTypeEnum.HUMIDIFIER -> {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_humidifier_wifi_setup))
                binding.lottieAnimationView.visibility = View.INVISIBLE
            }
            DeviceTypeEnum.AIR_CLEANER -> {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_air_cleaner_wifi_setup))
                binding.lottieAnimationView.visibility = View.INVISIBLE
            }
            else -> {
                binding.imageView.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.VISIBLE
            }
        }

        // For a Wi-Fi change the state is prepared per protocol. For creation, the offline (BLE)
        // option is offered only when the device being created can be controlled over BLE.
        when (actionType) {
            WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                when (protocolType) {
                    DeviceControlType.SERVER -> {
                        state.processChangeWiFiByServer()
                    }
                    DeviceControlType.LOCAL_BLE -> {
                        state.processBLEState()
                    }
                    else -> {}
                }
            }
            WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                if (DeviceCreationStorage.canControlByBLE) {
                    state.offlineModeButtonVisibility.set(View.VISIBLE)
                } else {
                    state.offlineModeButtonVisibility.set(View.GONE)
                }
            }
            else -> {}
        }

        // Records the abort, drops any Wi-Fi connection and pops to the root list for the user's
        // role. Passing false keeps that destination on the stack.
        binding.placeCreationCloseButtonFromFourthStep.setOnClickListener {
            abort()
            disconnectFromWiWiIfConnected()
            if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER) {
                view.findNavController().popBackStack(R.id.serviceEngineerPlacesFragment, false)
            } else {
                view.findNavController().popBackStack(R.id.placeDashboardFragment, false)
            }
        }
        // The callback is bound to this fragment's view lifecycle and is removed with it. It must
        // behave exactly like the on-screen back button below.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // During creation it returns to the manual placement screen after disconnecting.
            // During a Wi-Fi change it simply goes back one step.
            when (actionType) {
                WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                    disconnectFromWiWiIfConnected()
                    Utils.navigateBackTo(
                        view,
                        R.id.placeCreationManualFragment
                    )
                }
                WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                    NavUtils.navigateBack(view)
                }
                else -> {}
            }
        }
        binding.deviceCreationBackToThirdStep.setOnClickListener {
            when (actionType) {
                WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                    disconnectFromWiWiIfConnected()
                    Utils.navigateBackTo(
                        view,
                        R.id.placeCreationManualFragment
                    )
                }
                WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                    NavUtils.navigateBack(view)
                }
                else -> {}
            }
        }
        // The SSID field is not typed into. Tapping it opens the network list, which is expected
        // to fill it.
        binding.deviceCreationWiFiSsid.setOnClickListener {
            showNetworks()
        }
        binding.deviceCreationFinalStep.setOnClickListener {
            // A null or whitespace-only SSID makes the Next button do nothing.
            val ssidToSend = binding.deviceCreationWiFiSsid.text?.trim()?.toString() ?: return@setOnClickListener
            if (ssidToSend.isEmpty()) return@setOnClickListener

            // Stored so that the retry in showErrorDialog can reuse the SSID after this screen's
            // fields are gone.
            DeviceCreationStorage.selectedSSID = ssidToSend
            when (actionType) {
                WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                    when (protocolType) {
                        DeviceControlType.SERVER -> {
                            // This is the only path whose outcome arrives through
                            // setupWiFiLiveData below.
                            viewModel.setupWiFi(ssidToSend, "${binding.wifiPasswordEditText.text}")
                        }
                        DeviceControlType.LOCAL_BLE -> {
                            // A missing serial is sent as an empty string instead of stopping the
                            // request.
                            val serial = DeviceCreationStorage.currentDeviceCreation.serial ?: ""
                            viewModel.setupWiFiByBLE(serial, ssidToSend,
                                binding.wifiPasswordEditText.text.toString())
                        }
                        else -> {}
                    }
                }
                WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                    when (protocolType) {
                        DeviceControlType.SERVER -> {
                            // The loading indicator turned on here is cleared when uiBleErrorFlow
                            // or uiStateFlow emits. The creation branches above never turn it on.
                            state.loading(true)
                            viewModel.changeWiFiByServer(deviceId, ssidToSend,
                                binding.wifiPasswordEditText.text.toString())
                        }
                        DeviceControlType.LOCAL_BLE -> {
                            state.loading(true)
                            viewModel.changeWiFiByBLE(deviceId, ssidToSend,
                                binding.wifiPasswordEditText.text.toString())
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // Acts only when getContentIfNotHandled returns a value, so a result that was already
        // consumed is not acted on again when the observer re-attaches.
        viewModel.setupWiFiLiveData.observe(viewLifecycleOwner) { consumable ->
            consumable.getContentIfNotHandled()?.let { result ->
                if (result) {
                    // Success is reported before navigating. Failure is reported only from the
                    // error dialog's buttons.
                    YMEventSender.deviceCreationWiFiPointConfigurationResultEvent(
                        YMAccessPointConfigurationResult(
                        connectionInterface = protocolType,
                        success = true)
                    )
                    beginDeviceConfirmation()
                } else if (!result) {
                    // The dialog needs an attached activity, and requireActivity throws
                    // IllegalStateException otherwise. That exception is caught and printed so a
                    // late result cannot crash the app.
                    try {
                        showErrorDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Next is enabled only when the SSID and, if the password field is shown, the password are filled in
        when {
            // Runs once, on the initial contents. Example: SSID "Home", password field visible and
            // empty matches no branch, so nextButtonEnable keeps whatever value the shared state
            // already held.
            binding.deviceCreationWiFiSsid.text?.isEmpty() == true -> {
                state.nextButtonEnable.set(false)
            }
            binding.deviceCreationWiFiSsid.text?.isNotEmpty() == true
                        && binding.wifiPasswordEditText.visibility != View.VISIBLE -> {
                state.nextButtonEnable.set(true)
            }
            binding.wifiPasswordEditText.visibility == View.VISIBLE
                        && binding.wifiPasswordEditText.text?.isNotEmpty() == true
                        && binding.deviceCreationWiFiSsid.text?.isNotEmpty() == true -> {
                state.nextButtonEnable.set(true)
            }
        }

        binding.deviceCreationWiFiSsid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Only ever enables Next, even when the SSID is cleared. When the password field
                // is visible, the password watcher below decides instead.
                if (state.passwordFieldVisibility.get() != View.VISIBLE) {
                    state.nextButtonEnable.set(true)
                }
            }
        })

        binding.wifiPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                when {
                    // Checks the layout's visibility rather than state.passwordFieldVisibility. A
                    // hidden password layout enables Next whatever was typed.
                    binding.deviceCreationChosePasswordLayout.visibility == View.GONE
                            || binding.deviceCreationChosePasswordLayout.visibility == View.INVISIBLE -> {
                        state.nextButtonEnable.set(true)
                    }
                    binding.wifiPasswordEditText.text?.isEmpty() == true -> {
                        state.nextButtonEnable.set(false)
                    }
                    else -> {
                        state.nextButtonEnable.set(true)
                    }
                }
            }
        })

        binding.deviceCreationOfflineModeBtn.setOnClickListener {
            showLocalBLEAlertDialog()
        }

        // Any BLE failure stops loading and shows a fixed error whose positive button resends the
        // current request.
        collectLifecycleFlow(viewModel.uiBleErrorFlow) {
            state.loading(false)
            showBLEErrorDialog(
                title = requireContext().getString(R.string.Ошибка),
                message = requireContext().getString(R.string.Не_удалось_сохранить_настройки_WiFi_сети)
            )
        }

        // The lambda parameter shadows the state field, so the screen state is reached through
        // this@PlaceCreationFourthStep.
        collectLatestLifecycleFlow(viewModel.uiStateFlow) { state ->
            this@PlaceCreationFourthStep.state.loading(false)
            state.error?.let { error ->
                showBLEErrorDialog(title = error.title as String, message = error.messageRaw as String)
            }

            state.success?.let { success ->
                if(success) navigateBackToPult()
            }
        }
    }

    fun navigateBackToPult() {
        // Pops back to the device control host, the screen a Wi-Fi change starts from.
        Utils.navigateBackTo(
            view, R.id.deviceControlHostFragment
        )
    }

    private fun showNetworks() {

        // Creation passes only the protocol name. A Wi-Fi change passes the device id plus one
        // boolean flag whose key depends on the protocol, so the list screen can tell server and
        // BLE changes apart.
        when(actionType) {
            WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                val bundle = bundleOf(
                    KEY_PROTOCOL_TYPE to protocolType.name
                )
                Utils.navigateTo(
                    view,
                    R.id.placeCreationFourthStep,
                    R.id.action_placeCreationFourthStep_to_wiFiListFragment,
                    bundle
                )
            }
            WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                when (protocolType) {
                    DeviceControlType.SERVER -> {
                        Utils.navigateTo(
                            view,
                            R.id.placeCreationFourthStep,
                            R.id.action_placeCreationFourthStep_to_wiFiListFragment,
                            bundleOf("identifier" to deviceId).apply { putBoolean("FOR_SERVER_KEY", true) }
                        )
                    }
                    DeviceControlType.LOCAL_BLE -> {
                        Utils.navigateTo(
                            view,
                            R.id.placeCreationFourthStep,
                            R.id.action_placeCreationFourthStep_to_wiFiListFragment,
                            bundleOf("identifier" to deviceId).apply { putBoolean("FOR_BLE_KEY", true) }
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    fun showBLEErrorDialog(title: String, message: String) {
        // With no SSID in the field the method returns without showing anything, so the error is
        // silently dropped.
        val ssidToSend = binding.deviceCreationWiFiSsid.text?.trim()?.toString() ?: return
        if (ssidToSend.isEmpty()) return
        DeviceCreationStorage.selectedSSID = ssidToSend
        DialogBuilder.showSimpleDialogWithTitleAndMessage(
            requireContext(),
            title,
            message,
            object : BaseDialogListener {
                override fun positiveButtonClickListener(data: String?) {
                    // The positive button repeats the same request the Next button would send,
                    // chosen by the same action and protocol. Unlike Next, it does not turn
                    // loading on.
                    when (actionType) {
                        WiFiConfigurationType.FOR_DEVICE_CREATION -> {
                            when (protocolType) {
                                DeviceControlType.SERVER -> viewModel.setupWiFi(ssidToSend, "${binding.wifiPasswordEditText.text}")
                                DeviceControlType.LOCAL_BLE -> {
                                    viewModel.setupWiFiByBLE(DeviceCreationStorage.currentDeviceCreation.serial ?: "", ssidToSend, "${binding.wifiPasswordEditText.text}")
                                }
                                else -> {}
                            }
                        }
                        WiFiConfigurationType.FOR_WIFI_CHANGE -> {
                            when (protocolType) {
                                DeviceControlType.SERVER -> viewModel.changeWiFiByServer(deviceId, ssidToSend, "${binding.wifiPasswordEditText.text}")
                                DeviceControlType.LOCAL_BLE -> viewModel.changeWiFiByBLE(deviceId, ssidToSend, "${binding.wifiPasswordEditText.text}")
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }

                override fun negativeButtonClickListener(data: String?) {
                    // Declining leaves the screen one step back.
                    NavUtils.navigateBack(view)
                }
            }
        )
    }

    fun showErrorDialog() {
        Utils.showWiFiInformationDialog(
            LayoutInflater.from(requireActivity()),
            requireActivity(),
            object : IDeviceCreationDialogErrorListener {
                override fun cancel() {}

                // Retry records a failed attempt and always resends through setupWiFi, the server
                // creation path. It uses the SSID saved in DeviceCreationStorage, or an empty
                // string if none was saved.
                override fun tryAgain() {
                    YMEventSender.deviceCreationWiFiPointConfigurationResultEvent(
                        YMAccessPointConfigurationResult(
                            connectionInterface = protocolType,
                            success = false)
                    )
                    viewModel.setupWiFi(
                        ssid = DeviceCreationStorage.selectedSSID ?: "",
                        password = "${binding.wifiPasswordEditText.text}"
                    )

                }

                override fun connectLocallyByBLE() {}

                override fun connectByWiFi() {}

                // Records the failure and leaves for the manual instructions instead of retrying.
                override fun goToManual() {
                    YMEventSender.deviceCreationWiFiPointConfigurationResultEvent(
                        YMAccessPointConfigurationResult(
                            connectionInterface = protocolType,
                            success = false)
                    )
                    goToManualFragment()
                }
            },
            requireContext().getString(R.string.Не_удалось_сохранить_настройки_WiFi_сети),
            requireContext().getString(R.string.Потеряно_соединение_с_контроллером_пожалуйста_попробуйте_еще_раз),
            requireContext().getString(R.string.Попробовать_снова),
            false
        )
    }


    fun beginDeviceConfirmation() {
        // Disconnects before confirmation. Every route that leaves this screen during creation
        // does the same.
        disconnectFromWiWiIfConnected()
        Utils.navigateTo(
            view,
            R.id.placeCreationFourthStep,
            R.id.action_placeCreationFourthStep_to_placeCreationConfirm,
            null
        )
    }

    private fun disconnectFromWiWiIfConnected() {
        // Runs only on Android 10 (Q) and later. Both callbacks are empty, so a failed disconnect
        // goes unnoticed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiUtils.withContext(App.instance.applicationContext).disconnect(object :
                DisconnectionSuccessListener {
                override fun success() {}

                override fun failed(errorCode: DisconnectionErrorCode) {}
            })
        }
    }
    fun goToManualFragment() {
        // Navigates only while this fragment is the current destination. Otherwise the action
        // would not be found and navigate would throw IllegalArgumentException, for example after
        // a second tap once navigation has already happened.
        if (view?.findNavController()?.currentDestination?.id == R.id.placeCreationFourthStep) {
            view?.findNavController()?.navigate(R.id.action_placeCreationFourthStep_to_placeCreationManualInstructionFragment)
        }
    }

    private fun showLocalBLEAlertDialog() {
        DialogBuilder.showBLELocalModeConfirmationDialog(
            requireContext(),
            object : BaseDialogListener {
                // Confirming switches the shared creation record to LOCAL_BLE and goes straight to
                // confirmation without sending any Wi-Fi credentials.
                override fun positiveButtonClickListener(data: String?) {
                    YMEventSender.deviceCreationSelectConnectionOverBLEEvent()
                    DeviceCreationStorage.currentDeviceCreation.deviceControlType = DeviceControlType.LOCAL_BLE
                    beginDeviceConfirmation()
                }

                override fun negativeButtonClickListener(data: String?) {}
            }
        )
    }

    fun abort() {
        // Only reports the abort to analytics. The close button does the disconnect and navigation
        // itself.
        YMEventSender.deviceCreationAbort(YMScreenType.WIFI_CONFIGURATION)
    }

    companion object {
        const val KEY_IDENTIFIER = "identifier"

        /**
         * Senders must use this constant itself, because the key string is not spelled like the
         * constant's name.
         */
        const val KEY_ACTION_TYPE = "KEY_ACTION_TYP"
        const val KEY_PROTOCOL_TYPE = "KEY_PROTOCOL_TYPE"
    }
}
