/*
 * Shows a swipeable VRF pult instruction in a pager with a page indicator, ahead of the manual
 * creation screen. The pages come from DeviceCreationStorage and are wrapped in an
 * OnBoardingAdapter each time the view is created. Back returns one screen. Close logs an abort
 * and returns to the dashboard. The action button moves on to the manual fragment.
 */
package com.elnobex.control.placeCreation.vrfPultInstruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentVrfPultInstructionBinding
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.manual.OnBoardingAdapter
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen

class VRFPultInstructionFragment : Fragment() {

    var _binding: FragmentVrfPultInstructionBinding? = null
    /**
     * Non-null accessor that throws outside the window between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Rebuilt in every onViewCreated, so a recreated view gets a fresh adapter.
     */
    private lateinit var mAdapter: OnBoardingAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVrfPultInstructionBinding.inflate(layoutInflater)



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        mAdapter = OnBoardingAdapter(DeviceCreationStorage.generateVRFPultInstruction(), null)

        binding.instructionViewPager.adapter = mAdapter
        // Bound after the adapter is set, so the indicator attaches to a pager that already has
        // its pages.
        binding.indicator.setViewPager(binding.instructionViewPager)

        binding.backBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
        binding.closeBtn.setOnClickListener {
            // abort only logs the event, so the navigation back to the dashboard is done here.
            abort()
            NavUtils.navigateBackTo(view, R.id.placeDashboardFragment, false)
        }
        binding.actionBtn.setOnClickListener {
            // Passes this fragment's destination id together with the action id to NavUtils.
            NavUtils.navigateTo(
                view,
                R.id.VRFPultInstructionFragment,
                R.id.action_VRFPultInstructionFragment_to_placeCreationManualFragment,
                null
            )
        }
    }

    /**
     * Sends only the analytics event, so callers must navigate themselves.
     */
    fun abort() {
        YMEventSender.deviceCreationAbort(YMScreenType.VRF_PULT_INSTRUCTION)
    }
}
