/*
 * Drives the last step of adding a device: it shows a waiting screen, asks
 * PlaceConfirmAutoCreationViewModel to check the device and then to register it, and switches to
 * the result when the view model reports back through LiveData. In DEFAULT mode the path is
 * processDeviceCreation, then deviceCheckStatusLiveData, then createDevice, then
 * deviceCreationLiveData, then successDeviceCreation. FORCE_CREATION skips the check and calls
 * createDevice(true) at once. Input comes from the shared DeviceCreationStorage, and the loading
 * text and content switch live in a PlaceConfirmationFragmentState object bound into the layout.
 * Bluetooth problems arrive from the view model's error flow, the permission launcher and
 * EventBus, and each opens the BLE error dialog, whose buttons retry, re-request permissions, open
 * settings or leave.
 */
package com.elnobex.control.placeCreation.confirmDeviceCreation

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.events.BLEStateChangeEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.IBLEUIErrorActionListener
import com.elnobex.control.databinding.FragmentPlaceCreationConfirmBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.model.ble.UIBleErrorDestination
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.IDeviceCreationDialogErrorListener
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.ui.useCases.DeviceCreationDialogActions
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMDeviceConnectionToServerResultEvent
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction
import com.elnobex.control.utils.metrica.enums.YMResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlaceCreationConfirm : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment keeps no
     * old view tree while it sits on the back stack.
     */
    private var _binding: FragmentPlaceCreationConfirmBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set from a successful creation response. The warranty result listener falls back to -1L
     * while it is still null.
     */
    var deviceId: Long?= null
    lateinit var lottieAnimationView: LottieAnimationView
    /**
     * Lives on the fragment instance, not the view, so it survives view recreation. When the view
     * is rebuilt after a success, onViewCreated neither caps the animation nor starts creation
     * again.
     */
    var isDeviceCreated = false
    private val viewModel: PlaceConfirmAutoCreationViewModel by viewModels()

    /**
     * Shared between the layout, which receives it through data binding in onCreateView, and the
     * methods that change the loading text or reveal content.
     */
    private val state = PlaceConfirmationFragmentState()

    /**
     * Read from the "type" argument in onCreate. initDeviceCreationProcess uses it to choose
     * between the check-then-create path and immediate forced creation.
     */
    var actionsType: PlaceConfirmationType = PlaceConfirmationType.DEFAULT
    /**
     * Remembers which creation mode last ran, so the retry button of the server error dialog
     * repeats createDevice with the same flag.
     */
    private var forceCreation: Boolean = false

    /**
     * Subscribes only while the fragment is started, so Bluetooth state events cannot open dialogs
     * while the screen is stopped. onStop removes the subscription.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED. When BLEUtils accepts the result map,
     * processDeviceCreation is called with the stored serial, whatever actionsType is. Otherwise a
     * missing-permission dialog is shown.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission: Map<String, Boolean> ->
            if (BLEUtils.processPermissionResult(permission.toMutableMap()))
                viewModel.processDeviceCreation(DeviceCreationStorage.currentDeviceCreation.serial)
            else
                showBLEErrorDialog(BLEError.MISSING_PERMISSION())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, actionsType stays DEFAULT, and a missing "type" key also yields
        // DEFAULT. A name that matches no PlaceConfirmationType makes valueOf throw
        // IllegalArgumentException.
        arguments?.let {
            val typeName = requireNotNull(
                it.getString(
                    "type", PlaceConfirmationType.DEFAULT.name
                )
            )
            actionsType = PlaceConfirmationType.valueOf(typeName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaceCreationConfirmBinding.inflate(layoutInflater)
        binding.apply {
            // Hands the shared state object to the layout's binding variable, so later changes
            // made through state drive what the layout shows.
            this.state = this@PlaceCreationConfirm.state
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        // Reset on every view creation. The device check observer sets it to true once the status
        // is true, before registration starts.
        viewModel.forceCancel = false
        // Swallows back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            return@addCallback
        }

        lottieAnimationView = view.findViewById(R.id.device_creation_confirm_auto_lottie_view)
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true)

        // Humidifiers and air cleaners show a static progress picture and make the Lottie view
        // INVISIBLE, which keeps its space. Every other type shows the animation and removes the
        // picture with GONE.
        when(DeviceCreationStorage.deviceType) {
            DeviceTypeEnum.HUMIDIFIER -> {
                binding.deviceStatusImageView.visibility = View.VISIBLE
                binding.deviceStatusImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                    R.drawable.image_humidifier_connection_in_progress))
                binding.deviceCreationConfirmAutoLottieView.visibility = View.INVISIBLE
            }
            DeviceTypeEnum.AIR_CLEANER -> {
                binding.deviceStatusImageView.visibility = View.VISIBLE
                binding.deviceStatusImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                    R.drawable.image_air_cleaner_connect_in_progress))
                binding.deviceCreationConfirmAutoLottieView.visibility = View.INVISIBLE
            }
            else -> {
                binding.deviceStatusImageView.visibility = View.GONE
                binding.deviceCreationConfirmAutoLottieView.visibility = View.VISIBLE
            }
        }

        // Before creation succeeds, playback is capped at frame 152. successDeviceCreation later
        // widens the range and resumes from there.
        if (!isDeviceCreated)
            lottieAnimationView.setMaxFrame(152)

        lottieAnimationView.playAnimation()

        // Only a screen with no completed creation starts the process, so returning here after
        // success does not register the device a second time.
        if (!isDeviceCreated) initDeviceCreationProcess()

        // A true status means the device check passed: the loading text switches to the adding
        // step, registration starts in non-forced mode, and an ONLINE result goes to metrics. A
        // false status opens a Wi-Fi failure dialog with the actions from
        // DeviceCreationStorage.getActionsType4(), whose cancel leads back to the serial number
        // screen.
        viewModel.deviceCheckStatusLiveData.observe(viewLifecycleOwner) { status ->
            status.getContentIfNotHandled()?.let {
                if (it) {
                    viewModel.forceCancel = true

                    state.setLoadingDescription(R.string.Добавление_устройства_в_аккаунт)
                    createDevice(false)
                    YMEventSender.deviceCreationConnectionToServerResultEvent(YMDeviceConnectionToServerResultEvent(
                        YMResult.ONLINE))
                } else {
                    if (!it) {
                        showErrorDialog(R.string.Устройству_не_удалось_подключиться_к_WiFi,
                        R.string.Пожалуйста_проверьте_правильность_введенного_пароля_или_выберите_другую_точку_доступа_и_повторите_попытку,
                        DeviceCreationStorage.getActionsType4()) {
                        }
                    }
                }
            }
        }

            // On success, the returned id is kept for the warranty call and successDeviceCreation
            // shows the result. On failure, the UIError goes to the dialog whose retry repeats
            // createDevice with the stored forceCreation flag.
            viewModel.deviceCreationLiveData.observe(viewLifecycleOwner) { response ->
                response.getContentIfNotHandled()?.let {
                    if (it.success) {
                        deviceId = it.data?.id
                        successDeviceCreation(it.data!!)
                    } else {
                        if (!it.success){
                            showErrorDialog(it.error)
                        }
                    }
                }
            }

        // Discards the shared creation data, then returns to the home screen that matches the
        // user's type.
        binding.deviceCreationConfirmAutoCreationBtn.setOnClickListener {
            DeviceCreationStorage.clearData()
            navigateBackToHome()
        }

        // Receives scanned warranty data from the "scan_confirm" result and sends it with the
        // device id and the stored conditionerId. The id falls back to -1L if no creation response
        // has arrived yet.
        setFragmentResultListener("scan_confirm") { _, bundle ->
            val data = bundle.getString("scan_data_warranty")
            viewModel.setupWarranty(deviceId ?: -1L, WarrantyCheckData(data.toString(), DeviceCreationStorage.currentDeviceCreation.conditionerId))
        }

        // Any warranty setup event reveals the content view, whatever its content.
        viewModel.warrantySetupLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                state.showContent()
            }
        }

        // Each error emitted by the view model's BLE flow opens the same BLE error dialog used for
        // permission and adapter problems.
        collectLifecycleFlow(viewModel.bleProcessError) {
            showBLEErrorDialog(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleStateChanged(event: BLEStateChangeEvent) {
        // Only an explicit false opens the dialog. A null or true isOn is ignored.
        if (event.isOn != null && event.isOn == false) {
            this.showBLEErrorDialog(BLEError.BLUETOOTH_DISABLED())
        }
    }

    /**
     * Maps the dialog's four actions. It re-requests permissions through the launcher above,
     * restarts initDeviceCreationProcess, goes back to the serial number screen, or opens the
     * system Bluetooth settings.
     */
    fun showBLEErrorDialog(bleError: BLEError) {
        DialogBuilder.showBLEErrorDialog(requireContext(), object : IBLEUIErrorActionListener {
            override fun requestPermissionAgain() {
                super.requestPermissionAgain()
                BLEUtils.requestBLEPermissions(requestMultiplePermissions)
            }

            override fun tryAgain() {
                super.tryAgain()
                this@PlaceCreationConfirm.initDeviceCreationProcess()
            }

            override fun dismiss() {
                super.dismiss()
                this@PlaceCreationConfirm.navigateToSerialNumber()
            }

            override fun openBLESettings() {
                super.openBLESettings()
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
        }, bleError, UIBleErrorDestination.FROM_DEVICE_CREATE_CONFIRMATION)
    }

    /**
     * The forceCreation field is set after the call, but the error dialog's retry only runs once
     * the view model answers, so it sees the new mode. Types other than the two handled do
     * nothing.
     */
    fun initDeviceCreationProcess(){
        when(actionsType) {
            PlaceConfirmationType.DEFAULT -> {
                state.setLoadingDescription(R.string.Ожидание_подключения_устройства)
                viewModel.processDeviceCreation(DeviceCreationStorage.currentDeviceCreation.serial)
                forceCreation = false
            }
            PlaceConfirmationType.FORCE_CREATION -> {
                createDevice(true)
                forceCreation = true
            }
            else -> {}
        }
    }

    /**
     * The forceCreation parameter shadows the field; this method passes it on and never updates
     * the field. Before registering, humidifiers and air cleaners switch to their success
     * pictures, and the loading text changes to the adding step.
     */
    fun createDevice(forceCreation: Boolean) {
        if (DeviceCreationStorage.deviceType == DeviceTypeEnum.AIR_CLEANER) {
            binding.deviceStatusImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.image_air_cleaner_success_connection))
        } else if (DeviceCreationStorage.deviceType == DeviceTypeEnum.HUMIDIFIER) {
            binding.deviceStatusImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.image_humidifier_success_connection))
        }
        state.setLoadingDescription(R.string.Добавление_устройства_в_аккаунт)
        viewModel.createDevice(forceCreation, DeviceCreationStorage.currentDeviceCreation)
    }

    /**
     * For humidifiers and air cleaners, content is shown at once. For other types, only the
     * animation's end, through the listener added below, reveals it.
     */
    fun successDeviceCreation(placePreview: UIPlacePreview) {
        isDeviceCreated = true

        if (DeviceCreationStorage.deviceType == DeviceTypeEnum.AIR_CLEANER) {
            binding.deviceStatusImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                R.drawable.image_air_cleaner_success_connection))
            state.showContent()
        } else if (DeviceCreationStorage.deviceType == DeviceTypeEnum.HUMIDIFIER) {
            binding.deviceStatusImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                R.drawable.image_humidifier_success_connection))
            state.showContent()
        }

        // Plays the remaining (success) part of the animation
        lottieAnimationView.setMinProgress(0.72510546f)
        // The range from 0.72510546 to 1 lets the animation continue past the cap set before
        // creation. resumeAnimation plays on from the current position rather than restarting.
        lottieAnimationView.setMaxProgress(1f)
        lottieAnimationView.resumeAnimation()

        // A new listener is added on each call, and onAnimationEnd is the only callback that acts.
        lottieAnimationView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                state.showContent()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Both handled answers record an OFFLINE result in metrics with the chosen action. tryAgain
     * returns to the manual creation screen, and goToManual opens the manual instructions; the
     * other callbacks do nothing.
     */
    fun showError() {
        Utils.showWiFiInformationDialog(
            LayoutInflater.from(requireActivity()),
            requireActivity(),
            object : IDeviceCreationDialogErrorListener {
                override fun tryAgain() {
                    Utils.navigateBackTo(view, R.id.placeCreationManualFragment)
                    YMEventSender.deviceCreationConnectionToServerResultEvent(
                        YMDeviceConnectionToServerResultEvent(
                            YMResult.OFFLINE,
                            YMModalDialogAction.AGAIN
                        )
                    )
                }

                override fun connectByWiFi() {}

                override fun connectLocallyByBLE() {}

                override fun cancel() {}

                override fun goToManual() {
                    YMEventSender.deviceCreationConnectionToServerResultEvent(
                        YMDeviceConnectionToServerResultEvent(
                            YMResult.OFFLINE,
                            YMModalDialogAction.MANUAL
                        )
                    )
                    goToManualFragment()
                }
            },
            requireContext().getString(R.string.Устройство_не_найдено),
            requireContext().getString(R.string.Попробуйте_ещё_раз_или_добавьте_устройство_в_режиме_точки_доступа_через_настройки_WiFi_смартфона),
            requireContext().getString(R.string.Попробовать_снова),
            false
        )
    }

        /**
         * Failures while building the dialog, such as requireContext throwing when the fragment is
         * detached, are printed. The user is then sent back to the serial number screen instead.
         */
        fun showErrorDialog(
        @StringRes title: Int,
        @StringRes description: Int,
        actions: List<DeviceCreationDialogActions>,
        tryAgainAction: () -> Unit
    ) {
        try {
            DialogBuilder.showDeviceCreationProcessErrorDialog(
                requireContext(),
                object : IDeviceCreationDialogErrorListener {
                    override fun tryAgain() {}

                    override fun connectByWiFi() {}

                    override fun connectLocallyByBLE() {}

                    override fun goToManual() {}

                    override fun cancel() {
                        navigateToSerialNumber()
                    }
                },
                requireContext().getString(title),
                requireContext().getString(description),
                actions
            )
        } catch (e: Exception) {
            e.printStackTrace()
            navigateToSerialNumber()
        }
    }

    /**
     * Service engineers return to their places list, and every other user type returns to the
     * place dashboard.
     */
    fun navigateBackToHome(){
        if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER) {
            Utils.navigateBackTo(view, R.id.serviceEngineerPlacesFragment)
        } else {
            Utils.navigateBackTo(view, R.id.placeDashboardFragment)
        }
    }

    /**
     * Navigates only while this fragment is the current destination, because navigating with an
     * action that the current destination does not define throws.
     */
    fun goToManualFragment() {
            view?.findNavController()?.currentDestination?.id?.let {
                if (it == R.id.placeCreationConfirm) {
                    view?.findNavController()?.navigate(
                        R.id.action_placeCreationConfirm_to_placeCreationManualInstructionFragment
                    )
                }
            }
        }

    fun navigateToSerialNumber() {
        Utils.navigateBackTo(view, R.id.placeCreationManualFragment)
    }

    /**
     * A null error opens nothing. The positive button retries createDevice with the mode last set
     * in initDeviceCreationProcess, and the negative button returns to the serial number screen.
     */
    fun showErrorDialog(error: UIError?) {
        if (error == null) return

        DialogBuilder.showDeviceCreationErrorDialog(
            requireContext(),
            layoutInflater,
            error,
            object : BaseDialogListener {
                override fun positiveButtonClickListener(data: String?) {
                    this@PlaceCreationConfirm.createDevice(forceCreation)
                }

                override fun negativeButtonClickListener(data: String?) {
                    this@PlaceCreationConfirm.navigateToSerialNumber()
                }
            }
        )
    }
}
