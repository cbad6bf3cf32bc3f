/*
 * Shows a support info screen through view binding. While creating its view, it turns the host
 * activity's status bar white. Tapping the close button pops the navigation back stack.
 */
package com.elnobex.control.stories

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.elnobex.control.databinding.FragmentStoriesSupportInfoBinding
import com.elnobex.control.utils.registerUserXScreen

class StoriesSupportInfoFragment : Fragment() {
    private var _binding: FragmentStoriesSupportInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed;
        // after this, the binding getter throws.
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        // The status bar color below takes effect only when the window draws system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This changes the activity's window, so it affects the whole activity, not just this
        // fragment.
        window.statusBarColor = Color.WHITE

        // The view is inflated with the fragment's own inflater and is not attached to the
        // container.
        _binding = FragmentStoriesSupportInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        // Closing returns to the previous navigation destination.
        binding.storiesSupportCloseBtn.setOnClickListener { view.findNavController().popBackStack() }
    }

}
