/*
 * Developer sign-in screen where the user enters a token, chooses the production or another
 * server, and taps the action button. The fragment rebuilds the API client for that choice and
 * passes the token to AuthDeveloperViewModel. It then waits for the one-shot result event on
 * authLiveData, and a true result navigates to the place dashboard. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.elnobex.control.ui.fragments.auth.developerSettings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAuthDeveloperSettingsBinding
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AuthDeveloperSettingsFragment : Fragment() {
    var _binding: FragmentAuthDeveloperSettingsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    val binding get() = _binding!!

    val viewModel: AuthDeveloperViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthDeveloperSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.tokenEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the button usable only while the token field holds at least one character.
                binding.actionBtn.isEnabled = !binding.tokenEditText.getText().isNullOrEmpty()
            }
        })

        viewModel.authLiveData.observe(viewLifecycleOwner) {
                event ->
            event.getContentIfNotHandled()?.let {
                // The button is re-enabled for both outcomes; on false the user stays on this
                // screen and can try again.
                binding.actionBtn.isEnabled = true
               if(it){
                   navigateToObjects()
               }
            }
        }

        binding.actionBtn.setOnClickListener {
            // Disabled until the result event arrives so repeated taps cannot start overlapping
            // sign-in requests.
            binding.actionBtn.isEnabled = false
            // authByToken reads ApiFactory.elnobexApi when it runs, so the client for the chosen
            // server has to be rebuilt before the call.
            ApiFactory.rebuildClientForDeveloper(binding.serverProduction.isChecked)
            viewModel.authByToken(binding.tokenEditText.text.toString())
        }
    }

    fun navigateToObjects() {
        NavUtils.navigateTo(view, R.id.authDeveloperSettingsFragment,R.id.action_authDeveloperSettingsFragment_to_placeDashboardFragment)
    }
}
