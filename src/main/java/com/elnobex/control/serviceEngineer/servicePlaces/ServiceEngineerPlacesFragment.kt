/*
 * Shows the service engineer's places in a list, loads them through the view model and reloads
 * them on pull-to-refresh. A tap on a place opens the installation-info screen when that info is
 * missing. Otherwise the tap opens device control with the place's serial and id, and the switch
 * toggles power through a request built by ConflictResolver. The fragment keeps the last tapped
 * place's serial and id in fields, so a later "install_from_places" fragment result can open
 * device control for that same place. Before each navigation the code checks that the current
 * destination is still this fragment.
 */
package com.elnobex.control.serviceEngineer.servicePlaces

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentServiceEngineerPlacesBinding
import com.elnobex.control.groupAndPlacesFragment.FullPlaceAndGroupAdapter
import com.elnobex.control.groupAndPlacesFragment.PlaceAdapterType
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

class ServiceEngineerPlacesFragment : Fragment(), ISwipeListener<Any> {

    private val viewModel: ServiceEngineerPlacesViewModel by viewModels()
    private var _binding: FragmentServiceEngineerPlacesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView clears _binding and
     * any access after that throws.
     */
    private val binding get() = _binding!!

    /**
     * Shared state object held in AppStorage. It is bound into the layout and passed to every
     * getPlaces call, so it lives longer than this fragment's view.
     */
    val state = AppStorage.serviceEngineerPlacesFragmentState

    private lateinit var placesAdapter: FullPlaceAndGroupAdapter


    /**
     * Set in onClick before the installation check, so they still describe the tapped place when
     * the "install_from_places" result arrives later.
     */
    private var lastSerialSelect: String? = null
    private var lastPlaceId: Long? = null


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // These window changes apply to the whole activity and are not undone when this fragment's
        // view is destroyed.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.WHITE

        _binding = FragmentServiceEngineerPlacesBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        binding.placesEngineerGoToAccount.setOnClickListener {
            // Repeated taps are ignored once navigation has left this fragment, because the action
            // id is only valid from this destination.
            if (view.findNavController().currentDestination?.id == R.id.serviceEngineerPlacesFragment) {
                view.findNavController().navigate(R.id.action_serviceEngineerPlacesFragment_to_serviceAccountFragment)
            }
        }

        placesAdapter = FullPlaceAndGroupAdapter(arrayListOf(), this, PlaceAdapterType.PLACES_ONLY)

        binding.serviceEngineerPlacesRv.also {
            it.adapter = placesAdapter
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // Passes true on the first load and false from pull-to-refresh; the view model decides
        // what the flag changes.
        viewModel.getPlaces(state, true)

        viewModel.uiPlacesLiveData.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the places only once, so a re-created view does not
            // add the same places again; a null result is skipped.
            it.getContentIfNotHandled().let {places ->
                if (places != null) {
                    binding.serviceEngineerPlacesRefreshLayout.isRefreshing = false
                    placesAdapter.addAll(places)
                }
            }
        }

        viewModel.uiPlacesErrorLiveData.observe(viewLifecycleOwner) {
            // An error only stops the refresh spinner; the error content itself is not used.
            it.getContentIfNotHandled()?.let { error ->
                binding.serviceEngineerPlacesRefreshLayout.isRefreshing = false
            }
        }

        binding.serviceEngineerPlacesRefreshLayout.setOnRefreshListener {
            viewModel.getPlaces(state, false)
        }


        binding.frServiceEngineerPlacesActionBtn.setOnClickListener {
            goToPlaceCreation()
        }

        binding.emptyLayout.serviceEngineerPlacesCreationBtn.setOnClickListener {
            goToPlaceCreation()
        }

        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            // The view model sends a lambda as a one-time event, and it runs here on the
            // observer's thread.
            it.getContentIfNotHandled()?.invoke()
        }

        // The result bundle is ignored, and only the key triggers navigation. If no place was
        // tapped yet, "serial" is null and "placeId" is left out.
        setFragmentResultListener("install_from_places") { requestKey, bundle ->

            val resultBundle = bundleOf("serial" to lastSerialSelect)
            lastPlaceId?.let { placeId ->
                resultBundle.putLong("placeId", placeId)
            }

            if (view.findNavController().currentDestination?.id == R.id.serviceEngineerPlacesFragment) {
                view.findNavController().navigate(
                    R.id.action_serviceEngineerPlacesFragment_to_deviceControlHostFragment,
                    resultBundle
                )
            }
        }
    }

    override fun reload() {
        super.reload()
    }

    override fun onClick(item: Any) {
        if (item is UIPlacePreview) {
            lastPlaceId = item.id
            lastSerialSelect = item.serialNumber


            // When installation info is missing, the place id and serial are already stored, so
            // the result listener can still use them.
            if (showInstallationInfoIfNeeded(item)) {
                return
            }


            val bundle = bundleOf("serial" to item.serialNumber)
            bundle.putLong("placeId", item.id)

            view?.findNavController()?.also {
                if (it.currentDestination?.id == R.id.serviceEngineerPlacesFragment) {
                    view?.findNavController()?.navigate(R.id.action_serviceEngineerPlacesFragment_to_deviceControlHostFragment, bundle)
                }
            }
        }
    }

    override fun switchClick(item: Any) {
        if (item is UIPlacePreview) {
            if (showInstallationInfoIfNeeded(item)) {
                return
            } else {
                // The requested state is the opposite of the shown one: if isOn is true, the
                // command carries false.
                val isOn = item.state.isOn.get().not()
                val command = DevicePowerControlCommand(0, isOn)

                // The same request is passed to the view model together with the command.
                val request = ConflictResolver.makeRequest(command, requireContext(), this)
                // The power call runs inside the request's first callback; the second callback is
                // null.
                request.invoke({
                    viewModel.switchDevicePowerState(item.id, command, request)
                }, null)
            }
        }
    }

    override fun pinActionItem(item: Any, position: Int) {

    }

    override fun optionMenuClick(item: Any, position: Int) {
    }

    override fun deleteItem(item: Any, position: Int) {

    }

    private fun goToPlaceCreation() {

        // With no objects loaded there is no building id to assign, so the creation buttons do
        // nothing.
        if (AppStorage.uiObjects.isEmpty()) {
            return
        }

        // Creation data is cleared before it is filled, and the first object in AppStorage is
        // always used as the building.
        DeviceCreationStorage.clearData()
        DeviceCreationStorage.currentDeviceCreation.buildingId = AppStorage.uiObjects.first().id
        DeviceCreationStorage.deviceType = DeviceTypeEnum.CLOUD

        view?.findNavController()?.also {
            if (it.currentDestination?.id == R.id.serviceEngineerPlacesFragment) {
                view?.findNavController()?.navigate(R.id.action_serviceEngineerPlacesFragment_to_cloudContractsFragment)
            }
        }
    }

    fun showInstallationInfoIfNeeded(placePreview: UIPlacePreview): Boolean {
        // Returns true after it navigates to installation info, so onClick and switchClick stop
        // there; the bundle also sets "showControl" to true.
        if (placePreview.installationInfoFilled.not()) {
            //navigate to device info for installation.
            val bundle = bundleOf("placeId" to placePreview.id)

            Utils.navigateTo(
                view,
                R.id.serviceEngineerPlacesFragment,
                R.id.action_serviceEngineerPlacesFragment_to_deviceInstallationInfoFragment,
                bundle.also {
                    it.putBoolean("showControl", true)
                }
            )

            return true
        }

        return false
    }
}
