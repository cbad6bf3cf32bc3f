/*
 * Scans for BLE devices, lists what the view model reports, and returns the device the user picks
 * to the caller as a fragment result. In onViewCreated the search animation starts and the scan
 * begins, or permissions are requested first. After that, view model flows push partial UI state
 * and errors into the view. The reported device count sets searchState, and the Lottie end
 * listener reads it to chain the next animation segment. isDialogVisible ties the error dialog to
 * the EventBus bluetooth events, which arrive only between onStart and onStop.
 */
package com.elnobex.control.ui.fragments.ble.scan

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnobex.control.R
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.events.BLEStateChangeEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.IBLEUIErrorActionListener
import com.elnobex.control.databinding.FragmentBleScanBinding
import com.elnobex.control.model.ble.UIAdvertisement
import com.elnobex.control.model.ble.UIBleErrorDestination
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.collectLatestLifecycleFlow
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.NavUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SomeItemClickListener so that taps in BLEDevicesAdapter come back through
 * onItemClick.
 */
class BLEScanFragment : Fragment(), SomeItemClickListener {

    private var _binding: FragmentBleScanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    val viewModel: BLEScanViewModel by viewModels()
    /**
     * True while an error dialog is open, and cleared by each dialog action, so bluetooth-off
     * events do not stack a second dialog.
     */
    var isDialogVisible = false
    /**
     * Read by the animation end listener to choose the next segment, so a change takes effect at
     * the next segment end rather than at once.
     */
    private var searchState: SearchState = SearchState.INIT
    /**
     * Latest device count from the UI state; a value of 2 selects the two-device animation, and
     * any other value selects the many-device one.
     */
    var lastSearchCount = 0
    /**
     * Reset to false by initLottieSearch. The first end in SEARCHING_FINISH plays the closing
     * segment and sets it to true, and the next end switches to a found animation.
     */
    var switchAnimationToSuccessFound = false

