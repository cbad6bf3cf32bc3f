/*
 * Runs the step that connects to a new controller. It reads the connection method from the view
 * model and goes down the BLE, Wi-Fi or manual path. On the Wi-Fi path it turns on the radio, gets
 * the needed permissions, joins the network named by the "wifiId" argument, and asks the view
 * model for the networks the controller can see. Results come back through two LiveData streams
 * and a state flow. They either open the fourth step or show an error dialog whose buttons retry,
 * switch to BLE, open the manual instructions or leave. The isDialogVisible flag is shared by the
 * error handlers so a second error dialog is not stacked on the first.
 */
package com.elnobex.control.placeCreation.serachController

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.elnobex.control.App
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.databinding.FragmentPlaceCreationThirdStepBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.IDeviceCreationDialogErrorListener
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.ui.useCases.DeviceCreationDialogActions
import com.elnobex.control.ui.useCases.DeviceCreationProtocol
import com.elnobex.control.ui.useCases.DeviceCreationResult
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction
import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.model.YMConnectionOverWiFiResult
import com.elnobex.control.utils.registerUserXScreen
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import kotlinx.coroutines.launch

class PlaceCreationThirdStepFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is null outside that
     * window.
     */
    private var _binding: FragmentPlaceCreationThirdStepBinding? = null

    /**
     * This throws if touched before onCreateView or after onDestroyView clears _binding.
     */
    private val binding
        get() = _binding!!

    /**
     * Assigned in onViewCreated before the connection method is dispatched. prepareForWiFi and the
     * requestWiFi callback read it, so reaching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiManager: WifiManager

    /**
     * Network name taken from the "wifiId" argument in onCreate. It is used as the SSID to join
     * and later stored as the device serial. When it is null, connectToController navigates back
     * and prepareForWiFi goes to manual.
     */
    var wifiId: String? = null

    /**
     * Set after an error dialog is shown and cleared by its retry, manual and Wi-Fi actions.
     * processNetworkRequestError and processPermissionRequestFail return early while it is true.
     */
    var isDialogVisible: Boolean = false

    /**
     * Bound to the layout in onCreateView. Progress text is written to it through
     * progressDescription as each stage starts.
     */
    val state = PlaceCreationThirdStepState()

    val viewModel: ControllerViewModel by viewModels()

    /**
     * A single refusal is enough to fail. For example, fine location refused and CHANGE_WIFI_STATE
     * granted leaves one denied entry, so the error dialog is shown instead of connecting.
     */
    private val wifiPermissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val deniedPermissions = permissions.filter { !it.value }
        if (deniedPermissions.isNotEmpty()) {
            processPermissionRequestFail()
        } else {
            connectToController(wifiId)
        }
    }

    companion object {
        /**
         * Checked before joining the controller network, and only on Android 10 and up.
         */
        val REQUIRED_PERMISSIONS_WIFI = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE
        )
    }

    /**
     * BLEUtils.processPermissionResult decides whether the grant is enough. On success,
     * prepareForBle runs again and re-checks the permissions itself before connecting.
     */
    private val requestBlePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val isPermissionsGranted = BLEUtils.processPermissionResult(permissions.toMutableMap())
        if (isPermissionsGranted) {
            prepareForBle()
        } else {
            processPermissionRequestFail()
        }
    }

    /**
     * The panel's result code is not relied on. If the radio is still off when the panel closes,
     * this is handled like a refused permission.
     */
    private val requestWiFi = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when {
            wifiManager.isWifiEnabled -> {
                prepareForWiFi()
            }
            else -> processPermissionRequestFail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected. Any later read of binding
        // throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per fragment instance. A missing argument leaves wifiId null.
        wifiId = arguments?.getString("wifiId", null)

        // Chooses the picture for the device type already stored in DeviceCreationStorage.
        state.processImage(DeviceCreationStorage.deviceType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaceCreationThirdStepBinding.inflate(layoutInflater)
        // Gives the layout's binding expressions access to state, so later set calls on its
        // observable fields update the screen.
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        // Must come before the dispatch below, because prepareForWiFi reads wifiManager at once.
        wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager

        binding.placeCreationThirdStepCloseButton.setOnClickListener {
            disconnectFromWiWiIfConnected()
            // Service engineers return to their places list, and other users return to the place
            // dashboard. Passing false keeps that target on the stack.
            if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER) {
                view.findNavController().popBackStack(R.id.serviceEngineerPlacesFragment, false)
            } else {
                view.findNavController().popBackStack(R.id.placeDashboardFragment, false)
            }
        }

        // Swallow the system back press on this step
        requireActivity().onBackPressedDispatcher.addCallback(this) {}

        binding.deviceCreationBackToSecondStep.setOnClickListener {
        }

        // Runs on every view creation. Any other method leaves the screen as it is, with nothing
        // started.
        when (viewModel.getConnectionMethod()) {
            DeviceCreationProtocol.BLE -> prepareForBle()
            DeviceCreationProtocol.WIFI -> prepareForWiFi()
            DeviceCreationProtocol.MANUAL -> prepareForManual()
            else -> Unit
        }

        // A non-null value from getContentIfNotHandled is treated as success. It is logged as OK
        // and then opens network settings with the SERVER control type.
        viewModel.networkSearchLiveData.observe(viewLifecycleOwner) {
            val networkSearchResult = it.getContentIfNotHandled()
            networkSearchResult?.let {
                sendWiFiConnectionEvent(DeviceControlType.SERVER, YMResult.OK)
                goToControllerNetworkSettings(DeviceControlType.SERVER)
            }
        }
        // Only the presence of the content matters here; its value is not inspected.
        viewModel.networkSearchErrorLiveData.observe(viewLifecycleOwner) {
            val isRequestError = it.getContentIfNotHandled()
            if (isRequestError != null) {
                processNetworkRequestError()
            }
        }

        // Each DeviceCreationResult emitted by the view model is passed to processState.
        collectLifecycleFlow(viewModel.uiStateFlow) { processState(it) }
    }

    private fun processState(state: DeviceCreationResult) {
        // In the ShowErrorDialog case the retry action restarts the BLE path, not the Wi-Fi one.
        when (state) {
            is DeviceCreationResult.NavigateToWiFiSetup -> goToControllerNetworkSettings(state.controlType)
            is DeviceCreationResult.ConnectOverWiFi -> prepareForWiFi()
            is DeviceCreationResult.ShowErrorDialog -> showErrorDialog(state.title, state.description, state.options) {
                prepareForBle()
            }
            is DeviceCreationResult.ShowRestErrorDialog -> showRestErrorDialog(state.error)
        }
    }

    /**
     * Both dialog buttons leave the step the same way.
     */
    private fun showRestErrorDialog(error: UIError) {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                Utils.navigateBack(view)
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.navigateBack(view)
            }
        }
        DialogBuilder.showHTTPErrorDialog(requireContext(), layoutInflater, error, listener)
    }

    private fun prepareForBle() {
        // The text is set before the permission check so the progress screen explains the wait.
        state.progressDescription.set(getString(R.string.Получение_WiFi_сетей))
        if (!BLEUtils.hasAllBlePermissions(requireContext())) {
            BLEUtils.requestBLEPermissions(requestBlePermissions)
        } else {
            // With permissions in place, a missing wifiId sends the user back instead of starting
            // BLE.
            wifiId?.let { viewModel.connectToDeviceOverBLE(it) } ?: Utils.navigateBack(view)
        }
    }

    private fun prepareForWiFi() {
        state.progressDescription.set(getString(R.string.Поиск_устройств))
        // On Android 10 and up, the connectivity panel opens and this call ends. The requestWiFi
        // callback then resumes or fails depending on whether the radio came on. Below Android 10
        // the manual instructions are opened.
        if (!wifiManager.isWifiEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                requestWiFi.launch(intent)
                return
            } else {
                prepareForManual()
            }
        }

        // Joining by code needs both Android 10 or later and a known network name; otherwise the
        // manual path is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && wifiId != null) {
            // "None not granted" means all granted. If fine location alone is missing, isGranted
            // is false and both permissions are requested again.
            val isGranted = REQUIRED_PERMISSIONS_WIFI.none {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                connectToController(wifiId)
            } else {
                wifiPermissionsRequest.launch(REQUIRED_PERMISSIONS_WIFI)
            }
        } else {
            prepareForManual()
        }
    }

    private fun prepareForManual() {
        goToManualFragment(wifiId)
    }


    /**
     * Called from the permission callback, dialog retries and the Wi-Fi path. A null name backs
     * out before any screen state changes.
     */
    fun connectToController(ssid: String?) {
        if (ssid == null) {
            Utils.navigateBack(view)
            return
        }

        state.connectToDevice(ssid)

        // Tied to the view lifecycle so the launch is dropped with the view. The 40000 ms timeout
        // allows 40 seconds to join.
        viewLifecycleOwner.lifecycleScope.launch {
            WifiUtils.withContext(requireContext())
                .connectWith(ssid)
                .setTimeout(40000)
                .onConnectionResult(object : ConnectionSuccessListener {
                    // Joining only leads to the HTTP request. The next navigation comes from
                    // networkSearchLiveData.
                    override fun success() {
                        requestNetworks()
                    }

                    // The retry logs the library's error code, then reconnects using the
                    // fragment's wifiId rather than the ssid argument.
                    override fun failed(errorCode: ConnectionErrorCode) {
                        showErrorDialog(
                            R.string.Ошибка,
                            R.string.Не_удалось_получить_список_видимых_WiFi_сетей_Пожалуйста_попробуйте_еше_раз,
                            DeviceCreationStorage.getActionsType4()
                        ) {
                            sendWiFiConnectionEvent(DeviceControlType.SERVER, YMResult.ERROR, errorCode)
                            isDialogVisible = false
                            connectToController(wifiId)
                        }
                    }
                })
                .start()
        }
    }

    /**
     * Records the network name as the serial of the device being created. For service engineers it
     * also becomes the title, with an empty string when the name is null.
     */
    fun requestNetworks() {
        state.progressDescription.set(getString(R.string.Получение_списка_видимых_WiFi_сетей))
        DeviceCreationStorage.currentDeviceCreation.serial = wifiId
        if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER) {
            DeviceCreationStorage.currentDeviceCreation.title = wifiId ?: ""
        }
        viewModel.requestWiFiNetworksOverHttp()
    }

    /**
     * Shared by all error paths; tryAgainAction holds the caller's retry. If building or showing
     * the dialog throws, the flag is reset and the manual instructions are opened instead.
     */
    fun showErrorDialog(title: Int, description: Int, actions: List<DeviceCreationDialogActions>, tryAgainAction: () -> Unit) {
        try {
            DialogBuilder.showDeviceCreationProcessErrorDialog(requireContext(), object : IDeviceCreationDialogErrorListener {
                override fun tryAgain() {
                    isDialogVisible = false
                    tryAgainAction()
                }

                override fun goToManual() {
                    sendWiFiConnectionEvent(DeviceControlType.SERVER, YMResult.ERROR, action = YMModalDialogAction.MANUAL_MODE)
                    isDialogVisible = false
                    prepareForManual()
                }

                // Leaves the step for the BLE confirmation without clearing isDialogVisible.
                override fun connectLocallyByBLE() {
                    connectOverBLE()
                }

                override fun cancel() {
                    Utils.navigateBack(view)
                }

                override fun connectByWiFi() {
                    isDialogVisible = false
                    prepareForWiFi()
                }
            },
            requireContext().getString(title),
            requireContext().getString(description),
            actions)

            isDialogVisible = true
        } catch (e: Exception) {
            isDialogVisible = false
            goToManualFragment(wifiId)
        }
    }

    /**
     * The control type is set to LOCAL_BLE before navigating so the confirmation step reads it.
     * The Wi-Fi link is dropped first.
     */
    private fun connectOverBLE() {
        YMEventSender.deviceCreationSelectConnectionOverBLEEvent()
        DeviceCreationStorage.currentDeviceCreation.deviceControlType = DeviceControlType.LOCAL_BLE
        disconnectFromWiWiIfConnected()
        Utils.navigateTo(view, R.id.placeCreationThirdStepFragment, R.id.action_placeCreationThirdStepFragment_to_placeCreationConfirm, null)
    }

    /**
     * Retrying here repeats only the HTTP network request and keeps the existing Wi-Fi connection.
     */
    fun processNetworkRequestError() {
        if (isDialogVisible) return
        try {
            showErrorDialog(
                R.string.Ошибка,
                R.string.Не_удалось_получить_список_видимых_WiFi_сетей_Пожалуйста_попробуйте_еше_раз,
                DeviceCreationStorage.getActionsType4()
            ) {
                sendWiFiConnectionEvent(DeviceControlType.SERVER, YMResult.ERROR, action = YMModalDialogAction.AGAIN)
                isDialogVisible = false
                viewModel.requestWiFiNetworksOverHttp()
            }
            isDialogVisible = true
        } catch (e: Exception) {
            goToManualFragment(wifiId)
        }
    }

    /**
     * The retry goes straight to connectToController without asking for the permissions again.
     */
    fun processPermissionRequestFail() {
        if (isDialogVisible) return
        try {
            showErrorDialog(
                R.string.Ошибка,
                R.string.Приложению_необходимо_дать_доступ_к_функциям_геолокации_для_определения_текущего_местоположения,
                listOf(DeviceCreationDialogActions.REPEAT, DeviceCreationDialogActions.CONNECT_MANUAL, DeviceCreationDialogActions.CANCEL)
            ) {
                isDialogVisible = false
                connectToController(wifiId)
            }
            isDialogVisible = true
        } catch (e: Exception) {
            goToManualFragment(wifiId)
        }
    }

    /**
     * Disconnect errors are printed and ignored so navigation still happens. Navigation runs only
     * while this fragment is the current destination, so a second call after leaving does nothing.
     */
    fun goToManualFragment(wifiId: String?) {
        try {
            disconnectFromWiWiIfConnected()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (view?.findNavController()?.currentDestination?.id == R.id.placeCreationThirdStepFragment) {
            view?.findNavController()?.navigate(
                R.id.action_placeCreationThirdStepFragment_to_placeCreationManualInstructionFragment, null
            )
        }
    }

    /**
     * The protocol key carries the enum name, for example "SERVER" for DeviceControlType.SERVER.
     */
    fun goToControllerNetworkSettings(controlType: DeviceControlType) {
        val bundle = bundleOf("KEY_ACTION_TYP" to "FOR_DEVICE_CREATION")
        bundle.putString("KEY_PROTOCOL_TYPE", controlType.name)
        if (view?.findNavController()?.currentDestination?.id == R.id.placeCreationThirdStepFragment) {
            view?.findNavController()?.navigate(
                R.id.action_placeCreationThirdStepFragment_to_placeCreationFourthStep,
                bundle
            )
        }
    }

    /**
     * Does nothing below Android 10. It uses the application context, so it also works after the
     * fragment is detached, and both outcomes are ignored.
     */
    fun disconnectFromWiWiIfConnected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        WifiUtils.withContext(App.instance.applicationContext)
            .disconnect(object : DisconnectionSuccessListener {
                override fun success() {}

                override fun failed(errorCode: DisconnectionErrorCode) {}
            })
    }

    private fun sendWiFiConnectionEvent(
        connectionType: DeviceControlType,
        result: YMResult,
        error: ConnectionErrorCode? = null,
        action: YMModalDialogAction? = null
    ) {
        // The error code is sent by its enum name, and null when the event has no code, as with
        // dialog actions.
        val event = YMConnectionOverWiFiResult(
            connectionInterface = connectionType,
            result = result,
            customError = error?.name,
            action = action
        )
        YMEventSender.deviceCreationConnectionToControllerOverWiFiResultEvent(event)
    }
}
