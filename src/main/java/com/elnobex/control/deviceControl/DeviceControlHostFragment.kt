/*
 * Hosts the control screen for one device. It reads a serial and place id from the arguments,
 * looks up the place preview in AppStorage, and lays tabs over a view pager whose pages come from
 * DeviceControlViewPagerAdapter. A context-menu bottom sheet picks which actions to show from the
 * place's BLE support, access level, features and the current user's type. Each action then
 * navigates, calls AllPlacesViewModel or posts on EventBus. The subscription popup is filled once
 * from cached info when the view is created, and again from UISubscriptionPopupUpdateEvent posts
 * while the fragment is started. The mutable place field is shared by every handler and is
 * replaced each time the menu opens.
 */
package com.elnobex.control.deviceControl

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.ble.events.BLEMoveToLocalControl
import com.elnobex.control.databinding.BottomSheetDeviceInfoDialogBinding
import com.elnobex.control.databinding.FragmentDeviceControlHostBinding
import com.elnobex.control.groupAndPlacesFragment.AllPlacesViewModel
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.device.UISubscriptionPopupUpdateEvent
import com.elnobex.control.placeCreation.selectNetwork.SelectNetworkViewModel
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.rest.model.tarification.canBeActivated
import com.elnobex.control.ui.fragments.ble.blePult.BlePultFragment
import com.elnobex.control.ui.fragments.webView.IWebViewRefreshable
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.UIUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.showUrl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As an IWebViewRefreshable, a refresh request is relayed as a DeviceRefreshEvent carrying this
 * fragment's serial.
 */
class DeviceControlHostFragment : Fragment(), IWebViewRefreshable {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * between those two calls.
     */
    private var _binding: FragmentDeviceControlHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Subscriber and click handlers rely on
     * running only inside that span.
     */
    private val binding get() = _binding!!

    /**
     * Null only when the fragment has no arguments at all; a missing key yields the "jora" default
     * instead.
     */
    private var serial: String? = null
    /**
     * Null only without arguments, and -259L when the key is missing. It feeds the adapter and the
     * Wi-Fi change bundles in place of place.id.
     */
    private var placeId: Long? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var pageLayout: TabLayout
    /**
     * Assigned in onViewCreated together with the pager setup.
     */
    private lateinit var viewPagerAdapter: DeviceControlViewPagerAdapter

    /**
     * Fragment-scoped; handles pin, unpin, rename and delete, and reports delete results through
     * itemRemoveLiveData.
     */
    val viewModel: AllPlacesViewModel by viewModels()
    /**
     * Fragment-scoped. Its connectedFlow decides between switching the place back to Wi-Fi and
     * opening the Wi-Fi settings step.
     */
    val selectNetworkViewModel: SelectNetworkViewModel by viewModels()

    /**
     * Set in onCreate with a blank UIPlacePreview fallback. Each menu opening overwrites it with
     * the placesDictionary entry, which may be null, so every handler reads it with null checks.
     */
    var place: UIPlacePreview? = null

