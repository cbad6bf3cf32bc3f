/*
 * Runs one screen in one of two modes chosen by the "type" argument: setting up an email (email,
 * password, confirmation) or changing a password (old, new, confirmation). onCreate resolves the
 * mode and configures the shared state object, and onCreateView then hands that state to the
 * layout binding. Every field's watcher re-runs isDataValid and stores the result in
 * state.actionButtonEnable. The action button turns loading on and sends the mode's request
 * through the view model. The view model's LiveData results turn loading off and, on true, show a
 * success dialog whose button navigates back.
 */
package com.elnobex.control.ui.fragments.auth.emailAndPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentUserEmailAndPasswordSetupBinding
import com.elnobex.control.rest.model.auth.EmailChangeRequest
import com.elnobex.control.rest.model.request.UserPasswordRequest
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import pro.userx.UserX

/**
 * Bundle key for the screen mode, read in onCreate; its value must be the exact name of a
 * UserEmailAndPasswordScreenType constant.
 */
private const val ARG_TYPE = "type"

class UserEmailAndPasswordSetupFragment : Fragment() {

    private var _binding: FragmentUserEmailAndPasswordSetupBinding? = null
    /**
     * Used as is when the fragment has no arguments bundle at all; otherwise replaced in onCreate.
     */
    private var type = UserEmailAndPasswordScreenType.CHANGE_PASSWORD
    /**
     * A single instance is shared by onCreate, the layout binding and the listeners, so mode setup
     * done before the view exists still reaches the layout.
     */
    private val state: UserEmailAndPasswordFragmentState = UserEmailAndPasswordFragmentState()
    private val viewModel: UserEmailAndPasswordViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no views after they are destroyed; any later binding
        // access throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to CHANGE_PASSWORD, but enumValueOf throws
            // IllegalArgumentException for a name that matches no constant, e.g. "setup_email" in
            // lower case.
            val typeString = it.getString(ARG_TYPE) ?: "CHANGE_PASSWORD"
            type = enumValueOf(typeString)
        }
        // Any other mode leaves the state as constructed, and isDataValid then always returns
        // false for it.
        when (type) {
            UserEmailAndPasswordScreenType.SETUP_EMAIL -> state.processSetupEmailState(requireContext())
            UserEmailAndPasswordScreenType.CHANGE_PASSWORD -> state.processChangePasswordState(requireContext())
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUserEmailAndPasswordSetupBinding.inflate(layoutInflater)
        // Set before returning the root so the layout's bound expressions read the state onCreate
        // prepared.
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        // Отмечаем важные для безопасности поля
        UserX.addSensitiveView(binding.emailSetupOldPasswordTextField)
        UserX.addSensitiveView(binding.emailSetupNewPasswordTextField)
        UserX.addSensitiveView(binding.emailSetupPasswordConfirmationTextField)
        UserX.addSensitiveView(binding.emailSetupPasswordTextField)

        // Leaves the screen without sending anything.
        binding.emailSetupBackBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }
        // All five watchers recompute validity across the whole form rather than for one field,
        // because the result depends on fields matching each other: changing the password after
        // the confirmation must be able to disable the button again.
        binding.emailSetupEmailField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                state.actionButtonEnable.set(isDataValid())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.emailSetupPasswordTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                state.actionButtonEnable.set(isDataValid())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.emailSetupOldPasswordTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                state.actionButtonEnable.set(isDataValid())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.emailSetupNewPasswordTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                state.actionButtonEnable.set(isDataValid())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.emailSetupPasswordConfirmationTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                state.actionButtonEnable.set(isDataValid())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The field values are read at click time; the button is expected to be enabled only while
        // isDataValid holds.
        binding.emailSetupActionButton.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
            when (type) {
                UserEmailAndPasswordScreenType.SETUP_EMAIL -> {
                    // Loading is switched on before the request and is switched off only by the
                    // matching LiveData observer below.
                    state.processLoading(true)
                    viewModel.changeEmail(
                        EmailChangeRequest(
                            binding.emailSetupEmailField.text.toString(),
                            binding.emailSetupPasswordTextField.text.toString(),
                            binding.emailSetupPasswordConfirmationTextField.text.toString()
                        )
                    )
                }
                UserEmailAndPasswordScreenType.CHANGE_PASSWORD -> {
                    state.processLoading(true)
                    viewModel.changePassword(
                        UserPasswordRequest(
                            binding.emailSetupOldPasswordTextField.text.toString(),
                            binding.emailSetupNewPasswordTextField.text.toString()
                        )
                    )
                }
                else -> {}
            }
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and added again if the view is recreated.
        viewModel.userEmailChangeLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                state.processLoading(false)
                // A false result only clears loading; no dialog or message is shown for it.
                if (response) {
                    showSuccessEmailChangeDialog()
                }
            }
        }
        viewModel.userPasswordChangeLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                state.processLoading(false)
                if (response) {
                    showSuccessPasswordChangeDialog()
                }
            }
        }
    }

    private fun isDataValid(): Boolean {
        when (type) {
            UserEmailAndPasswordScreenType.SETUP_EMAIL -> {
                val email = binding.emailSetupEmailField.text
                val password = binding.emailSetupPasswordTextField.text
                val repeatPassword = binding.emailSetupPasswordConfirmationTextField.text
                // Patterns.EMAIL_ADDRESS must match the whole text, not just a part of it, and
                // passwords are compared as plain strings, so a trailing space makes them differ.
                if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email.toString())
                        .matches() || password.isNullOrEmpty() || repeatPassword.isNullOrEmpty()
                    || password.toString() != repeatPassword.toString()
                ) {
                    return false
                }
            }
            UserEmailAndPasswordScreenType.CHANGE_PASSWORD -> {
                val oldPassword = binding.emailSetupOldPasswordTextField.text
                val newPassword = binding.emailSetupNewPasswordTextField.text
                val repeatPassword = binding.emailSetupPasswordConfirmationTextField.text
                if (oldPassword.isNullOrEmpty() || newPassword.isNullOrEmpty() || repeatPassword.isNullOrEmpty() ||
                    newPassword.toString() != repeatPassword.toString()
                ) {
                    return false
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Shown after a successful email request: a title, a description and a single close button,
     * with the input field and the negative button hidden.
     */
    private fun showSuccessEmailChangeDialog() {
        DialogBuilder.showBaseDialog(requireContext(), layoutInflater,
            BaseDialogState().apply {
                title = R.string.На_ваш_Email_отправлено_письмо_с_инструкциями
                description =
                    R.string.Следуйте_инструкциям_из_письма_чтобы_восстановить_пароль_затем_авторизуйтесь_снова
                descriptionVisibility =
                    View.VISIBLE
                inputVisibility = View.GONE
                positiveButtonText = R.string.Закрыть
                positiveButtonVisibility =
                    View.VISIBLE
                negativeButtonVisibility =
                    View.GONE
            }, object : BaseDialogListener {
                override fun positiveButtonClickListener(input: String?) {
                    // Closing the dialog also leaves this screen, so the user does not stay on a
                    // form that has already been sent.
                    NavUtils.navigateBack(view)
                }

                // The negative button is hidden, so this handler has nothing to do.
                override fun negativeButtonClickListener(input: String?) {}
            }
        )
    }

    /**
     * Same single-button dialog as for the email result, but with only a title and no description.
     */
    private fun showSuccessPasswordChangeDialog() {
        DialogBuilder.showBaseDialog(requireContext(), layoutInflater,
            BaseDialogState().apply {
                title = R.string.Пароль_успешно_изменён
                descriptionVisibility =
                    View.GONE
                inputVisibility = View.GONE
                positiveButtonText = R.string.Закрыть
                positiveButtonVisibility =
                    View.VISIBLE
                negativeButtonVisibility =
                    View.GONE
            }, object : BaseDialogListener {
                override fun positiveButtonClickListener(input: String?) {
                    NavUtils.navigateBack(view)
                }

                override fun negativeButtonClickListener(input: String?) {}
            }
        )
    }
}
