/*
 * Shows and edits the installation address of one place, loading it through
 * DeviceInstallationInfoViewModel and saving the edited fields back through the same view model.
 * The place id comes from the fragment arguments and is force-unwrapped in the view callbacks, so
 * the fragment must be built with arguments such as those newInstance sets. The state object is
 * bound into the layout, and isDataCorrect sets its saveBtnEnable flag whenever the city, street
 * or house text changes. While the cached place preview reports unfilled installation info, the
 * close button is hidden and back presses show a dialog instead of leaving. A successful save
 * leaves the screen through goBack.
 */
package com.elnobex.control.serviceEngineer.deviceInstallationInfo

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentDeviceInstallationInfoBinding
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.InstallationInfo
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

private const val ARG_PLACE_ID = "placeId"
private const val ARG_NEED_TO_SHOW_CONTROL = "showControl"

class DeviceInstallationInfoFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeviceInstallationInfoFragment().apply {
                arguments = Bundle().apply {
                    // toLong throws NumberFormatException for a non-numeric string, and toBoolean
                    // yields true only for "true" in any letter case, so "yes" becomes false.
                    putLong(ARG_PLACE_ID, param1.toLong())
                    putBoolean(ARG_NEED_TO_SHOW_CONTROL, param2.toBoolean())
                }
            }
    }

    /**
     * Stays null until onCreate reads the arguments, and later reads use !!, so a fragment created
     * without arguments fails in onCreateView.
     */
    private var placeId: Long? = null
    /**
     * Null when AppStorage has no entry for the id, and in that case the close button stays
     * visible and exits are never blocked.
     */
    private var placePreview: UIPlacePreview? = null

    private val viewModel by viewModels<DeviceInstallationInfoViewModel>()
    private var _binding: FragmentDeviceInstallationInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that range throws.
     */
    private val binding get() = _binding!!
    /**
     * When true, goBack posts a fragment result before navigating away.
     */
    private var showControlAfterClose: Boolean = false

    private val state = DeviceInstallationInfoFragmentState()


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so no view callback may touch binding once the
        // view is destroyed.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle lacks the key, getLong returns 0L rather than null.
            placeId = it.getLong(ARG_PLACE_ID)
            showControlAfterClose = it.getBoolean(ARG_NEED_TO_SHOW_CONTROL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = requireActivity().window

        // This flag must be set for statusBarColor to take effect, and both changes apply to the
        // whole activity window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        // This is a snapshot taken at view creation, so installationInfoFilled is not updated
        // after a save on this screen.
        placePreview = AppStorage.getPlaceById(placeId!!)

        _binding = FragmentDeviceInstallationInfoBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        // The button is hidden only when a preview exists and is unfilled, for example when
        // installationInfoFilled is false, while a null preview leaves it visible.
        binding.installationInfoCloseBtn.visibility =
            if (placePreview != null && !placePreview!!.installationInfoFilled) View.GONE else View.VISIBLE
        binding.installationInfoCloseBtn.setOnClickListener {
            if (isAllDataSet()) {
                goBack()
            }
        }
        // The callback is tied to this fragment's lifecycle and consumes every back press while it
        // is enabled, so a press that fails isAllDataSet is swallowed and only shows the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            if (isAllDataSet()) {
                goBack()
            }
        }

        // Only the three required fields get watchers, and each edit re-runs validation, while the
        // flat field is optional and is not watched.
        binding.installationInfoOrganizationCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isDataCorrect()
            }
        })

        binding.installationInfoOrganizationStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isDataCorrect()
            }
        })

        binding.installationInfoOrganizationHouse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isDataCorrect()
            }
        })

        binding.installationInfoSaveBtn.setOnClickListener {
            // The result of the save arrives later through uiInstallationDataEditing rather than
            // from this call.
            viewModel.editDeviceInstallationInfo(placeId!!, getDataForSave())
            Utils.hideKeyboardFrom(requireContext(), view)
        }

        // The first load starts here, and its result is applied by the uiInstallationData observer
        // below.
        viewModel.getDeviceInstallationInfo(state, placeId!!)

        viewModel.uiInstallationData.observe(viewLifecycleOwner) { observedEvent ->
            observedEvent.getContentIfNotHandled()?.let { data ->
                binding.installationInfoRefreshLayout.isRefreshing = false
                updateData(data)
            }
        }

        viewModel.uiInstallationDataEditing.observe(viewLifecycleOwner) { observedEvent ->
            observedEvent.getContentIfNotHandled()?.let { data ->
                binding.installationInfoRefreshLayout.isRefreshing = false
                // The value is compared with true because data is nullable, so false or null keeps
                // the user on the screen.
                if (data == true){
                    // This exit skips isAllDataSet, so a successful save leaves even while the
                    // cached preview is still unfilled.
                    goBack()
                }
            }
        }

        binding.installationInfoRefreshLayout.setOnRefreshListener {
            viewModel.getDeviceInstallationInfo(state, placeId!!)
        }
    }

    /**
     * The check reads only the cached preview and ignores the text currently in the fields.
     */
    fun isAllDataSet(): Boolean {
        placePreview?.let { place ->
            if (!place.installationInfoFilled) {
                DialogBuilder.showBaseDialog(
                    requireContext(),
                    layoutInflater,
                    requireContext().getString(R.string.Заполните_данные_о_монтаже),
                    requireContext().getString(R.string.Заполните_данные_о_монтаже),
                    "Ок", null, null
                )
                return false
            }
        }
        return true
    }

    fun goBack() {
        if (showControlAfterClose) {
            // A listener registered for the "install_from_places" key on the parent fragment
            // manager receives this bundle.
            setFragmentResult("install_from_places", bundleOf("tupo" to true))
        }
        Utils.hideKeyboardFrom(requireContext(), view)
        Utils.navigateBack(view)
    }

    fun updateData(data: InstallationInfo) {

        binding.installationInfoOrganizationName.text = data.companyTitle ?: "—"
        // A null or empty value leaves the field's current text unchanged, so a refresh never
        // blanks text the user has typed.
        if (!data.city.isNullOrEmpty()) binding.installationInfoOrganizationCity.setText(data.city)
        if (!data.street.isNullOrEmpty()) binding.installationInfoOrganizationStreet.setText(
            data.street)
        if (!data.house.isNullOrEmpty()) binding.installationInfoOrganizationHouse.setText(
            data.house)
        if (!data.roomNum.isNullOrEmpty()) binding.installationInfoOrganizationFlat.setText(
            data.roomNum)

        // This call is needed when no watched field changed, because setText only fires the
        // watchers on the fields it actually sets.
        isDataCorrect()

    }

    fun isDataCorrect(): Boolean {
        // All three fields must be non-empty. For example, city "A", street "B" and house "" give
        // false and disable save.
        if (!binding.installationInfoOrganizationCity.text.isNullOrEmpty() &&
            !binding.installationInfoOrganizationStreet.text.isNullOrEmpty() &&
            !binding.installationInfoOrganizationHouse.text.isNullOrEmpty()
        ) {
            state.saveBtnEnable.set(true)
            return true
        }
        state.saveBtnEnable.set(false)
        return false
    }

    fun getDataForSave(): InstallationInfo {
        // Each empty field is sent as null rather than "", so an empty flat field gives roomNum =
        // null.
        return InstallationInfo(
            companyTitle = binding.installationInfoOrganizationName.text.let {
                if (it.isNullOrEmpty()) null else it.toString()
            },
            city = binding.installationInfoOrganizationCity.text.let {
                if (it.isNullOrEmpty()) null else it.toString()
            },
            street = binding.installationInfoOrganizationStreet.text.let {
                if (it.isNullOrEmpty()) null else it.toString()
            },
            house = binding.installationInfoOrganizationHouse.text.let {
                if (it.isNullOrEmpty()) null else it.toString()
            },
            roomNum = binding.installationInfoOrganizationFlat.text.let {
                if (it.isNullOrEmpty()) null else it.toString()
            }
        )
    }

}
