/*
 * Shows a settings screen for the user's buildings: one tab per building, a list of the selected
 * building's details, and buttons to leave or delete it. Tab data is requested from the view model
 * when the view is created and again on pull-to-refresh. Each tab list rebuilds the tab strip and
 * reselects the building whose id BuildingSettingsLocalStorage holds. Selecting a tab asks the
 * view model for that building's list, which comes back through contentFlow to fill the adapter
 * and to choose the visible action button from the first item's access type. Adapter callbacks
 * read the same stored id to open the edit form or the user list.
 */
package com.elnobex.control.ui.fragments.dashboardV2.buildingsSettings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentBuildingSettingsBinding
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.tabs.TabLayout

/**
 * Acts as its own tab listener and as the adapter's listener, so tab changes and row clicks both
 * arrive here.
 */
class BuildingSettingsFragment: Fragment(), TabLayout.OnTabSelectedListener, IBuildingSettingsListener {

    private var _binding: FragmentBuildingSettingsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    private val viewModel by viewModels<BuildingSettingsFragmentViewModel>()

    private lateinit var mAdapter: BuildingSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuildingSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after they are destroyed; binding throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        // Requested before the observers exist; the result arrives through tabsFlow, which is
        // observed below with the view lifecycle.
        viewModel.getTabData(true)

        binding.tabLayout.addOnTabSelectedListener(this)

        // Built before the observers are registered, because content delivered through contentFlow
        // is added to it.
        mAdapter = BuildingSettingsAdapter(arrayListOf(), this)
        binding.buildingInfoRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.buildingInfoRefreshLayout.setOnRefreshListener {
            viewModel.getTabData(false)
        }

        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
        // The guest reject button and the master-layout reject button share rejectAccess; the
        // owner delete button and the master-layout delete button share removeBuilding.
        binding.guestAccessControlBtn.setOnClickListener {
            rejectAccess()
        }
        binding.ownerAccessControlBtn.setOnClickListener {
            removeBuilding()
        }
        binding.masterRejectAccess.setOnClickListener {
            rejectAccess()
        }
        binding.masterDeleteBuilding.setOnClickListener {
            removeBuilding()
        }

        viewModel.tabsFlow.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Stops the pull-to-refresh spinner once a tab list arrives, whether the request
                // came from onViewCreated or from a refresh.
                binding.buildingInfoRefreshLayout.isRefreshing = false
                setupTabs(it)
            }
        }
        viewModel.contentFlow.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                setListContent(it)
            }
        }
    }

    private fun setListContent(items: ArrayList<Any>) {
        mAdapter.addAll(items)

        // Requires a non-empty list whose first element is a UIObject: an empty list makes first()
        // throw, and any other type fails the cast.
        val building = items.first() as UIObject
        processActionButtonState(building)
    }

    private fun processActionButtonState(building: UIObject) {
        // Guest and master both show only guestAccessControlBtn, owner shows only
        // ownerAccessControlBtn, and the master layout is hidden in every listed case; any other
        // access value leaves visibility as it was.
        when(building.access) {
            AccessType.guest -> {
                binding.guestAccessControlBtn.visibility = View.VISIBLE
                binding.masterAccessControlLayout.visibility = View.GONE
                binding.ownerAccessControlBtn.visibility = View.GONE
            }
            AccessType.master -> {
                binding.guestAccessControlBtn.visibility = View.VISIBLE
                binding.masterAccessControlLayout.visibility = View.GONE
                binding.ownerAccessControlBtn.visibility = View.GONE
            }
            AccessType.owner -> {
                binding.guestAccessControlBtn.visibility = View.GONE
                binding.masterAccessControlLayout.visibility = View.GONE
                binding.ownerAccessControlBtn.visibility = View.VISIBLE
            }
            else -> { }
        }
    }

    private fun setupTabs(items: ArrayList<UIBuildingPreview>) {
        if(items.isEmpty()) {
            NavUtils.navigateBack(view)
        }
        // Read before the tabs are added: adding the first tab selects it and stores its id.
        val storedId = BuildingSettingsLocalStorage.selectedBuildingId
        binding.tabLayout.apply {
            tabRippleColor = null
            removeAllTabs()

            // More than three buildings make the tabs scrollable: four tabs scroll, while three
            // share the width in fixed mode.
            if(items.size > 3) {
                tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabMode = TabLayout.MODE_FIXED
            }

            items.forEach { item ->
                addTab(
                    newTab().setText(item.title.get()).setTag(item)
                )
            }
        }

        // Position of the stored building among the tabs, null when absent
        storedId?.let { id ->
            items.indexOfFirst { it.id == id }.takeIf { it != -1 }
        }.also {
            Log.d("TAB_BUILDING", it.toString())
            // Selecting the stored building's tab fires onTabSelected and loads its list; for
            // example, stored id 42 with tab ids 10 and 42 gives position 1. If the id is not
            // found, the first tab stays selected.
            it?.let { position -> binding.tabLayout.getTabAt(position)?.select() }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tag was set to this tab's UIBuildingPreview in setupTabs; the list requested here
        // comes back through contentFlow to setListContent.
        val building = tab.tag as UIBuildingPreview
        viewModel.getListForBuilding(building.id)
    }

    /**
     * IBuildingSettingsListener implementation
     */

    override fun onSettingsClick() {
        // Does nothing until a building id is stored; the id is sent as a Long under buildingId,
        // together with isEdit set to true.
        BuildingSettingsLocalStorage.selectedBuildingId?.let { id ->
            val bundle = bundleOf(
                "isEdit" to true
            ).apply {
                putLong("buildingId", id)
            }
            // As on the dashboard's edit path: the form must not start from leftover input.
            ObjectCreationStorage.clearState()
            NavUtils.navigateTo(
                view = view,
                currentDestinationId = R.id.buildingSettingsFragment,
                destinationId = R.id.action_buildingSettingsFragment_to_objectCreationFragment,
                data = bundle
            )
        }
    }

    override fun onAccessClick() {
        // Uses the same stored-id guard as onSettingsClick; the user list receives only the
        // building id.
        BuildingSettingsLocalStorage.selectedBuildingId?.let { id ->
            val bundle = bundleOf(
                    "buildingId" to id
                )

            NavUtils.navigateTo(
                view = view,
                currentDestinationId = R.id.buildingSettingsFragment,
                destinationId = R.id.action_buildingSettingsFragment_to_userListFragment,
                data = bundle
            )
        }
    }

    /**
     * Building removal and access rejection
     */

    private fun removeBuilding() {
        // No building id is passed from here; the view model acts on its own state.
        viewModel.removeBuilding()
    }

    private fun rejectAccess() {
        viewModel.rejectAccess()
    }

    /**
     * Reselecting or leaving a tab needs no action; only onTabSelected loads data.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

}
