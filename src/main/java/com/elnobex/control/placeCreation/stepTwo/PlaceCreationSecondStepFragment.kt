/*
 * Shows the second place-creation step, from which the user continues to the manual setup screen,
 * goes back to step one, or leaves the flow. The view binding exists only between onCreateView and
 * onDestroyView. The instruction and shop buttons each log an analytics event and then open a
 * fixed web page through an app chooser. Closing returns to the dashboard and logs an abort for
 * this screen.
 */
package com.elnobex.control.placeCreation.stepTwo

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentPlaceCreationSecondStepBinding
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen

class PlaceCreationSecondStepFragment : Fragment() {

    private var _binding: FragmentPlaceCreationSecondStepBinding? = null

    /**
     * Throws if read while _binding is null, before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        // The status bar color set on the next line is drawn by the window only while this flag is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // Inflated with the fragment's own layoutInflater and no container; the root is handed
        // back for the fragment to attach.
        _binding =
            FragmentPlaceCreationSecondStepBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        binding.deviceCreationNextToStep3.setOnClickListener {
            // Cleared before navigating, so the storage flag is already false when the manual
            // screen opens from this path.
            DeviceCreationStorage.showBLEDialog = false
            view.findNavController()
                .navigate(R.id.action_placeCreationSecondStepFragment_to_placeCreationManualFragment)
        }
        binding.deviceCreationBackToFirstStep.setOnClickListener {
            // Pops only this step, which returns to the first step.
            view.findNavController().popBackStack()
        }
        binding.placeCreationStepTwoCloseButton.setOnClickListener {
            abort()
        }

        binding.deviceCreationStep2InstructionBtn.setOnClickListener {
            sendInstructionEvent()
            onBrowseClick("https://cloud.vendor.example/split-lineup/")
        }

        binding.deviceCreationStep2ShopBtn.setOnClickListener {
            sendBuyEvent()
            onBrowseClick("https://store.vendor.example/collection/kontrollery")
        }
    }

    /**
     * ACTION_VIEW wrapped in a chooser lets the user pick which installed app opens the link.
     */
    fun onBrowseClick(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(Intent.createChooser(intent, "Открыть в "))
    }

    fun sendInstructionEvent() {
        YMEventSender.deviceCreationControllerInstructionButtonClickEvent()
    }

    fun sendBuyEvent() {
        YMEventSender.deviceCreationControllerBuyButtonClickEvent()
    }

    fun abort() {
        // Reads the fragment's current view, so this must run while the view exists; false is
        // passed to NavUtils together with the dashboard id.
        NavUtils.navigateBackTo(view, R.id.placeDashboardFragment, false)
        YMEventSender.deviceCreationAbort(YMScreenType.YOU_ALREADY_BUY_CONTROLLER)
    }
}
