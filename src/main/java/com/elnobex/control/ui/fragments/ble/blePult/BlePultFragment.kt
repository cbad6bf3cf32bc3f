/*
 * Screen for linking and unlinking a pult. It reads a device id from the arguments in onCreate,
 * hands it to the view model when the view is built, then collects the view model's state and BLE
 * error flows for as long as the view lives. processState applies only the non-null fields of each
 * state, so a state can update part of the screen and leave the rest as it is. Whether the action
 * button is enabled is recomputed in three places: the text watcher, the serial layout update and
 * the unlink button update.
 */
package com.elnobex.control.ui.fragments.ble.blePult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elnobex.control.R
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.databinding.FragmentBlePultBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen

class BlePultFragment : Fragment() {

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentBlePultBinding
        get() = _binding!!

    private val viewModel: BlePultFragmentViewModel by viewModels()

    // Arg
    private var deviceId: Long = -1

    private var _binding: FragmentBlePultBinding? = null

    // Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so the old view hierarchy is not kept while on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there are no arguments, or the key is missing, deviceId stays -1.
            deviceId = it.getLong(IDENTIFIER, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // VM
        viewModel.init(deviceId)
        // Runs on every view creation, including when the view is rebuilt after the back stack,
        // with the deviceId already read in onCreate.
        viewModel.getState()
        // Bind
        _binding = FragmentBlePultBinding.inflate(layoutInflater)
        // Safe to read binding only from here on, since _binding has just been assigned.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        // Inner
        collectLifecycleFlow(this, viewModel.stateFlow, ::processState)

        // BLE
        collectLifecycleFlow(this, viewModel.uiBleErrorFlow) { error ->
            error?.apply {
                // Null emissions from the flow are ignored.
                showBLEErrorDialog(error)
            }
        }

        // Enable the action button only for a complete serial number
        binding.serialEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, not the characters. For example, 13 characters
                // disable the button and 14 enable it.
                binding.actionBtn.isEnabled = s != null && s.length == 14
            }
        })

        binding.actionBtn.setOnClickListener {
            // The unlink button's visibility selects the mode. When it is visible, makeAction gets
            // null; otherwise it gets the typed serial.
            if (binding.unlinkBtn.visibility == View.VISIBLE) {
                viewModel.makeAction(null)
            } else {
                val serial = binding.serialEditText.text.toString()
                viewModel.makeAction(serial)
            }
        }

        binding.unlinkBtn.setOnClickListener {
            viewModel.unlinkPult()
        }

        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
    }

    // State
    private fun processState(state: BlePultFragmentState) {
        state.icon?.let { icon ->
            binding.pultImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    icon
                )
            )
        }
        // The text watcher fires only on edits, so the enable rule is applied again here when the
        // layout's visibility changes.
        state.serialNumberInputLayoutVisibility?.let {
            binding.serialLayout.visibility = it
            // Action Btn && Check User Input
            binding.actionBtn.isEnabled =
                binding.serialEditText.text != null && binding.serialEditText.text?.length == 14
        }
        state.pultTitle?.let {
            binding.pultTitle.text = requireContext().getString(it)
        }
        // The string takes two format arguments: the uuid and the title of viewModel.mPlace.
        state.pultUUID?.let { uuid ->
            binding.pultDescription.text = requireContext().getString(
                R.string.Пульт_с_серийным_номером_успешно_привязан_к_устройству_nВы_можете_отслеживать_статус_устройства_на_пульте_управления,
                uuid, viewModel.mPlace?.title?.get()!!
            )
        }
        state.actionButtonText?.let {
            binding.actionBtn.text = requireContext().getString(it)
        }

        // Showing the unlink button enables the action button; hiding it keeps the
        // 14-character serial check applied above.
        state.unlinkPultButtonVisibility?.let {
            // This runs after the serial layout check above, so when a state sets both fields,
            // this result decides the button. For example, a visible unlink button with an empty
            // field gives enabled.
            binding.unlinkBtn.visibility = it
            binding.actionBtn.isEnabled =
                it == View.VISIBLE || binding.serialEditText.text?.length == 14
        }
        state.unlinkLayoutVisibility?.let {
            binding.linkedPultLayout.visibility = it
        }
        state.uiError?.let { error ->
            showUIErrorDialog(error)
        }
        // Navigation uses the fragment's own root view.
        state.navigateBack?.let {
            NavUtils.navigateBack(view)
        }
    }

    // Error
    private fun showBLEErrorDialog(error: BLEError) {
    }

    private fun showUIErrorDialog(error: UIError) {
    }

    // Constants
    companion object {
        /**
         * Argument key under which callers put the device id as a Long; it is read in onCreate.
         */
        val IDENTIFIER = "identifier"
    }
}
