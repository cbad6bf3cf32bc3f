/*
 * Shows a detail screen for either a device recommendation or a device error, chosen by which id
 * arrives in the fragment arguments. onCreate reads the arguments, and onViewCreated sets the
 * title, requests the data through the view model and collects its flows. Each emission stops the
 * refresh spinner and fills the same icon, title, description and advice views. Closing a
 * recommendation posts the closed id as a fragment result and navigates back, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.elnobex.control.ui.fragments.climateOnline.errorRecommendation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentCoErrorRecommendationBinding
import com.elnobex.control.rest.model.climateOnline.DeviceError
import com.elnobex.control.rest.model.climateOnline.Recommendation
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.registerUserXScreen

class COErrorRecommendationFragment : Fragment() {
    //getViewModel
    val viewModel: COErrorRecommendationFragmentViewModel by viewModels()

    //Binding
    private var _binding: FragmentCoErrorRecommendationBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    val binding get() = _binding!!

    //IntentData
    private var deviceId: Long = -1L
    /**
     * -1 marks an id that was not supplied and is the value checked later to choose between
     * recommendation and error mode.
     */
    private var recommendationId: Long = -1L
    private var errorId: Long = -1L
    private var canInteractWithDevice: Boolean = false

    companion object {
        /**
         * Keys callers must use when building the arguments bundle; KEY_RECOMMENDATION_ID is also
         * the key of the closed id inside the RECOMMENDATION_CLOSE_RESULT bundle.
         */
        const val KEY_DEVICE_Id = "deviceIdKey"
        const val KEY_RECOMMENDATION_ID = "recommendationIdKey"
        const val KEY_ERROR_ID = "errorIdKey"
        const val KEY_CAN_BE_INTERACT = "canInteractWithDevice"
        const val RECOMMENDATION_CLOSE_RESULT = "recommendationCloseResult"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to -1, so an absent argument matches the field's own
            // sentinel.
            deviceId = it.getLong(KEY_DEVICE_Id, -1)
            recommendationId = it.getLong(KEY_RECOMMENDATION_ID, -1)
            errorId = it.getLong(KEY_ERROR_ID, -1)
            canInteractWithDevice = it.getBoolean(KEY_CAN_BE_INTERACT, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoErrorRecommendationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        //Close btn listener
        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
        //Pull to refresh
        binding.refreshLayout.isRefreshing = true
        // A pull re-requests with the same three ids; the spinner is cleared by whichever
        // collected flow emits next, including restErrorFlow on failure.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getData(deviceId, recommendationId, errorId)
        }
        //Setup toolbar title
        if (recommendationId != -1L) {
            binding.toolbarTitle.text = requireContext().getString(R.string.Рекомендация)
            // Setup action btn visibility
            binding.actionBtn.visibility = if (canInteractWithDevice) View.VISIBLE else View.GONE
        } else if (errorId != -1L) {
            binding.toolbarTitle.text = requireContext().getString(R.string.Ошибка)
        }
        //Collect data
        launchOnStart {
            viewModel.getData(deviceId, recommendationId, errorId)
        }
        collectLifecycleFlow(viewModel.uiRecommendationStateFlow) {
            binding.refreshLayout.isRefreshing = false
            processRecommendationUIState(it)
        }
        collectLifecycleFlow(viewModel.uiErrorStateFlow) {
            binding.refreshLayout.isRefreshing = false
            processDeviceErrorUIState(it)
        }
        collectLifecycleFlow(viewModel.uiCloseRecommendationStateFlow) {
            binding.refreshLayout.isRefreshing = false
            processCloseRecommendationUISate(it)
        }
        // A REST failure only stops the spinner; nothing is shown to the user and the current
        // views stay as they were.
        collectLifecycleFlow(viewModel.restErrorFlow) {
            binding.refreshLayout.isRefreshing = false
        }
        //Setup action btn listener
        binding.actionBtn.setOnClickListener {
            binding.refreshLayout.isRefreshing = true
            // The spinner is turned on before the request, and a successful close arrives through
            // uiCloseRecommendationStateFlow.
            viewModel.closeRecommendation(deviceId, recommendationId)
        }

    }

    /**
     * The result is set before navigating back so the previous screen receives the closed id under
     * RECOMMENDATION_CLOSE_RESULT.
     */
    private fun processCloseRecommendationUISate(closedRecommendationId: Long) {
        //Send fragment result
        setFragmentResult(RECOMMENDATION_CLOSE_RESULT, bundleOf(KEY_RECOMMENDATION_ID to closedRecommendationId))
        //Close fragment
        NavUtils.navigateBack(view)
    }

    private fun processDeviceErrorUIState(deviceError: DeviceError) {
        // Each field is applied only when non-null, so a null field leaves that view with its
        // earlier or layout content.
        deviceError.icon?.let { iconUrl ->
            Glide.with(requireContext())
                .load(iconUrl)
                .centerCrop()
                .placeholder(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_14dp)
                )
                .into(binding.icon)
        }
        deviceError.title?.let { title ->
            binding.title.text = title
        }
        deviceError.description?.let { desc ->
            binding.description.text = desc
        }
        // The advice subtitle is set only together with the advice text, so without advice the
        // subtitle stays as it was.
        deviceError.resolveAdvices?.let { advises ->
            binding.subTitle.text = requireContext().getString(R.string.Рекомендации)
            binding.subDescription.text = advises
        }
    }

    private fun processRecommendationUIState(recommendation: Recommendation) {
        recommendation.icon?.let { iconUrl ->
            Glide.with(requireContext())
                .load(iconUrl)
                .centerCrop()
                .placeholder(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_14dp)
                )
                .into(binding.icon)
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        recommendation.backgroundColor?.let { color ->
            val bgColor = Color.parseColor(color)
            binding.iconLayout.setBackgroundColor(bgColor)
        }
        recommendation.title?.let { title ->
            binding.title.text = title
        }
        recommendation.description?.let { desc ->
            binding.description.text = desc
        }
        // Same advice handling as for device errors, using the recommendation's recommendations
        // text.
        recommendation.recommendations?.let { advises ->
            binding.subTitle.text = requireContext().getString(R.string.Рекомендации)
            binding.subDescription.text = advises
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after the view is destroyed means later binding reads fail instead of
        // touching a dead view hierarchy.
        _binding = null
    }
}
