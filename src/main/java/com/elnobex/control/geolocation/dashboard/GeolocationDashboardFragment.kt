/*
 * Shows a searchable two-column grid of one building's places for either the inside or the outside
 * geo state, both chosen by the fragment arguments read in onCreate. onViewCreated looks up the
 * building in AppStorage, builds a GeoPlaceAdapter from GeoLocationStorage and sends every search
 * text change to that adapter's filter. The ISwipeListener callbacks turn row actions into
 * navigation. A tap stores the inside flag in GeoLocationStorage and opens configuration options.
 * A delete swipe stores the place as the current geo device and opens timer creation, except for
 * guests. The binding exists only between onCreateView and onDestroyView.
 */
package com.elnobex.control.geolocation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentGeolocationDashboardBinding
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.geolocation.GeoPlaceAdapter
import com.elnobex.control.geolocation.GridItemDecoration
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.geo.UIGeoPlace
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

class GeolocationDashboardFragment : Fragment(), ISwipeListener<UIGeoPlace> {

    /**
     * Throws if the view binding is read before onCreateView or after onDestroyView has released it.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentGeolocationDashboardBinding? = null

    /**
     * Selects GeoStateType.inside or outside for the place list and picks the matching title and
     * description; stays false when the "type" argument is absent.
     */
    private var isInside: Boolean = false
    private var uiBuilding: UIObject? = null
    /**
     * Null only when the fragment has no arguments bundle, because Bundle.getLong returns 0 for a
     * missing key.
     */
    private var buildingId: Long? = null


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            buildingId = it.getLong("buildingId")
            isInside = it.getBoolean("type", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeolocationDashboardBinding.inflate(layoutInflater)
        // Recolours the hosting activity's status bar; nothing in this fragment restores the old
        // colour when it leaves.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.grey_toolbar)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)
        // Stays null when the building is not in AppStorage; it is read only by the guest check in
        // deleteItem.
        uiBuilding = AppStorage.uiObjectsDictionary[buildingId]

        binding.backFromGeoDash.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // Falls back to building id -1 when no id was passed, so storage is queried for an id that
        // no building normally has.
        val adapter = GeoPlaceAdapter(GeoLocationStorage.getPlacesForGeoDashboard(buildingId ?: -1, if(isInside) GeoStateType.inside else GeoStateType.outside), this)

        binding.geoDashTitle.text = if(isInside) requireContext().getString(R.string.В_доме) else requireContext().getString(R.string.Вне_дома)
        binding.geoDashDescription.text = if(isInside) requireContext().getString(R.string.Настройки_будут_активны_когда_вы_находитесь_дома) else requireContext().getString(R.string.Настройки_будут_активны_когда_вы_покинете_дом)

        // The grid is attached only when a building id exists; without one the list stays empty,
        // although search still filters the adapter.
        buildingId?.let {
            binding.geoDashPlacesRv.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                this.adapter = adapter
            }
            // The column count 2 matches the span count of the GridLayoutManager, so the 15 dp
            // spacing lines up with the columns.
            binding.geoDashPlacesRv.addItemDecoration(
                GridItemDecoration(
                    Utils.dpToPx(15).toInt(),
                    2
                )
            )
        }

        binding.geoDashboardSearchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every keystroke; returning false leaves SearchView's default handling in
            // place.
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return false
            }

        })
    }

    override fun switchClick(item: UIGeoPlace) {
    }

    /**
     * This swipe opens timer creation for the place and deletes nothing. Guests leave without any
     * effect. The destination check makes the call do nothing when navigation has already moved
     * away from this screen, for example after a repeated swipe.
     */
    override fun deleteItem(item: UIGeoPlace, position: Int) {

        if(uiBuilding?.access == AccessType.guest) {
            return
        }

        view?.let { view ->
            val navController = view.findNavController()
            if (navController.currentDestination?.id == R.id.geolocationDashboardFragment) {
                // Set before navigating, so the shared storage already holds this place when the
                // timer creation destination opens.
                GeoLocationStorage.currentGeoDevice = item
                NavUtils.navigateTo(
                    view,
                    R.id.geolocationDashboardFragment,
                    R.id.action_geolocationDashboardFragment_to_timerCreationFragment,
                    bundleOf(
                        "identifier" to item.placeId
                    ).apply {
                        putString("type", "TIMER_FOR_GEO")
                        // The building id is added only when one was passed in; "identifier"
                        // always carries the place id.
                        buildingId?.let { putLong("buildingId", it)}
                    }
                )
            }
        }
    }

    override fun pinActionItem(item: UIGeoPlace, position: Int) {
    }

    override fun optionMenuClick(item: UIGeoPlace, position: Int) {
    }

    /**
     * Unlike deleteItem, this runs without a guest check or a current-destination check.
     */
    override fun onClick(item: UIGeoPlace) {
        // Writes the shared flag before navigating, so GeoLocationStorage reflects this screen's
        // state for the configuration screen.
        GeoLocationStorage.isInside = isInside
        NavUtils.navigateTo(
            view,
            R.id.geolocationDashboardFragment,
            R.id.action_geolocationDashboardFragment_to_configurationOptionsFragment2,
            bundleOf(
                "identifier" to item.placeId
            ).apply {
                putString(
                    "type",
                    "geo_mode"
                )
            }
        )
    }
}
