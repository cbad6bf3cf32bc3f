/*
 * Shows climate-online information for one device, whose id comes from the fragment arguments. It
 * renders a list through COAdapter and manages a support-request button. onViewCreated sets up the
 * list, requests a load through launchOnStart, and collects four view model flows: UI state, REST
 * errors, support-request confirmation and license-dialog triggers. Adapter callbacks either
 * navigate to the error/recommendation screen with a bundle of ids, open links in a browser, or
 * start purchase and license flows. Those flows first ask for a city unless the view model reports
 * the city as changed. The refresh spinner is switched on before a load or a city submission, and
 * off when a UI state or a REST error arrives.
 */
package com.elnobex.control.ui.fragments.climateOnline.deviceInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentCoDeviceInformationBinding
import com.elnobex.control.model.climateOnline.UICODevice
import com.elnobex.control.model.climateOnline.UICODeviceError
import com.elnobex.control.model.climateOnline.UICORecommendation
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo
import com.elnobex.control.rest.model.climateOnline.buttonEnabled
import com.elnobex.control.rest.model.climateOnline.supportRequestBtnVisibility
import com.elnobex.control.rest.model.climateOnline.supportRequestButtonBackground
import com.elnobex.control.rest.model.payments.DAPurchaseOrder
import com.elnobex.control.ui.fragments.climateOnline.COAdapter
import com.elnobex.control.ui.fragments.climateOnline.COAdapterListener
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.asUri
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.metrica.enums.YMSourceType
import com.elnobex.control.utils.openInBrowser
import com.elnobex.control.utils.registerUserXScreen

class CODeviceInformationFragment: Fragment(), COAdapterListener {

    companion object {
        /**
         * Argument key under which the caller passes the device id as a Long.
         */
        const val KEY_DEVICE_ID = "identifier"
    }

    /**
     * Backing field that is set in onCreateView and cleared in onDestroyView, so the fragment does
     * not hold views after they are destroyed.
     */
    private var _binding: FragmentCoDeviceInformationBinding? = null
    /**
     * This throws if accessed before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private val viewModel by viewModels<CODeviceInformationViewModel>()

    /**
     * Stays false until a raw package arrives. A null value in the package also maps to false. It
     * is forwarded to the recommendation screen.
     */
    private var canInteractWithDevice: Boolean = false

    /**
     * Keeps -1 when the fragment has no arguments at all. When arguments exist but lack the key,
     * Bundle.getLong returns 0 instead.
     */
    var deviceId: Long = -1L
    /**
     * Assigned in onViewCreated before any flow is collected, so processUIState can use it safely.
     */
    lateinit var mAdapter: COAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceId = it.getLong(KEY_DEVICE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container. Fragment's own layoutInflater is used, not
        // the inflater parameter.
        _binding = FragmentCoDeviceInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
        // The spinner is shown up front because the first load starts below. processUIState or
        // restErrorFlow turns it off.
        binding.refreshLayout.isRefreshing = true
        mAdapter = COAdapter(arrayListOf(), this)
        binding.deviceCOInfoRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        launchOnStart {
            viewModel.loadCOInfoForDevice(deviceId)
        }
        collectLifecycleFlow(viewModel.uiStateFlow) {
            processUIState(it)
        }

        // The error payload is ignored here; an error only stops the spinner.
        collectLifecycleFlow(viewModel.restErrorFlow) {
            binding.refreshLayout.isRefreshing = false
        }

        collectLifecycleFlow(viewModel.supportRequested) {
            processSupportRequested()
        }

        collectLifecycleFlow(viewModel.showLicenseDialog) {
            showLicenseCodeDialogLocal()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadCOInfoForDevice(deviceId)
        }
        binding.requestCreationBtnLayout.setOnClickListener {
            // The label's enabled flag acts as the button state. processRawPackageState and
            // processSupportRequested set it together with isClickable.
            if (binding.requestCreationLabel.isEnabled) {
                viewModel.sendSupportRequest()
            }
        }
    }

