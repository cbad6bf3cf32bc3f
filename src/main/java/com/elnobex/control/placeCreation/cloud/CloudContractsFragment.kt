/*
 * Lists the user's cloud contracts and leads device creation on from a chosen contract or a
 * scanned warranty code. Contracts load through CloudContractViewModel into
 * PlaceCreationTypeAdapter, and the fragment reacts to one-shot view-model events for load
 * results, warranty checks, SPLIT contract creation and device connection state. A chosen
 * conditioner is kept in lastConditioner and in the shared DeviceCreationStorage, which later
 * steps read. showPlaceCreationDialog asks for a name, then setNameAndCheckDeviceStatus writes the
 * title and serial into the current device creation and opens manual creation. Each navigate call
 * here first checks that the current destination is still this fragment.
 */
package com.elnobex.control.placeCreation.cloud

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentCloudContractsBinding
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationType
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.enums.ConditionerBlockType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScanType
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.textfield.TextInputEditText

/**
 * Implements IPlaceCreationTypeListener so that taps on adapter rows come back to
 * conditionerSelectListener.
 */
class CloudContractsFragment : Fragment(), IPlaceCreationTypeListener {
    private val viewModel: CloudContractViewModel by viewModels()
    /**
     * Shared screen state from DeviceCreationStorage; it is bound to the layout in onCreateView
     * and passed to every getAllContracts call.
     */
    private val state = DeviceCreationStorage.cloudContractsScreenState

