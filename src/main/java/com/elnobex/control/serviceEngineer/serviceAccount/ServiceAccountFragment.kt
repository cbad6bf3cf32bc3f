/*
 * Shows the signed-in service account's identifier and expiry text, taken straight from
 * AppUserStorage. It asks the ViewModel to refresh the user data on open and on swipe-to-refresh.
 * The ViewModel's userLiveData is used only as a signal: each unhandled event stops the refresh
 * spinner and re-reads AppUserStorage, not the emitted value. Logout clears AppStorage,
 * AppUserStorage and stored credential keys, calls the ViewModel's logout, and then navigates to
 * the logout URI.
 */
package com.elnobex.control.serviceEngineer.serviceAccount

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.databinding.FragmentServiceAccountBinding
import com.elnobex.control.utils.registerUserXScreen

class ServiceAccountFragment : Fragment() {

    // - UTILS

    private var _binding: FragmentServiceAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ServiceAccountViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to the container; the
        // parent's inflater and the container are ignored.
        _binding = FragmentServiceAccountBinding.inflate(this.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        // - TOP NAV

        binding.frUserServiceToolbarLayout.setOnClickListener { view.findNavController().popBackStack() }

        // - UI INIT

        binding.frServiceUserTitle.setText(AppUserStorage.identifier)
        // Fills the fields before any request returns, so cached values show at once.
        binding.frServiceUserDescription.setText(AppUserStorage.user.getExpiredTimeAsSting())

        // - UI OBSERVE

        viewModel.getUserData()

        binding.frServiceUserCabinetRefreshLayout.setOnRefreshListener {
            viewModel.getUserData()
        }

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            // The body runs only when getContentIfNotHandled returns non-null, and that value is
            // never read.
            it.getContentIfNotHandled()?.let {
                binding.frServiceUserCabinetRefreshLayout.isRefreshing = false
                binding.frServiceUserDescription.setText(AppUserStorage.user.getExpiredTimeAsSting())
                binding.frServiceUserTitle.setText(AppUserStorage.identifier)
            }
        }

        // logout is public, and it uses view?, so a call after the view is destroyed skips
        // navigation but still clears storage.
        binding.frServiceUserLogoutBtn.setOnClickListener {
            this.logout()
        }
    }

    // - UTILS

    fun logout() {
        // Both in-memory stores are cleared before the preferences, so nothing reads the old
        // session in between.
        AppStorage.signOut()
        AppUserStorage.signOut()

        // - CLEAN

        requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
            .edit()
            .run {
                remove("token")
                remove("mqtt_user")
                remove("mqtt_password")
                remove("username")
                remove("password")
                remove("COMPANY_KEY")
                // apply changes the in-memory preferences at once and writes to disk in the
                // background, so the navigation that follows is not blocked.
                apply()
            }

        // Called after local data is cleared, so the ViewModel's logout cannot rely on the removed
        // token still being stored.
        viewModel.logout()

        // Leaves the screen through a URI deep link, not a navigation action, so it only works if
        // the graph declares AppConstants.LOGOUT_URI.
        view?.findNavController()?.navigate(Uri.parse(AppConstants.LOGOUT_URI))
    }

}
