/*
 * Shows a form and a map for creating a new object or editing an existing one. It collects a
 * title, an address, the map-centre coordinates and a time zone into a BuildingCreation, which
 * ObjectCreationViewModel sends. The form binds to the ObjectCreationState held by
 * ObjectCreationStorage, and the same storage carries the typed title and the search result to the
 * manual address search screen and back. Each map drag ends by taking the coordinate under the
 * view centre and asking the view model for its address, which comes back through LiveData to fill
 * the address line. The MapView lifecycle is forwarded by hand from the fragment callbacks, so
 * onViewCreated must assign mapView before onStart runs.
 */
package com.elnobex.control.objectsFragment.objectCreation

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentObjectCreationBinding
import com.elnobex.control.geolocation.RequestPermissionEvent
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.rest.model.geo.GeoCoordinates
import com.elnobex.control.rest.model.request.BuildingCreation
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin

import java.util.TimeZone

import org.greenrobot.eventbus.EventBus

/**
 * Argument keys; onCreate reads its arguments under these same strings.
 */
private const val ARG_BUILDING_ID = "buildingId"
private const val ARG_IS_EDIT = "isEdit"

class ObjectCreationFragment : Fragment() {

    val viewModel: ObjectCreationViewModel by viewModels()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var isEdit: Boolean = false
    private var buildingId: Long? = null
    private var building: UIObject? = null
    var timeZone: String? = null
    var utc: Int? = null
    var lastAddress: String? = null

    /**
     * Fallback map centre used when no stored, building or last-user coordinates exist; it is also
     * what gets saved if the user never moves the map.
     */
    var coordinates: LatLng = LatLng(55.0599616, 34.6022811)
    /**
     * Wide zoom for the fallback centre, raised to 17.0 or 17.5 once a specific point is known;
     * the my-location button reuses whatever value ends up here.
     */
    private var baseZoom = 6.0
    lateinit var mapView: MapView
    private var mapBoxMap: MapboxMap? = null

    /**
     * The form state lives in the singleton, so field contents outlive this fragment and are
     * shared by every instance of it.
     */
    val state: ObjectCreationState = ObjectCreationStorage.lastState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isEdit = it.getBoolean("isEdit")
            // buildingId stays null only when there are no arguments at all; Bundle.getLong
            // returns 0 for a missing key.
            buildingId = it.getLong("buildingId")
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Mapbox must be initialised before the layout containing the MapView is inflated in
        // onCreateView.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    private var _binding: FragmentObjectCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //color status bar
        requireActivity().window.apply {
            // This flag is needed for statusBarColor to take effect, and both settings apply to
            // the whole activity window.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
        }
        _binding = FragmentObjectCreationBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()/* Запоминаем в какой части приложения находится пользователь */