    private var _binding: FragmentCloudContractsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set from each loaded contract list; while it is null, the buy button does nothing.
     */
    private var buyUri: Uri? = null
    /**
     * Read by the "mts_confirm" result listener, so it must hold the conditioner last selected or
     * shown.
     */
    var lastConditioner: UISubscriptionConditionerItem? = null
    /**
     * Kept so that the disconnected branch of deviceConnectionState can open manual creation with
     * the Wi-Fi id from the last dialog.
     */
    private var lastWiFiId: String? = null
    private lateinit var contractsAdapter: PlaceCreationTypeAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding is dropped again in onDestroyView.
        _binding = FragmentCloudContractsBinding.inflate(layoutInflater)
        // The add button's word: it opens the warranty scanner.
        state.actionButtonText.set(getString(R.string.Отсканируйте_QRкод_гарантии))
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this@CloudContractsFragment)

        binding.ftCloudContractsBack.setOnClickListener { view.findNavController().popBackStack() }
        binding.ftCloudContractsClose.setOnClickListener { abort() }

        // The adapter starts from the contract list kept in DeviceCreationStorage, so items appear
        // before the new load finishes.
        contractsAdapter = PlaceCreationTypeAdapter(DeviceCreationStorage.uiContracts, this)
        binding.frCloudContractsRv.adapter = contractsAdapter
        binding.frCloudContractsRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // A fresh load runs each time the view is created, as well as on swipe refresh.
        viewModel.getAllContracts(state)

        // getContentIfNotHandled hands each event out once, so an event is not handled again when
        // a new view observes the same LiveData.
        viewModel.contractsListLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { list ->
                binding.frCloudContractsSwipeLayout.isRefreshing = false
                buyUri = list.buyURL
                // An empty result also replaces the adapter items, so none stay after a refresh
                // that returns none.
                contractsAdapter.updateWithNotify(list.contract)
            }
        }

        // A failed load only stops the refresh spinner; the current list stays.
        viewModel.contractListFailedLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.frCloudContractsSwipeLayout.isRefreshing = false
            }
        }

        binding.frCloudContractsSwipeLayout.setOnRefreshListener {
            viewModel.getAllContracts(state)
        }

        binding.placeholder.cloudCreationPlaceHolderBuyBtn.setOnClickListener {
            buyUri?.let {
                Utils.openURLInWeb(requireContext(), it.toString())
            }
        }

        binding.placeholder.cloudCreationPlaceHolderAddBtn.setOnClickListener {
            navigateToQrScan(ConditionerBlockType.INTERNAL)
        }

        binding.fragmentCloudsContractsAddBtn.setOnClickListener {
            navigateToQrScan(ConditionerBlockType.INTERNAL)
        }

        // The event carries a function, and it is run once.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.invoke()
        }

        // The bundle is ignored; the flow resumes with the lastConditioner field.
        setFragmentResultListener("mts_confirm") { _, _ ->
            processMTCConditionerCreation(lastConditioner)
        }

        setFragmentResultListener("scan_confirm") { _, bundle ->
            val data = bundle.getString("scan_data_warranty")
            // A missing input type falls back to QR; any other string must match a YMScanType name
            // for valueOf.
            val type = bundle.getString("scan_data_warranty_input_type")?.let {
                YMScanType.valueOf(it)
            } ?: YMScanType.QR

            // The MTS path needs all three conditions; otherwise the scanned data goes through the
            // generic warranty check command.
            if (DeviceCreationStorage.company == CompanyEnum.MTS && data != null && DeviceCreationStorage.lastConditioner != null) {

                // -1 is sent when the stored conditioner has no conditionerId.
                viewModel.applyMTCWarranty(
                    DeviceCreationStorage.lastConditioner?.conditionerId ?: -1,
                    data
                )
            } else {
                // This progress indicator is hidden again by failedSPLITContractCreation.
                state.progressVisibility.set(View.VISIBLE)
                val request = CommandBuilder.buildWarrantyCheckCommand(
                    data.toString()
                )
                // ConflictResolver wraps the request; the returned callback is run below with the
                // warranty check as its action and null as its second argument, and is also handed
                // to checkWarrantyNumber.
                val callback =
                    ConflictResolver.makeRequest(
                        request,
                        requireContext(),
                        this
                    )
                callback.invoke({ viewModel.checkWarrantyNumber(type, request, callback) }, null)
            }
        }

        // Only a true result opens the naming dialog; false is consumed with no action.
        viewModel.mtsWarrantyLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    showPlaceCreationDialog(DeviceCreationStorage.lastConditioner)
                }
            }
        }


        viewModel.successSPLITScan.observe(viewLifecycleOwner) {
            // The event is only consumed here
            it.getContentIfNotHandled()
        }

        // The stored conditioner is copied into the field first, so a later "mts_confirm" result
        // acts on the same item.
        viewModel.showDeviceCreationDialog.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { _ ->
                lastConditioner = DeviceCreationStorage.lastConditioner
                showPlaceCreationDialog(DeviceCreationStorage.lastConditioner)
            }
        }

        // New items are appended to the adapter, and the first UISubscriptionConditionerItem among
        // them becomes the stored conditioner and opens the dialog; if there is none, only the
        // items are added.
        viewModel.successSPLITContractCreation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { list ->
                state.processState(true, false)
                contractsAdapter.addItems(list)
                list.find { it is UISubscriptionConditionerItem }?.let {
                    it as UISubscriptionConditionerItem
                    DeviceCreationStorage.lastConditioner = it
                    showPlaceCreationDialog(it)
                }
            }
        }

        viewModel.failedSPLITContractCreation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                state.progressVisibility.set(View.GONE)
            }
        }

        // A multi-split scan result moves on to multi-split creation instead of the naming dialog.
        viewModel.successMultiSPLITScan.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                if (view.findNavController().currentDestination?.id == R.id.cloudContractsFragment) {
                    view.findNavController().navigate(R.id.action_cloudContractsFragment_to_multisplitCreationFragment)
                }
            }
        }

        // The keyboard is hidden before either branch navigates.
        viewModel.deviceConnectionState.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { connected ->
                Utils.hideKeyboardFrom(requireContext(), view.rootView)
                // Connected devices go to the confirmation screen in FORCE_CREATION mode.
                if (connected) {
                    if (view.findNavController().currentDestination?.id == R.id.cloudContractsFragment) {
                        view.findNavController().navigate(
                            R.id.action_cloudContractsFragment_to_placeCreationConfirm,
                            bundleOf("type" to PlaceConfirmationType.FORCE_CREATION.toString())
                        )
                    }
                } else {
                    // Not connected: continue with manual creation
                    goToDeviceCreation(lastWiFiId)
                }
            }
        }

    }

    /**
     * The scanner gets type "WARRANTY"; a "blockType" entry is added only when blockType is
     * non-null, and both buttons pass INTERNAL.
     */
    fun navigateToQrScan(blockType: ConditionerBlockType?) {
        view?.let {
            if (it.findNavController().currentDestination?.id == R.id.cloudContractsFragment) {
                val bundle = bundleOf("type" to "WARRANTY")
                blockType?.let { type -> bundle.putString("blockType", type.toString()) }
                view?.findNavController()?.navigate(
                    R.id.action_cloudContractsFragment_to_qrCodeScanFragment,
                    bundle
                )
            }
        }
    }

    /**
     * The item is stored in the field and in DeviceCreationStorage before branching. Companies
     * other than MTS and ELNOBEX are stored but nothing else happens.
     */
    override fun conditionerSelectListener(position: Int, conditioner: UISubscriptionConditionerItem) {
        lastConditioner = conditioner
        DeviceCreationStorage.selectConditioner(conditioner)
        when (conditioner.company) {
            // An MTS item with a conditionerId opens subscription info with isDeviceCreation set;
            // an item without an id leads nowhere.
            CompanyEnum.MTS -> {
                conditioner.conditionerId?.let { conditionerId ->
                    view?.let {
                        it.findNavController().currentDestination?.id.let { id ->
                            if (id == R.id.cloudContractsFragment) {
                                val bundle = bundleOf("isDeviceCreation" to true)
                                bundle.putLong("subscriptionid", conditionerId)
                                view?.findNavController()?.navigate(
                                    R.id.action_cloudContractsFragment_to_subscriptionInfoFragment,
                                    bundle
                                )
                            }
                        }
                    }
                }
            }
            // ELNOBEX items skip subscription info and go straight to naming.
            CompanyEnum.ELNOBEX -> {
                showPlaceCreationDialog(conditioner)
            }
            else -> {}
        }
    }

    /**
     * Device type selection is not used on this screen.
     */
    override fun conditionerTypeSelectListener(type: DeviceTypeEnum) {}

    /**
     * Runs after an "mts_confirm" result; a null conditioner ends it at once.
     */
    private fun processMTCConditionerCreation(conditioner: UISubscriptionConditionerItem?) {
        conditioner ?: return

        // Example: an MTS item whose warrantyNumber is null or "" goes to the scanner first, and
        // the "scan_confirm" listener takes over after the scan; an MTS item with a number goes
        // straight to the dialog.
        if (conditioner.company == CompanyEnum.MTS && conditioner.warrantyNumber.isNullOrEmpty()) {
            // check warranty status
            navigateToQrScan(ConditionerBlockType.INTERNAL)
        } else {
            showPlaceCreationDialog(conditioner)
        }
    }

    /**
     * The conditioner is stored again here because this is also reached from view-model events,
     * not only from row taps; a null conditioner still opens the dialog, with a null Wi-Fi id.
     */
    private fun showPlaceCreationDialog(conditioner: UISubscriptionConditionerItem?) {
        conditioner?.let {
            DeviceCreationStorage.selectConditioner(conditioner)
        }

        val wiFiId = conditioner?.wifiId
        lastWiFiId = wiFiId

        // Service engineers get no dialog; the Wi-Fi id serves as both title and serial, so wifiId
        // "A1" gives title "A1" and serial "A1".
        if (AppUserStorage.user.userType === UserType.SERVICE_ENGINEER) {
            setNameAndCheckDeviceStatus(wiFiId, wiFiId)
            return
        }

        val mDialogBuilder = AlertDialog.Builder(context)
        val mView: View = layoutInflater.inflate(R.layout.dialog_place_creation, null)
        mDialogBuilder.setView(mView)
        val dialog: AlertDialog = mDialogBuilder.create()
        dialog.show()
        // Each way the dialog closes, including back or an outside tap, hides the keyboard.
        dialog.setOnDismissListener {
            Utils.hideKeyboardFrom(requireContext(), view?.rootView)
        }
        val bcdTitleEditText: TextInputEditText = mView.findViewById(R.id.bcd_title_edit_text)
        val bcdAddButton = mView.findViewById<TextView>(R.id.bcd_add_button)
        bcdAddButton.setOnClickListener {
            // An empty title keeps the dialog open, and nothing is saved.
            if (bcdTitleEditText.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The selection event is sent only when the item has a contract number.
            conditioner?.contractNumber?.let {
                sendContractSelectionEvent(it)
            }

            Utils.hideKeyboardFrom(requireContext(), view?.rootView)
            setNameAndCheckDeviceStatus(wiFiId, bcdTitleEditText.text.toString())
            dialog.dismiss()
        }
        val bcdCloseButton = mView.findViewById<TextView>(R.id.bcd_close_button)
        bcdCloseButton.setOnClickListener {
            bcdTitleEditText.clearFocus()
            dialog.dismiss()
            Utils.hideKeyboardFrom(requireContext(), view?.rootView)
        }
    }

    /**
     * A null name is stored as an empty title, and a null Wi-Fi id leaves the existing serial as
     * it was.
     */
    private fun setNameAndCheckDeviceStatus(wiFiId: String?, name: String?) {
        DeviceCreationStorage.currentDeviceCreation.title = name ?: ""
        wiFiId?.let { DeviceCreationStorage.currentDeviceCreation.serial = it }
        goToDeviceCreation(wiFiId)
    }


    /**
     * The Wi-Fi id is passed as "wifiId" and may be null.
     */
    private fun goToDeviceCreation(wiFiId: String?) {
        view?.let {
            it.findNavController().currentDestination?.id.let { id ->
                if (id == R.id.cloudContractsFragment) {
                    view?.findNavController()?.navigate(
                        R.id.action_cloudContractsFragment_to_placeCreationManualFragment,
                        bundleOf("wifiId" to wiFiId)
                    )
                }
            }
        }
    }

    /**
     * The abort event is sent before leaving; service engineers go back one step, and others go
     * back to placeDashboardFragment.
     */
    private fun abort() {
        YMEventSender.deviceCreationAbort(YMScreenType.CONTRACTS_LIST)
        when (AppUserStorage.user.userType) {
            UserType.SERVICE_ENGINEER -> {
                NavUtils.navigateBack(view)
            }
            else -> NavUtils.navigateBackTo(
                view,
                R.id.placeDashboardFragment,
                false
            )
        }

    }

    private fun sendContractSelectionEvent(number: String) {
        YMEventSender.deviceCreationContractSelectionEvent(number)
    }

}
