/*
 * Shows the users with access to one building and passes the building id from the fragment
 * arguments to every load and navigation. The view binds to a shared state in AppStorage, and
 * onStop replaces that state with a fresh UserListScreenState. Users are loaded once when the view
 * is created and again on pull-to-refresh, then arrive through usersWithAccessLiveData into
 * UserListAdapter. Comment clicks open view or edit dialogs whose result goes back to the view
 * model.
 */
package com.elnobex.control.userCabinetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentUserListBinding
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.registerUserXScreen

class UserListFragment : Fragment(), IUserClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: FragmentUserListBinding? = null
    /**
     * Throws while _binding is null; _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: UserListViewModel by viewModels()
    private var buildingId: Long = -259
    private lateinit var userAdapter: UserListAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The -259 fallback applies only when there is no arguments bundle at all; a bundle
        // without the key yields 0 from getLong.
        buildingId = arguments?.getLong("buildingId") ?: -259

        _binding = FragmentUserListBinding.inflate(layoutInflater)
        // The layout reads its visibilities and text from this shared object, so updates to
        // AppStorage.userListScreenState drive this screen.
        binding.state = AppStorage.userListScreenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)
        binding.backToUserCabinFromUserList.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // Starts empty; rows arrive later through the observer below.
        userAdapter = UserListAdapter(arrayListOf(), this)
        binding.usersWithAccessRv.apply {
            adapter = userAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // The first load passes true; pull-to-refresh passes false.
        viewModel.getUsers(buildingId, true)
        viewModel.usersWithAccessLiveData.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.run {
                binding.userListRefreshLayout.isRefreshing = false
                userAdapter.addAll(this)
            }
        }


        binding.btCreateNewAccessRequest.setOnClickListener {
            // The same destination serves creation and viewing; "type" selects the mode, and
            // "create" sends no accessRequestId.
            val bundle = bundleOf("buildingId" to buildingId).apply {
                putString("type", "create")
            }
            view.findNavController()
                .navigate(R.id.action_userListFragment_to_accessRequestCreationFragment, bundle)
        }

        binding.userListRefreshLayout.setOnRefreshListener {
            viewModel.getUsers(buildingId, false)
        }

        binding.userListInfoButton.setOnClickListener {
            val dialog = UserAccessInfoFragment()
            dialog.show(childFragmentManager, "lalka")
        }
    }


    /**
     * Opens the chosen request in "info" mode; view is null after the view is destroyed, and
     * navigation is then skipped.
     */
    override fun onUserClick(user: UIUserAccess, position: Int) {
        val bundle = bundleOf("buildingId" to buildingId).apply {
            putString("type", "info")
            putLong("accessRequestId", user.accessRequestId)
        }
        view?.findNavController()
            ?.navigate(R.id.action_userListFragment_to_accessRequestCreationFragment, bundle)
    }

    override fun onCommentClick(user: UIUserAccess, position: Int) {
        showCommentDialog(user)
    }

    override fun onStop() {
        super.onStop()
        // The next onCreateView then binds a new state object with its initial values.
        AppStorage.userListScreenState = UserListScreenState()
    }

    private fun showCommentDialog(userAccess: UIUserAccess) {
        // A non-empty comment is shown first and can be edited from there; a null or empty comment
        // goes straight to the editor.
        if (!userAccess.comment.isNullOrEmpty())
            showCommentViewDialog(userAccess)
        else
            showCommentEditingDialog(userAccess)
    }


    private fun showCommentViewDialog(userAccess: UIUserAccess) {

        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                showCommentEditingDialog(userAccess)
            }

            override fun negativeButtonClickListener(data: String?) {
                //NOP
            }
        }

        userAccess.comment?.run {
            DialogBuilder.showCommentViewDialog(this, requireContext(), listener)
        }
    }

    private fun showCommentEditingDialog(userAccess: UIUserAccess) {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // data is the text from the editing dialog and may be null.
                viewModel.editAccessRequest(userAccess, data)
            }

            override fun negativeButtonClickListener(data: String?) {
                // NOP
            }
        }
        DialogBuilder.showCommentEditingDialog(userAccess.comment, requireContext(), listener)
    }

}
