/*
 * Presents the country list as a full-screen bottom sheet with search and pull-to-refresh, and
 * hands the picked country to the fragment that hosts it. The view model supplies countries
 * through uiCountrySelection; each emission stops the refresh spinner and replaces the adapter's
 * data. Typing in the search view runs the adapter's filter, and a row tap comes back through
 * onItemClick, which passes the Country to a known parent type and closes the sheet.
 */
package com.elnobex.control.ui.fragments.auth.countrySelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnobex.control.databinding.FragmentCountrySelectionBinding
import com.elnobex.control.rest.model.counries.Country
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.ui.fragments.auth.actions.AuthActionsFragment
import com.elnobex.control.ui.fragments.auth.identification.AuthCheckFragment
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.fullScreen
import com.elnobex.control.utils.launchOnStart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CountrySelectionFragment : BottomSheetDialogFragment(), SomeItemClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCountrySelectionBinding? = null

    private val viewModel: CountrySelectionViewModel by viewModels()

    /**
     * Assigned in onViewCreated; touching it before then throws because it is lateinit.
     */
    lateinit var mAdapter: CountrySelectionAdapter

    companion object {
        @JvmStatic
        fun newInstance() = CountrySelectionFragment()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so fullScreen is applied again each time the sheet becomes visible.
        dialog?.let { bottomSheet -> bottomSheet.fullScreen(requireContext(), requireView()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCountrySelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener { dismiss() }

        // Starts empty; rows appear once the view model emits a list and processState passes it to
        // refresh.
        mAdapter = CountrySelectionAdapter(
            items = arrayListOf(),
            listener = this@CountrySelectionFragment
        )
        binding.countriesRV.adapter = mAdapter
        binding.countriesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering runs asynchronously, so the list updates shortly after the text
                // changes; returning false leaves the default handling to SearchView.
                mAdapter.filter.filter(newText)
                return false
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getCountries()
        }

        // Countries are requested here through launchOnStart and again on each pull-to-refresh.
        launchOnStart {
            viewModel.getCountries()
        }
        collectLifecycleFlow(viewModel.uiCountrySelection) { state ->
            processState(state)
        }

    }

    private fun processState(items: ArrayList<Country>) {
        // Turns off the spinner after both the first load and a pull-to-refresh, since either one
        // ends with an emission handled here.
        binding.refreshLayout.isRefreshing = false
        mAdapter.refresh(items)
    }

    override fun onItemClick(item: Any, position: Int) {
        if (item is Country) {
            // Only AuthCheckFragment and AuthActionsFragment receive the country; with any other
            // parent, or a non-Country item, nothing is passed on but the sheet is still
            // dismissed.
            if (parentFragment is AuthCheckFragment) {
                (parentFragment as AuthCheckFragment).fillCountryData(item)
            } else if (parentFragment is AuthActionsFragment) {
                (parentFragment as AuthActionsFragment).fillCountryData(item)
            }
        }
        dismiss()
    }

}
