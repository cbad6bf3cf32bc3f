/*
 * Shows a refreshable list of subscription details with an optional action button, for either a
 * place already stored in AppStorage or a device that is still being created. The loading path is
 * chosen in onCreate from the arguments: during device creation, DeviceCreationStorage.company and
 * the argument id are used; otherwise the stored place preview supplies them.
 * SubscriptionViewModel is called with one shared SubscriptionFragmentScreenState that the layout
 * also binds. Its success LiveData fills the adapter and sets up the button. Its failure LiveData
 * only stops the refresh spinner.
 */
package com.elnobex.control.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentSubscriptionInfoBinding
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.subscription.UISubInfoMenu
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.showUrl

class SubscriptionInfoFragment : Fragment(), ISubscriptionInfoClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding: FragmentSubscriptionInfoBinding
        get() = _binding!!
    private val viewModel : SubscriptionViewModel by viewModels()

    private lateinit var subscriptionAdapter: SubscriptionInfoAdapter

    /**
     * The same instance is bound to the layout in onCreateView and passed to every load call, so
     * button text and visibility set here show up in the view.
     */
    private val state = SubscriptionFragmentScreenState()

    private var _binding: FragmentSubscriptionInfoBinding? = null
    private var placePreview = UIPlacePreview()

    private var serial = ""
    private var isDeviceCreation = false

    private var actionButtonURL: UrlData? = null

    /**
     * Bundle.getLong returns 0 for a missing key, so this -1 survives only when the fragment has
     * no arguments at all.
     */
    private var subscriptionid = -1L

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            isDeviceCreation = it.getBoolean("isDeviceCreation", false)
            serial = it.getString("serial", "")
            subscriptionid = it.getLong("subscriptionid")
        }
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        // An unknown or empty serial falls back to a blank preview, and its company and
        // subscriptionId then feed the load in onViewCreated.
        val place = AppStorage.placesDictionary[serial]
        placePreview = place ?: UIPlacePreview()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // In device creation the button is shown before any data arrives, so the user can continue
        // even if loading fails.
        if (isDeviceCreation) {
            state.actionButtonVisibility.set(View.VISIBLE)
            state.actionButtonText.set(requireContext().getString(R.string.Продолжить))
        }
        
        _binding = FragmentSubscriptionInfoBinding.inflate(layoutInflater)
        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        Utils.hideKeyboardFrom(requireContext(), view.rootView)

        binding.fragmentSubInfoClose.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // данные
        subscriptionAdapter = SubscriptionInfoAdapter(arrayListOf(), this)
        binding.fragmentSubInfoRecyclerView.adapter = subscriptionAdapter
        binding.fragmentSubInfoRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // A place without a subscriptionId is requested with id -1 rather than skipped.
        if (isDeviceCreation) {
            viewModel.loadSubscriptionInfo(
                DeviceCreationStorage.company,
                subscriptionid,
                state
            )
        } else {
            viewModel.loadSubscriptionInfo(
                placePreview.company,
                placePreview.subscriptionId ?: -1,
                state
            )
        }

        // Pull to refresh repeats the initial load; the spinner is cleared by whichever observer,
        // success or failure, receives the event.
        binding.fragmentSubInfoRefreshLayout.setOnRefreshListener {
            if (isDeviceCreation) {
                viewModel.loadSubscriptionInfo(
                    DeviceCreationStorage.company,
                    subscriptionid,
                    state
                )
            } else {
                viewModel.loadSubscriptionInfo(
                    placePreview.company,
                    placePreview.subscriptionId ?: -1,
                    state
                )
            }
        }

        viewModel.subscriptionInfoLiveData.observe(viewLifecycleOwner) {
            // A null content ends the handler without touching the spinner, list or button.
            val data = it.getContentIfNotHandled() ?: return@observe
            binding.fragmentSubInfoRefreshLayout.isRefreshing = false
            subscriptionAdapter.updateAll(data.items)

            // During MTS device creation, the server's button title is ignored. In every other
            // case a null buttonTitle hides the button, and a non-null one shows it and stores its
            // URL for the click handler.
            if (isDeviceCreation && DeviceCreationStorage.company == CompanyEnum.MTS) {
                state.actionButtonVisibility.set(View.VISIBLE)
                state.actionButtonText.set(requireContext().getString(R.string.Продолжить))
            } else {
                if (data.rawData.buttonTitle != null) {
                    state.actionButtonText.set(data.rawData.buttonTitle)
                    state.actionButtonVisibility.set(View.VISIBLE)
                    actionButtonURL = data.rawData.buttonUrl
                } else {
                    state.actionButtonVisibility.set(View.GONE)
                }
            }
        }

        viewModel.subscriptionInfoFailedLiveData.observe(viewLifecycleOwner){
            // On failure the list and button keep whatever the last successful load set.
            it.getContentIfNotHandled() ?: return@observe
            binding.fragmentSubInfoRefreshLayout.isRefreshing = false
        }

        binding.fragmentSubInfoActionButton.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), view.rootView)
            // In device creation, the click posts the "mts_confirm" result with a true flag and
            // leaves the screen, so no URL is ever opened in that flow.
            if (isDeviceCreation) {
                setFragmentResult("mts_confirm", bundleOf("tupo" to true))
                view.findNavController().popBackStack()
            } else {
                if (actionButtonURL != null) {
                    // Without a stored URL the click only hides the keyboard.
                    UrlData(actionButtonURL?.url,true,null).showUrl(this)
                }
            }
        }

    }

    /**
     * Every menu item opens the same payments history dialog in the child fragment manager,
     * regardless of which item was clicked.
     */
    override fun onMenuItemClick(item: UISubInfoMenu) {
        Utils.hideKeyboardFrom(requireContext(), view?.rootView)
        SubscriptionPaymentsHistoryFragment
            .newInstance()
            .show(childFragmentManager,"jora")

    }

}
