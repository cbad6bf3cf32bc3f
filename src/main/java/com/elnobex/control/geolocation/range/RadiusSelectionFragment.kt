/*
 * Lets the user set a building's geo-zone radius by dragging a circle over a Mapbox map that
 * ignores gestures, and saves the radius through an activity-scoped view model. When the view is
 * created, it reads the building's stored radius from GeoLocationStorage and its coordinates from
 * AppStorage. Once the circle view is laid out and the map is ready, it fits the camera so the
 * circle's pixel radius matches the stored meters. While the user drags, the circle's screen edge
 * is projected back to map coordinates to show the distance live. When the drag ends, the value is
 * limited to 100–5000 m, the camera is re-fitted and the value is kept in objectRadius, which the
 * confirm button sends.
 */
package com.elnobex.control.geolocation.range

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentRadiusSelectionBinding
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.radiusView.DMapRadiusView
import com.elnobex.control.radiusView.RadiusViewChangeListener
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.utils.registerUserXScreen
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Key under which the building id is passed in the fragment arguments.
 */
private const val ARG_BUILDING_ID = "buildingId"

class RadiusSelectionFragment : Fragment(), RadiusViewChangeListener {
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared at the end of
     * onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRadiusSelectionBinding? = null

    /**
     * Stays null when the fragment has no arguments; it is then the lookup key for both storages,
     * and -1 is sent on confirm.
     */
    private var buildingId: Long? = null

    private lateinit var viewModel: RadiusSelectionViewModel
    private lateinit var mapView: MapView
    private lateinit var radiusView: DMapRadiusView
    /**
     * Set only after the map and camera are ready; the radius callbacks do nothing until then.
     */
    var mapBoxMap: MapboxMap? = null

