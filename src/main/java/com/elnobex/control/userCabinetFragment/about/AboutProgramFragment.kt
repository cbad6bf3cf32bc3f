/*
 * Shows the about screen: a company-specific logo, a fixed version label, a back button and two
 * rows that each open the same document screen with their own title and link. The view binding
 * exists only between onCreateView and onDestroyView. All listeners and texts are set in
 * onViewCreated, after the binding exists.
 */
package com.elnobex.control.userCabinetFragment.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAboutProgrammBinding
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.utils.registerUserXScreen

class AboutProgramFragment : Fragment() {

    /**
     * Holds the inflated layout while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentAboutProgrammBinding? = null

    /**
     * Valid only from onCreateView to onDestroyView; any other access throws because _binding is
     * null.
     */
    private val binding: FragmentAboutProgrammBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAboutProgrammBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        //Логотип компании
        when (AppUserStorage.company) {
            // Only the ELNOBEX and MTS companies get a logo here; any other company keeps the image
            // set in the layout.
            CompanyEnum.ELNOBEX -> binding.frAboutLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_main_logo))
            CompanyEnum.MTS -> binding.frAboutLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mts_logo))
            else -> {}
        }

        binding.backFromAboutBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }
        // The version label is a fixed string in code, so it does not follow the installed
        // package's version.
        binding.aboutAppVersion.text = "Версия 3.18.2"
        binding.aboutGoToPoliceLayout.setOnClickListener {
            // A second quick tap is ignored: the first tap moves currentDestination away from this
            // screen, so the check fails until the user comes back.
            if (view.findNavController().currentDestination?.id == R.id.aboutProgrammFragment) {
                // The target screen gets its header under the key "title" and the page to show
                // under the key "link".
                val data = bundleOf("title" to "Политика конфиденциальности").apply {
                    putString("link", "https://company.example/confidentiality-politics/")
                }
                view.findNavController()
                    .navigate(R.id.action_aboutProgrammFragment_to_privacyPolicyFragment, data)
            }
        }

        // Opens the same destination as the privacy row; only the title and link in the bundle
        // differ.
        binding.goToLicenceLayout.setOnClickListener {
            if (view.findNavController().currentDestination?.id == R.id.aboutProgrammFragment) {
                val data = bundleOf("title" to "Лицензионное соглашение").apply {
                    putString("link", "https://company.example/terms-of-use/")
                }
                view.findNavController()
                    .navigate(R.id.action_aboutProgrammFragment_to_privacyPolicyFragment, data)
            }
        }
    }

}