    /**
     * Events are delivered only between onStart and onStop. onStart runs after onCreateView, so
     * the binding that the subscriber reads already exists.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    /**
     * Pairs with the registration in onStart. EventBus throws if the same subscriber registers
     * twice, so a start without a matching stop would fail.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch it until the next
        // onCreateView.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns "jora" when the key is absent, and the adapter later falls back to the
        // same value.
        serial = arguments?.getString("serial", "jora")
        placeId = arguments?.getLong("placeId", -259L)

        // A null serial is looked up as an empty string. A miss yields a blank preview, so place
        // is non-null when onCreateView reads it.
        place = AppStorage.getPlaceBySerial(serial?:"") ?: UIPlacePreview()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // deviceControlScreenState lives in AppStorage and is shared, so every opening of this
        // screen sets firstLoading back to true.
        AppStorage.deviceControlScreenState.firstLoading.set(true)
        // Inflated with the fragment's own inflater and no parent; the container argument is not
        // used.
        _binding = FragmentDeviceControlHostBinding.inflate(layoutInflater)

        val state = AppStorage.deviceControlScreenState
        // For BLE-local places the tabs are always hidden. For other places the shared state
        // derives tab visibility from the logged-in user's type.
        if (place?.controlType == DeviceControlType.LOCAL_BLE) {
            state.tabsVisibility.set(View.GONE)
        } else {
            state.setupUserType(AppUserStorage.user.userType)
        }

        // The layout's binding expressions read these two variables.
        binding.place = place
        binding.state = state

        // The status bar colour is changed on the whole activity window and is not restored by
        // this fragment.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(binding.root.context, R.color.grey_toolbar)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.hostControlBackToDashboardButton.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // Only a successful removal leaves the screen, because the device is gone. The ?. chain
        // skips events whose content getContentIfNotHandled reports as already handled, so a
        // re-delivered result does not pop twice.
        viewModel.itemRemoveLiveData.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let { result ->
                if (result.success) {
                    view.findNavController().popBackStack()
                }
            }
        })

        // Looked up by id from the root view rather than through the binding.
        pageLayout = view.findViewById(R.id.device_control_tab_layout)
        pageLayout.tabRippleColor = null
        // Uses the same fallbacks as onCreate, so the adapter always gets a non-null serial and
        // id.
        viewPagerAdapter = DeviceControlViewPagerAdapter(
            requireContext(),
            childFragmentManager,
            serial ?: "jora",
            placeId ?: -259L
        )
        binding.deviceControlViewPager.adapter = viewPagerAdapter
        binding.deviceControlViewPager.setPagingEnabled(false)
        // Links tab selection to the pager and creates the tabs from the adapter's pages.
        pageLayout.setupWithViewPager(binding.deviceControlViewPager)

        // Collected with the lifecycle helper. A check started by the server-control button ends
        // here: true switches the place to Wi-Fi, false opens the Wi-Fi step of place creation.
        collectLifecycleFlow(selectNetworkViewModel.connectedFlow) {
            if (it) {
                selectNetworkViewModel.forceChangeConnectionToWiFi(place)
            } else {
                navigateToWiFiSettings()
            }
        }

        // A new sheet is inflated on each tap and shown before its rows are configured; the
        // visibility changes apply to the open sheet.
        binding.deviceControlHostContextMenu.setOnClickListener {
            val bindingSheet = layoutInflater.inflate(R.layout.bottom_sheet_device_control_host, null)
            val dialog = BottomSheetDialog(bindingSheet.context)
            dialog.setContentView(bindingSheet)

            dialog.show()

            val closeButton: ImageView = bindingSheet.findViewById(R.id.bs_dashboard_close_button)
            closeButton.setOnClickListener {
                dialog.dismiss()
            }

            val localControlBtn: LinearLayout = bindingSheet.findViewById(R.id.bs_place_control_host_local_control_btn)
            val localControlCheckbox: CheckBox = bindingSheet.findViewById(R.id.bs_place_control_host_local_control_checkbox)
            val serverControlBtn: ConstraintLayout = bindingSheet.findViewById(R.id.bs_place_control_host_server_control_btn)
            val wifiDescription: TextView = bindingSheet.findViewById(R.id.bs_place_control_host_wifi_description)
            val serverControlCheckbox: CheckBox = bindingSheet.findViewById(R.id.bs_place_control_host_server_control_checkbox)

            val blePultBtn: LinearLayout = bindingSheet.findViewById(R.id.bs_place_control_host_ble_pult_btn)
            val blePultTitle: TextView = bindingSheet.findViewById(R.id.bs_place_control_host_ble_pult_title)
            val blePultDescription: TextView = bindingSheet.findViewById(R.id.bs_place_control_host_ble_pult_description)

            val pinDeviceButton: TextView = bindingSheet.findViewById(R.id.bs_place_control_host_pin_btn)
            val renameDeviceButton: TextView = bindingSheet.findViewById(R.id.bs_place_control_rename_button)
            val deleteDeviceButton: TextView = bindingSheet.findViewById(R.id.bs_place_control_delete_button)
            val deviceInfoButton: TextView = bindingSheet.findViewById(R.id.bs_place_control_device_info_button)
            val subscriptionInfoButton: TextView = bindingSheet.findViewById(R.id.bs_place_control_device_subscription_info_button)
            val changeWiFi: TextView = bindingSheet.findViewById(R.id.bs_place_control_change_wifi)

            // The place is re-read so the menu reflects current data. If the lookup misses, place
            // becomes null, the layout's default visibilities stay, and several handlers below do
            // nothing.
            val preview = AppStorage.placesDictionary[serial]
            place = preview
            if (preview != null) {
                // BLE-capable places not held as guest offer local/server switching and the pult
                // row, and hide the Wi-Fi change row. Other places hide those three rows and show
                // the Wi-Fi change row only when features allow a server-side change.
                if (preview.bleDeviceInfo.isBleSupported && preview.access != AccessType.guest) {
                    // A DEFAULT device type hides the pult row even when BLE is supported.
                    if (preview.raw?.deviceType == DeviceTypeEnum.DEFAULT) {
                        blePultBtn.visibility = View.GONE
                    }
                    changeWiFi.visibility = View.GONE
                    // The checkboxes mirror the current control type; any type other than these
                    // two leaves both unchecked.
                    localControlCheckbox.isChecked = preview.controlType == DeviceControlType.LOCAL_BLE
                    serverControlCheckbox.isChecked = preview.controlType == DeviceControlType.SERVER

                    wifiDescription.visibility = View.VISIBLE
                    wifiDescription.setText(R.string.Нажмите_для_изменения_настроек_подключения)

                    // With a linked pult, the row shows its id as "S/N: …". Without one, the row
                    // offers linking and hides the description.
                    if (preview.blePult.pultExist) {
                        blePultTitle.text = requireContext().getString(R.string.Привязан_Bluetooth_пульт)
                        blePultDescription.text = "S/N: ${preview.blePult.pultId}"
                        blePultDescription.visibility = View.VISIBLE
                    } else {
                        blePultTitle.text = requireContext().getString(R.string.Привязать_Bluetooth_пульт)
                        blePultDescription.visibility = View.GONE
                    }
                } else {
                    localControlBtn.visibility = View.GONE
                    serverControlBtn.visibility = View.GONE
                    blePultBtn.visibility = View.GONE

                    // A null features object and a false flag both hide the Wi-Fi change row.
                    if (preview.features != null) {
                        if (preview.features?.canChangeWiFiFromServer == true) {
                            changeWiFi.visibility = View.VISIBLE
                            wifiDescription.visibility = View.VISIBLE
                            wifiDescription.setText(R.string.Нажмите_для_изменения_настроек_подключения)
                        } else {
                            changeWiFi.visibility = View.GONE
                        }
                    } else {
                        changeWiFi.visibility = View.GONE
                    }
                }

                // Service engineers keep the delete row relabelled for the test account and lose
                // pin, rename and subscription info. Everyone else sees rows filtered by pin
                // permission, access level and building type.
                when (AppUserStorage.user.userType) {
                    UserType.SERVICE_ENGINEER -> {
                        pinDeviceButton.visibility = View.GONE
                        renameDeviceButton.visibility = View.GONE
                        deleteDeviceButton.visibility = View.VISIBLE
                        deleteDeviceButton.text = requireContext().getString(R.string.Отвязать_от_тестового_аккаунта)
                        subscriptionInfoButton.visibility = View.GONE
                    }
                    else -> {
                        // The argument is the state a tap would produce. For a pinned place,
                        // canMakePinAction is asked about unpinning, and the button is disabled if
                        // that is refused.
                        if (!AppStorage.canMakePinAction(!preview.isPinned.get(), preview.serialNumber)) {
                            pinDeviceButton.isEnabled = false
                        }

                        if (preview.isPinned.get()) {
                            pinDeviceButton.text = requireContext().getString(R.string.Удалить_с_главной)
                        } else {
                            pinDeviceButton.text = requireContext().getString(R.string.Закрепить_на_главной)
                        }

                        if (preview.access == AccessType.guest) {
                            renameDeviceButton.visibility = View.GONE
                        }

                        // A building missing from uiObjectsDictionary counts as not VRF, so only a
                        // VRF building or guest access hides delete.
                        if (AppStorage.uiObjectsDictionary[preview.buildingId]?.isVRF?.get() == true || preview.access == AccessType.guest) {
                            deleteDeviceButton.visibility = View.GONE
                        }

                        // Shown only to the owner of a cloud device; every other combination hides
                        // it.
                        if (preview.subscriptionInfo.isDeviceCloud && preview.access == AccessType.owner) {
                            subscriptionInfoButton.visibility = View.VISIBLE
                        } else {
                            subscriptionInfoButton.visibility = View.GONE
                        }
                    }
                }
            }

            // The place id goes to the pult screen and is null when the menu lookup missed.
            blePultBtn.setOnClickListener {
                NavUtils.navigateTo(
                    view,
                    R.id.deviceControlHostFragment,
                    R.id.action_deviceControlHostFragment_to_blePultFragment,
                    bundleOf(BlePultFragment.IDENTIFIER to place?.id)
                )
                dialog.dismiss()
            }

            // From local BLE: the screen state is reset and a connection check is started; the
            // connectedFlow collector above finishes the switch. Any other control type opens the
            // Wi-Fi step with protocol LOCAL_BLE and the place id.
            serverControlBtn.setOnClickListener {
                if (place?.controlType == DeviceControlType.LOCAL_BLE) {
                    AppStorage.deviceControlScreenState.resetToFirstState()
                    selectNetworkViewModel.checkStateForCurrentDevice(place?.serialNumber)
                } else {
                    val bundle = bundleOf("KEY_ACTION_TYP" to "FOR_WIFI_CHANGE")
                    bundle.putString("KEY_PROTOCOL_TYPE", "LOCAL_BLE")
                    place?.let { bundle.putLong("identifier", it.id) }
                    NavUtils.navigateTo(
                        view,
                        R.id.deviceControlHostFragment,
                        R.id.action_deviceControlHostFragment_to_placeCreationFourthStep,
                        bundle
                    )
                }
                dialog.dismiss()
            }

            // Only the switch from server to BLE asks for confirmation; in any other mode the tap
            // just closes the sheet.
            localControlBtn.setOnClickListener {
                if (place?.controlType == DeviceControlType.SERVER) {
                    showLocalBLEAlertDialog()
                }
                dialog.dismiss()
            }

            // Navigation runs only while this fragment is the current destination. An action id
            // used from another destination makes navigate throw, so a second tap after navigation
            // has started is ignored.
            subscriptionInfoButton.setOnClickListener {
                view.findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.deviceControlHostFragment) {
                        val bundle = bundleOf("isDeviceCreation" to false)
                        bundle.putString("serial", place?.serialNumber)
                        view.findNavController().navigate(R.id.action_deviceControlHostFragment_to_subscriptionInfoFragment, bundle)
                    }
                }
                dialog.dismiss()
            }

            // isPinned is flipped locally before the view model call, so the preview shows the new
            // state at once. With a null place nothing happens but the sheet still closes.
            pinDeviceButton.setOnClickListener {
                place?.let { item ->
                    when (item.isPinned.get()) {
                        true -> {
                            item.isPinned.set(false)
                            viewModel.unpinPlace(item.id, item, 0)
                        }
                        false -> {
                            item.isPinned.set(true)
                            viewModel.pinPlace(item.id, item, 0)
                        }
                    }
                }
                dialog.dismiss()
            }

            // With a null place, a blank preview is edited, so the dialog opens with its title.
            renameDeviceButton.setOnClickListener {
                showDeviceNameEditingDialog(place ?: UIPlacePreview())
                dialog.dismiss()
            }

            // Unlike the server-control branch, this sends protocol SERVER and the placeId
            // argument rather than place.id.
            changeWiFi.setOnClickListener {
                val bundle = bundleOf("KEY_ACTION_TYP" to "FOR_WIFI_CHANGE")
                bundle.putString("KEY_PROTOCOL_TYPE", "SERVER")
                placeId?.let { id -> bundle.putLong("identifier", id) }
                NavUtils.navigateTo(
                    view,
                    R.id.deviceControlHostFragment,
                    R.id.action_deviceControlHostFragment_to_placeCreationFourthStep,
                    bundle
                )
                dialog.dismiss()
            }

            deviceInfoButton.setOnClickListener {
                showDeviceInfoDialog(place ?: UIPlacePreview())
                dialog.dismiss()
            }

            // The sheet closes only when place is non-null; otherwise the tap leaves it open.
            deleteDeviceButton.setOnClickListener {
                place?.let { item ->
                    viewModel.deletePlace(item, 0, item.buildingId)
                    dialog.dismiss()
                }
            }
        }

        // This button lives in the fragment layout, not the sheet, and is wired once per view.
        val popupButton: TextView = view.findViewById(R.id.sub_popup_action_btn)
        // Activation is considered only when af is 0, or af is 1 with unlimCanBeActivated true.
        // For example, af = 1 with unlimCanBeActivated false always falls through to the URL, even
        // for an activatable BLE device.
        popupButton.setOnClickListener {
            // BLE-controlled devices that can be activated go to controller activation instead of the URL
            if (place?.subscriptionInfo?.af == 0 ||
                (place?.subscriptionInfo?.af == 1 && place?.subscriptionInfo?.unlimCanBeActivated == true)) {
                if (place?.subscriptionInfo?.controlledByBLE == true &&
                    place?.subscriptionInfo?.tarificationInfoPreview?.subscriptionInfo?.canBeActivated == true) {
                    serial?.let { navigateToControllerActivation(it) }
                    return@setOnClickListener
                }
            }

            // With no popupButtonURL the tap does nothing; the true flag passed to UrlData marks
            // the in-app browser.
            place?.subscriptionInfo?.popupButtonURL?.let { buttonUrl ->
                val inAppBrowser = UrlData(buttonUrl.url, true, null)
                showUrl(inAppBrowser, this)
            }
        }

        // The initial fill runs only for non-BLE subscriptions. The event is built without a
        // drawable, so the subscriber takes the text path with the cached raw info, which may be
        // null.
        if (place?.subscriptionInfo != null && place?.subscriptionInfo?.controlledByBLE == false) {
            reloadPopupStateFromServer(UISubscriptionPopupUpdateEvent(null, place?.subscriptionInfo?.lastRawSubscriptionPopupInfo))
        }
    }

    /**
     * Runs on the main thread. An event carrying a drawable only swaps the background and returns,
     * leaving title and description as they were; otherwise the subscription fields are applied,
     * and a null subscription changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadPopupStateFromServer(event: UISubscriptionPopupUpdateEvent) {
        val subscription = event.subscription
        val drawable = event.drawableBackground
        if (drawable != null) {
            Glide.with(requireContext())
                .load(drawable)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.bg_subscription_cloud))
                .into(binding.supscriptionPopup.backgroundImage)
            return
        }

        if (subscription == null) return

        // Without a backgroundImage the previously loaded background stays in place.
        if (subscription.backgroundImage != null) {
            Glide.with(requireContext())
                .load(subscription.backgroundImage)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.bg_subscription_cloud))
                .into(binding.supscriptionPopup.backgroundImage)
        }

        // The title is always reapplied with the 12sp title style.
        val popupTitle = binding.supscriptionPopup.popupTitle
        UIUtils.applyAttributesTextToTextView(
            requireContext(),
            popupTitle,
            R.style.TextTitle_12sp,
            subscription.title
        )

        // A null description leaves the previous text untouched rather than clearing it.
        if (subscription.description != null) {
            val popupDescription = binding.supscriptionPopup.popupDescription
            UIUtils.applyAttributesTextToTextView(
                requireContext(),
                popupDescription,
                R.style.TextSecondary_10sp,
                subscription.description,
                10f
            )
        }
    }

    /**
     * Opens the BLE firmware/activation screen, passing the serial as identifier and the type
     * ACTIVATION.
     */
    private fun navigateToControllerActivation(serial: String) {
        val bundle = bundleOf("identifier" to serial)
        bundle.putString("type",  "ACTIVATION")
        NavUtils.navigateTo(
            view,
            R.id.deviceControlHostFragment,
            R.id.action_deviceControlHostFragment_to_BLEFirmwareUpdateAndActivationFragment,
            bundle
        )
    }

