/*
 * Drives the first place-creation step, where the user picks a device brand, then a series, then a
 * model from one shared bottom sheet. Tapping a picker row asks PlaceCreationViewModel for that
 * level's list and shows the dialog. Each list refills the same DeviceBrandAdapter, and a tapped
 * item comes back through onClick with its model object as the view tag. onClick stores the chosen
 * title and id locally and in the bound screen state. The Next button sends an analytics event,
 * hands modelId to DeviceCreationStorage and navigates to step two.
 */
package com.elnobex.control.placeCreation.stepOne

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationBinding
import com.elnobex.control.placeCreation.DeviceBrandAdapter
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.DeviceSpecificationType
import com.elnobex.control.placeCreation.ITitleInterface
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.brands.DeviceModel
import com.elnobex.control.rest.model.brands.DeviceSeries
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.metrica.model.YMConditionerModelEvent
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog

class PlaceCreationFragment : Fragment(), View.OnClickListener {

    /**
     * Built once in onViewCreated and reused by all three pickers, so onClick and initBottomSheet
     * must not run before onViewCreated.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var brandLayout: LinearLayout
    private lateinit var seriesLayout: LinearLayout
    private lateinit var modelLayout: LinearLayout

    private val placeCreationViewModel: PlaceCreationViewModel by viewModels()
    private lateinit var deviceBrandAdapter: DeviceBrandAdapter

    private var _binding: FragmentPlaceCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is set back to null.
     */
    private val binding get() = _binding!!

    /**
     * Current selection; -1L ids and empty titles mean that level has not been chosen yet.
     */
    private var brand = ""
    private var brandId = -1L
    private var series = ""
    private var seriesId = -1L
    private var model = ""
    private var modelId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the window draw the status bar so that the white status bar colour set next takes
        // effect.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.WHITE

        _binding = FragmentPlaceCreationBinding.inflate(layoutInflater)
        // The layout binds to this shared state object, so text and enabled flags come from
        // AppStorage rather than from the local fields below.
        binding.state = AppStorage.placeCreationScreenStateFragment
        return binding.root
    }

    override fun onViewCreated(nestedView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(nestedView, savedInstanceState)
        registerUserXScreen(this)

        //Выход
        binding.placeCreationCloseButton.setOnClickListener {
            abort()
        }

        //chose
        brandLayout = nestedView.findViewById(R.id.device_creation_chose_brand_layout)
        seriesLayout = nestedView.findViewById(R.id.device_creation_chose_ser_layout)
        modelLayout = nestedView.findViewById(R.id.device_creation_chose_model_layout)

        //подгрузили бренды
        placeCreationViewModel.getBrands()

        //listeners
        brandLayout.setOnClickListener {
            placeCreationViewModel.getBrands()
            initBottomSheet()
        }

        seriesLayout.setOnClickListener {
            // Uses brandId as it stands, so with no brand chosen it asks for series of brand -1.
            placeCreationViewModel.getSeries(brandId)
            initBottomSheet()
        }

        modelLayout.setOnClickListener {
            // Asks by both brandId and seriesId; either may still be -1 if the earlier level was
            // not picked.
            placeCreationViewModel.getModels(brandId, seriesId)
            initBottomSheet()
        }

        //Create dialog
        val bottomSheet =
            layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        dialog = BottomSheetDialog(bottomSheet.context)
        dialog.setContentView(bottomSheet)
        val closeButton = bottomSheet.findViewById<ImageView>(R.id.bottom_sheet_close_button)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        // Starts empty; this fragment is passed as the click target, which is how item taps reach
        // onClick.
        deviceBrandAdapter = DeviceBrandAdapter(ArrayList(), this, R.layout.item_simple_string)
        val recyclerView = bottomSheet.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = deviceBrandAdapter

        //listen api
        placeCreationViewModel.brandsList.observe(viewLifecycleOwner) { list ->
            deviceBrandAdapter.refreshList(list as ArrayList<in ITitleInterface>, DeviceSpecificationType.brand)
        }
        // All three observers refill the one adapter and tag the level, so the sheet shows
        // whichever list emitted last; the casts are unchecked.
        placeCreationViewModel.seriesList.observe(viewLifecycleOwner) { list ->
            deviceBrandAdapter.refreshList(list as ArrayList<in ITitleInterface>, DeviceSpecificationType.series)
        }
        placeCreationViewModel.modelsList.observe(viewLifecycleOwner) { list ->
            deviceBrandAdapter.refreshList(list as ArrayList<in ITitleInterface>, DeviceSpecificationType.model)
        }

        //открываем следующий фрагмент
        binding.deviceCreationNext.setOnClickListener {
            sendBrandAndModelSelectionEvent()
            // Only modelId is handed on; brand and series titles go just to the analytics event.
            DeviceCreationStorage.setBrandSeriesAndModel(modelId)
            // The navigation action is defined from this fragment's destination, so it must run
            // while this fragment is current.
            nestedView.findNavController().navigate(R.id.action_placeCreationFragment_to_placeCreationSecondStepFragment)
        }

        // Clears any keyboard left open from a previous screen.
        Utils.hideKeyboardFrom(nestedView.context, nestedView.rootView)
    }

    private fun initBottomSheet() {
        dialog.show()
    }

    override fun onClick(source: View) {
        // The adapter's item views carry a DeviceBrand, DeviceSeries or DeviceModel as their tag;
        // any other tag changes nothing but still closes the dialog.
        val sender = source.tag
        if (sender is DeviceBrand) {
            // A new brand invalidates everything below it, so series and model are reset both here
            // and in the screen state.
            AppStorage.placeCreationScreenStateFragment.setBrand(sender.title)

            //сохраняем
            brand = sender.title
            brandId = sender.id
            model = ""
            modelId = -1L
            series = ""
            seriesId = -1L
        } else if (sender is DeviceSeries) {
            // A new series resets the model title in the screen state and here; modelId keeps its
            // old value.
            AppStorage.placeCreationScreenStateFragment.setSeries(sender.title)

            //сохраняем
            series = sender.title
            seriesId = sender.id
            model = ""
        } else if (sender is DeviceModel) {
            AppStorage.placeCreationScreenStateFragment.setModel(sender.title)

            //сохраняем
            model = sender.title
            modelId = sender.id
        }
        dialog.dismiss()
    }

    private fun sendBrandAndModelSelectionEvent() {
        // Reports the titles as they stand, so unchosen levels are sent as empty strings.
        YMEventSender.deviceCreationConditionerModelSelectionEvent(
            YMConditionerModelEvent(
                brand = brand,
                series = series,
                model = model
            )
        )
    }

    private fun abort() {
        // view may already be null here, so rootView is read through a safe call.
        Utils.hideKeyboardFrom(requireContext(), view?.rootView)
        YMEventSender.deviceCreationAbort(YMScreenType.SELECT_BRAND_AND_MODEL)
        // Pops back to the dashboard, leaving the whole creation flow.
        NavUtils.navigateBackTo(view, R.id.placeDashboardFragment)
    }
}
