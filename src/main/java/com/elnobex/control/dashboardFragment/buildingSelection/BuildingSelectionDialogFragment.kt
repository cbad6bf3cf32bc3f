/*
 * A dialog that lists properties and buildings and reports the user's choice over EventBus. The
 * binding is inflated in onCreateDialog so the AlertDialog can host it, and onCreateView returns
 * the same root. onViewCreated sets up the adapter, requests the list from the view model and
 * observes the result. Each delivered list either fills the adapter or, when it has exactly two
 * entries, closes the dialog at once. A click posts an event and always dismisses the dialog. A
 * chosen building's id is also saved to shared preferences.
 */
package com.elnobex.control.dashboardFragment.buildingSelection

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.databinding.DialogBuildingsSelectionBinding
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.ui.UIProperty
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.registerUserXScreen
import org.greenrobot.eventbus.EventBus

class BuildingSelectionDialogFragment: DialogFragment(), SomeItemClickListener {

    private var _binding: DialogBuildingsSelectionBinding? = null
    /**
     * Throws if used before onCreateDialog or after onDestroyView, the only times _binding is
     * null.
     */
    private val binding inline get() = _binding!!

    private val viewModel: BuildingSelectionViewModels by viewModels()

    lateinit var mAdapter: BuildingSelectionAdapter

    lateinit var sharedPrefs: SharedPreferences

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        _binding = DialogBuildingsSelectionBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireActivity())
        val view = binding.root
        builder.setView(view)
        // Create the AlertDialog object and return it
        val alert =  builder.create()
        // The transparent window background lets the layout's own background show, and the dialog
        // is pinned to the top of the screen.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.window?.attributes?.gravity = Gravity.TOP
        return alert
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Works only because onCreateDialog runs before onCreateView and has already set _binding.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        sharedPrefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        mAdapter = BuildingSelectionAdapter(arrayListOf(), this)

        binding.buildingSelectionRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The first load passes true and pull-to-refresh passes false.
        viewModel.getBuildings(true)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getBuildings(false)
        }

         viewModel.buildingsFlow.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                processState(it)
            }
        }

    }

    private fun processState(items: ArrayList<Any>) {
        binding.refreshLayout.isRefreshing = false
        // A list of exactly two entries posts BuildingSelectionEvent(true) and closes the dialog
        // without showing it. For example, three entries go to the adapter instead.
        if (items.size == 2) {
            EventBus.getDefault().post(BuildingSelectionEvent(true))
            dismiss()
        } else {
            mAdapter.addAll(items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to keep the destroyed views
        // from being referenced.
        _binding = null
    }

    override fun onItemClick(item: Any, position: Int) {
        when (item) {
            is UIProperty -> {
                EventBus.getDefault().post(BuildingSelectionEvent(false, item.property))
            }
            is UIBuildingPreview -> {
                viewModel.selectBuilding(item)
                // apply writes the id in the background, and the event is posted straight after
                // without waiting for the write.
                sharedPrefs.edit().putLong("KEY_SELECTED_BUILDING_ID", item.id).apply()
                EventBus.getDefault().post(BuildingSelectionEvent())
            }
        }
        // Runs for every click, including items of any other type, which only close the dialog.
        dismiss()
    }
}
