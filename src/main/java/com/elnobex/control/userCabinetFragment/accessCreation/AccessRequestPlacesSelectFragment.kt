/*
 * Shows a full-height bottom sheet where places of a building are ticked for an access request.
 * The arguments given to newInstance are read in onCreate, and onViewCreated picks the list source
 * by type: "create" takes the building's places from AppStorage.uiObjectsDictionary, and "edit"
 * takes them from the stored request in AppUserStorage. The adapter reports each tap through
 * IPlaceSelected.checkPlace. That method keeps selectedPlaces, the request's places and the
 * confirm button in step, then hands the selection to AppStorage.accessCreationScreenState. In
 * edit mode, confirm sends the request through the view model and the sheet hides once the result
 * LiveData yields unhandled content.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAccessRequestPlacesSelectBinding
import com.elnobex.control.rest.model.PlaceAccessInfo
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccessRequestPlacesSelectFragment : BottomSheetDialogFragment(),
    IPlaceSelected {
    private var _binding: FragmentAccessRequestPlacesSelectBinding? = null
    /**
     * Valid only from onCreateView until onDestroy; any access outside that window throws through
     * the !! operator.
     */
    private val binding get() = _binding!!
    private var buildingId: Long? = null
    /**
     * Either "create" or "edit". Any other value leaves the list empty, and confirm then only
     * hides the sheet.
     */
    private var type: String = "create"
    var accessRequest: UIUserAccess? = null
    private var accessRequestId: Long = -259
    private val viewModel: AccessEditingViewModel by viewModels()
    private var selectedPlaceAdapter: PlaceSelectAdapter? = null
    /**
     * In edit mode this is seeded with the request's places whose access is already true.
     */
    var selectedPlaces = ArrayList<PlaceAccessInfo>()
    /**
     * Assigned in onStart. The confirm click and the observer rely on it being set by the time
     * they run.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(buildingId: Long, type: String, accessRequestId: Long) =
            AccessRequestPlacesSelectFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putLong("buildingId", buildingId)
                    putString("type", type)
                    putLong("accessRequestId", accessRequestId)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            // Full screen height minus the status bar, so the expanded sheet covers the rest of
            // the screen.
            bottomSheet.layoutParams.height = getScreenHeight()
            mBehavior = BottomSheetBehavior.from(requireView().parent as View)
            mBehavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, buildingId stays null and both lookups by buildingId fall back to an
        // empty list.
        arguments?.let {
            buildingId = it.getLong("buildingId")
            type = it.getString("type") ?: "create"
            accessRequestId = it.getLong("accessRequestId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccessRequestPlacesSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        val placesList = ArrayList<PlaceAccessInfo>()

        if (type == "create") {
            placesList.addAll(
                AppStorage.uiObjectsDictionary[buildingId]?.getPlaceForCheck() ?: arrayListOf()
            )
        } else if (type == "edit") {
            accessRequest = AppUserStorage.userAccessDictionary[accessRequestId]
            selectedPlaces.addAll(
                accessRequest?.places?.filter { it.access } ?: arrayListOf()
            )
            // Confirm starts enabled only if at least one place on the request already has access.
            binding.accessConfirmPlaces.isEnabled = selectedPlaces.isNotEmpty()
            if (accessRequest?.places?.isNotEmpty() == true) {
                placesList.addAll(accessRequest?.places!!)
            } else {
                // No places stored on the request yet: seed them from the building's places
                accessRequest?.places = ArrayList(
                    AppStorage.uiObjectsDictionary[buildingId]?.getPlaceForCheck() ?: arrayListOf()
                )
                placesList.addAll(
                    AppStorage.uiObjectsDictionary[buildingId]?.getPlaceForCheck() ?: arrayListOf()
                )
            }
        }

        // The fragment passes itself as the IPlaceSelected callback, so each tap in the list
        // reaches checkPlace.
        selectedPlaceAdapter = PlaceSelectAdapter(placesList, this).also {
            binding.accessPlacesRv.run {
                adapter = it
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
        }
        binding.accessConfirmPlaces.setOnClickListener {
            if (type == "edit") {
                // The access type is forced to guest before the REST payload is built and sent.
                accessRequest?.access = AccessType.guest
                viewModel.editAccessRequest(accessRequestId, accessRequest?.getRESTData())
            } else {
                mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.accessRequestEditingLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.run {
                mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun getScreenHeight(): Int {
        // The height is looked up by the platform dimen name. An id of 0 means it was not found,
        // so nothing is subtracted. For example, 2400 px of screen with a 63 px bar gives 2337.
        val statusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
                if (id > 0) resources.getDimensionPixelSize(id) else 0
            }
        return Resources.getSystem().displayMetrics.heightPixels - statusBarHeight
    }

    /**
     * The branch follows item.access as the adapter delivers it. The flag is then mirrored onto
     * the request's place with the same id, so the payload sent on confirm matches the ticks.
     */
    override fun checkPlace(item: PlaceAccessInfo) {
        if (item.access) {
            item.access = true
            selectedPlaces.add(item)
            accessRequest?.places?.find { it.id == item.id }?.let {
                it.access = true
            }

        } else {
            item.access = false
            // The removal relies on PlaceAccessInfo equality, and an item that is not in the list
            // leaves it unchanged.
            selectedPlaces.remove(item)
            accessRequest?.places?.find { it.id == item.id }?.let {
                it.access = false
            }
        }
        binding.accessConfirmPlaces.isEnabled = selectedPlaces.isNotEmpty()
        // The whole selection is recomputed into the shared screen state after every change.
        AppStorage.accessCreationScreenState.calculatePlace(selectedPlaces)
    }
}
