/*
 * Shows a list of places taken from ScheduleCreationStorage and lets the user check one or more of
 * them. On confirm, copy mode sends the current place schedule's settings to the checked places
 * through the view model. Otherwise the selection goes back to the storage and the screen either
 * closes or moves on to schedule creation. The confirm button is enabled only while at least one
 * place is checked, and the adapter's click callback updates it. In copy mode the screen closes
 * only when the copy result reports success.
 */
package com.elnobex.control.scheduleCreationFragment.placeSelect

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentSchedulePlaceSelectBinding
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.utils.registerUserXScreen

/**
 * Экран выбора компании в создании расписания
 * */

class SchedulePlaceSelectFragment : Fragment(), SomeItemClickListener {

    private var _binding: FragmentSchedulePlaceSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var isCreationNewSchedule = true
    var isCopyMode = false
    var from = "dash"

    private val viewModel: SchedulePlaceSelectViewModel by viewModels()
    private lateinit var placesAdapter: SchedulePlaceSelectAdapter

    /**
     * Read once when the fragment is constructed, so later changes to the storage value are not
     * seen here.
     */
    val buildingId = ScheduleCreationStorage.buildingId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Missing keys give false for both flags and "dash" for from. Without any arguments the
        // field defaults stay, so the screen acts as new-schedule creation, not copy mode.
        arguments?.let {
            isCreationNewSchedule = it.getBoolean("isNew")
            isCopyMode = it.getBoolean("isCopy")
            from = it.getString("from") ?: "dash"
        }

        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        _binding = FragmentSchedulePlaceSelectBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        binding.schedulePlaceChoseCloseBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // Copy mode lists a different set of places than normal selection.
        placesAdapter = SchedulePlaceSelectAdapter(
            if (isCopyMode) ScheduleCreationStorage.getPlacesForCopy() else ScheduleCreationStorage.getPlacesForSelect(),
            this
        )

        binding.schedulePlacesChoseRv.adapter = placesAdapter
        binding.schedulePlacesChoseRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Sets the starting state, so with zero places checked the confirm button starts disabled.
        binding.schedulePlacesConfirmChose.isEnabled = placesAdapter.checkedPlaces.size >= 1

        binding.schedulePlacesConfirmChose.setOnClickListener {

            if (isCopyMode) {
                // Copy mode needs currentPlaceSchedule to be set before this screen opens; the !!
                // throws if it is null.
                val currentPlaceSchedule = ScheduleCreationStorage.currentPlaceSchedule!!

                // A new list is passed, so later changes to the adapter's checked places do not
                // alter it.
                val selectedPlaces = ArrayList(placesAdapter.checkedPlaces)
                viewModel.copySettings(currentPlaceSchedule, selectedPlaces)
                // Navigation in copy mode waits for the observer below.
                return@setOnClickListener
            }

            ScheduleCreationStorage.processDataAfterPlaceSelect(ArrayList(placesAdapter.checkedPlaces))

            if (!isCreationNewSchedule) {
                view.findNavController().popBackStack()
            } else {
                // Guards against a second navigate, for example from a double tap, after the first
                // one has already left this destination.
                if (view.findNavController().currentDestination?.id == R.id.schedulePlaceSelectFragment)
                    view.findNavController().navigate(R.id.action_schedulePlaceSelectFragment_to_scheduleCreationFragment, bundleOf("from" to from))
            }
        }

        viewModel.uiSchedulesCopySettingsLiveData.observe(viewLifecycleOwner) {
            // A failed copy leaves the screen open, and nothing else happens here.
            it.getContentIfNotHandled()?.let { changeSettingsResponse ->

                if (changeSettingsResponse.success) {
                    view.findNavController().popBackStack()
                }
            }
        }
    }

    override fun onItemClick(item: Any, position: Int) {
        binding.schedulePlacesConfirmChose.isEnabled = placesAdapter.checkedPlaces.size >= 1
    }

    override fun onPause() {
        super.onPause()
        // A selection does not survive leaving the screen, and the button is disabled again to
        // match the empty selection.
        placesAdapter.clearSelect()
        binding.schedulePlacesConfirmChose.isEnabled = placesAdapter.checkedPlaces.size >= 1
    }

    override fun onStop() {
        super.onStop()
        placesAdapter.clearSelect()
    }
}
