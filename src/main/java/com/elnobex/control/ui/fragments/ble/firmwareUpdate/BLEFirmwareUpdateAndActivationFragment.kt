/*
 * Runs one screen that either updates a controller's firmware or activates a controller over BLE,
 * chosen by the "type" argument, with the device serial taken from "identifier". Once the view
 * exists, it hands its state object to the view model, starts the matching process and collects
 * four view-model flows that write into the same state object the layout is bound to. Progress
 * percentages and Bluetooth on/off changes arrive through EventBus, subscribed only between
 * onStart and onStop. Errors, expired keys and the abort prompt open dialogs whose retry buttons
 * rerun the process and whose cancel buttons cancel and navigate back.
 */
package com.elnobex.control.ui.fragments.ble.firmwareUpdate

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elnobex.control.R
import com.elnobex.control.ble.events.BLEFirmwareUpdateProgressEvent
import com.elnobex.control.ble.events.BLEStateChangeEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.IBLEUIErrorActionListener
import com.elnobex.control.databinding.FragmentBleFirmwareUpdateAndActivationBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.model.ble.UIBleErrorDestination
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BLEFirmwareUpdateAndActivationFragment : Fragment() {
    private var _binding: FragmentBleFirmwareUpdateAndActivationBinding? = null
    private val viewModel: BLEFirmwareUpdateViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var serial: String? = null
    private var launchType: String? = null
    /**
     * One instance is shared by the layout binding and the view model, so both see the same status
     * and texts.
     */
    private val state = BLEFirmwareUpdateFragmentState()

    override fun onStart() {
        // Subscribing only while started keeps the handlers below, which touch the binding, from
        // running when no view is shown.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleStateChanged(event: BLEStateChangeEvent) {
        // Only a false value opens the Bluetooth-disabled dialog; Bluetooth turning back on closes
        // nothing here.
        if (event.isOn == false) {
            showBLEErrorDialog(BLEError.BLUETOOTH_DISABLED())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleFirmwareUpdateProgress(event: BLEFirmwareUpdateProgressEvent) {
        updateFirmwareProgress(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys match SERIAL and LAUNCH_TYPE; with no arguments both stay null, and then
            // runProcesses, the animations and the action button do nothing.
            serial = it.getString("identifier")
            launchType = it.getString("type")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prepares the state before inflating so the binding has values on its first layout pass.
        state.processInitState(requireContext(), launchType)
        _binding = FragmentBleFirmwareUpdateAndActivationBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // Must precede runProcesses so the view model writes into this fragment's state from the
        // first step.
        viewModel.init(state)
        runProcesses()
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            processBackClick()
        }

        binding.closeBtn.setOnClickListener { processBackClick() }

        collectLifecycleFlow(this, viewModel.uiBleErrorFlow) {
            showBLEErrorDialog(it)
        }

        collectLifecycleFlow(this, viewModel.stateFlow) {
            processFragmentStateData(it)
        }

        collectLifecycleFlow(this, viewModel.firmwareStateFlow) {
            processFirmwareState(it)
        }

        collectLifecycleFlow(this, viewModel.activationKeyInfo) {
            processActivationKeyInfo(it)
        }


        // For firmware launches the button starts the update from INIT or after an error and
        // leaves after success; in any other status it does nothing. Activation launches always
        // leave.
        binding.actionBtn.setOnClickListener {
            if (launchType == FIRMWARE_UPDATE_TYPE) {
                if (state.firmwareStatus == FirmwareUpdateStatus.DONE_WITH_ERROR || state.firmwareStatus == FirmwareUpdateStatus.INIT) {
                    viewModel.startBLEUpdateProcess()
                } else if (state.firmwareStatus == FirmwareUpdateStatus.DONE_SUCCESS) {
                    NavUtils.navigateBack(view)
                }
            } else if (launchType == ACTIVATION) {
                NavUtils.navigateBack(view)
            }
        }
        playFirstPartOfAnimation()
    }

    private fun processActivationKeyInfo(activationKeyInfo: ActivationKeyInfo) {
        state.successActivation(requireContext(), activationKeyInfo)
    }

    private fun processFirmwareState(firmwareUpdateStatus: FirmwareUpdateStatus) {
        state.setFirmwareState(requireContext(), firmwareUpdateStatus)
    }

    private fun runProcesses() {
        if (launchType == FIRMWARE_UPDATE_TYPE) {
            viewModel.beginFirmwareUpdateProcess(serial)
        } else if (launchType == ACTIVATION){
            viewModel.activateController(serial)
        }
    }

    /**
     * The parameter shadows the state field; here it is the view model's data. One emission can
     * fire several branches, e.g. finish the animation and show an error dialog together.
     */
    private fun processFragmentStateData(state: BLEFirmwareFragmentUpdateData) {
        if (state.finishAnimation != null) {
            finishAnimation()
        }
        state.keyInfo?.let {
            // Only an inactive key opens the expired dialog; an active one is ignored.
            if (!it.active()) {
                showActivationKeyExpiredDialog(it)
            }
        }
        state.uiError?.let {
            showUIErrorDialogDialog(it)
        }
    }

    private fun playFirstPartOfAnimation() {
        if (launchType == ACTIVATION) {
            binding.lottieAnimationView.setAnimation(R.raw.controller_activation)
            // Plays only the segment between the file's "start" and "pause" markers;
            // finishAnimation later plays from "pause" to "end".
            binding.lottieAnimationView.setMinAndMaxFrame("start", "pause", false)
            binding.lottieAnimationView.playAnimation()
        } else if (launchType == FIRMWARE_UPDATE_TYPE) {
            binding.lottieAnimationView.setAnimation(R.raw.firmware_update)
            binding.lottieAnimationView.setMinAndMaxFrame("start", "pause", false)
            binding.lottieAnimationView.playAnimation()
        }
    }

    private fun finishAnimation() {
        if (launchType == ACTIVATION) {
            binding.lottieAnimationView.setMinAndMaxFrame("pause", "end", false)
            binding.lottieAnimationView.playAnimation()
        } else if (launchType == FIRMWARE_UPDATE_TYPE) {
            binding.lottieAnimationView.setMinAndMaxFrame("pause", "end", false)
            binding.lottieAnimationView.playAnimation()
        }
    }

    /**
     * Used by both the close button and system back. For activation launches neither branch runs,
     * so back is consumed with no effect. In firmware launches the dialog's positive button keeps
     * the update running; its negative button cancels and returns to deviceControlHostFragment.
     */
    private fun processBackClick() {
        if (launchType == FIRMWARE_UPDATE_TYPE) {
            if (state.firmwareStatus == FirmwareUpdateStatus.DONE_SUCCESS) {
                NavUtils.navigateBack(view)
                return
            }
            DialogBuilder.showFirmwareAbortDialog(requireContext(), layoutInflater, object : BaseDialogListener {
                override fun positiveButtonClickListener(data: String?) {

                }

                override fun negativeButtonClickListener(data: String?) {
                    viewModel.cancelUpdate()
                    NavUtils.navigateBackTo(view, R.id.deviceControlHostFragment, true)
                }
            })
        }
    }

    private fun updateFirmwareProgress(event: BLEFirmwareUpdateProgressEvent) {
        // The same value drives the ring and the label, e.g. progress 42 gives the title "42 %".
        binding.progressView.setCircularProgress(event.progress)
        state.progressTitle.set("${event.progress} %")
    }

    private fun showActivationKeyExpiredDialog(it: ActivationKeyInfo) {
        DialogBuilder.showActivationExpiredDialog(requireContext(), layoutInflater, it, object : BaseDialogListener{
            override fun positiveButtonClickListener(data: String?) {
                // Retrying reruns whichever process launchType selects.
                runProcesses()
            }

            override fun negativeButtonClickListener(data: String?) {
                // Cancels in the view model before leaving the screen.
                viewModel.cancelUpdate()
                NavUtils.navigateBack(view)
            }

        })
    }

    private fun showUIErrorDialogDialog(uiError: UIError) {
        DialogBuilder.showUIErrorDialogWithDoubleButtons(requireContext(), layoutInflater, uiError, object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                runProcesses()
            }

            override fun negativeButtonClickListener(data: String?) {
                viewModel.cancelUpdate()
                // Activation leaves by one step, while a firmware update returns to
                // deviceControlHostFragment.
                if (launchType == ACTIVATION) {
                    NavUtils.navigateBack(view)
                } else if (launchType == FIRMWARE_UPDATE_TYPE) {
                    NavUtils.navigateBackTo(view, R.id.deviceControlHostFragment, true)
                }
            }
        })
    }

    private fun showBLEErrorDialog(bleError: BLEError) {
        DialogBuilder.showBLEErrorDialog(requireContext(), object : IBLEUIErrorActionListener{
            // Restarts the process and resets the ring to 0; the percentage title keeps its old
            // text until the next progress event.
            override fun tryAgain() {
                super.tryAgain()
                runProcesses()
                binding.progressView.setCircularProgress(0)
            }

            override fun openBLESettings() {
                super.openBLESettings()
                // Only location or Bluetooth errors open a settings screen; other errors open
                // nothing.
                if (bleError is BLEError.LOCATION_DISABLED) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else if (bleError is BLEError.BLUETOOTH_DISABLED){
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }

            override fun dismiss() {
                super.dismiss()
                // Closing the dialog leaves the flow for deviceControlHostFragment, whatever the
                // launch type.
                NavUtils.navigateBackTo(view, R.id.deviceControlHostFragment, true )
            }

        }, bleError, UIBleErrorDestination.FROM_SCAN)
    }

    companion object {
        /**
         * SERIAL and LAUNCH_TYPE are the argument keys read in onCreate; FIRMWARE_UPDATE_TYPE and
         * ACTIVATION are the two launch values every branch compares against.
         */
        const val SERIAL = "identifier"
        const val LAUNCH_TYPE = "type"
        const val FIRMWARE_UPDATE_TYPE = "FIRMWARE_UPDATE"
        const val ACTIVATION = "ACTIVATION"
    }

}
