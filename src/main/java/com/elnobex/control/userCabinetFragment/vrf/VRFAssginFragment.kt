/*
 * Screen for assigning, unassigning and refreshing a VRF account link. It binds the stored user
 * and a shared loading flag into the layout, and keeps the assign button enabled only while both
 * the username and password fields hold text. Each button sets the loading flag and calls the view
 * model. Observers of the view model's LiveData clear the flag when a result arrives and may show
 * a confirmation dialog.
 */
package com.elnobex.control.userCabinetFragment.vrf

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentVrfAssginBinding
import com.elnobex.control.model.UIUser
import com.elnobex.control.rest.model.request.VRFSignInData
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.registerUserXScreen
import pro.userx.UserX

class VRFAssginFragment : Fragment() {
    private var _binding: FragmentVrfAssginBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView, while _binding is set.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so each screen instance gets its own view model.
     */
    private val viewModel: VRFViewModel by viewModels()
    /**
     * Read once in onCreate from AppUserStorage; it may be null.
     */
    private var user: UIUser? = null
    /**
     * One flag shared by all three buttons: each click sets it, and each result observer clears
     * it.
     */
    private val state = VRFFragmentScreenState()
    /**
     * Assigned in onViewCreated; isValid and the text watchers must not run before that.
     */
    lateinit var vrfUserName: EditText
    lateinit var vrfPassword: EditText

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = AppUserStorage.user
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentVrfAssginBinding.inflate(layoutInflater)
        // When no user is stored, neither user nor state is set on the binding.
        user?.let {
            binding.user = it
            binding.state = state
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        vrfUserName = view.findViewById(R.id.vrf_username)
        vrfPassword = view.findViewById(R.id.vrf_password)
        // Both credential fields are registered with UserX as sensitive views.
        UserX.addSensitiveView(vrfPassword)
        UserX.addSensitiveView(vrfUserName)

        binding.backFromVrfBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // Runs once up front, so the assign button reflects the initial empty fields before any
        // text is typed.
        isValid()

        viewModel.assignLiveData.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                state.isLoading().set(false)
                // After a successful assign, confirming the dialog leaves the screen.
                showVRFConfirmationDialog(true)
            }
        }

        // This observer only stops the loading state and shows no dialog.
        viewModel.httpRequestLiveData.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                state.isLoading().set(false)
            }
        }

        viewModel.refreshLiveData.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                state.isLoading().set(false)
                Toast.makeText(context, requireContext().getString(R.string.Успешно), Toast.LENGTH_SHORT).show()
                // After a refresh the dialog only confirms and keeps the user on this screen.
                showVRFConfirmationDialog(false)
            }
        }

        vrfUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        vrfPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.vrfFrAssignBtn.setOnClickListener {
            state.isLoading().set(true)
            // Sends the raw field texts; the button is enabled only when both are non-empty.
            viewModel.assign(VRFSignInData(vrfUserName.text.toString(), vrfPassword.text.toString()))
        }

        binding.vrfUnAssignBtn.setOnClickListener {
            state.isLoading().set(true)
            viewModel.unAssign()
        }

        binding.vrfUnRefreshBtn.setOnClickListener {
            state.isLoading().set(true)
            viewModel.refresh()
        }
    }

    /**
     * Example: name "a" with an empty password disables the button, and "a" with "b" enables it.
     */
    fun isValid() {
        val name = vrfUserName.text.toString()
        val password = vrfPassword.text.toString()
        binding.vrfFrAssignBtn.isEnabled = name.isNotEmpty() && password.isNotEmpty()
    }

    fun showVRFConfirmationDialog(navigateBack: Boolean) {
        val baseDialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // The safe calls skip navigation if the view is already gone when the dialog is
                // confirmed.
                if (navigateBack) view?.findNavController()?.popBackStack()
            }

            override fun negativeButtonClickListener(data: String?) {
            }
        }
        DialogBuilder.showVRFConfirmationDialog(requireContext(), baseDialogListener)
    }
}
