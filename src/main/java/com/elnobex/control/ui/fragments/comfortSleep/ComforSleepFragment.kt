/*
 * Shows a full-height bottom sheet where the user picks a target temperature and a sleep interval
 * for one device function, then sends those values as a device command. The device and function
 * ids come from the arguments. onViewCreated asks the view model for settings, and a successful
 * result sets up the picker and graph views. Their listener callbacks write into one shared
 * parameters object. The enable button attaches that object to ComfortSleepStorage.lastFunction,
 * builds a command and passes it through ConflictResolver before the view model sends it. A
 * successful send closes the sheet.
 */
package com.elnobex.control.ui.fragments.comfortSleep

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentComforSleepBinding
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.rest.model.comfortSleep.FunctionComfortSleepParameters
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.ui.views.IComfortSleepGraphListener
import com.elnobex.control.ui.views.ITimerPickerChangeListener
import com.elnobex.control.ui.views.IVerticalPickerListener
import com.elnobex.control.ui.views.VerticalNumberPickerViewLayout
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComforSleepFragment : BottomSheetDialogFragment(), IVerticalPickerListener,
    IComfortSleepGraphListener {

    companion object {
        /**
         * Stores the ids under the "identifier" and "functionId" keys, which onCreate reads back;
         * a missing key leaves the value at -1.
         */
        fun newInstance(deviceId: Long, functionId: Long): ComforSleepFragment {
            val fragment = ComforSleepFragment()
            val bundle = Bundle()
            bundle.putLong("identifier", deviceId)
            bundle.putLong("functionId", functionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentComforSleepBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    private val binding
        get() = _binding!!

    var placeId: Long = -1 // id у устройства
    private var functionId: Long = -1
    private lateinit var mBehavior: BottomSheetBehavior<View>

    // view model
    private val state: ComfortSleepFragmentState = ComfortSleepFragmentState()
    val viewModel: ComfortSleepViewModel by viewModels()

    /**
     * Both fields start null. temp is filled only by the picker callback and sleepTime only by the
     * graph callback, so a field stays null if its view never reports a change.
     */
    private val comfortSleepParameters = FunctionComfortSleepParameters(null, null)

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Sets the sheet height to the screen height minus the status bar and opens it fully expanded.
     * mBehavior is assigned only when a dialog exists.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val sheet = requireDialog().findViewById<View>(R.id.design_bottom_sheet)
            sheet.layoutParams.height = screenHeight
            mBehavior = BottomSheetBehavior.from(requireView().parent as View)
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            placeId = it.getLong("identifier", -1)
            functionId = it.getLong("functionId", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComforSleepBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        // get comfort sleep settings
        viewModel.getComfortSleepSettings(placeId, functionId)
        // Pull-to-refresh requests the settings again. After the first successful load, refresh is
        // turned off, so it works only as a retry after a failure.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getComfortSleepSettings(placeId, functionId)
        }

        viewModel.comfortSleepSettingsLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.refreshLayout.isRefreshing = false
                state.stopLoading(it.success)

                // On failure, only the loading state is updated and the views stay unset.
                if (it.success) {
                    setupComfortSleepSettings(it.data)
                    binding.refreshLayout.isEnabled = false
                }

            }
        }


        //temp minus button
        enableImageButton(binding.tempMinusBtn, false)

        binding.tempMinusBtn.setOnClickListener {
            val current: Int = binding.pickerView.currentTargetIndex
            // At the lowest index the button gives feedback instead of moving. The REJECT constant
            // needs API 30 (R), so older devices get CONTEXT_CLICK. For example, with current 3
            // and a minimum of 0, the picker scrolls to 2; with current 0 it rejects.
            if (current <= binding.pickerView.minPossibleIndex) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } else {
                    it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
                return@setOnClickListener
            }
            binding.tempMinusBtn.startAnimation(Utils.scaleCardAnimation)
            binding.pickerView.scrollToIndexManual(current - 1)
        }

        //temp plus button
        binding.tempPlusBtn.setOnClickListener {
            val current: Int = binding.pickerView.currentTargetIndex
            // Mirrors the minus button at the upper end: with a maximum of 10, current 10 rejects
            // and current 9 scrolls to 10.
            if (current >= binding.pickerView.maxPossibleIndex) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } else {
                    it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
                return@setOnClickListener
            }
            binding.tempPlusBtn.startAnimation(Utils.scaleCardAnimation)

            binding.pickerView.scrollToIndexManual(current + 1)
        }

        binding.closeBtn.setOnClickListener {
            generateMetricsEvent(true)
            dismiss()
        }

        binding.enableComfortSleepBtn.setOnClickListener {
            // Without a stored function the click does nothing and no metrics are sent.
            val function = ComfortSleepStorage.lastFunction ?: return@setOnClickListener
            function.setAdditionalParameters(FunctionParameters(
                comfortSleepParameters, null
            ))
            generateMetricsEvent(false)
            val command = CommandBuilder.buildDeviceCommand(
                function = function,
                functionControlInfo = DeviceFunctionControl(function)
            )

            // The returned function is called with a lambda that sends the command. The same
            // resolver function is also passed to sendCommandToDevice.
            val resolveFunction = ConflictResolver.makeRequest(command, requireContext(), this)

            resolveFunction({
                viewModel.sendCommandToDevice(placeId, command, function, resolveFunction)
            }, null)
        }

        binding.sleepTimeLayout.setOnClickListener {
            showTimePickerDialog(viewModel.comfortSleepSettings)
        }

        // Conflict handling arrives as a callback from the view model and is run here.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.invoke()
        }

        // Only successful results act: loading stops on the returned data and the sheet closes. A
        // failed send leaves the sheet open.
        viewModel.functionControlResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.takeIf { it.success }?.also {
                it.data?.stopLoading()
                dismiss()
            }
        }
    }

    /**
     * Returns early on null settings. The work is posted so it runs after the picker's pending
     * layout. The listener is attached before setupData and scrollToIndex, so any change those
     * report reaches onValueChanged. targetTempIndex must not be null, or the !! throws.
     */
    fun setupComfortSleepSettings(settings: ComfortSleepSettings?) {
        settings ?: return
        binding.pickerView.post {
            binding.pickerView.addChangeListener(this)
            binding.pickerView.setupData(settings)
            binding.pickerView.scrollToIndex(settings.targetTempIndex!!)
            // init graph view
            binding.graphView.setupChangeListener(this)

            // The graph is set up in a second post, after the picker has its data, because the
            // graph's setupData receives the picker itself.
            binding.graphView.post {
                initGraphView(settings, binding.pickerView)
            }
        }
    }

    /**
     * Show time picker dialog for range of sleep time
     */
    private fun showTimePickerDialog(comfortSleepSettings: ComfortSleepSettings?) {
        // The first and second entries of sleepTimeRange are used as the picker bounds; a null
        // range throws. Each chosen minute value moves the graph.
        comfortSleepSettings ?: return
        val listener = object : ITimerPickerChangeListener {
            override fun onValueChanged(minutes: Int) {
                binding.graphView.moveToMinutesManual(minutes)
            }
        }
        // show time picker dialog
        DialogBuilder.showComfortSleepTimeSelectorDialog(
            requireContext(),
            layoutInflater,
            comfortSleepSettings.sleepTimeRange!![0],
            comfortSleepSettings.sleepTimeRange!![1], listener
        )
    }

    private fun initGraphView(
        comfortSettings: ComfortSleepSettings,
        picker: VerticalNumberPickerViewLayout
    ) {
        binding.graphView.setupData(picker, comfortSettings)
    }

    /**
     * The binding is cleared here and again in onDestroy, so a late callback that touches binding
     * after this point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Change listener from the sleep graph view
     */
    override fun onSleepIntervalChanged(value: String, minutes: Int) {
        binding.sleepTimeValueTextView.text = value
        comfortSleepParameters.sleepTime = minutes
    }

    /**
     * Change listener from the temperature picker view
     */
    override fun onValueChanged(
        value: String,
        rawValue: Int,
        isMin: Boolean,
        isMax: Boolean,
    ) {
        // When the picker reports an end of its range, that direction's button is disabled and
        // tinted grey. The other button is re-enabled in white.
        enableImageButton(binding.tempMinusBtn, !isMin)
        enableImageButton(binding.tempPlusBtn, !isMax)
        binding.tempValueTextView.text = value
        // The raw value, not the displayed text, is what the command carries.
        comfortSleepParameters.temp = rawValue
    }

    private fun enableImageButton(view: ImageButton, enabled: Boolean) {
        // Returns early when the state is unchanged, so the tint is not reloaded.
        if (view.isEnabled == enabled)
            return //Если состояние не изменилось, то ничего не делаем
        view.isEnabled = enabled
        view.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), if (enabled) {
                R.color.white
            } else {
                R.color.grey_toolbar
            }
        )
    }

    /**
     * An abort sends null apply data, while applying sends the current parameters. Picker metrics
     * are added after graph metrics, so on a shared key the picker's value wins. No event is sent
     * without a stored function.
     */
    fun generateMetricsEvent(abort: Boolean) {
        val map = HashMap<String, Any>()
        // add map from graph
        map.putAll(
            binding.graphView.metrics
        )

        // add map from picker
        map.putAll(
            binding.pickerView.metrics
        )

        // send event
        ComfortSleepStorage.lastFunction?.let {
            YMEventSender.sendComfortSleepSettingsEvent(
                functionId = it.getIdentifier(), viewCommunicationParams = map, comfortSleepApplyData = if (abort) {
                    null
                } else {
                    comfortSleepParameters
                }
            )
        }
    }

    private val screenHeight: Int
        get() {
            // A resource id of 0 means the dimension was not found, so the status bar counts as 0.
            // For example, a 2400 px display with a 96 px status bar gives 2304.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            return Resources.getSystem().displayMetrics.heightPixels - statusBarHeight
        }
}
