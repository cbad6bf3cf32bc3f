/*
 * Shows the signed-in user's cabinet: a vertical list built from AppUserStorage data, a
 * company-specific logo, pull-to-refresh and logout. List rows call back into the fragment through
 * ICabinetInterface, and those callbacks either navigate or pass invite accept and reject to
 * UserCabinetViewModel. Results from the view model arrive through three LiveData observers. Each
 * observer unwraps a one-shot event with getContentIfNotHandled, then updates the adapter or
 * navigates. The binding exists only between onCreateView and onDestroyView.
 */
package com.elnobex.control.userCabinetFragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentUserCabinetBinding
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.userCabinetFragment.model.UIUserInvite
import com.elnobex.control.userCabinetFragment.model.UIUserPlace
import com.elnobex.control.utils.asUri
import com.elnobex.control.utils.openInBrowser
import com.elnobex.control.utils.registerUserXScreen

class UserCabinetFragment : Fragment(), ICabinetInterface {
    private var _binding: FragmentUserCabinetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val userCabinetViewModel: UserCabinetViewModel by viewModels()
    private lateinit var userDataAdapter: UserCabinetAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding, since the fragment instance can outlive
        // its view on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCabinetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        val company = AppUserStorage.company
        // Any company other than these two keeps whatever logo the layout itself sets.
        when (company) {
            CompanyEnum.ELNOBEX -> binding.frUserCabinetLogo.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_medium)
            )
            CompanyEnum.MTS -> binding.frUserCabinetLogo.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_mts_and_elnobex)
            )
            else -> {}
        }

        binding.linearLayout6.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // The adapter starts from the cached user data and is refilled from storage each time a
        // fetched user arrives.
        userDataAdapter = UserCabinetAdapter(
            AppUserStorage.getUserData(),
            this,
            view.context
        )
        binding.cabinetRv.adapter = userDataAdapter
        binding.cabinetRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // On a successful accept the invite row is removed first, then the confirm screen opens
        // with the building title and id as arguments.
        userCabinetViewModel.acceptRequestCreationLiveData.observe(viewLifecycleOwner) { data ->
            data.getContentIfNotHandled()?.let { acceptResult ->
                userDataAdapter.removeRequestById(acceptResult.requestId)
                // Guards against navigating when the controller has already left this screen,
                // where the action id would not resolve and navigate would throw.
                if (view.findNavController().currentDestination?.id == R.id.userCabinetFragment) {
                    val args = bundleOf("title" to acceptResult.uiObject.title.get())
                    args.putLong("buildingId", acceptResult.uiObject.id)
                    view.findNavController().navigate(R.id.action_userCabinetFragment_to_confirmAccessRequestFragment, args)
                }
            }
        }

        // Starts a fetch right away; the result is delivered through userLiveData, whose observer
        // is registered further down in this same method.
        userCabinetViewModel.getUserData()

        userCabinetViewModel.rejectRequestCreationLiveData.observe(viewLifecycleOwner) { data ->
            data.getContentIfNotHandled()?.let { requestId ->
                userDataAdapter.removeRequestById(requestId)
            }
        }

        // The emitted user is not used directly; the adapter reloads from AppUserStorage, and the
        // refresh spinner stops only when a new event is consumed.
        userCabinetViewModel.userLiveData.observe(viewLifecycleOwner) { data ->
            data.getContentIfNotHandled()?.let { user ->
                userDataAdapter.addAll(AppUserStorage.getUserData())
                binding.userCabinetRefreshLayout.isRefreshing = false
            }
        }

        binding.userCabinetRefreshLayout.setOnRefreshListener {
            userCabinetViewModel.getUserData()
        }

        binding.logoutButton.setOnClickListener {
            // Clears both in-memory stores, then the saved preference keys, then the view model,
            // before leaving through the deep link.
            AppStorage.signOut()
            AppUserStorage.signOut()
            // Drop stored credentials and session data
            val sharedPref = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
            // apply writes to disk asynchronously, but the removals are visible immediately to
            // later reads of these preferences.
            with(sharedPref.edit()) {
                remove("token")
                remove("mqtt_user")
                remove("mqtt_password")
                remove("username")
                remove("password")
                remove("COMPANY_KEY")
                apply()
            }
            userCabinetViewModel.logout()
            // Navigating by URI needs a deep link in the navigation graph that matches LOGOUT_URI.
            view.findNavController().navigate(Uri.parse(AppConstants.LOGOUT_URI))

        }
    }

    /**
     * The position argument is unused; this follows the same destination-guarded navigation as the
     * other row callbacks.
     */
    override fun onUserAboutClickAction(position: Int) {
        view?.let { viewV ->
            if (viewV.findNavController().currentDestination?.id == R.id.userCabinetFragment) {
                view?.findNavController()?.navigate(R.id.action_userCabinetFragment_to_aboutProgrammFragment)
            }
        }
    }

    override fun onUserHelloClickAction(position: Int) {
        view?.let { view ->
            if (view.findNavController().currentDestination?.id == R.id.userCabinetFragment) {
                view.findNavController().navigate(R.id.action_userCabinetFragment_to_userPersonalDataFragment)
            }
        }
    }

    override fun onSupportClickAction(position: Int) {
        "https://support.example/about".asUri().openInBrowser(requireContext())
    }

    /**
     * Accept also passes the row position, while reject passes only the id; in both cases the row
     * leaves the list only when the matching LiveData event arrives.
     */
    override fun onRequestAcceptAction(request: UIUserInvite, isAccept: Boolean, position: Int) {
        if (isAccept) {
            userCabinetViewModel.accept(request.requestId, position)
        } else {
            userCabinetViewModel.rejectRequest(request.requestId)
        }
    }

    override fun onVRFAssignClickListener() {
        view?.let { view ->
            if (view.findNavController().currentDestination?.id == R.id.userCabinetFragment) {
                view.findNavController().navigate(R.id.action_userCabinetFragment_to_VRFAssginFragment)
            }
        }
    }

    override fun onUserFeedbackClickAction(absoluteAdapterPosition: Int) {
        view?.let { view ->
            if (view.findNavController().currentDestination?.id == R.id.userCabinetFragment) {
                view.findNavController().navigate(R.id.action_userCabinetFragment_to_userSupportFragment)
            }
        }
    }

    override fun onPlaceAccessClickAction(userPlace: UIUserPlace, position: Int) {
    }
}
