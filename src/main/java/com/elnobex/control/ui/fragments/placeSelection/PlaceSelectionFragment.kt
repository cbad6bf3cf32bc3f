/*
 * Shows a bottom sheet where the user picks several places from a list and returns their ids to
 * the caller. Arguments are read in onCreate and passed to PlaceSelectionViewModel in
 * onCreateView. The view model then pushes one-shot events: the item list goes into
 * PlaceSelectionAdapter, a request opens the group-name dialog, and a dismiss signal may post the
 * selected ids as a fragment result. The action button and the select-all label are recalculated
 * from the adapter's counts after every selection change.
 */
package com.elnobex.control.ui.fragments.placeSelection

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceSelectionBinding
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_OBJECT_ID = "objectId"
private const val ARG_SELECTION_TYPE = "type"
private const val ARG_IDENTIFIER = "identifier"

/**
 * Мультиселект списка объектов
 */
class PlaceSelectionFragment : BottomSheetDialogFragment(), SomeItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentPlaceSelectionBinding? = null
    private val binding get() = _binding!!

    private var selectedIds: LongArray? = null
    private var objectId: Long? = null
    private var identifier: Long? = null
    private var selectionType: PlaceSelectionType? = null

    val viewModel: PlaceSelectionViewModel by viewModels()

    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var mAdapter: PlaceSelectionAdapter

    /**
     * Runs after the dialog exists, so the sheet container can be found and stretched to the
     * height from screenHeight. The behavior is forced to expanded so it does not open
     * half-collapsed.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = screenHeight
            mBehavior = BottomSheetBehavior.from(requireView().parent as View)
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Arguments are read here so they are ready before onCreateView hands them to the view model.
     * A missing type falls back to the name "UNKNOWN". Missing ids become -1, not null, so the
     * view model gets -1 for an absent objectId or identifier. selectedIds stays null when not
     * supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectionType = PlaceSelectionType.valueOf(it.getString("type") ?: "UNKNOWN")
            objectId = it.getLong("objectId", -1)
            identifier = it.getLong("identifier", -1)
            selectedIds = it.getLongArray("selectedIds")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.init(selectionType, objectId, identifier, selectedIds)
        _binding = FragmentPlaceSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        mAdapter = PlaceSelectionAdapter(ArrayList(), this)
        binding.placeSelectedRv.adapter = mAdapter
        binding.placeSelectedRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Each keystroke re-filters the adapter. Returning false leaves the SearchView's default
        // handling in place.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                mAdapter.filter.filter(newText)
                return false
            }
        })

        binding.actionBtn.text =
            when (selectionType) {
                PlaceSelectionType.GROUP -> requireContext().getString(R.string.Создать)
                PlaceSelectionType.GROUP_EDITING -> requireContext().getString(R.string.Сохранить)
                else -> requireContext().getString(R.string.Выбрать)
            }

        viewModel.prepareData()
        // Each event is consumed once through getContentIfNotHandled. The sheet always closes, but
        // the ids are posted under "itemsSelection"/"ids" only when the event carries true.
        viewModel.dismissLiveData.observe(viewLifecycleOwner) { readyEvent ->
            readyEvent.getContentIfNotHandled()?.let { readyNow ->
                if (readyNow) {
                    setFragmentResult(
                        "itemsSelection", bundleOf(
                            "ids" to (viewModel.getSelectedItemsIds())
                        )
                    )
                }
                dismiss()
            }
        }
        // The search field appears only for longer lists: 16 items show it, 15 hide it. The
        // select-all label is refreshed because the total count just changed.
        viewModel.selectableItemsListLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { items ->
                mAdapter.addAll(items)
                if (items.size >= 16) {
                    binding.searchView.visibility = View.VISIBLE
                } else binding.searchView.visibility = View.GONE
                processSelectionBtnState()
            }
        }
        viewModel.groupDialogLivaData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { showGroupCreationDialog() }
        }

        // The view model decides what the click means for the current type, such as returning ids
        // or asking for a group name.
        binding.actionBtn.setOnClickListener {
            viewModel.processActionClick(mAdapter.getSelectedItems())
        }

        // If not every place is selected, true is passed to select all. When all are already
        // selected, false is passed, which clears them. After that, the action button is enabled
        // only if the count reaches the type's minSelectedCount.
        binding.selectAll.setOnClickListener {
            mAdapter.selectAll(mAdapter.getSelectedItemsCount() != mAdapter.getPlacesCount())
            binding.actionBtn.isEnabled = mAdapter.getSelectedItemsCount() >= viewModel.type.minSelectedCount
            processSelectionBtnState()
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The clicked item and its position are ignored. Button state is recomputed from the adapter's
     * totals, so it stays right whatever changed.
     */
    override fun onItemClick(item: Any, position: Int) {
        binding.actionBtn.isEnabled = mAdapter.getSelectedItemsCount() >= viewModel.type.minSelectedCount
        processSelectionBtnState()
    }

    /**
     * The label shows the deselect text only when the selected count equals the place count. An
     * empty list (0 == 0) also shows it.
     */
    private fun processSelectionBtnState() {
        if (mAdapter.getSelectedItemsCount() == mAdapter.getPlacesCount()) {
            binding.selectAll.text = requireContext().getString(R.string.Снять_выделение)
        } else {
            binding.selectAll.text = requireContext().getString(R.string.Выделить_все)
        }
    }


    /**
     * The keyboard is hidden on both buttons. A group is created only for a non-empty name; a
     * blank entry just closes the dialog.
     */
    private fun showGroupCreationDialog() {
        val dialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
                if (!data.isNullOrEmpty()) {
                    viewModel.createGroup(data)
                }
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
            }
        }
        DialogBuilder.showBaseDialog(
            requireContext(), layoutInflater, BaseDialogState().apply {
                title = R.string.Название_группы
                description = R.string.Укажите_название_группы
                descriptionVisibility = View.VISIBLE
                inputVisibility = View.VISIBLE
                positiveButtonText = R.string.Создать
                positiveButtonVisibility = View.VISIBLE
                negativeButtonVisibility = View.VISIBLE
            }, dialogListener
        )
    }

    /**
     * Subtracts the system status bar height from the full display height. If that dimension
     * cannot be found, the identifier is 0 and nothing is subtracted. For example, a 2400 px
     * screen with a 96 px status bar gives 2304.
     */
    private val screenHeight: Int
        get() {
            var result = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return Resources.getSystem().displayMetrics.heightPixels - result
        }
}
