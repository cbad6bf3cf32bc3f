/*
 * Runs the manual device-setup screen: a pager of instruction steps whose final step creates the
 * device, while the view model polls the device status by serial. Page changes, connection results
 * and creation results all advance the shared screen state, and the adapter is told of each
 * success. Polling is started in onResume, and the view model's forceCancel flag is cleared there
 * and set in onStop. After creation, results from a scan screen either set up a warranty for the
 * new device id or just finish creation, while errors open a retry dialog.
 */
package com.elnobex.control.placeCreation.manual.infoFragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationManualInstructionBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.manual.OnBoardingAdapter
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMDeviceConnectionToServerResultEvent
import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen

class PlaceCreationManualInstructionFragment : Fragment() {
    private var _binding: FragmentPlaceCreationManualInstructionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Shared storage object, so step progress set here is seen by the layout through binding.state
     * and outlives this fragment instance.
     */
    val state = AppStorage.placeCreationManualInformationScreenState
    private lateinit var manualInfoAdapter: OnBoardingAdapter
    private val viewModel: PlaceCreationManualInformationViewModel by viewModels()
    /**
     * Filled only by a successful creation response; stays null until then.
     */
    private var deviceId: Long? = null


    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaceCreationManualInstructionBinding.inflate(layoutInflater)
        // Layout visibility and texts come from this state, so state calls below change the screen
        // without touching views directly.
        binding.state = state

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // Cleared so status checks may run again when the view is recreated after a stop or a
        // success.
        viewModel.forceCancel = false

        manualInfoAdapter = OnBoardingAdapter(DeviceCreationStorage.generateManualInfo(), null)
        binding.deviceManualInfoViewPager.adapter = manualInfoAdapter

