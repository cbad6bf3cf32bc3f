/*
 * Shows the climate information for one building as a list. The building id is read from the
 * fragment arguments in onCreate. A load is then requested through launchOnStart and again on
 * every pull-to-refresh. Each uiStateFlow emission replaces the adapter's rows, while
 * restErrorFlow only stops the refresh spinner. As the adapter's listener, the fragment logs a
 * metrics event and then either navigates to a device screen or opens a link in the browser.
 */
package com.elnobex.control.ui.fragments.climateOnline.buildingInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentCoBuildingInformationBinding
import com.elnobex.control.model.climateOnline.UICODevice
import com.elnobex.control.ui.fragments.climateOnline.COAdapter
import com.elnobex.control.ui.fragments.climateOnline.COAdapterListener
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.asUri
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.openInBrowser
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType

class COBuildingInformationFragment : Fragment(), COAdapterListener {

    private val viewModel: COBuildingInformationViewModel by viewModels()

    private var _binding: FragmentCoBuildingInformationBinding? = null
    /**
     * Use this only between onCreateView and onDestroyView, because _binding is null outside that
     * span and the !! throws.
     */
    val binding get() = _binding!!

    lateinit var mAdapter: COAdapter
    /**
     * The value stays -1 if there are no arguments. If arguments exist without the key,
     * Bundle.getLong returns 0 instead.
     */
    var buildingId = -1L

    companion object {
        const val KEY_BUILDING_ID = "buildingId"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, since binding throws afterwards. Detaching
        // lets the old RecyclerView go, even though the mAdapter field outlives the view.
        binding.buildingCOInfoRV.adapter = null
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            buildingId = it.getLong(KEY_BUILDING_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoBuildingInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }

        // The spinner is shown before the first result arrives. The first emission from either
        // flow hides it.
        binding.refreshLayout.isRefreshing = true

        // A fresh empty adapter is created for each new view, with this fragment as its listener.
        mAdapter = COAdapter(arrayListOf(), this)
        binding.buildingCOInfoRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        launchOnStart {
            viewModel.loadBuildingInfo(buildingId)
        }

        collectLifecycleFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            // The whole list is replaced, not appended to.
            mAdapter.addAll(it)
        }

        collectLifecycleFlow(viewModel.restErrorFlow) {
            // On an error the list keeps whatever rows it already had.
            binding.refreshLayout.isRefreshing = false
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadBuildingInfo(buildingId)
        }
    }

    override fun onDeviceClick(device: UICODevice) {
        super.onDeviceClick(device)

        YMEventSender.coNavigateToDevice(YMScreenType.CO_DEVICES_LIST)
        // The device id is passed under the key "identifier", which the destination has to read
        // with that same key.
        NavUtils.navigateTo(
            view,
            R.id.COBuildingInformationFragment,
            R.id.action_COBuildingInformationFragment_to_CODeviceInformationFragment,
            bundleOf("identifier" to device.id)
        )
    }

    override fun moreInformationClick(link: String?) {
        super.moreInformationClick(link)

        // A null link does nothing: no event is sent and no browser is opened.
        if (link != null) {
            YMEventSender.coNavigateToLanding(YMScreenType.CO_DEVICES_LIST)
            link.asUri().openInBrowser(requireContext())
        }
    }
}