    /**
     * Builds the same bundle as the server-control branch of the menu, but takes the identifier
     * from placeId, which is null only without arguments.
     */
    private fun navigateToWiFiSettings() {
        val bundle = bundleOf("KEY_ACTION_TYP" to "FOR_WIFI_CHANGE")
        bundle.putString("KEY_PROTOCOL_TYPE", "LOCAL_BLE")
        placeId?.let { bundle.putLong("identifier", it) }
        NavUtils.navigateTo(
            view,
            R.id.deviceControlHostFragment,
            R.id.action_deviceControlHostFragment_to_placeCreationFourthStep,
            bundle
        )
    }

    /**
     * The rename dialog is prefilled with the current title. A null or empty input sends nothing
     * and also leaves the keyboard as it is; cancelling only hides the keyboard.
     */
    private fun showDeviceNameEditingDialog(item: UIPlacePreview) {
        val baseDialogState = BaseDialogState().apply {
            title = R.string.Устройства
            description = R.string.Укажите_новое_название_устройства
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.VISIBLE
            inputText = item.title.get()
            positiveButtonText = R.string.Сохранить
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
        }
        DialogBuilder.showBaseDialog(requireContext(), layoutInflater, baseDialogState,
            object : BaseDialogListener {
                override fun positiveButtonClickListener(data: String?) {
                    if (!data.isNullOrEmpty()) {
                        // The new name is wrapped in a device-editing command and sent under the
                        // place's id.
                        viewModel.editPlace(item.id, CommandBuilder.buildDeviceEditingCommand(data))
                        Utils.hideKeyboardFrom(
                            requireContext(),
                            view
                        )
                    }
                }

                override fun negativeButtonClickListener(data: String?) {
                    Utils.hideKeyboardFrom(
                        requireContext(),
                        view
                    )
                }
            }
        )
    }

