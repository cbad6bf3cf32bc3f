/*
 * Lets the user type an address, search for predictions while typing, and pick a concrete place.
 * Edits are debounced into the view model's search, and its results refill the adapter. Tapping a
 * result either copies its title into the field or fetches place details. When the details arrive,
 * the fragment hides the keyboard and pops itself. The view model is scoped to the activity, so it
 * outlives this fragment.
 */
package com.elnobex.control.objectsFragment.objectCreation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.dashboardFragment.ISimpleSwitchListener
import com.elnobex.control.databinding.FragmentManualAddressSearchBinding
import com.elnobex.control.model.geo.UIGooglePrediction
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

class ManualAddressSearchFragment : Fragment(), ISimpleSwitchListener<UIGooglePrediction>,
    View.OnClickListener {

    private var lastSelectedAddressId: String? = null

    /**
     * Example: a first tap on a non-street prediction with placeId "A" fills the field and
     * remembers "A"; tapping "A" again fails the second test and fetches its details. A
     * street-type prediction fetches details on its first tap.
     */
    override fun someSwitchChangeListener(item: UIGooglePrediction, position: Int) {
        if (!item.isStreetType && item.placeId != lastSelectedAddressId) {
            val title = if (item.title.get() != null) item.title.get() as String else ""
            binding.addressSearchEditText.setText(title)
            // The cursor moves to the end so that further typing appends to the chosen title.
            binding.addressSearchEditText.setSelection(title.length)
            lastSelectedAddressId = item.placeId
        } else {
            item.placeId?.let {
                viewModel.getDetailPlaceInfo(it)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val title = (v.tag as String)
            binding.addressSearchEditText.setText(title)
            binding.addressSearchEditText.setSelection(title.length)
        }
    }

    private lateinit var searchAdapter: AddressSearchAdapter
    private var _binding: FragmentManualAddressSearchBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    lateinit var viewModel: ManualAddressSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity())
            .get(ManualAddressSearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManualAddressSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    var doubleBackToExitPressedOnce = true
    /**
     * Holds the pending search. Its queue is cleared on every edit, so only the last text within
     * the delay is searched.
     */
    val handler = Handler()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment itself
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.addressSearchClose.setOnClickListener {
            NavUtils.navigateBack(view)
        }

        searchAdapter = AddressSearchAdapter(arrayListOf(), this, this)

        binding.addressSearchResultRv.adapter = searchAdapter
        binding.addressSearchResultRv.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )

        binding.addressSearchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Debounces the search so it only runs 300 ms after the last edit
            override fun afterTextChanged(s: Editable) {
                // The text is read now, so the delayed search uses the value from this edit.
                val sequence = binding.addressSearchEditText.text.toString()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed ( {
                    viewModel.search(sequence)
                }, 300)
            }

        })

        viewModel.searchResultLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { list ->
                searchAdapter.addAll(list)
            }
        }

        viewModel.placeDetailLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                requireActivity().currentFocus?.let { view ->
                    val imm =
                        context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                }
                // Closing happens only after the details arrive, so the screen stays open until
                // the view model's detail request delivers content.
                view.findNavController().popBackStack()
            }
        }

    }
}