    /**
     * Puts the button into its "sent" look: disabled label, not clickable, icon shown and sent
     * text. This matches what processRawPackageState produces when buttonEnabled is false.
     */
    private fun processSupportRequested() {
        binding.requestCreationBtnLayout.isVisible = true
        binding.requestCreationBtnLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.selector_secondary_btn)
        binding.requestCreationLabel.isEnabled = false
        binding.requestCreationBtnLayout.isClickable = false
        binding.requestCreationIcon.isVisible = true
        binding.requestCreationLabel.text = requireContext().getString(R.string.Заявка_отправлена)
    }

    override fun onPurchaseBtnClick() {
        super.onPurchaseBtnClick()
        // The flag passed is true exactly when the city dialog will be shown below.
        YMEventSender.coPurchaseRequest(YMSourceType.PURCHASE, viewModel.cityChanged.not())
        // With the city already changed, the purchase starts at once. Otherwise the city dialog
        // opens with activation false.
        if (viewModel.cityChanged) {
            viewModel.purchaseClimateOnline()
        } else {
            showCityFieldDialog(viewModel.city, false)
        }
    }

    override fun showLicenceCodeDialog() {
        super.showLicenceCodeDialog()
        YMEventSender.coPurchaseRequest(YMSourceType.LICENSE_KEY, viewModel.cityChanged.not())
        // Same branching as purchase, but the city dialog is opened with activation true.
        if (viewModel.cityChanged) {
            showLicenseCodeDialogLocal()
        } else {
            showCityFieldDialog(viewModel.city, true)
        }

    }

    private fun showLicenseCodeDialogLocal() {
        DialogBuilder.showLicenseKeyEnteringDialog(requireContext(), object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // A null entry from the dialog is dropped without calling the view model.
                data?.let {
                    viewModel.activateLicenseKey(it)
                }
            }

            override fun negativeButtonClickListener(data: String?) {}
        })
    }

    override fun onRecommendationClick(recommendation: UICORecommendation) {
        super.onRecommendationClick(recommendation)
        // The destination reads these string keys. The recommendation id goes in alongside the
        // device id and the interaction flag.
        val args = bundleOf(
            "deviceIdKey" to deviceId
        ).also {
            it.putLong("recommendationIdKey", recommendation.id)
            it.putBoolean("canInteractWithDevice", canInteractWithDevice)
        }
        NavUtils.navigateTo(
            view,
            R.id.CODeviceInformationFragment,
            R.id.action_CODeviceInformationFragment_to_COErrorRecommendationFragment,
            args
        )
    }

    override fun onDeviceClick(device: UICODevice) {
        super.onDeviceClick(device)
    }

    override fun onDeviceErrorClick(deviceError: UICODeviceError) {
        super.onDeviceErrorClick(deviceError)
        // Unlike onRecommendationClick, no canInteractWithDevice flag is passed here.
        val args = bundleOf(
            "deviceIdKey" to deviceId
        ).also {
            it.putLong("errorIdKey", deviceError.id)
        }
        NavUtils.navigateTo(
            view,
            R.id.CODeviceInformationFragment,
            R.id.action_CODeviceInformationFragment_to_COErrorRecommendationFragment,
            args
        )
    }

    override fun moreInformationClick(link: String?) {
        super.moreInformationClick(link)
        // A null link sends no analytics event and opens nothing.
        link?.let {
            YMEventSender.coNavigateToLanding(YMScreenType.CO_DEVICE)
            it.asUri().openInBrowser(requireContext())
        }
    }

    private fun processUIState(state: CODeviceInformationForUI) {
        // The spinner is cleared for every state, including one that stops at the activation
        // dialog.
        binding.refreshLayout.isRefreshing = false
        if (state.toolbarWithIcon) {
            binding.toolbarImage.isVisible = true
            binding.toolbarTitle.isVisible = false
        } else {
            binding.toolbarImage.isVisible = false
            binding.toolbarTitle.isVisible = true
        }
        // When activation is needed, the method returns early. Items, the payment link and the raw
        // package of that same state are then not applied.
        if (state.needActivation) {
            showActivationDialog(state.orderForActivation)
            return
        }
        state.items?.let { mAdapter.addAll(it) }
        // The link is opened only when both the link and the order id are present.
        // processPurchaseLink itself does not use the order id.
        if (state.linkForPayment!= null && state.orderId != null) {
            processPurchaseLink(state.linkForPayment, state.orderId)
        }
        state.rawPackage?.let { processRawPackageState(it) }
    }

    private fun processPurchaseLink(link: String?, orderId: Long?) {
        link.asUri().openInBrowser(requireContext())
    }

    private fun processRawPackageState(data: DCDeviceCOInfo) {
        canInteractWithDevice = data.canInteractWithDevice ?: false
        // Visibility, background, enabled state and label text all come from the package's
        // extension properties. The icon is shown exactly when the button is disabled.
        binding.requestCreationBtnLayout.visibility = data.supportRequestBtnVisibility
        binding.requestCreationBtnLayout.background = ContextCompat.getDrawable(requireContext(), data.supportRequestButtonBackground)
        binding.requestCreationLabel.isEnabled = data.buttonEnabled
        binding.requestCreationBtnLayout.isClickable = data.buttonEnabled
        binding.requestCreationIcon.isVisible = data.buttonEnabled.not()
        binding.requestCreationLabel.text = if (data.buttonEnabled) requireContext().getString(R.string.Отправить_заявку) else requireContext().getString(R.string.Заявка_отправлена)
    }

    private fun showActivationDialog(order: DAPurchaseOrder?) {
        // A null order shows no dialog. Because processUIState already returned, nothing else from
        // that state is rendered.
        order ?: return
        DialogBuilder.showCOActivationDialog(requireContext(), object: BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // Only the confirm button activates the order; dismissing the dialog does nothing.
                viewModel.activateOrder(order)
            }

            override fun negativeButtonClickListener(data: String?) {

            }
        })
    }

    private fun showCityFieldDialog(city: String?, activation: Boolean) {
        DialogBuilder.showCityEditingDialog(requireContext(), city, object : BaseDialogListener{
            override fun positiveButtonClickListener(data: String?) {
                // The spinner is shown while the city is saved. The dialog text is passed on
                // as-is, even if null, together with the activation flag chosen by the caller.
                binding.refreshLayout.isRefreshing = true
                viewModel.setCityFroDevice(data, activation)
            }

            override fun negativeButtonClickListener(data: String?) {
            }
        })
    }
}
