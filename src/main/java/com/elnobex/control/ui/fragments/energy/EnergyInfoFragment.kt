/*
 * Shows energy data for one building, or for one device when a device id is passed, with a tab row
 * for day, month, year and custom periods. The request parameters live in fields: period type,
 * REST-formatted dates, device filter and graph kind. Each call to requestEnergyData sends their
 * current values to the view model. A request is made at start, on pull-to-refresh, on tab change
 * and when the view model emits requestStateAgain. Emitted state fills the adapter and selects a
 * tab. The fragment also handles the adapter's callbacks, which open tariff, period and detail
 * dialogs as child fragments.
 */
package com.elnobex.control.ui.fragments.energy

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.BottomSheetEnergySettingsDialogBinding
import com.elnobex.control.databinding.FragmentEnergyInfoBinding
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.TarificationPoint
import com.elnobex.control.rest.model.energy.request.EnergyConsumptionRequestData
import com.elnobex.control.rest.model.energy.request.SelectedGraphPeriodType
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.ui.fragments.energy.details.EnergyPeriodDetailsFragment
import com.elnobex.control.ui.fragments.energy.periodSetup.EnergyPeriodSetupFragment
import com.elnobex.control.ui.fragments.energy.tarifSetup.EnergyTarificationSetupModalFragment
import com.elnobex.control.ui.views.graphView.GraphStyle
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.formatToRestDate
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.toLongArray
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Date

class EnergyInfoFragment : Fragment(), IEnergyInfoActionListener, TabLayout.OnTabSelectedListener {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * on the !! check.
     */
    private var _binding: FragmentEnergyInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * -1 means the id was not supplied, because newInstance leaves null ids out of the bundle and
     * onCreate reads -1 as the default.
     */
    private var buildingId: Long = -1
    private var deviceId: Long = -1

    /**
     * REST-formatted bounds, used only for custom periods; choosing a day, month or year tab
     * resets both to null.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    private val viewModel: EnergyInfoViewModel by viewModels()

    /**
     * True selects the energy graph and false the price graph. loadEnergyGraph and loadPriceGraph
     * change it without reloading, so the change applies on the next requestEnergyData.
     */
    private var energyGraphSelected: Boolean = true
    private var graphStyle: GraphStyle = GraphStyle.VERTICAL
    private var selectedPeriodType = SelectedGraphPeriodType.DAY
    /**
     * False while processState selects a tab, so that onTabSelected ignores selections that come
     * from state rather than from the user.
     */
    private var canMakeQuery: Boolean = true

    /**
     * Null means no device filter. When a device id is passed, it starts as that single device,
     * e.g. id 42 gives [42].
     */
    private var lastSelectedDevices: LongArray? = null
    private lateinit var mAdapter: EnergyInfoAdapter
    /**
     * Last day, month or year tab the user picked. Choosing the custom tab does not overwrite it,
     * so selectLastTab can return to it.
     */
    private var lastSelectedTad: TabLayout.Tab? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_IDENTIFIER = "identifier"
        const val KEY_BUILDING_ID = "buildingId"