    /**
     * Binds the place and its building into an info sheet; the building is null when
     * uiObjectsDictionary has no entry for buildingId.
     */
    private fun showDeviceInfoDialog(item: UIPlacePreview) {
        val dialogInfoBinding = DataBindingUtil.inflate<BottomSheetDeviceInfoDialogBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.bottom_sheet_device_info_dialog,
            null,
            false
        )
        dialogInfoBinding.place = item
        dialogInfoBinding.building = AppStorage.uiObjectsDictionary[item.buildingId]

        AlertDialog.Builder(context)
            .setView(dialogInfoBinding.root)

        // The bottom sheet hosts the inflated binding root and is dismissed by its close icon.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(dialogInfoBinding.root)
        bottomSheetDialog.show()

        dialogInfoBinding.root.findViewById<ImageView>(R.id.close_device_info_dialog).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Confirming posts BLEMoveToLocalControl(true) for whichever subscriber performs the switch;
     * declining does nothing.
     */
    private fun showLocalBLEAlertDialog() {
        val listener = object: BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                EventBus.getDefault().post(BLEMoveToLocalControl(true))
            }

            override fun negativeButtonClickListener(data: String?) {}
        }
        DialogBuilder.showBLELocalModeConfirmationDialog(requireContext(), listener)
    }

    /**
     * The serial may be null when the fragment has no arguments, and it is posted as is.
     */
    override fun refresh() {
        EventBus.getDefault().post(DeviceRefreshEvent(serial))
    }
}