    /**
     * The caller listens on REQUEST_KEY and reads the device name and MAC address under the other
     * two keys.
     */
    companion object {
        const val REQUEST_KEY = "ble_scan"
        const val KEY_NAME = "ble_name"
        const val KEY_ADDRESS = "ble_mac"
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A grant re-enters initBluetooth; a refusal shows the
     * missing-permission dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (BLEUtils.processPermissionResult(permissions)) {
                initBluetooth()
            } else {
                showBLEErrorDialog(BLEError.MISSING_PERMISSION())
            }
        }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleStateChanged(event: BLEStateChangeEvent) {
        if (isDialogVisible) {
            return
        }

        // Only an off event acts here: it shows the dialog and aborts the running scan. An on
        // event is ignored, and the user retries from the dialog instead.
        if (event.isOn == false) {
            showBLEErrorDialog(BLEError.BLUETOOTH_DISABLED())
            viewModel.abortScan()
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
        // Inflates with the fragment's own layoutInflater and no parent; the returned root is
        // attached by the fragment.
        _binding = FragmentBleScanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)


        // Starts empty, and rows arrive only through state.data.
        val adapter = BLEDevicesAdapter(ArrayList(), this)
        binding.bleDevicesRV.adapter = adapter
        binding.bleDevicesRV.layoutManager = LinearLayoutManager(requireContext())

        collectLifecycleFlow(this, viewModel.uiErrorFlow) { error ->
            showBLEErrorDialog(error)
        }
        // Each state field is nullable, and null leaves that view untouched, so one emission can
        // update just part of the screen.
        collectLatestLifecycleFlow(this, viewModel.uiStateFlow) { state ->

            state.devisesVisibility?.let {
                binding.bleDevicesRV.visibility = it
                binding.scanBtn.visibility = it
            }
            state.progressVisibility?.let {
                binding.bleProgress.visibility = it
            }
            state.progressDescription?.let {
                binding.bleProgressTitle.text = requireContext().getString(it)
            }
            state.data?.let {
                adapter.addAll(it)
            }
            // Changing searchState here does not interrupt the segment that is playing; the
            // listener reacts when that segment ends.
            state.count?.let {
                lastSearchCount = it
                processLottieByCount(it)
            }

            // Lets the view model close the screen with its first result without a user tap.
            if (state.navigateBackWithResult == true && state.firstResult != null) {
                navigateBackWithResult(state.firstResult)
            }
        }

        binding.scanBtn.setOnClickListener {
            viewModel.findDevices()
            initLottieSearch()
        }

        // Aborts before leaving so that the scan does not keep running after the screen closes.
        binding.closeBtn.setOnClickListener {
            viewModel.abortScan()
            NavUtils.navigateBack(view)
        }

        // The animation starts first and sets SEARCHING; initBluetooth then starts the scan or
        // only launches the permission request.
        initLottieSearch()
        initBluetooth()

        // Trace for a count of 5: while SEARCHING, each end replays loopStart to loopEnd. The
        // count sets SEARCHING_FINISH, so the next end plays loopEnd to end and sets the flag. The
        // end after that loads the many-device animation and FOUND_MANY_LOOP, after which every
        // end replays loopStart to end. FOUND_ZERO has no branch, so the animation stops after its
        // current segment.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                when (searchState) {
                    SearchState.SEARCHING -> setLottieSearchLoopMode()

                    SearchState.SEARCHING_FINISH -> {
                        if (!switchAnimationToSuccessFound) finishLottieSearchLoop()
                        if (switchAnimationToSuccessFound) {
                            if (lastSearchCount == 2) {
                                setLottieStateFoundTwo()
                            } else {
                                setLottieStateFoundMany()
                            }
                        }
                        switchAnimationToSuccessFound = true
                    }

                    SearchState.FOUND_TWO_LOOP -> {
                        setLottieStateFoundTwoRepeat()
                    }

                    SearchState.FOUND_MANY_LOOP -> {
                        setLottieStateFoundManyRepeat()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Each dialog action clears isDialogVisible before acting, so bluetooth events are handled
     * again afterwards.
     */
    private fun showBLEErrorDialog(bleError: BLEError) {
        isDialogVisible = true
        DialogBuilder.showBLEErrorDialog(requireContext(), object : IBLEUIErrorActionListener {
            override fun tryAgain() {
                super.tryAgain()
                isDialogVisible = false
                initBluetooth()
            }

            override fun requestPermissionAgain() {
                super.requestPermissionAgain()
                isDialogVisible = false
                BLEUtils.requestBLEPermissions(requestMultiplePermissions)
            }

            override fun openBLESettings() {
                super.openBLESettings()
                isDialogVisible = false
                // Opens the settings screen that matches the error; for other errors this action
                // only clears the flag.
                if (bleError is BLEError.LOCATION_DISABLED) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else if (bleError is BLEError.BLUETOOTH_DISABLED) {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }

            override fun dismiss() {
                super.dismiss()
                isDialogVisible = false
                // Leaves the screen without setting a fragment result.
                navigateBack()
            }

            //Не используется тут
            override fun switchToServerControl() {
                super.switchToServerControl()
            }

        }, bleError, UIBleErrorDestination.FROM_SCAN)
    }

    private fun initBluetooth() {
        startBLEScan()
    }

    /**
     * Checks only the GPS provider, so location coming from other providers does not count as
     * enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Without permissions the scan is not started here; the launcher callback calls initBluetooth
     * again once they are granted.
     */
    private fun startBLEScan() {
        if (!BLEUtils.hasAllBlePermissions(requireContext())) {
            BLEUtils.requestBLEPermissions(requestMultiplePermissions)
            return
        }
        viewModel.findDevices()
        searchState = SearchState.SEARCHING
    }

    /**
     * Taps on items that are not UIAdvertisement are ignored.
     */
    override fun onItemClick(item: Any, position: Int) {
        if (item is UIAdvertisement) {
            navigateBackWithResult(item)
        }
    }

    /**
     * A null item returns without setting a result or navigating.
     */
    private fun navigateBackWithResult(item: UIAdvertisement?) {
        item ?: return

        val bundle = bundleOf(KEY_NAME to item.title.get())
        bundle.putString(KEY_ADDRESS, item.address)
        setFragmentResult(REQUEST_KEY, bundle)

        navigateBack()
    }

    private fun navigateBack() {
        NavUtils.navigateBack(view)
    }

    /**
     * A count of 2 and the else branch both set SEARCHING_FINISH; the choice between the
     * two-device and many-device animation comes later, from lastSearchCount.
     */
    fun processLottieByCount(count: Int) {
        when (count) {
            2 -> searchState = SearchState.SEARCHING_FINISH
            0 -> searchState = SearchState.FOUND_ZERO
            else -> searchState = SearchState.SEARCHING_FINISH
        }
    }

    /**
     * Plays the intro from marker "start" to "loopStart"; the listener then moves on to the loop
     * segment.
     */
    fun initLottieSearch() {
        switchAnimationToSuccessFound = false

        binding.animationView.setAnimation(R.raw.ble_search)
        binding.animationView.setMinAndMaxFrame("start", "loopStart", false)
        binding.animationView.playAnimation()
        searchState = SearchState.SEARCHING
    }

    fun setLottieSearchLoopMode() {
        binding.animationView.setMinAndMaxFrame("loopStart", "loopEnd", false)
        binding.animationView.playAnimation()
    }

    fun finishLottieSearchLoop() {
        binding.animationView.setMinAndMaxFrame("loopEnd", "end", false)
        binding.animationView.playAnimation()
    }

    /**
     * The found animations play their intro once; setting the LOOP state makes every later end
     * replay loopStart to end.
     */
    fun setLottieStateFoundTwo() {
        binding.animationView.setAnimation(R.raw.ble_found_2)
        binding.animationView.setMinAndMaxFrame("start", "loopStart", false)
        binding.animationView.playAnimation()
        searchState = SearchState.FOUND_TWO_LOOP
    }

    fun setLottieStateFoundTwoRepeat() {
        binding.animationView.setMinAndMaxFrame("loopStart", "end", false)
        binding.animationView.playAnimation()
    }

    fun setLottieStateFoundMany() {
        binding.animationView.setAnimation(R.raw.ble_found_many)
        binding.animationView.setMinAndMaxFrame("start", "loopStart", false)
        binding.animationView.playAnimation()
        searchState = SearchState.FOUND_MANY_LOOP
    }

    fun setLottieStateFoundManyRepeat() {
        binding.animationView.setMinAndMaxFrame("loopStart", "end", false)
        binding.animationView.playAnimation()
    }

    enum class SearchState {
        INIT,
        SEARCHING,
        SEARCHING_FINISH,
        SEARCH_FINISHED,
        FOUND_ZERO,
        FOUND_TWO,
        FOUND_TWO_LOOP, //Состояние бесконечно повтряющегося лоопа
        FOUND_MANY,
        FOUND_MANY_LOOP //Состояние бесконечно повтряющегося лоопа
    }
}
