/*
 * Shows and edits the geolocation settings of one building whose id comes from the fragment
 * arguments. On view creation it binds the building's raw data, its UI object from AppStorage and
 * a screen state held in GeoLocationStorage, then asks GeoLocationSettingsViewModel for settings
 * on first load or on pull-to-refresh. When the LiveData delivers unhandled content, the refresh
 * spinner stops and a one-time onboarding helper may open, gated by a flag kept in
 * SharedPreferences. Row taps navigate to the inside and outside dashboards and to the radius,
 * triggers, address-editing and debug screens, while guest access blocks the geo mode switch and
 * address editing.
 */
package com.elnobex.control.geolocation

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentGeolocationSettingsBinding
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.utils.registerUserXScreen

class GeolocationSettings : Fragment() {

    private var _binding: FragmentGeolocationSettingsBinding? = null
    lateinit var prefs: SharedPreferences
    private var needToShowHelperOnBoarding: Boolean = false
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Taken from GeoLocationStorage instead of being created here, so its isFirstLoading flag is
     * read from that shared storage and not from this fragment.
     */
    private val state = GeoLocationStorage.geoLocationSettingsScreenState

    private var buildingId: Long? = null

    private val viewModel: GeoLocationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so an arguments bundle without
            // "buildingId" yields 0, not null.
            buildingId = it.getLong("buildingId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGeolocationSettingsBinding.inflate(layoutInflater)

        buildingId?.let {
            // Runs only when an id is known; without one, data and building stay unbound.
            binding.data = GeoLocationStorage.createRawBuildingIfNotExist(it)

            AppStorage.uiObjectsDictionary[it]?.let { uiObject ->
                binding.building = uiObject
            }
        }

        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()
        //region prefs

        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        // Defaults to true, so on a first run the helper opens once the first settings arrive;
        // processHelperOnBoarding stores false afterwards.
        needToShowHelperOnBoarding = prefs.getBoolean("geo_settings_on", true)

        //endregion

        //region navigation

        binding.backToDashboardFromGeolocationSettings.setOnClickListener {
            view.findNavController().popBackStack()
        }

        //endregion

        //region geo settings data

        binding.geoSRefreshLayout.setOnRefreshListener {
            buildingId?.let {
                viewModel.getGeoSettingsForBuilding(it)
            }
        }
        // Fetches automatically only while the shared state reports a first load; after that, data
        // comes from pull-to-refresh.
        if (state.isFirstLoading.get()) {
            buildingId?.let { viewModel.getGeoSettingsForBuilding(it) }
        }

        viewModel.geoSettingsLiveData.observe(viewLifecycleOwner) {
            // A null emission only stops the spinner and never opens the helper.
            if (it == null) {
                binding.geoSRefreshLayout.isRefreshing = false
            }

            // Only non-null content returned by getContentIfNotHandled stops the spinner and may
            // trigger the automatic helper.
            val data = it?.getContentIfNotHandled()
            if (data != null) {

                binding.geoSRefreshLayout.isRefreshing = false

                processHelperOnBoarding(force = false)
            }
        }

        binding.geolocationSettingsHelpBtn.setOnClickListener {
            processHelperOnBoarding(force = true)
        }

        //endregion

        //region other

        binding.geoSUseOnThisDeviceSwitch.setOnClickListener {
            // Without a UI object for this id the tap does nothing, so the switch needs that
            // dictionary entry.
            val building = AppStorage.uiObjectsDictionary[buildingId] ?: return@setOnClickListener

            if (building.access == AccessType.guest) return@setOnClickListener

            // The local geoMode is flipped before the view model call, so the UI shows the new
            // value right away.
            val value = !building.geoMode.get()

            building.geoMode.set(value)

            viewModel.changeBuildingGeoModeValue(
                buildingId ?: -1, value
            )
        }

        binding.geoSInsideBtnLayout.setOnClickListener {
            // Navigates only while this screen is current; a second fast tap after leaving would
            // otherwise fire an action the new destination does not have, which throws.
            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                val bundle = bundleOf("buildingId" to buildingId)
                // The inside/outside choice is stored in GeoLocationStorage and also passed as the
                // "type" argument.
                GeoLocationStorage.isInside = true
                bundle.putBoolean("type", true)
                view.findNavController().navigate(R.id.action_geolocationSettings_to_geolocationDashboardFragment, bundle)
            }
        }

        binding.geoSOutsideBtnLayout.setOnClickListener {
            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                val bundle = bundleOf("buildingId" to buildingId)
                GeoLocationStorage.isInside = false
                bundle.putBoolean("type", false)
                view.findNavController().navigate(R.id.action_geolocationSettings_to_geolocationDashboardFragment, bundle)
            }
        }

        binding.geoSRangeLayout.setOnClickListener {
            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                val bundle = bundleOf("buildingId" to buildingId)
                view.findNavController().navigate(R.id.action_geolocationSettings_to_radiusSelectionFragment, bundle)
            }
        }

        binding.goeSUserLocationLayout.setOnClickListener {
            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                val bundle = bundleOf("buildingId" to buildingId)
                view.findNavController().navigate(R.id.action_geolocationSettings_to_geoTriggersListFragment, bundle)
            }
        }

        binding.geoSBuildingAddressLayout.setOnClickListener {
            if (AppStorage.uiObjectsDictionary[buildingId]?.access == AccessType.guest) return@setOnClickListener

            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                val bundle = bundleOf("buildingId" to buildingId)
                bundle.putBoolean("isEdit", true)
                // Clears the creation storage before opening it in edit mode ("isEdit" true).
                ObjectCreationStorage.clearState()
                view.findNavController().navigate(R.id.action_geolocationSettings_to_objectCreationFragment, bundle)
            }
        }

        binding.goeSUserDebugLayout.setOnClickListener {
            if (view.findNavController().currentDestination?.id == R.id.geolocationSettings) {
                view.findNavController().navigate(R.id.action_geolocationSettings_to_geoDebugFragment)
            }
        }

        //endregion
    }

    /**
     * With force, from the help button, it opens the helper every time; without force it opens it
     * only while the stored flag is still true.
     */
    private fun processHelperOnBoarding(force: Boolean) {
        if (force) {
            if (view?.findNavController()?.currentDestination?.id == R.id.geolocationSettings) {
                view?.findNavController()
                    ?.navigate(
                        R.id.action_geolocationSettings_to_onBoardingHelperFragment,
                        bundleOf("type" to "geoMode")
                    )
            }
        } else if (needToShowHelperOnBoarding) {
            // The flag is cleared and saved before navigating, so the automatic helper is used up
            // even if the destination check stops the navigation.
            needToShowHelperOnBoarding = false
            val editor = prefs.edit()
            editor.putBoolean("geo_settings_on", needToShowHelperOnBoarding)
            editor.apply()
            if (view?.findNavController()?.currentDestination?.id == R.id.geolocationSettings) {
                view?.findNavController()
                    ?.navigate(
                        R.id.action_geolocationSettings_to_onBoardingHelperFragment,
                        bundleOf("type" to "geoMode")
                    )
            }
        }
    }
}
