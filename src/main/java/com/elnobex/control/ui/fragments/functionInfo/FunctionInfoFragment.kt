/*
 * Bottom sheet that shows a function's title, full title, description and icon. The function id
 * passed to newInstance travels through the arguments to onCreate, and onViewCreated requests the
 * description from FunctionInfoViewModel and fills the views when the event arrives. onStart
 * stretches the sheet to the screen height minus the status bar and opens it fully expanded. The
 * close button dismisses the sheet.
 */
package com.elnobex.control.ui.fragments.functionInfo

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentFunctionInfoBinding
import com.elnobex.control.rest.model.functions.FunctionDescription
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FunctionInfoFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentFunctionInfoBinding? = null
    private val binding get() = _binding!!

    private var functionId: Long = -1

    private lateinit var mBehavior: BottomSheetBehavior<View>

    val viewModel: FunctionInfoViewModel by viewModels()

    companion object {
        // Stores the id in the arguments so that it is restored with the fragment; onCreate reads
        // it back.
        @JvmStatic
        fun newInstance(functionId: Long) =
            FunctionInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong("functionId", functionId)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The dialog and the view both exist by onStart, so the sheet's height and behavior are set
     * here. Its height is set to the full screen minus the status bar, and the sheet starts
     * expanded rather than peeking.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = getScreenHeight()
            val parentView = requireView().parent as View
            // The behavior is taken from the parent of this fragment's view, which is the bottom
            // sheet container.
            val behavior = BottomSheetBehavior.from(parentView)
            mBehavior = behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays -1 when no id was passed, and that value is still sent to the view model.
        arguments?.let {
            functionId = it.getLong("functionId", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFunctionInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        // The request is started before the observer is attached; the result is delivered through
        // functionDescriptionViewModel.
        viewModel.getFunctionDescription(functionId)

        viewModel.functionDescriptionViewModel.observe(viewLifecycleOwner) { functionDescriptionEvent ->
            functionDescriptionEvent?.let {
                // Only content that getContentIfNotHandled returns is shown, so an event already
                // handled leaves the views as they are.
                it.getContentIfNotHandled()?.let { functionDescription ->
                    fillFunctionDescriptionData(functionDescription)
                }
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each null field leaves the view's current content untouched rather than clearing it.
     */
    fun fillFunctionDescriptionData(functionDescription: FunctionDescription) {
        functionDescription.title?.let {
            binding.title.text = it
        }

        functionDescription.fullTitle?.let {
            binding.functionTitle.text = it
        }

        functionDescription.description?.let {
            binding.functionDescription.text = it
        }

        functionDescription.icon?.let {
            // Glide shows the placeholder drawable until the icon loads, then center-crops the
            // image into the icon view.
            Glide.with(requireContext())
                .load(it)
                .centerCrop()
                .placeholder(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_placeholder_active_100
                    )
                )
                .into(binding.icon)
        }
    }


    // Screen height without the status bar
    private fun getScreenHeight(): Int {
        val mResources: Resources = resources
        // getIdentifier returns 0 when the dimension is not found, and in that case the status bar
        // height is taken as 0.
        val mResourceId: Int = mResources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int
        statusBarHeight = if (mResourceId > 0) {
            mResources.getDimensionPixelSize(mResourceId)
        } else {
            0
        }
        // Uses the system display height, for example 2340 px minus a 63 px status bar gives a
        // 2277 px sheet.
        return Resources.getSystem().displayMetrics.heightPixels -
                statusBarHeight
    }
}