    /**
     * Stays at the default LatLng() if the building or its coordinates are not found.
     */
    var objectCoordinates: LatLng = LatLng()
    /**
     * Zone radius in meters: it is loaded from storage, replaced when a drag ends, and sent when
     * the user confirms.
     */
    var objectRadius: Int = 0
    /**
     * Horizontal pixel padding computed once the map is ready; onRadiusChanged reuses it so every
     * later fit keeps the same screen scale.
     */
    var basePadding = 0
    var baseTopAndBottomPadding: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            buildingId = it.getLong(ARG_BUILDING_ID)
        }

        // The SDK is initialised with the access token here, before onCreateView inflates the
        // layout that contains the MapView.
        Mapbox.getInstance(
            requireContext(),
            getString(R.string.mapbox_access_token)
        )

        // The view model is scoped to the activity, so it outlives this fragment and is shared
        // with other fragments of the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(RadiusSelectionViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        _binding = FragmentRadiusSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        binding.radiusCloseBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // If the building has no geo settings, the radius stays 0 and the text view keeps its
        // layout value.
        val objectGeoSettings = GeoLocationStorage.geoBuildingDictionary[buildingId]
        if (objectGeoSettings != null) {
            objectRadius = objectGeoSettings.geoZone
            binding.radiusTextView.text = getMetersDescription(objectRadius)
        }

        val object_ = AppStorage.uiObjectsDictionary[buildingId]
        if (object_ != null) {
            val coordinates = object_.coordinates
            if (coordinates != null) {
                objectCoordinates =
                    LatLng(coordinates.lat, coordinates.lng)
            }

        }

        view.findViewById<TextView>(R.id.description).text =
            requireContext().getString(
                R.string.При_выходе_за_пределы_зоны_будет_активен_режим_,
                requireContext().getString(R.string.Вне_дома)
            )

        mapView = view.findViewById(R.id.mapView)
        // The MapView must receive each lifecycle call; the overrides at the end of the class
        // forward the rest.
        mapView.onCreate(savedInstanceState)

        radiusView = view.findViewById(R.id.m_radius_view)
        radiusView.setRadiusChangeListener(this)
        // Guest users cannot drag the circle, and the confirm button below is disabled for them as
        // well.
        radiusView.setIsEnable(object_?.access != AccessType.guest)



        // The code is posted so it runs after layout, when the circle view's radius and the map's
        // size are measured.
        radiusView.post {

            // The circle radius in pixels; it sets how wide the fitted bounds appear on screen.
            val padding = radiusView.radius

            mapView.getMapAsync { mapbox: MapboxMap ->
                mapbox.setStyle(
                    Style.Builder()
                        .fromUri(
                            "mapbox://styles/example-user/example-style"
                        )
                ) { style: Style ->
                    val localizationPlugin = LocalizationPlugin(mapView, mapbox, style)
                    // A localization failure is only logged, and the map keeps its default labels.
                    try {
                        localizationPlugin.matchMapLanguageWithDeviceDefault()
                    } catch (exception: RuntimeException) {
                        Log.d("ObjectCreationMAp", exception.toString())
                    }
                }
                mapbox.uiSettings.isLogoEnabled = false
                mapbox.uiSettings.isZoomGesturesEnabled = false
                mapbox.uiSettings.isAttributionEnabled = false
                // With every gesture disabled, the camera moves only through the radius callbacks.
                mapbox.uiSettings.setAllGesturesEnabled(false)

                // Meters converted to degrees of latitude (about 0.0000089 per meter)
                val latCoefficient = objectRadius * 0.0000089
                // One degree of longitude covers fewer meters away from the equator, so the span
                // is widened by 1/cos. For 1000 m the latitude span is 0.0089; at latitude 60
                // cos(π/3)=0.5 gives about 0.0178.
                val lngCoefficient = latCoefficient / cos(objectCoordinates.latitude * PI / 180)

                // The corners of a box reaching objectRadius meters in each direction from the
                // object.
                val minCoordinates = LatLng(
                    objectCoordinates.latitude - latCoefficient,
                    objectCoordinates.longitude - lngCoefficient
                )
                val maxCoordinates = LatLng(
                    objectCoordinates.latitude + latCoefficient,
                    objectCoordinates.longitude + lngCoefficient
                )

                // The padding on each side leaves exactly the circle's diameter for the box. For a
                // width of 1080 px and a radius of 300 px, (1080 − 600) / 2 = 240 px, so 2 ×
                // objectRadius meters spans 600 px.
                val horizontalPadding = ((mapView.width.toFloat() - 2 * padding) / 2).toInt()
                val verticalPadding = mapView.height.toFloat() - 2 * padding
                this.baseTopAndBottomPadding = verticalPadding
                this.basePadding = horizontalPadding

                mapbox.easeCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(minCoordinates).include(
                            maxCoordinates
                        ).build(),
                        horizontalPadding
                    ), 500
                )
                // Assigning this last enables the drag callbacks only once the camera is in place.
                mapBoxMap = mapbox
            }
        }

        binding.radiusConfirmBtn.isEnabled = object_?.access != AccessType.guest
        binding.radiusConfirmBtn.setOnClickListener {
            // A null buildingId is sent as -1.
            viewModel.changeGeoZoneRadius(buildingId ?: -1L, objectRadius)

        }

        // Navigates back only for a confirmation event whose content has not been handled yet, so
        // the screen is not popped a second time when the event is observed again.
        viewModel.rangeConfirmLivaData.observe(viewLifecycleOwner, { data ->
            data.getContentIfNotHandled()?.let {
                view.findNavController().popBackStack()
            }
        })
    }

    /**
     * Gives live feedback while dragging: it only updates the label and changes neither the camera
     * nor objectRadius. baseRadius is not used.
     */
    override fun onRadiusChangingInProgress(baseRadius: Int, userRadius: Int) {
        if (mapBoxMap == null) return
        // The circle's horizontal edges at the vertical centre: for a width of 1080 and userRadius
        // 400, the left edge is at 140 and the right edge at 940.
        val leftEdgeX = (mapView.width - userRadius * 2) / 2
        val topBottomEdgeY = mapView.height / 2
        val rightEdgeX = mapView.width - leftEdgeX

        val minCoordinates = LatLng(
            mapBoxMap?.projection?.fromScreenLocation(
                PointF(
                    leftEdgeX.toFloat(),
                    topBottomEdgeY.toFloat()
                )
            )
        )
        val maxCoordinates = LatLng(
            mapBoxMap?.projection?.fromScreenLocation(
                PointF(
                    rightEdgeX.toFloat(),
                    topBottomEdgeY.toFloat()
                )
            )
        )

        // The distance in meters from the object to the projected right edge; it is correct only
        // while the camera is centred on the object, which each fit's onFinish restores.
        val meters = objectCoordinates.distanceTo(maxCoordinates).roundToInt()

        // Round down to a multiple of 10 meters
        val finalMeters = meters - meters % 10
        binding.radiusTextView.text = getMetersDescription(finalMeters)
    }

    /**
     * Runs when a drag ends and applies the new radius: it fits the camera to the circle's edges,
     * then re-centres the map on the object.
     */
    override fun onRadiusChanged(baseRadius: Int, userRadius: Int) {
        val mapBoxMap = mapBoxMap
        if (mapBoxMap != null){
            val leftEdgeX = (mapView.width - userRadius * 2) / 2
            val topBottomEdgeY = mapView.height / 2
            val rightEdgeX = mapView.width - leftEdgeX

            val minCoordinates = LatLng(
                mapBoxMap.projection.fromScreenLocation(
                    PointF(
                        leftEdgeX.toFloat(),
                        topBottomEdgeY.toFloat()
                    )
                )
            )
            val maxCoordinates = LatLng(
                mapBoxMap.projection.fromScreenLocation(
                    PointF(
                        rightEdgeX.toFloat(),
                        topBottomEdgeY.toFloat()
                    )
                )
            )

            val meters = objectCoordinates.distanceTo(maxCoordinates).roundToInt()

            // Only values from 101 to 4999 m are accepted as they are; anything else goes to the
            // limiting branch.
            if (meters in 101..4999) {
                mapBoxMap.easeCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(minCoordinates).include(
                            maxCoordinates
                        ).build(),
                        basePadding
                    ), 500,
                    object : MapboxMap.CancelableCallback {
                        override fun onFinish() {
                            val newCameraPosition = CameraPosition.Builder()
                                .target(objectCoordinates)
                                .build()
                            // Re-centres on the object after the fit, because bounds taken from
                            // screen points can shift the centre.
                            this@RadiusSelectionFragment.mapBoxMap?.cameraPosition = newCameraPosition
                        }

                        override fun onCancel() {}
                    })

                val finalMeters = meters - meters % 10
                binding.radiusTextView.text = getMetersDescription(finalMeters)
                // Rounded down to a multiple of 10, e.g. 2345 becomes 2340, and this is the value
                // confirm sends.
                objectRadius = finalMeters
            } else {
                // Clamp the zone radius to the 100..5000 meters range
                var zoneRadius = 5000
                var sign = 1
                if (meters < 5000) {
                    if (meters <= 100) sign = -1
                    zoneRadius = 100
                }
                // The same meter-to-degree box as the initial fit, built around the limited
                // radius.
                val latCoefficient =
                    zoneRadius.toDouble() * 0.0000089 * sign
                val lngCoefficient =
                    latCoefficient / cos(
                        objectCoordinates.latitude * (PI / 180)
                    )
                val minCoordinates = LatLng(
                    objectCoordinates.latitude - latCoefficient,
                    objectCoordinates.longitude - lngCoefficient
                )
                val maxCoordinates = LatLng(
                    objectCoordinates.latitude + latCoefficient,
                    objectCoordinates.longitude + lngCoefficient
                )

                mapBoxMap.easeCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(minCoordinates).include(
                            maxCoordinates
                        ).build(),
                        basePadding
                    ), 500,
                    object : MapboxMap.CancelableCallback {
                        override fun onFinish() {
                            val newCameraPosition = CameraPosition.Builder()
                                .target(objectCoordinates)
                                .build()
                            this@RadiusSelectionFragment.mapBoxMap?.cameraPosition = newCameraPosition
                        }

                        override fun onCancel() {}
                    })

                // zoneRadius is already 100 or 5000, so the rounding leaves it unchanged.
                val finalMeters = zoneRadius - zoneRadius % 10
                binding.radiusTextView.text = getMetersDescription(finalMeters)
                objectRadius = finalMeters
            }
        }
    }



    /**
     * getQuantityString picks the plural form matching the count and formats the count into the
     * text.
     */
    private fun getMetersDescription(meter: Int): String {
        return requireContext()
            .resources
            .getQuantityString(R.plurals.X_метров, meter, meter)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * The map is destroyed and the binding cleared together, so nothing holds the old view
     * hierarchy after it is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
        _binding = null
    }
}