        @JvmStatic
        fun newInstance(buildingId: Long?, deviceId: Long?): EnergyInfoFragment {
            val fragment = EnergyInfoFragment()
            val bundle = Bundle()
            if (deviceId != null)
                bundle.putLong(KEY_IDENTIFIER, deviceId)
            if (buildingId != null)
                bundle.putLong(KEY_BUILDING_ID, buildingId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceId = it.getLong(KEY_IDENTIFIER, -1)
            buildingId = it.getLong(KEY_BUILDING_ID, -1)
            if (deviceId != -1L)
                lastSelectedDevices = longArrayOf(deviceId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergyInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are added in the order day, month, year, custom, matching indices 0 to 3 in
        // processState. Each tag carries the period type that onTabSelected reads. The listener is
        // attached after the tabs are added, so the automatic selection of the first added tab
        // does not trigger a request.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.tabRippleColor = null
        binding.tabLayout
            .addTab(binding.tabLayout.newTab().setText(R.string.День).setTag(SelectedGraphPeriodType.DAY))
        binding.tabLayout
            .addTab(binding.tabLayout.newTab().setText(R.string.Месяц).setTag(SelectedGraphPeriodType.MONTH))
        binding.tabLayout
            .addTab(binding.tabLayout.newTab().setText(R.string.Год).setTag(SelectedGraphPeriodType.YEAR))
        binding.tabLayout
            .addTab(binding.tabLayout.newTab().setText(R.string.Период).setTag(SelectedGraphPeriodType.CUSTOM))
        binding.tabLayout.addOnTabSelectedListener(this)

        // The spinner stays on until the first state arrives and processState turns it off.
        binding.refreshLayout.isRefreshing = true

        binding.refreshLayout.setOnRefreshListener {
            requestEnergyData()
        }

        mAdapter = EnergyInfoAdapter(arrayListOf(), this)

        with(binding.energyRV) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        launchOnStart {
            requestEnergyData()
        }

        collectLifecycleFlow(viewModel.uiStateFlow) {
            processState(it)
        }

        // A reload requested by the view model is rebuilt from the fragment's current fields, not
        // from any stored request.
        collectLifecycleFlow(viewModel.requestStateAgain) {
            requestEnergyData()
        }

        binding.back.setOnClickListener {
            NavUtils.navigateBack(requireView())
        }

        // If the building is not in the dictionary, obj is null and the settings button stays
        // visible. INVISIBLE keeps the button's space in the layout.
        val obj = AppStorage.uiObjectsDictionary[buildingId] as UIObject?
        if(obj?.access == AccessType.guest)
            binding.settings.visibility = View.INVISIBLE
        else
            binding.settings.visibility = View.VISIBLE

        binding.settings.setOnClickListener {
            showSettingsDialog()
        }
    }

    /**
     * A null date becomes a null bound in the request. The period type is not changed here.
     */
    fun requestDataForPeriod(startDate: Date?, endDate: Date?) {
        this.startDate = startDate?.formatToRestDate()
        this.endDate = endDate?.formatToRestDate()
        requestEnergyData()
    }

    /**
     * buildingId is passed as it is, including -1 when no building was supplied.
     */
    fun requestEnergyData() {
        viewModel.loadData(
            buildingId = buildingId,
            graphStyle = graphStyle,
            energySelected = energyGraphSelected,
            EnergyConsumptionRequestData(
                devices = lastSelectedDevices,
                start = startDate,
                end = endDate,
                selectedPeriod = selectedPeriodType
            )
        )
    }

    /**
     * Falls back to the first (day) tab when the user has not yet picked a tab.
     */
    fun selectLastTab() {
        if (lastSelectedTad == null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        else
            binding.tabLayout.selectTab(lastSelectedTad)
    }

    private fun processState(state: EnergyInfoFragmentData) {
        // Selecting the tab from state must not trigger a new request
        canMakeQuery = false
        binding.refreshLayout.isRefreshing = false

        mAdapter.addAll(state.items)

        // The else branch leaves the current tab untouched.
        when (state.selectedTab) {
            SelectedGraphPeriodType.DAY -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            SelectedGraphPeriodType.MONTH -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            SelectedGraphPeriodType.YEAR -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
            SelectedGraphPeriodType.CUSTOM -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3))
            else -> {}
        }
        canMakeQuery = true
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (!canMakeQuery)
            return

        // Safe to cast because every tag set in onViewCreated is a SelectedGraphPeriodType.
        selectedPeriodType = tab?.tag as SelectedGraphPeriodType
        // For a custom period no request is made here; the period setup dialog is opened instead,
        // and lastSelectedTad keeps the previous tab.
        if (selectedPeriodType == SelectedGraphPeriodType.CUSTOM)
            showPeriodSettings()
        else {
            startDate = null
            endDate = null
            lastSelectedTad = tab
            requestEnergyData()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onEnergySetupClick(energyTariff: EnergyTariff?) {
        navigateToEnergyTariffSetup(energyTariff)
    }

    override fun onEnergyEditClick(energyTariff: EnergyTariff) {
        navigateToEnergyTariffSetup(energyTariff)
    }

    /**
     * A null tariff opens setup in new mode (true, no template, no periods). Otherwise the
     * template id and period values are passed. If periods is null or empty, nothing is shown, and
     * every period value must be non-null.
     */
    private fun navigateToEnergyTariffSetup(energyTariff: EnergyTariff? = null) {
        if (energyTariff == null)
            EnergyTarificationSetupModalFragment.newInstance(true, null, null).show(
                childFragmentManager, "EnergyTarificationSetupModalFragment"
            )
        else {
            val periods = energyTariff.periods
            if (!periods.isNullOrEmpty()) {
                val floatPeriods: FloatArray =
                    periods.map { value -> value.value!! }.toFloatArray()
                EnergyTarificationSetupModalFragment.newInstance(
                    false, energyTariff.templateId, floatPeriods
                ).show(childFragmentManager, "EnergyTarificationSetupModalFragment")
            }
        }
    }

    /**
     * A null list clears the device filter, so the reload covers the whole building.
     */
    override fun loadEnergyDataForDevices(devices: ArrayList<Long>?) {
        lastSelectedDevices = devices?.toLongArray()
        requestEnergyData()
    }

    override fun selectDate() {
        showPeriodSettings()
    }

    /**
     * The details dialog gets the current device filter, the period type name from the view
     * model's raw data (or an empty string) and the point's timestamp (or 0).
     */
    override fun onPeriodClickListener(point: TarificationPoint) {
        EnergyPeriodDetailsFragment.newInstance(
            lastSelectedDevices,
            viewModel.raw?.periodType?.name ?: "",
            point.timestamp ?: 0L
        ).show(childFragmentManager, "EnergyPeriodDetailsFragment")
    }

    private fun showSettingsDialog() {
        val bottomSheetBinding = DataBindingUtil.inflate<BottomSheetEnergySettingsDialogBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.bottom_sheet_energy_settings_dialog, null, false
        )

        val obj = AppStorage.uiObjectsDictionary[buildingId] as UIObject?


        val builder = AlertDialog.Builder(context)
            .setView(bottomSheetBinding.root)

        // The tariff is read once when the sheet opens and both button handlers use that value.
        val energyTariff = viewModel.getEnergyTariff()
        // Removing is hidden when there is no tariff to remove or the user has guest access.
        if(energyTariff == null || obj?.access == AccessType.guest)
            bottomSheetBinding.removeTariff.visibility = View.GONE

        val dialog = BottomSheetDialog(
            requireContext()
        )
        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()

        bottomSheetBinding.run {
            // The confirmation dialog is opened before the sheet is dismissed.
            removeTariff.setOnClickListener {
                showConfirmationRemoveDialog()
                dialog.dismiss()
            }
            setupTariff.setOnClickListener {
                // A null tariff here opens setup in new mode.
                navigateToEnergyTariffSetup(energyTariff)
                dialog.dismiss()
            }
        }
    }

    private fun showConfirmationRemoveDialog() {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // Only a positive answer removes the tariff data; the negative answer does
                // nothing.
                viewModel.removeTariffData(buildingId)
            }

            override fun negativeButtonClickListener(data: String?) {}
        }
        DialogBuilder.showBaseRemoveDialog(
            requireContext(),
            R.string.Удалить_данные_тарифного_учёта_вопрос,
            R.string.Вы_не_сможете_просматривать_информацию_по_затратам_на_энергопотребление,
            listener
        )
    }

    private fun showPeriodSettings() {
        EnergyPeriodSetupFragment().show(childFragmentManager, "EnergyPeriodSetupFragment")
    }

    /**
     * Only the flag is set here; no new request is sent.
     */
    override fun loadEnergyGraph() {
        energyGraphSelected = true
    }

    override fun loadPriceGraph() {
        energyGraphSelected = false
    }
}
