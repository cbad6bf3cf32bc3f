/*
 * Asks the user for a name, sends it to the server through the view model, and then navigates to
 * one of the UserRenameDestinationType values chosen by a string argument. onCreate reads the
 * destination. onViewCreated wires up the text field, the submit button and the close button. The
 * view model's result event hides the progress indicator, and on success it triggers navigate.
 * Closing the screen from the login flow also clears stored credentials and asks the view model to
 * log out before going back.
 */
package com.elnobex.control.ui.fragments.auth.name

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentUserNameRequestBinding
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

/**
 * Argument key whose value must be the exact name of a UserRenameDestinationType constant.
 */
private const val ARG_NAVIGATION = "type"

class UserNameRequestFragment: Fragment() {

    private var _binding: FragmentUserNameRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays TO_LOGIN when there is no arguments bundle or no string under ARG_NAVIGATION.
     */
    private var navigationType = UserRenameDestinationType.TO_LOGIN

    private val viewModel: UserNameRequestViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            val destination = arguments.getString(ARG_NAVIGATION) ?: UserRenameDestinationType.TO_LOGIN.name
            // valueOf is case-sensitive and throws IllegalArgumentException on an unknown name, so
            // "to_login" would crash rather than fall back to the default.
            navigationType = UserRenameDestinationType.valueOf(destination)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserNameRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.userRenameCloseBtn.setOnClickListener {
            // Leaving the login flow without a name drops the session
            if (navigationType == UserRenameDestinationType.TO_LOGIN) {
                AppStorage.signOut()
                AppUserStorage.signOut()

                // Removes the saved token, MQTT credentials and username/password from this
                // preferences file; apply writes them asynchronously.
                val sharedPreferences = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
                sharedPreferences.edit()?.apply {
                    remove("token")
                    remove("mqtt_user")
                    remove("mqtt_password")
                    remove("username")
                    remove("password")
                    apply()
                }
                viewModel.logout()
            }

            // Runs for every destination type, so the close button always goes back, but the
            // session is dropped only in the login flow.
            NavUtils.navigateBack(view)
        }

        binding.userRenameEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enables the button once the field has at least one character; whitespace counts,
                // so a single space is enough to submit.
                binding.userRenameActionButton.isEnabled = !(binding.userRenameEditText.text == null
                        || binding.userRenameEditText.length() == 0)
            }
        })

        binding.userRenameActionButton.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
            // Showing the progress indicator in place of the button blocks a second tap while the
            // request is in flight; INVISIBLE keeps the button's space so the layout does not
            // shift.
            binding.userRenameProgress.visibility = View.VISIBLE
            binding.userRenameActionButton.visibility = View.INVISIBLE
            viewModel.rename(binding.userRenameEditText.text.toString())
        }

        viewModel.userRenameLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.userRenameProgress.visibility = View.GONE
                binding.userRenameActionButton.visibility = View.VISIBLE
                // On false the button is already back, so the user can edit the name and retry;
                // the view model reports errors separately through EventBus.
                if (it) {
                    navigate()
                }
            }
        }
    }

    /**
     * Maps navigationType to an action: TO_LOGIN opens the logout deep-link URI, BACK_STACK pops
     * this screen, and TO_OBJECT follows the action from this fragment to the place dashboard.
     */
    fun navigate() {
        when (navigationType) {
            UserRenameDestinationType.TO_LOGIN -> {
                // If the view is already gone, the safe calls skip navigation without an error.
                view?.findNavController()?.navigate(Uri.parse(AppConstants.LOGOUT_URI))
            }
            UserRenameDestinationType.BACK_STACK -> {
                NavUtils.navigateBack(view)
            }
            UserRenameDestinationType.TO_OBJECT -> {
                NavUtils.navigateTo(
                        view,
                        R.id.userNameRequestFragment,
                        R.id.action_userNameRequestFragment_to_placeDashboardFragment,
                        null
                )
            }
            else -> {
            }
        }
    }
}
