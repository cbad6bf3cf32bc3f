/*
 * Drives the manual step of adding a device, where the user fills a WiFi ID or serial field that
 * always begins with a fixed prefix. The field can also be filled from a wifiId argument, a QR
 * scan result or a BLE scan result, and each source is recorded as an input type. On Next the text
 * goes to the view model's checkDevice. The two LiveData observers then either move on to the next
 * creation step or open a forced-creation confirmation screen. Device type, user type and the
 * device being created are read from and written to the shared DeviceCreationStorage,
 * AppUserStorage and AppStorage objects.
 */
package com.elnobex.control.placeCreation.manual

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationManualBinding
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationType
import com.elnobex.control.rest.model.enums.DInputType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMBLESearchLaunchType
import com.elnobex.control.utils.metrica.model.YMBLESearchEvent
import com.elnobex.control.utils.registerUserXScreen

class PlaceCreationManualFragment : Fragment() {
    private var _binding: FragmentPlaceCreationManualBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: PlaceCreationManuallyViewModel by viewModels()

    /**
     * The watcher below forces the field to keep starting with this value, so its length (7) is
     * the minimum field length.
     */
    val serialPrefix = "Elnobex"
    /**
     * Captured from the field when Next is clicked and read later by both observers, so they store
     * the text that was actually checked.
     */
    private var serial: String = ""
    /**
     * Filled from the "ble_mac" fragment result.
     */
    private var macAddress: String? = null
    private var wifiId: String? = null
    /**
     * Records how the current text reached the field and is sent to checkDevice. Any text change
     * through the watcher resets it to MANUAL, so other sources must set it after their setText
     * call.
     */
    private var wifiIdFieldInputType: DInputType = DInputType.MANUAL
    /**
     * Becomes false only when a wifiId argument is present and storage forbids changing it. It
     * disables the field and QR button and is passed to checkDevice.
     */
    private var editable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance; a non-null value switches onViewCreated to the
        // prefilled path.
        wifiId = arguments?.getString("wifiId")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Changes the hosting activity's window, so the white status bar stays after leaving this
        // screen unless another screen resets it.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
        }
        // Inflate the layout for this fragment
        _binding = FragmentPlaceCreationManualBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        binding.mDeviceCreationSerialEt.clearFocus()

        // Only the four listed types change the hint text and image; any other type keeps the
        // layout defaults. VRF_PULT also hides the BLE search button.
        when(DeviceCreationStorage.deviceType){
            DeviceTypeEnum.DEFAULT -> {
                binding.manualCreationDescriptionTextView.text = requireContext().getString(R.string.Укажите_номер_контроллера_соответствующий_имени_WiFi_сети_на_этикетке_устройства)

                binding.placeCreationManualImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_controllet_lable))
            }
            DeviceTypeEnum.CLOUD -> {
                binding.manualCreationDescriptionTextView.text = requireContext().getString(R.string.Введите_номер_WiFi_ID_указанный_в_настройках_подключения_к_WiFi_в_пульте_управления)

                binding.placeCreationManualImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_cloud_distribution_bar_code))
            }

            DeviceTypeEnum.VRF_PULT ->  {
                binding.manualCreationDescriptionTextView.text = requireContext().getString(R.string.Введите_номер_WiFi_ID_указанный_в_настройках_подключения_к_WiFi_в_пульте_управления)

               binding.placeCreationManualImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_vrf_pult_for_creation))
                binding.mDeviceCreationSearchDevices.visibility = View.GONE
            }
            DeviceTypeEnum.HUMIDIFIER, DeviceTypeEnum.AIR_CLEANER -> {
                binding.manualCreationDescriptionTextView.text = requireContext().getString(R.string.Введите_вручную_номер_WIFI_устройства_и_нажмите_далее)

                binding.placeCreationManualImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_input_wifi_universal))
            }
            else -> {}
        }

        // The callback is tied to this fragment's view lifecycle, so it is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // With inclusive set to false, popBackStack returns to that destination and keeps it;
            // other device types ignore the back press entirely.
            when(DeviceCreationStorage.deviceType){
                DeviceTypeEnum.DEFAULT -> view.findNavController().popBackStack(R.id.placeCreationSecondStepFragment, false)
                DeviceTypeEnum.CLOUD -> view.findNavController().popBackStack(R.id.cloudContractsFragment, false)

                DeviceTypeEnum.HUMIDIFIER,DeviceTypeEnum.AIR_CLEANER, DeviceTypeEnum.VRF_PULT -> NavUtils.navigateBack(view)
                else -> {}
            }
            hideKeyboard()
        }

        // Mirrors the system back callback so both exits lead to the same screen for each device
        // type.
        binding.pcManualBackToStepTwo.setOnClickListener {
            when(DeviceCreationStorage.deviceType){
                DeviceTypeEnum.DEFAULT -> view.findNavController().popBackStack(R.id.placeCreationSecondStepFragment, false)
                DeviceTypeEnum.CLOUD -> view.findNavController().popBackStack(R.id.cloudContractsFragment, false)

                DeviceTypeEnum.VRF_PULT,DeviceTypeEnum.HUMIDIFIER,DeviceTypeEnum.AIR_CLEANER -> NavUtils.navigateBack(view)
                else -> {}
            }
            hideKeyboard()
        }

        binding.pcManualBackToDashboard.setOnClickListener {
            // Service engineers return to their own places list; all other users return to the
            // place dashboard.
            if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER)
                view.findNavController().popBackStack(R.id.serviceEngineerPlacesFragment, false)
            else
                view.findNavController().popBackStack(R.id.placeDashboardFragment, false)
            hideKeyboard()
        }

        //region setup edit text
        binding.mDeviceCreationSerialEt.setText(serialPrefix)
        // setText above runs before the watcher is attached, so it causes no watcher callbacks.
        binding.mDeviceCreationSerialEt.setSelection(serialPrefix.length)
        binding.mDeviceCreationSerialEt.requestFocus()
        // Tapping the field always moves the cursor to the end, so typing goes after the prefix.
        binding.mDeviceCreationSerialEt.setOnClickListener {
            Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)
        }

        if (wifiId != null) {
            // This setText fires the watcher, which sets the input type to MANUAL and may change
            // the button state; the lines after it override both.
            binding.mDeviceCreationSerialEt.setText(wifiId)
            binding.mDeviceCreationNextToInfo.isEnabled = true

            editable = DeviceCreationStorage.canChangeWiFiId
            binding.mDeviceCreationSerialEt.isEnabled = editable

            // Must follow setText; set earlier, the watcher would overwrite it with MANUAL.
            wifiIdFieldInputType = DInputType.AUTO

            if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER)
                // Runs before any Next click, so serial still holds its initial empty value here.
                DeviceCreationStorage.currentDeviceCreation.title = serial
        }

        // Places the cursor after whichever text ended up in the field, the prefix or the wifiId.
        Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)

        // Keeps the serial prefix in the field and the cursor at the end of the text
        binding.mDeviceCreationSerialEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith(serialPrefix)) {
                    // Calling setText inside afterTextChanged re-enters this method once; the
                    // nested call sees the prefix and does not reset again. Example: deleting the
                    // "x" from "Elnobex" leaves "Elnobe", which is restored to "Elnobex".
                    binding.mDeviceCreationSerialEt.setText(serialPrefix)

                    // After the reset the length is 7, so the cursor is moved to the end.
                    if (binding.mDeviceCreationSerialEt.text.length <= serialPrefix.length) {
                        Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)
                    }
                }
                // afterTextChanged runs after onTextChanged, so for typed edits this threshold is
                // the one that decides the button state. At least one character must follow the
                // prefix.
                binding.mDeviceCreationNextToInfo.isEnabled = binding.mDeviceCreationSerialEt.text.length > serialPrefix.length

                if (wifiIdFieldInputType != DInputType.MANUAL)
                    wifiIdFieldInputType = DInputType.MANUAL
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // An edit that starts inside the prefix first moves the cursor to the end of the
                // text.
                if (start < serialPrefix.length) {
                    Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Ten characters means the prefix plus three more. For typed text,
                // afterTextChanged then sets the button again by its own rule.
                binding.mDeviceCreationNextToInfo.isEnabled = binding.mDeviceCreationSerialEt.text.length >= 10
            }
        })
        //endregion

        binding.mDeviceCreationNextToInfo.setOnClickListener {
            // The spinner replaces the button until an observer restores them, which blocks
            // repeated clicks while the check runs.
            binding.mDeviceCreationProgress.visibility = View.VISIBLE
            binding.mDeviceCreationNextToInfo.visibility = View.INVISIBLE
            serial = binding.mDeviceCreationSerialEt.text.toString()
            viewModel.checkDevice(
                serial,
                DeviceCreationStorage.deviceType,
                DeviceCreationStorage.currentDeviceCreation.conditionerId,
                wifiIdFieldInputType,
                editable
            )
        }

        // Acts only on a non-null value from getContentIfNotHandled. A true result stores the
        // serial and moves on; false only restores the button and spinner.
        viewModel.deviceCheckLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                if (data) {
                    hideKeyboard()
                    DeviceCreationStorage.currentDeviceCreation.serial = serial

                    if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER)
                        DeviceCreationStorage.currentDeviceCreation.title = serial


                    // Clears the saved state of the information screen before it is opened for
                    // this serial.
                    AppStorage.placeCreationManualInformationScreenState.resetState()
                    navigateToPlaceCreation()
                }

                binding.mDeviceCreationProgress.visibility = View.GONE
                binding.mDeviceCreationNextToInfo.visibility = View.VISIBLE
            }
        }

        // Any delivered value leads to the confirmation screen in FORCE_CREATION mode; the value
        // itself is not inspected.
        viewModel.deviceConnectionState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { _ ->
                DeviceCreationStorage.currentDeviceCreation.serial = serial

                if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER)
                    DeviceCreationStorage.currentDeviceCreation.title = serial


                binding.mDeviceCreationProgress.visibility = View.GONE
                binding.mDeviceCreationNextToInfo.visibility = View.VISIBLE

                hideKeyboard()

                Utils.navigateTo(view, R.id.placeCreationManualFragment, R.id.action_placeCreationManualFragment_to_placeCreationConfirm, bundleOf(Pair("type", PlaceConfirmationType.FORCE_CREATION.toString())))
            }
        }

        // A missing "scan_data" falls back to the bare prefix, which leaves Next disabled.
        setFragmentResultListener("scan_confirm") { _, bundle ->
            val result = bundle.getString("scan_data") ?: serialPrefix

            binding.mDeviceCreationSerialEt.setText(result)
            // The assignment runs after setText's watcher callbacks, so the 10-character rule wins
            // here. Example: a scanned "Elnobex12" (9 characters) leaves Next disabled. Scanned
            // text without the prefix is replaced by the watcher, giving length 7.
            binding.mDeviceCreationNextToInfo.isEnabled = binding.mDeviceCreationSerialEt.text.length >= 10

            Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)

            // Set after setText so the watcher's MANUAL reset does not override it.
            wifiIdFieldInputType = DInputType.SCAN
        }

        setFragmentResultListener("ble_scan") { _, bundle ->
            val name = bundle.getString("ble_name", null)
            macAddress = bundle.getString("ble_mac", null)
            binding.mDeviceCreationSerialEt.setText(name)
            binding.mDeviceCreationNextToInfo.isEnabled = binding.mDeviceCreationSerialEt.text.length >= 10

            Selection.setSelection(binding.mDeviceCreationSerialEt.text, binding.mDeviceCreationSerialEt.text.length)

            // Set last for the same reason as the SCAN type above.
            wifiIdFieldInputType = DInputType.BLE
        }

        // When the prefilled wifiId is locked, scanning is disabled along with the field.
        binding.mDeviceCreationQrBtn.isEnabled = editable
        binding.mDeviceCreationQrBtn.setOnClickListener {
            hideKeyboard()
            Utils.navigateTo(
                view,
                R.id.placeCreationManualFragment,
                R.id.action_placeCreationManualFragment_to_qrCodeScanFragment,
                bundleOf(
                    "type" to when {
                        // The scanner receives "AIR_CLEANER" or "HUMIDIFIER" for those types and
                        // "SERIAL" for every other type.
                        DeviceCreationStorage.deviceType == DeviceTypeEnum.AIR_CLEANER -> "AIR_CLEANER"
                        DeviceCreationStorage.deviceType == DeviceTypeEnum.HUMIDIFIER -> "HUMIDIFIER"
                        else -> "SERIAL"
                    }
                )
            )
        }

        binding.mDeviceCreationSearchDevices.setOnClickListener {
            navigateToBLEScan(YMBLESearchLaunchType.MANUAL)
        }

        // Opens the BLE scan automatically at most once, because the flag is cleared before
        // navigating and returning here does not relaunch it. It is skipped when a wifiId was
        // passed in.
        if (DeviceCreationStorage.isBLESupportedForCurrentDevice && DeviceCreationStorage.showBLEDialog && wifiId.isNullOrEmpty()){
            DeviceCreationStorage.showBLEDialog = false
            navigateToBLEScan(YMBLESearchLaunchType.AUTO)
        }

    }

    //region navigation

    private fun navigateToBLEScan(type: YMBLESearchLaunchType) {
        // The launch type (AUTO or MANUAL) is logged before navigating so both entry points are
        // counted.
        YMEventSender.deviceCreationBLESearchEvent(YMBLESearchEvent(type))
        NavUtils.navigateTo(
            this.view,
            R.id.placeCreationManualFragment,
            R.id.action_placeCreationManualFragment_to_BLEScanFragment,
            null
        )
    }

    private fun navigateToPlaceCreation() {
        // On API 29 and above the field text goes to the third step as "wifiId"; older versions
        // open the manual instruction screen without arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Utils.navigateTo(view, R.id.placeCreationManualFragment, R.id.action_placeCreationManualFragment_to_placeCreationThirdStepFragment, bundleOf(Pair("wifiId", binding.mDeviceCreationSerialEt.text.toString())))
        else
            Utils.navigateTo(view, R.id.placeCreationManualFragment, R.id.action_placeCreationManualFragment_to_placeCreationManualInstructionFragment, null)
    }

    //endregion

    //region utils

    fun hideKeyboard() {
        // Also clears focus from the root view, so the serial field stops showing the cursor.
        Utils.hideKeyboardFrom(view?.context, view?.rootView)
        view?.clearFocus()
    }

    //endregion
}
