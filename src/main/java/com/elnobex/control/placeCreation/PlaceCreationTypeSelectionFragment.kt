/*
 * Shows a prompt and five device types in a RecyclerView, and decides where to go when the user
 * picks one. A pick comes back through conditionerTypeSelectListener, which resets
 * DeviceCreationStorage and stores the building id. Cloud and VRF types first need owner access to
 * that building in AppStorage.uiObjectsDictionary; cloud then goes straight to contracts. The
 * other allowed types open a naming dialog, whose add button stores the title and navigates to a
 * screen for that type. The close icon and system back both send an abort event before navigating
 * back, and YMEventSender also records selections and access denials.
 */
package com.elnobex.control.placeCreation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationTypeSelectionBinding
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.subscription.UIPlaceCreationType
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.placeCreation.cloud.IPlaceCreationTypeListener
import com.elnobex.control.placeCreation.cloud.PlaceCreationTypeAdapter
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.google.android.material.textfield.TextInputEditText

class PlaceCreationTypeSelectionFragment : Fragment(), IPlaceCreationTypeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentPlaceCreationTypeSelectionBinding? = null
    /**
     * Valid only from onCreateView until _binding is cleared in onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typesAdapter: PlaceCreationTypeAdapter
    /**
     * Null when no building id was passed; the access checks and DeviceCreationStorage use this
     * value.
     */
    private var buildingId: Long? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the fallback both when arguments are null and when the key is missing. For
        // example, with no "buildingId" argument the value is -1, which the next check turns into
        // null. A real id of -1 would also become null.
        buildingId = arguments?.getLong("buildingId", -1) ?: -1
        if (buildingId == -1L) {
            buildingId = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, not the inflater and
        // container passed in.
        _binding = FragmentPlaceCreationTypeSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.frPlaceCreationTypesClose.setOnClickListener {
            navigateBack()
        }

        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed. System back then goes through navigateBack and sends the abort event.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }

        // The list mixes a UIText header with UIPlaceCreationType rows, so the adapter takes Any;
        // the order of the adds is the order on screen.
        val conditionersList = ArrayList<Any>()

        conditionersList.add(UIText(R.string.Выберите_тип_устройства_которое_вы_хотите_добавить_для_вашего_объекта))

        conditionersList.add(
            UIPlaceCreationType(
                requireContext().getString(R.string.WiFi_контроллер_Elnobex),
                R.drawable.ic_default_elnobex_controller_logo,
                DeviceTypeEnum.DEFAULT
            )
        )

        conditionersList.add(
            UIPlaceCreationType(
                requireContext().getString(R.string.Облачный_кондиционер),
                R.drawable.ic_sub_cloud_logo,
                DeviceTypeEnum.CLOUD
            )
        )

        conditionersList.add(
            UIPlaceCreationType(
                requireContext().getString(R.string.Пульт_управления_VRF),
                R.drawable.ic_vrf_pult,
                DeviceTypeEnum.VRF_PULT
            )
        )

        conditionersList.add(
            UIPlaceCreationType(
                requireContext().getString(R.string.Очиститель),
                R.drawable.image_air_cleaner_logo,
                DeviceTypeEnum.AIR_CLEANER
            )
        )

        conditionersList.add(
            UIPlaceCreationType(
                requireContext().getString(R.string.Увлажнитель),
                R.drawable.image_humidifier,
                DeviceTypeEnum.HUMIDIFIER
            )
        )

        // Passing this as the listener is what routes row taps to conditionerTypeSelectListener.
        typesAdapter = PlaceCreationTypeAdapter(conditionersList, this)
        binding.frPlaceCreationTypesRv.adapter = typesAdapter

        binding.frPlaceCreationTypesRv.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun conditionerTypeSelectListener(
        type: DeviceTypeEnum
    ) {
        // Clearing first keeps values from an earlier unfinished creation out of this one; the
        // building id must be written after the clear.
        DeviceCreationStorage.clearData()

        DeviceCreationStorage.currentDeviceCreation.buildingId = buildingId

        when (type) {
            DeviceTypeEnum.CLOUD -> {
                // Owner access is required. A null buildingId, a missing entry or a non-UIObject
                // entry makes the safe cast yield null, so the comparison is false and access is
                // denied.
                if ((AppStorage.uiObjectsDictionary[buildingId] as? UIObject)?.access == AccessType.owner) {
                    // Cloud sends its selection event here because it skips the naming dialog; the
                    // dialog types send theirs from the add button.
                    sendTypeSelectionEvent(type)
                    DeviceCreationStorage.deviceType = DeviceTypeEnum.CLOUD
                    // Navigates only while this fragment is still the current destination, so a
                    // second tap after leaving does nothing.
                    if (view?.findNavController()?.currentDestination?.id == R.id.placeCreationTypeSelectionFragment) {
                        view?.findNavController()
                            ?.navigate(R.id.action_placeCreationTypeSelectionFragment_to_cloudContractsFragment)
                    }
                } else {
                    showBuildingAccessErrorDialog(DeviceTypeEnum.CLOUD)
                    sendAccessDenyEvent(type)
                }
            }
            DeviceTypeEnum.VRF_PULT -> {
                if ((AppStorage.uiObjectsDictionary[buildingId] as? UIObject)?.access == AccessType.owner) {
                    // The type is stored before the dialog opens, so it stays in storage even if
                    // the user closes the dialog.
                    DeviceCreationStorage.deviceType = DeviceTypeEnum.VRF_PULT
                    showObjectCreationDialog(DeviceTypeEnum.VRF_PULT)
                } else {
                    showBuildingAccessErrorDialog(DeviceTypeEnum.VRF_PULT)
                    sendAccessDenyEvent(type)
                }
            }
            DeviceTypeEnum.AIR_CLEANER -> {
                // Air cleaners and humidifiers need no ownership check and are flagged as
                // BLE-capable before naming.
                DeviceCreationStorage.isBLESupportedForCurrentDevice = true
                DeviceCreationStorage.deviceType = DeviceTypeEnum.AIR_CLEANER
                showObjectCreationDialog(DeviceTypeEnum.AIR_CLEANER)
            }
            DeviceTypeEnum.HUMIDIFIER -> {
                DeviceCreationStorage.isBLESupportedForCurrentDevice = true
                DeviceCreationStorage.deviceType = DeviceTypeEnum.HUMIDIFIER
                showObjectCreationDialog(DeviceTypeEnum.HUMIDIFIER)
            }
            DeviceTypeEnum.DEFAULT -> {
                DeviceCreationStorage.deviceType = DeviceTypeEnum.DEFAULT
                showObjectCreationDialog(DeviceTypeEnum.DEFAULT)
            }
            else -> {}
        }
    }

    /**
     * Builds a single-button error dialog, with the device's display name put into a shared format
     * string.
     */
    private fun showBuildingAccessErrorDialog(
        deviceType: DeviceTypeEnum
    ) {
        DialogBuilder.showBaseDialog(
            requireContext(),
            layoutInflater,
            BaseDialogState().apply {
                title = R.string.Нет_прав_на_выполнение_данного_действия
                // Only CLOUD and VRF_PULT reach this method, so the empty-string branch is not
                // used by the callers shown.
                description = when (deviceType) {
                    DeviceTypeEnum.VRF_PULT -> {
                        requireContext().getString(
                            R.string.Добавить_можно_только_в_собственный_объектnnПожалуйста_выберите_объект_с_уровнем_доступа_Владелец_из_списка_объектов_и_повторите_попытку,
                            requireContext().getString(R.string.Пульт_управления_VRF)
                        )
                    }
                    DeviceTypeEnum.CLOUD -> {
                        requireContext().getString(
                            R.string.Добавить_можно_только_в_собственный_объектnnПожалуйста_выберите_объект_с_уровнем_доступа_Владелец_из_списка_объектов_и_повторите_попытку,
                            requireContext().getString(R.string.Облачный_кондиционер)
                        )
                    }
                    else -> {
                        ""
                    }
                }
                descriptionVisibility = View.VISIBLE
                inputVisibility = View.GONE
                positiveButtonText = R.string.Закрыть
                positiveButtonVisibility = View.VISIBLE
                negativeButtonVisibility = View.GONE
            },
            null
        )
    }

    /**
     * Required by IPlaceCreationTypeListener; this screen handles only type selection, so the body
     * is empty.
     */
    override fun conditionerSelectListener(
        position: Int,
        conditioner: UISubscriptionConditionerItem
    ) {
    }

    /**
     * The dialog is shown before its listeners are attached. The dismiss listener hides the
     * keyboard on every dismissal, whether from the add button, the close button or outside the
     * dialog.
     */
    private fun showObjectCreationDialog(
        deviceType: DeviceTypeEnum
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_place_creation, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        alertDialog.setOnDismissListener {
            Utils.hideKeyboardFrom(requireContext(), view?.rootView)
        }

        val objectTitle = dialogView.findViewById<TextInputEditText>(R.id.bcd_title_edit_text)

        val addButton = dialogView.findViewById<TextView>(R.id.bcd_add_button)
        addButton.setOnClickListener {
            // An empty or null title does nothing, and the dialog stays open.
            if (objectTitle.text?.isNotEmpty() == true) {
                objectTitle.clearFocus()
                Utils.hideKeyboardFrom(requireContext(), view?.rootView)
                // Resets the saved creation-screen state so the next screen starts fresh.
                AppStorage.placeCreationScreenStateFragment.clearState()
                DeviceCreationStorage.currentDeviceCreation.title = objectTitle.text.toString()
                // The building id is written again here, right before navigation.
                DeviceCreationStorage.currentDeviceCreation.buildingId = buildingId
                alertDialog.dismiss()
                dialogView.clearFocus()
                view?.clearFocus()
                // The selection event is sent after the dialog closes and before navigating.
                sendTypeSelectionEvent(deviceType)
                // All three branches set the company to ELNOBEX and differ only in the navigation
                // action. For any other type the dialog is already dismissed and nothing
                // navigates.
                when (deviceType) {
                    DeviceTypeEnum.DEFAULT -> {
                        DeviceCreationStorage.company = CompanyEnum.ELNOBEX
                        // Passes this fragment's destination id and no arguments; NavUtils
                        // receives the view, which may be null.
                        NavUtils.navigateTo(
                            view,
                            R.id.placeCreationTypeSelectionFragment,
                            R.id.action_placeCreationTypeSelectionFragment_to_placeCreationFragment,
                            null
                        )
                    }
                    DeviceTypeEnum.VRF_PULT -> {
                        DeviceCreationStorage.company = CompanyEnum.ELNOBEX
                        NavUtils.navigateTo(
                            view,
                            R.id.placeCreationTypeSelectionFragment,
                            R.id.action_placeCreationTypeSelectionFragment_to_VRFPultInstructionFragment,
                            null
                        )
                    }
                    DeviceTypeEnum.AIR_CLEANER, DeviceTypeEnum.HUMIDIFIER -> {
                        DeviceCreationStorage.company = CompanyEnum.ELNOBEX
                        NavUtils.navigateTo(
                            view,
                            R.id.placeCreationTypeSelectionFragment,
                            R.id.action_placeCreationTypeSelectionFragment_to_placeCreationManualFragment,
                            null
                        )
                    }
                    else -> {}
                }
            }
        }

        val closeButton = dialogView.findViewById<TextView>(R.id.bcd_close_button)
        // Closing the dialog changes nothing in DeviceCreationStorage, so the type and BLE flag
        // set on selection remain.
        closeButton.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), view?.rootView)
            alertDialog.dismiss()
            view?.clearFocus()
        }
    }

    /**
     * Shared by the close icon and the back callback, so both record an abort before leaving.
     */
    private fun navigateBack() {
        view?.clearFocus()
        sendAbortEvent()
        NavUtils.navigateBack(view)
    }

    /**
     * Records which type was picked; called only for allowed selections.
     */
    private fun sendTypeSelectionEvent(
        deviceType: DeviceTypeEnum
    ) {
        YMEventSender.deviceCreationDeviceTypeSelectionEvent(
            deviceType
        )
    }

    /**
     * Records that a cloud or VRF pick was denied for lack of owner access.
     */
    private fun sendAccessDenyEvent(
        deviceType: DeviceTypeEnum
    ) {
        YMEventSender.deviceCreationDeviceTypeSelectionAccessErrorEvent(
            deviceType
        )
    }

    /**
     * Tagged with the type-selection screen so the abort can be told apart from other creation
     * steps.
     */
    private fun sendAbortEvent() {
        YMEventSender.deviceCreationAbort(YMScreenType.SELECT_DEVICE_TYPE)
    }
}