        binding.objectCreationClose.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), view.rootView)
            view.findNavController().popBackStack()
        }

        // The device zone is set first. In edit mode, the building's own zone and utc overwrite it
        // below. A view made again on return from the address search keeps the zone the form had.
        if (timeZone == null) timeZone = TimeZone.getDefault().id
        state.timeZone.set(timeZone)
        if (isEdit) {
            binding.objectCreationTitle.text =
                requireContext().getString(R.string.Настройка_объекта)
        } else {
            // TimeZone.getTimeZone returns GMT for an id it cannot resolve, so timeZone is
            // normalised to a valid id. utc is recomputed from it each time the view is created.
            val tz = TimeZone.getTimeZone(timeZone)
            timeZone = tz.id
            state.timeZone.set(timeZone)
            // Raw offset in minutes, without daylight saving: a zone at UTC+3 gives 10800000 /
            // 60000 = 180.
            utc = tz.rawOffset / 60000
            binding.objectCreationTitle.text =
                requireContext().getString(R.string.Создание_объекта)
        }
        /*Каким образом мы заходим в данный фрагмент
       - Нажал на кнопку добавить объект и заполняем название и пытаемся выбрать адрес тогда в зависимости
       от выбранной точки адрес заполняется*/
        if (ObjectCreationStorage.isManualSearchSuccess) {
            // This branch runs in both create and edit mode whenever the flag is set, and it does
            // not reset the flag; the stored address replaces whatever the form showed.
            state.addressVisibility.set(View.VISIBLE)
            state.address.set(ObjectCreationStorage.address)
            lastAddress = ObjectCreationStorage.address
            //устанавливаем координаты
            ObjectCreationStorage.coordinates?.let {
                coordinates = LatLng(it.lat, it.lng)
                baseZoom = 17.5
            }
            // The title is restored only if it was non-empty when the user left for the address
            // search.
            ObjectCreationStorage.title?.let { state.objectName.set(it) }
        } else {
            // Reached only without a stored manual-search result. Edit mode fills the form from
            // the cached building. Create mode centres the map on the user's last coordinates and
            // then clears ObjectCreationStorage, which also empties the bound state's name,
            // address and save flag, but not the time zone set above.
            if (isEdit) {
                // When the lookup yields null, building stays null and the form keeps its current
                // contents.
                building = AppStorage.uiObjectsDictionary[buildingId]
                building?.let {
                    state.objectName.set(it.title.get())
                    state.timeZone.set(it.timeZoneAsText.get())
                    timeZone = it.timeZoneAsText.get()
                    // utc is taken as the building stores it, not recomputed from its zone.
                    utc = it.utc

                    /*устанавливаем адрес и показываем его на экране*/
                    lastAddress = if (it.isAddressSet.get()) {
                        state.addressVisibility.set(View.VISIBLE)
                        state.address.set(it.address.get())
                        it.address.get()
                    } else {
                        null
                    }
                    //устанавливаем координаты
                    if (it.coordinates != null) {
                        it.coordinates?.let { coor ->
                            coordinates = LatLng(coor.lat, coor.lng)
                            baseZoom = 17.5
                        }
                    }
                }
            } else {/*Создание нового объекта*/
                /*При создании нового объекта координаты устанавливаются на последние координаты пользователя*/
                AppUserStorage.lastCoordinates?.let {
                    coordinates = LatLng(it.lat, it.lng)
                    baseZoom = 17.0
                }
                //очищаем ObjectCreationStorage. Чтобы не загружать старое значение если до этого была сначала при создании новой точки заведена.
                ObjectCreationStorage.clearState()
            }
        }
        // mapView.onCreate must run before getMapAsync and before the lifecycle calls forwarded
        // below.
        mapView = view.findViewById(R.id.object_creation_map_view)
        mapView.onCreate(savedInstanceState)
        // The callback runs once the map is ready, so the camera uses the coordinates and zoom
        // chosen above.
        mapView.getMapAsync { map ->
            map.setStyle(
                Style.Builder()
                    .fromUri("mapbox://styles/example-user/ckf891xfe01do19qvmnesh2zb")
            ) { style ->
                val pluginLocal = LocalizationPlugin(mapView, map, style)
                // A localization failure is only logged; the map keeps its default labels.
                try {
                    pluginLocal.matchMapLanguageWithDeviceDefault()
                } catch (exception: RuntimeException) {
                    exception.printStackTrace()
                }
            }
            //UI SETTING
            map.uiSettings.isLogoEnabled = false
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isAttributionEnabled = false
            map.cameraPosition = CameraPosition.Builder()
                .zoom(baseZoom)
                .target(coordinates)
                .build()
            // Until this assignment the my-location button cannot move the camera, because
            // mapBoxMap is still null.
            mapBoxMap = map
            map.addOnMoveListener(object : MapboxMap.OnMoveListener {
                override fun onMoveBegin(detector: MoveGestureDetector) {}
                override fun onMove(detector: MoveGestureDetector) {}
                override fun onMoveEnd(detector: MoveGestureDetector) {
                    // The geographic point under the view's centre pixel; a 1080x1920 view gives
                    // PointF(540, 960).
                    val coordinat = map.projection.fromScreenLocation(
                        PointF(
                            mapView.width.div(2).toFloat(),
                            mapView.height.div(2).toFloat()
                        )
                    )
                    /*устанавливаем координаты объекту*/
                    coordinates = coordinat
                    // coordinates change at once, but the address arrives later, so a save made in
                    // between sends the new coordinates with the previous lastAddress.
                    viewModel.decodeCoordinates(coordinat)
                }
            })
        }

        // Each decoded address replaces both the shown address and the one that will be saved, and
        // the first one reveals the address row.
        viewModel.coordinateDecodedLivaData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { decodedAddress ->
                state.address.set(decodedAddress)
                lastAddress = decodedAddress
                if (state.addressVisibility.get() == View.GONE) state.addressVisibility.set(View.VISIBLE)
            }
        }
        // Fires on both a successful create and a successful edit, closing the screen.
        viewModel.newObjectLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                view.findNavController().popBackStack()
            }
        }

        binding.objectCreationTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Save is enabled only while the title is non-empty; the flag updates only when
                // the text changes.
                state.saveButtonEnable.set(binding.objectCreationTextView.text.isNotEmpty())
            }

        })

        binding.objectCreationSaveBtn.setOnClickListener {
            // A null buildingId is sent as -1.
            if (isEdit) {
                viewModel.editObject(
                    buildingId ?: -1,
                    BuildingCreation(
                        title = binding.objectCreationTextView.text.toString(),
                        address = lastAddress,
                        coordinates = GeoCoordinates(coordinates.latitude, coordinates.longitude),
                        utc = utc,
                        timeZone = timeZone
                    )
                )
            } else {
                viewModel.createNewObject(
                    BuildingCreation(
                        title = binding.objectCreationTextView.text.toString(),
                        address = lastAddress,
                        coordinates = GeoCoordinates(coordinates.latitude, coordinates.longitude),
                        utc = utc,
                        timeZone = timeZone
                    )
                )
            }
        }
        binding.objectCreationManualAddressBtn.setOnClickListener {
            /*Запрещаем нажимать кнофку несколько раз подряд*/
            if (view.findNavController().currentDestination?.id == R.id.objectCreationFragment) {
                // An emptied title field leaves any title stored earlier in place.
                if (binding.objectCreationTextView.text.isNotEmpty()) {
                    ObjectCreationStorage.title = binding.objectCreationTextView.text.toString()
                }
                view.findNavController()
                    .navigate(R.id.action_objectCreationFragment_to_manualAddressSearchFragment)
            }
        }
        /*вернуться к текущему положению пользователя*/
        binding.getMyLastLocationBtn.setOnClickListener {
            // Without fine-location permission, a permission request is posted and the camera
            // stays where it is.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                EventBus.getDefault().post(RequestPermissionEvent())
                return@setOnClickListener
            } else {
                val task =
                    fusedLocationClient.lastLocation

                // lastLocation can be null when the device has no recent fix; then nothing
                // happens.
                task.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val position = CameraPosition.Builder().zoom(baseZoom).target(
                            LatLng(location)
                        ) // Sets the new camera position
                            .build() // Creates a CameraPosition from the builder

                        // Before the map is ready this does nothing, but coordinates and the
                        // decoded address below still update.
                        mapBoxMap?.cameraPosition = position
                        coordinates = LatLng(location)
                        viewModel.decodeCoordinates(LatLng(location))
                    }
                }
            }
        }
        /*Помещаем нажатие на лайаут для выбора временной зоны*/
        binding.objectCreationUtcLayout.setOnClickListener {
            selectTimeZone()
        }
    }

    /**
     * Shows a bottom sheet of time zones. Each item view must carry its zone id String as its tag,
     * since the click handler casts the tag to String. A tap sets timeZone, utc and the bound
     * state, then closes the sheet.
     */
    private fun selectTimeZone() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        val mBottomSheetDialog = BottomSheetDialog(dialogView.context)
        mBottomSheetDialog.setContentView(dialogView)
        mBottomSheetDialog.show()
        val closeBottomSheet = dialogView.findViewById<ImageView>(R.id.bottom_sheet_close_button)
        closeBottomSheet.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        val rv = dialogView.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv)
        val adapter = TimeZoneAdapter() {
            /*Установка кликов*/
            val timeZoneId = it.tag as String

            val tz = TimeZone.getTimeZone(timeZoneId)
            timeZone = timeZoneId
            // Negative offsets work the same way: UTC-5 gives -18000000 / 60000 = -300.
            utc = tz.rawOffset / 60000
            state.timeZone.set(timeZoneId)
            mBottomSheetDialog.dismiss()

        }
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // mapView is lateinit and is assigned in onViewCreated, which runs before onStart.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed together with the view, and binding is released after it, so a
        // recreated view builds a new MapView.
        mapView.onDestroy()
        _binding = null
    }
}
