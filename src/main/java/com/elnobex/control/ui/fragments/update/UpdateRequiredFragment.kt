/*
 * Holds the user on a screen where back finishes the activity and the button opens the app's store
 * listing, built from its package name.
 */
package com.elnobex.control.ui.fragments.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.elnobex.control.databinding.FragmentUpdateRequiredBinding
import com.elnobex.control.utils.registerUserXScreen

/**
 * Shown (deep link app://login/update) when the server answers that this version is no longer
 * served. There is no way past it but the store page of the app; back leaves the app.
 */
class UpdateRequiredFragment : Fragment() {

    private var _binding: FragmentUpdateRequiredBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        _binding = FragmentUpdateRequiredBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        // Tied to viewLifecycleOwner, so the back override is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        binding.updateRequiredBtnUpdate.setOnClickListener {
            val pkg = requireContext().packageName
            try {
                // The market scheme is tried first; if no app handles it, the web listing opens
                // instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