        binding.deviceManualIndicator.setViewPager(binding.deviceManualInfoViewPager)
        binding.deviceManualInfoViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 3 is treated as the last step; swiping back from it to 2 calls
                // prevStep, which restores the earlier state.
                if (position == 3) {
                    state.lastStepState()
                } else {
                    state.prevStep()
                }
            }
        })

        // The guard skips adding a second observer when one is already active on the view model's
        // LiveData.
        if (!viewModel.deviceCheckStatusLiveData.hasActiveObservers()) {
            viewModel.deviceCheckStatusLiveData.observe(viewLifecycleOwner) {
                val result = it.getContentIfNotHandled()
                if (result != null) {
                    // Only a true result acts: it sets forceCancel, marks the connection done and
                    // sends the ONLINE event; false and null do nothing.
                    if (result) {
                        viewModel.forceCancel = true
                        state.successDeviceConnection()
                        manualInfoAdapter.successConnection()
                        YMEventSender.deviceCreationConnectionToServerResultEvent(
                            YMDeviceConnectionToServerResultEvent(YMResult.ONLINE)
                        )
                    }
                }
            }
        }

        if (!viewModel.deviceCreationLiveData.hasActiveObservers()) {
            viewModel.deviceCreationLiveData.observe(viewLifecycleOwner) {
                val response = it.getContentIfNotHandled()
                if (response != null) {
                    if (response.success) {
                        // Kept for the later warranty setup; a success with no data leaves it
                        // null.
                        deviceId = response.data?.id
                        manualInfoAdapter.successCreation()
                        state.successDeviceCreation()
                    }
                    else if (!response.success) {
                        showErrorDialog(response.error)
                    }
                }
            }
        }

        binding.mDeviceCreationGoToWifiSettings.setOnClickListener {
            // Request code 0 is not read back here; returning from Wi-Fi settings triggers
            // onResume, which restarts the status check.
            startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 0)
        }

        binding.mDeviceCreationSaveDeviceBt.setOnClickListener {
            val pos = binding.deviceManualInfoViewPager.currentItem
            // Before the last step the button only pages forward, so pressing it on step 1 moves
            // to step 2; on step 3 it sends the stored device for creation.
            if(pos != 3) {
                binding.deviceManualInfoViewPager.setCurrentItem(pos + 1, true)
            }  else {
                viewModel.createDevice(DeviceCreationStorage.currentDeviceCreation)
            }
        }

        binding.deviceManualInfoBackToSerial.setOnClickListener {
            Utils.navigateBackTo(view, R.id.placeCreationManualFragment)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Utils.navigateBackTo(view, R.id.placeCreationManualFragment)
        }

        binding.mDeviceCreationConfirmDeviceCreation.setOnClickListener {
            navigateBackToHome()
        }

        binding.deviceManualInfoClose.setOnClickListener {
            abort()
            navigateBackToHome()
        }

        // Any non-null warranty result, whatever its content, finishes creation in the screen
        // state.
        viewModel.warrantySetupLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled() ?: return@observe

            state.successDeviceCreation()
        }

        setFragmentResultListener("scan_confirm") { _, bundle ->
            val result = bundle.getString("scan_data_warranty")

            // If no device was created yet, -1 is passed as the id; a null scan string becomes the
            // text "null" through toString.
            viewModel.setupWarranty(
                deviceId ?: -1,
                WarrantyCheckData(
                    result.toString(),
                    DeviceCreationStorage.currentDeviceCreation.conditionerId
                )
            )
        }

        setFragmentResultListener("scan_canceled_mts") { _, _ ->
            // закончить создание устройства
            state.successDeviceCreation()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Navigates back only when the action button is hidden; otherwise the press is
            // consumed and nothing happens.
            if (state.actionButtonVisibility.get() == View.GONE)
                view.findNavController().popBackStack()
        }

        binding.frPlaceCreationManualInstructionHelpBtn.setOnClickListener {
            YMEventSender.deviceCreationManualConnectionInstructionEvent()
            showConnectionHelperDialog()
        }
    }

    fun navigateBackToHome() {
        // Service engineers return to their places list; every other user type returns to the
        // place dashboard.
        if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER)
            Utils.navigateBackTo(view, R.id.serviceEngineerPlacesFragment)
        else
            Utils.navigateBackTo(view, R.id.placeDashboardFragment)
    }

    override fun onResume() {
        super.onResume()
        viewModel.forceCancel = false
        // A missing serial is sent as an empty string rather than skipping the check.
        viewModel.startCheckDeviceStatusBySerial(DeviceCreationStorage.currentDeviceCreation.serial ?: "")
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, so leaving the screen, even for Wi-Fi settings, flags the check to
        // cancel until onResume clears it.
        viewModel.forceCancel = true
    }

    private fun abort() {
        YMEventSender.deviceCreationAbort(YMScreenType.MANUAL_DEVICE_SETTINGS)
    }

    fun showErrorDialog(error: UIError?) {
        // A failed response without an error object shows no dialog and leaves the screen as it
        // was.
        if (error == null) return

        val dialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // Retry sends the same stored device again; the creation observer handles the new
                // result the same way.
                viewModel.createDevice(DeviceCreationStorage.currentDeviceCreation)
            }

            override fun negativeButtonClickListener(data: String?) {
                navigateBackToHome()
            }
        }

        DialogBuilder.showDeviceCreationErrorDialog(
            requireContext(),
            layoutInflater,
            error,
            dialogListener
        )
    }

    fun showConnectionHelperDialog() {
        val dialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // Opens the external instruction page in a browser; closing the dialog takes no
                // action.
                Utils.openURLInWeb(requireContext(), "https://support.example/install-solutions")
            }

            override fun negativeButtonClickListener(data: String?) {
            }
        }

        DialogBuilder.showBaseDialog(
            requireContext(),
            layoutInflater,
            requireContext().getString(R.string.Возникают_вопросы_по_подключению),
            requireContext().getString(R.string.Ознакомьтесь_с_инструкцией_по_подключению_в_режиме_точки_доступа_на_сайте_daichicloudinstallsolutions),
            requireContext().getString(R.string.Перейти_на_сайт),
            requireContext().getString(R.string.Закрыть),
            dialogListener
        )
    }
}
