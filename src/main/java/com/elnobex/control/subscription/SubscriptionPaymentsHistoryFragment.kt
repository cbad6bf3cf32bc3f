/*
 * Shows the subscription payments history in a bottom sheet that fills the screen below the status
 * bar. onStart sizes the sheet and expands it. onViewCreated fills a vertical list from
 * SubscriptionLocalStorage.paymentsHistory and sets up an action button from the same storage;
 * that button opens a web URL, while the back control dismisses the sheet. The view binding sits
 * in a nullable field that is set in onCreateView and cleared in onDestroy.
 */
package com.elnobex.control.subscription

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentSubscriptionPaymentsHistoryBinding
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubscriptionPaymentsHistoryFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onStart, and only when a dialog exists, so reading it earlier throws.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var historyAdapter: PaymentsHistoryAdapter

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Forces the sheet container to screenHeight, for example 2400 minus a 96 px status
            // bar, which gives 2304 px.
            bottomSheet.layoutParams.height = screenHeight
            val contentView = requireView()
            // The behavior belongs to the sheet container that holds the fragment's root view, not
            // to the root view itself.
            val parent = contentView.parent as View
            mBehavior = BottomSheetBehavior.from(parent)
            // Opens the sheet fully expanded instead of at its peek height.
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private var _binding: FragmentSubscriptionPaymentsHistoryBinding? = null
    /**
     * Only valid between onCreateView and onDestroy; any other access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionPaymentsHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.fragmentPaymentsHistoryBack.setOnClickListener {
            dismiss()
        }

        // The adapter gets the stored list as it is when the view is created.
        historyAdapter = PaymentsHistoryAdapter(items = SubscriptionLocalStorage.paymentsHistory)
        binding.fragmentPaymentsHistoryRecyclerView.also {
            it.adapter = historyAdapter
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        binding.fragmentPaymentsHistoryActionBtn.visibility = SubscriptionLocalStorage.paymentHistoryBtnVisibility
        binding.fragmentPaymentsHistoryActionBtn.text = SubscriptionLocalStorage.paymentHistoryBtnText
        binding.fragmentPaymentsHistoryActionBtn.setOnClickListener {
            // The URL is read when the button is clicked, not when the view is set up.
            Utils.openURLInWeb(requireContext(), SubscriptionLocalStorage.paymentHistoryBtnUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Display height minus the status bar, using system display metrics. If the status_bar_height
     * resource is not found, its id is 0 and nothing is subtracted.
     */
    private val screenHeight: Int
        get() {
            var statusBarHeight = 0
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            val metrics = Resources.getSystem().displayMetrics
            return metrics.heightPixels - statusBarHeight
        }

    companion object {
        fun newInstance(): SubscriptionPaymentsHistoryFragment {
            return SubscriptionPaymentsHistoryFragment()
        }
    }

}
