/*
 * Runs one auth screen whose mode, an AuthActionType read from the arguments, decides which fields
 * the bound AuthActionsFragmentState shows and what the action and secondary buttons do. Text
 * watchers call isDataValid on each edit to enable or disable the action button. The button, or a
 * complete PIN, sends the mode's request through AuthActionsViewModel. View-model results come
 * back through LiveData observers and flows, and some of them switch the mode in place:
 * IDENTIFIER_CHECK becomes EMAIL, and PHONE_SETUP becomes PHONE_CONFIRM. The resend countdown
 * lives in AppUserStorage and reaches this screen as EventBus tick events, which are delivered
 * only between onStart and onStop.
 */
package com.elnobex.control.ui.fragments.auth.actions

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAuthActionsBinding
import com.elnobex.control.model.UIUser
import com.elnobex.control.rest.model.auth.PhoneChangeRequest
import com.elnobex.control.rest.model.counries.Country
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.ui.fragments.auth.countrySelection.CountrySelectionFragment
import com.elnobex.control.ui.fragments.auth.name.UserRenameDestinationType
import com.elnobex.control.ui.views.pinView.IPinViewListener
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.focusAndShowKeyboard
import com.elnobex.control.utils.getStringById
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pro.userx.UserX
import timber.log.Timber

private const val ARG_TYPE = "type"

/**
 * Arguments: "type" holds an AuthActionType name, defaulting to EMAIL, "restore" asks for the
 * recovery dialog, and KEY_COUNTRY_ID carries a country id, defaulting to -1.
 */
class AuthActionsFragment : Fragment() {
    companion object {
        /**
         * Argument key for the country id that PHONE sign-in and code requests send; a missing
         * value reads as -1.
         */
        const val KEY_COUNTRY_ID = "KEY_COUNTRY_ID"
    }

    /**
     * One instance is created with the fragment and bound into each new view, so the mode fields
     * keep their values across view recreation.
     */
    val state = AuthActionsFragmentState()
    private val viewModel: AuthActionsViewModel by viewModels()

    /**
     * The live mode. It is set from arguments in onCreate and changed later by the back button and
     * by identifier-check results, and isDataValid and every button handler branch on it.
     */
    private var type = AuthActionType.EMAIL
    /**
     * While true, onViewCreated opens the account recovery dialog on every view creation.
     */
    private var needRestore = false
    /**
     * -1 means no country is known. fillCountryData replaces it, and PHONE sign-in and requestCode
     * send it.
     */
    private var countryId: Long = -1

    /**
     * Non-null only from onCreateView until onDestroyView; binding throws with a null pointer
     * outside that window, so callbacks that can fire after the view is gone must not read
     * binding.
     */
    var _binding: FragmentAuthActionsBinding? = null
    val binding get() = _binding!!

    /**
     * Null until fillCountryData runs. While it is null, both phone watchers return at once, and
     * getDataForIdentification rejects every number because its maximum length falls back to 0.
     */
    private var currentCountry: Country? = null

    /**
     * Assigned in onCreate, so it must not be read before then.
     */
    lateinit var smsClient: SmsRetrieverClient

    /**
     * On an SMS_RETRIEVED_ACTION broadcast with SUCCESS status, only the digits of the message go
     * into the PIN view; for example, "Code: 123-456" gives 123456. Other status codes are only
     * logged.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.tag("SMS_READER").d("before check ${intent?.action}")
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
                Timber.tag("SMS_READER").d(intent.action.toString())

                val extras = intent.extras!!
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status?

                Timber.tag("SMS_READER").d(status?.statusCode.toString())

                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                        message?.let {
                            binding.pinView.inputPin(it.filter { char -> char.isDigit() })
                        }
                        Timber.tag("SMS_READER").d(message.toString())
                    }
                }
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is created; the callback does nothing with isGranted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isGranted
    }

    /**
     * From API 33 on, the overload that takes an export flag is used with RECEIVER_EXPORTED; with
     * no attached context, nothing is registered.
     */
    private fun registerSmsReceiver(){
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        run {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                context?.registerReceiver(smsReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
            } else {
                context?.registerReceiver(smsReceiver, intentFilter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here makes later binding reads throw, which is why the receiver
        // that writes to the PIN view is unregistered next.
        _binding = null

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; the catch only prints it.
            requireContext().unregisterReceiver(smsReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Chooses the mode before any view exists, so the first binding already shows the right
     * fields. The phone modes put AppUserStorage.identifier into their description text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        smsClient = SmsRetriever.getClient(requireContext())

        arguments?.let {
            // A missing type falls back to EMAIL, but a string that names no AuthActionType makes
            // enumValueOf throw IllegalArgumentException.
            type = enumValueOf(it.getString("type") ?: "EMAIL")
            needRestore = it.getBoolean("restore", false)
            countryId = it.getLong(KEY_COUNTRY_ID, -1)
        }

        when (type) {
            AuthActionType.EMAIL -> {
                state.processSignInByEmailState(requireContext())
            }
            AuthActionType.EMAIL_REGISTRATION -> {
                state.processSignUpByEmailState(requireContext())
            }
            AuthActionType.PHONE_REGISTRATION -> {
                state.processSignUpByPhone(requireContext(), AppUserStorage.identifier)
            }
            AuthActionType.PHONE -> {
                state.processSignInByPhone(requireContext(), AppUserStorage.identifier)
            }
            AuthActionType.PHONE_CONFIRM -> {
                state.processPhoneConfirmState(requireContext(), AppUserStorage.identifier)
            }
            AuthActionType.PHONE_SETUP -> {
                state.processPhoneSetupState(requireContext())
            }
            AuthActionType.IDENTIFIER_CHECK -> {
                state.processIdentifierCheckState(requireContext())
            }
            else -> {}
        }

    }

    override fun onStart() {
        super.onStart()
        // timerTickEvent receives ticks only while started, so ticks posted while the screen is
        // stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, then hands the shared
        // state to the layout's data binding.
        _binding = FragmentAuthActionsBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        // Only in PHONE_SETUP: shows loading and asks for the current country. The answer arrives
        // through uiCountrySelection, which ends the loading and fills the phone field.
        launchOnStart {
            when(type) {
                AuthActionType.PHONE_SETUP -> {
                    state.processLoading(true)
                    viewModel.getCurrentCountry()
                }
                else -> {}
            }
        }

        UserX.addSensitiveView(binding.authActionPasswordConfirmationTextField)
        UserX.addSensitiveView(binding.authActionPasswordTextField)

        binding.authActionPolicy.text = getStringById(R.string.Регистрируясь_в_приложении_Вы_соглашаетесь_с_политикой_конфиденциальности)
        binding.authActionPolicy.setOnClickListener {
            goToPolicy()
        }

        // Reopens on each view creation as long as the restore argument was true.
        if (needRestore) {
            showRecoveryDialog()
        }

        binding.authActionBackBtn.setOnClickListener {
            // In PHONE_CONFIRM, back does not leave the screen: it returns to PHONE_SETUP in
            // place. Validation runs again on the number still in the field, because
            // processPhoneSetupState leaves actionButtonEnable unchanged.
            if (type == AuthActionType.PHONE_CONFIRM) {
                type = AuthActionType.PHONE_SETUP
                state.processPhoneSetupState(requireContext())

                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            } else if (type == AuthActionType.PHONE_SETUP) {
                // PHONE_SETUP pops one screen; every other mode hides the keyboard and returns to
                // authCheckFragment.
                Utils.navigateBack(view)
            } else {
                Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
                Utils.navigateBackTo(view, R.id.authCheckFragment)
            }
        }

        // Removes spaces and line breaks, so a pasted "ab c\n" becomes "abc", and moves the cursor
        // to the end. setText calls afterTextChanged again, and isValueFormatted stops that nested
        // call from formatting a second time.
        binding.authActionPasswordTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            var isValueFormatted = false

            override fun afterTextChanged(item: Editable?) {
                if (!isValueFormatted && item != null && (item.contains(' ') || item.contains('\n'))) {
                    isValueFormatted = true
                    val text = item.toString().replace("\n", "").replace(" ", "")
                    binding.authActionPasswordTextField.setText(text)
                    Selection.setSelection(binding.authActionPasswordTextField.text as Spannable, binding.authActionPasswordTextField.text!!.length)
                    isValueFormatted = false
                }
                // An emptied field clears the guard so the next edit can be formatted.
                if (item == null || item.isEmpty()) isValueFormatted = false

                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            }
        })
        // Only re-validates; isDataValid compares this field with the password field in
        // EMAIL_REGISTRATION.
        binding.authActionPasswordConfirmationTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(item: Editable?) {
                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            }
        })

        // Focus and keyboard go to the PIN input only if it is visible at this point.
        if (binding.pinView.visibility == View.VISIBLE) {
            binding.pinView.editText.focusAndShowKeyboard()
        }
        // A complete PIN clears the error, hides the keyboard and submits straight away, which is
        // how the code modes submit while their action button is GONE; PHONE sends the PIN as the
        // password.
        binding.pinView.setChangeListener(object: IPinViewListener {
            override fun onPinSet(pin: String) {
                binding.pinInputError.visibility = View.GONE
                Utils.hideKeyboardFrom(requireContext(), requireView())
                onActionButtonClick()
            }
        })

        // Two watchers are added to this field and both run, in order, on each edit; each keeps
        // the country code as a prefix and re-validates.
        val phoneTextField: EditText = binding.phoneInput.phone
        phoneTextField.addTextChangedListener(object : TextWatcher {
            // Saved before each edit, so a paste into a field holding only the code can be told
            // apart from typing.
            var previousText: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Until a country is known this watcher does nothing, so the field accepts any
                // text.
                val phoneCode = currentCountry?.phoneCode ?: return
                val inputText = s.toString()
                val countryCode = phoneCode.trimStart('+')

                // If the code prefix is deleted or altered, the field is reset to the bare code,
                // for example "+44". setText calls this watcher again, and that call finds the
                // prefix and goes on.
                if (!s.toString().startsWith(phoneCode)){
                    phoneTextField.setText(phoneCode)
                    Selection.setSelection(phoneTextField.text, phoneTextField.text.length)
                    return
                } else {
                    // A pasted number: keep only digits and drop a repeated country code
                    if (previousText == phoneCode) {
                        // Counts as a paste when the field held only the code and more than one
                        // character arrived at once. With code "+44", maxPhoneLength 10 and the
                        // cursor at the end, pasting "+44 7911 123456" gives digits
                        // "447911123456". That is 12 digits, more than 10, and starts with "44",
                        // so it becomes "7911123456" and the field "+447911123456".
                        if (inputText.length - phoneCode.length > 1) {
                            var insertedText = inputText.removePrefix(phoneCode).trim().filter { it.isDigit() }

                            if (insertedText.startsWith("+")) {
                                insertedText = insertedText.removePrefix("+")
                            }

                            if (insertedText.startsWith(countryCode) && insertedText.length > (currentCountry?.maxPhoneLength ?: 10)) {
                                insertedText = insertedText.removePrefix(countryCode)
                            }

                            Timber.tag("PHONE_FORMAT").d("pr: $previousText inserted: $insertedText")

                            phoneTextField.setText(phoneCode + insertedText)
                            Selection.setSelection(phoneTextField.text, phoneTextField.text.length)

                            // Caps the field at maxPhoneLength plus the code's length, for example
                            // 10 + 3 = 13 for "+44"; getDataForIdentification removes this cap
                            // again whenever the number is invalid.
                            binding.phoneInput.phone.filters = arrayOf(
                                InputFilter.LengthFilter(
                                    (currentCountry?.maxPhoneLength ?: 10) + (currentCountry?.phoneCode?.length ?: 0)
                                )
                            )
                        }
                    }
                }

                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            }
        })

        // Runs after the first watcher on every edit and repeats its prefix reset and validation,
        // including for edits where the first watcher returned early.
        phoneTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phoneCode = currentCountry?.phoneCode ?: return
                if (!s.toString().startsWith(phoneCode)){
                    phoneTextField.setText(phoneCode)
                    Selection.setSelection(phoneTextField.text, phoneTextField.text.length)
                }

                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            }
        })

        binding.authActionIdentifierTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(item: Editable?) {
                // Any edit clears the not-found error set by the uiIdentifierCheck collector.
                binding.authActionIdentifierLayout.error = null
                if (isDataValid()) {
                    state.actionButtonEnable.set(true)
                } else {
                    state.actionButtonEnable.set(false)
                }
            }
        })
        binding.authActionButton.setOnClickListener {
            onActionButtonClick()
        }

        binding.authActionSecondaryButton.setOnClickListener {
            // In EMAIL this is the password reset; in the three code modes it requests a new code.
            // Its enabled flag is set by the mode methods and by timer ticks, not here.
            when (type) {
                AuthActionType.EMAIL -> {
                    state.processLoading(true)
                    viewModel.resetPassword()
                }
                AuthActionType.PHONE_REGISTRATION -> requestCode()
                AuthActionType.PHONE -> requestCode()
                AuthActionType.PHONE_CONFIRM -> requestCode()
                else -> {}
            }
        }

        binding.phoneInput.countryBtn.setOnClickListener {
            // With exactly one country the picker does not open.
            if (AppUserStorage.countriesResponse?.countries?.size == 1) return@setOnClickListener
            val countryDialog = CountrySelectionFragment.newInstance()

            countryDialog.show(childFragmentManager, CountrySelectionFragment::class.simpleName)
        }

        // Each observer acts only on content from getContentIfNotHandled and skips it when null.
        // On a failed reset, loading ends and nothing else changes.
        viewModel.userResetPasswordLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isSuccessful ->
                state.processLoading(false)
                if (isSuccessful) {
                    processSuccessPasswordReset()
                }
            }
        }

        viewModel.userRegistrationLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isSuccessful ->
                state.processLoading(false)
                if (isSuccessful) {
                    processSuccessRegistration()
                }
            }
        }

        viewModel.userSignInLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { model ->
                state.processLoading(false)
                // The sign-in result is saved before navigating; saveUserData reads the password
                // field, so it has to run while the view still exists.
                saveUserData(model)
                processSuccessAuth(model)
            }
        }

        viewModel.codeRequestLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isSuccessful ->
                state.processLoading(false)
                if (!isSuccessful) {
                    // A failed request is shown as a finished timer, which hides the countdown and
                    // enables resend. On success, the shared countdown starts from
                    // AppUserStorage.lastTimerValue.
                    timerTickEvent(CodeTimerTickEvent(null, true))
                } else {
                    AppUserStorage.setupCodeRequestTimer(AppUserStorage.lastTimerValue)
                }
            }
        }

        viewModel.phoneConfirmedLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isSuccessful ->
                state.processLoading(false)
                if (isSuccessful) {
                    // PHONE and PHONE_REGISTRATION stay on this screen after a successful
                    // confirmation; every other mode pops back.
                    when (type) {
                        AuthActionType.PHONE_REGISTRATION,
                        AuthActionType.PHONE -> {
                        }
                        else -> {
                            view.findNavController().popBackStack()
                        }
                    }
                }
            }
        }

        viewModel.userRecoverLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isSuccessful ->
                if (!isSuccessful) {
                    showRecoveryDialog()
                }
            }
        }

        // A null result only ends loading. In IDENTIFIER_CHECK, an unregistered email gets a
        // not-found error and a registered one switches to EMAIL sign-in in place. In PHONE_SETUP,
        // a registered number shows the error; a free one switches to PHONE_CONFIRM, whose
        // description shows AppUserStorage.identifier, which getDataForIdentification had set to
        // the number without its code.
        collectLifecycleFlow(viewModel.uiIdentifierCheck) {
            state.processLoading(false)

            when (type) {
                AuthActionType.IDENTIFIER_CHECK -> {
                    if (it != null && !it.registered) {
                        binding.authActionIdentifierLayout.error = getString(R.string.Пользователь_не_найден)
                    } else if (it != null && it.registered) {
                        state.processSignInByEmailState(requireContext())
                        type = AuthActionType.EMAIL
                    }
                }
                AuthActionType.PHONE_SETUP -> {
                    if (it != null && it.registered) {
                        binding.phoneInputError.setVisibility(View.VISIBLE)
                    } else if (it != null && !it.registered) {
                        type = AuthActionType.PHONE_CONFIRM
                        state.processPhoneConfirmState(requireContext(), AppUserStorage.identifier)
                        requestCode()

                        binding.phoneInputError.visibility = View.GONE
                    }
                }
                else -> {}
            }

        }

        // Shows the error message, clears the PIN and refocuses it for another try.
        collectLifecycleFlow(viewModel.uiPinCheckErrorCheck) {
            binding.pinInputError.text = it.message
            binding.pinInputError.visibility = View.VISIBLE
            binding.pinView.resetState()

            binding.pinView.editText.focusAndShowKeyboard()
        }

        // A null country leaves the phone field untouched, because fillCountryData returns at
        // once.
        collectLifecycleFlow(viewModel.uiCountrySelection) {
            state.processLoading(false)
            fillCountryData(it)
        }

        // With no countdown running, the three code modes request a code on entry; with one
        // running, a view recreated during the countdown sends nothing. PHONE_SETUP instead copies
        // the user's stored phone, if any, into AppUserStorage.identifier.
        if (AppUserStorage.codeRequestTimer == null) {
            when (type) {
                AuthActionType.PHONE_REGISTRATION -> requestCode()
                AuthActionType.PHONE -> requestCode()
                AuthActionType.PHONE_CONFIRM -> requestCode()
                AuthActionType.PHONE_SETUP -> {
                    AppUserStorage.user.phone?.let {
                        AppUserStorage.identifier = it
                    }
                }
                else -> {}
            }
        } else {
            Log.d("TIMER", "not null")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timerTickEvent(tickEvent: CodeTimerTickEvent) {
        if (tickEvent.isFinish) {
            AppUserStorage.codeRequestTimer?.cancel()
            AppUserStorage.codeRequestTimer = null
        }
        state.processTimerState(requireContext(), tickEvent)
    }

    /**
     * Reached from the action button and from a complete PIN. EMAIL_REGISTRATION and
     * PHONE_REGISTRATION do nothing here.
     */
    private fun onActionButtonClick() {
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
        when (type) {
            AuthActionType.EMAIL -> {
                // Email sign-in sends the stored identifier as the email and no country id.
                viewModel.signIn(
                    email = AppUserStorage.identifier,
                    phone = null,
                    password = binding.authActionPasswordTextField.text.toString(),
                    countryId = null
                )

                state.processLoading(true)
            }
            AuthActionType.EMAIL_REGISTRATION -> {}
            AuthActionType.PHONE_REGISTRATION -> {}
            AuthActionType.PHONE -> {
                viewModel.signIn(
                    email = null,
                    phone = AppUserStorage.identifier,
                    password = binding.pinView.pin,
                    countryId = countryId
                )

                state.processLoading(true)
            }
            AuthActionType.PHONE_CONFIRM -> {
                // The phone field still holds the number typed in PHONE_SETUP. The number and the
                // PIN are sent only when getDataForIdentification accepts them, and no loading is
                // shown for this request.
                val data = getDataForIdentification() ?: return

                viewModel.updatePhone(data)
            }
            AuthActionType.PHONE_SETUP -> {
                state.processLoading(true)
                checkIdentifierAndRequestCode()
            }
            AuthActionType.IDENTIFIER_CHECK -> {
                viewModel.checkIdentifier(AppUserStorage.identifier)
                state.processLoading(true)
            }
            else -> {}
        }
    }

    private fun checkIdentifierAndRequestCode() {
        // Sends the raw field text with the code prefix included; the answer comes back through
        // uiIdentifierCheck.
        viewModel.checkIdentifier(binding.phoneInput.phone.text.toString())
    }

    private fun requestCode() {
        // Loading ends in the codeRequestLiveData observer. countryId is -1 when no country is
        // known.
        state.processLoading(true)

        viewModel.requestCode(countryId)
    }

    private fun showRecoveryDialog() {
        // Confirming asks the view model to restore the account; declining posts an authorization
        // HTTPErrorEvent on the default EventBus.
        DialogBuilder.showUserRecoveryDialog(AppUserStorage.user.expiredIn, requireContext(), layoutInflater, object: BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                viewModel.restoreAccount()
            }

            override fun negativeButtonClickListener(data: String?) {
                EventBus.getDefault().post(HTTPErrorEvent(Utils.authorizationError, true))
            }
        })
    }

    private fun processSuccessAuth(model: UIUser) {
        // A USER without fio goes to the name request screen first. Otherwise service engineers
        // and users go to their start screens, and any other user type stays here.
        if (model.fio == null && model.userType == UserType.USER) {
            NavUtils.navigateTo(
                view,
                R.id.authActionsFragment,
                R.id.action_authActionsFragment_to_userNameRequestFragment,
                bundleOf("type" to UserRenameDestinationType.TO_OBJECT.toString())
            )
        } else {
            when (model.userType) {
                UserType.SERVICE_ENGINEER -> NavUtils.navigateTo(view, R.id.authActionsFragment, R.id.action_authActionsFragment_to_serviceEngineerPlacesFragment, null)
                UserType.USER -> NavUtils.navigateTo(view, R.id.authActionsFragment, R.id.action_authActionsFragment_to_placeDashboardFragment, null)
                else -> {}
            }
        }
    }

    /**
     * Checks the current mode's input, but also has effects. A passing check enables the action
     * button. IDENTIFIER_CHECK stores the email in AppUserStorage.identifier. PHONE_SETUP goes
     * through getDataForIdentification, which sets the identifier and the field's length filter.
     */
    fun isDataValid(): Boolean {
        when (type) {
            AuthActionType.EMAIL -> {
                binding.authActionPasswordTextField.text?.let {
                    if (it.isEmpty()) {
                        return false
                    }
                } ?: return false
            }
            AuthActionType.EMAIL_REGISTRATION -> {
                binding.authActionPasswordTextField.text?.let {
                    if (it.isEmpty()) {
                        return false
                    }

                    binding.authActionPasswordConfirmationTextField.text?.let { passwordTextField ->
                        if (passwordTextField.isEmpty() || it.toString() != passwordTextField.toString()) {
                            return false
                        }
                    } ?: return false
                } ?: return false
            }
            AuthActionType.PHONE_REGISTRATION -> {
                binding.pinView.pin?.let {
                    // The PIN must have exactly 6 characters, so a 5-digit PIN returns false;
                    // PHONE and PHONE_CONFIRM apply the same check.
                    if (it.isEmpty() || it.length != 6) {
                        return false
                    }
                } ?: return false
            }
            AuthActionType.PHONE -> {
                binding.pinView.pin?.let {
                    if (it.isEmpty() || it.length != 6) {
                        return false
                    }
                } ?: return false
            }
            AuthActionType.PHONE_CONFIRM -> {
                binding.pinView.pin?.let {
                    if (it.isEmpty() || it.length != 6) {
                        return false
                    }
                } ?: return false
            }
            AuthActionType.PHONE_SETUP -> {
                getDataForIdentification() ?: return false
            }
            AuthActionType.IDENTIFIER_CHECK -> {
                binding.authActionIdentifierTextField.text?.let {
                    if (it.isEmpty()) {
                        return false
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches()) {
                        return false
                    } else {
                        AppUserStorage.identifier = it.toString()
                    }
                } ?: return false
            }
            else -> {}
        }

        state.actionButtonEnable.set(true)
        return true
    }

    private fun goToPolicy() {
        // Hides the keyboard, then opens the privacy policy screen with a title and a link in its
        // arguments.
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)

        val args = bundleOf("title" to "Политика конфиденциальности")
        args.putString("link", "https://company.example/confidentiality-politics/")

        NavUtils.navigateTo(
            view,
            R.id.authActionsFragment,
            R.id.action_authActionsFragment_to_privacyPolicyFragment,
            args
        )
    }

    private fun processSuccessPasswordReset() {
        // Confirming the dialog goes back one screen; the other button leaves the user here.
        DialogBuilder.showPasswordResetInformationDialog(requireContext(), layoutInflater, object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                NavUtils.navigateBack(view)
            }

            override fun negativeButtonClickListener(data: String?) {}
        })
    }

    private fun processSuccessRegistration() {
        DialogBuilder.showConfirmEmailInformationDialog(requireContext(), layoutInflater, object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                NavUtils.navigateBack(view)
            }

            override fun negativeButtonClickListener(data: String?) {}
        })
    }

    /**
     * Does nothing for a null country. Otherwise it derives countryId (-1 without an id), loads or
     * clears the flag, and resets the field to the bare code, which runs both phone watchers.
     * maxEms adds minPhoneLength to the code length, for example 10 + 3 = 13. The more-countries
     * icon is hidden when exactly one country exists.
     */
    fun fillCountryData(country: Country?) {
        country ?: return

        // Set before setText, so the watchers that setText triggers already see the new code.
        currentCountry = country
        countryId = country.id?.toLong() ?: -1
        country.flag?.let{ url ->
            Glide.with(binding.phoneInput.flagImage)
                .load(url)
                .into(binding.phoneInput.flagImage)
        } ?: Glide.with(binding.phoneInput.flagImage).clear(binding.phoneInput.flagImage)
        binding.phoneInput.phone.maxEms = (country.minPhoneLength ?: 10) + (country.phoneCode?.length ?: 0)
        binding.phoneInput.phone.setText(country.phoneCode)
        Selection.setSelection(binding.phoneInput.phone.text, binding.phoneInput.phone.text.length)

        if (AppUserStorage.countriesResponse?.countries?.size == 1) {
            binding.phoneInput.moreCountriesIcon.visibility = View.GONE
        } else {
            binding.phoneInput.moreCountriesIcon.visibility = View.VISIBLE
        }
    }

    private fun saveUserData(user: UIUser) {
        // Writes the identifier, the MQTT credentials, the email and the password field's text to
        // private shared preferences; apply returns at once and writes in the background. In PHONE
        // mode the password field is hidden, so whatever text it holds is what gets stored.
        val shared = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        shared.edit()
            .putString("USER_IDENTIFIER", AppUserStorage.identifier)
            .putString("mqtt_user", user.mqttUsername)
            .putString("mqtt_password", user.mqttPassword)
            .putString("username", user.email)
            .putString("password", binding.authActionPasswordTextField.text.toString())
            .apply()
    }

    /**
     * Removes the country code from the field and accepts what is left only if it matches
     * Patterns.PHONE and its length lies within the country's minimum and maximum. With "+44" and
     * min and max 10, "+447911123456" gives "7911123456": it is accepted, stored as the identifier
     * and returned with the current PIN and countryId. "+44791" leaves 3 digits and returns null.
     */
    private fun getDataForIdentification(): PhoneChangeRequest? {
        val phone = binding.phoneInput.phone.text.toString()
        val trimmedPhone = phone.replace(currentCountry?.phoneCode ?: "", "")

        if (trimmedPhone.isEmpty() || !Patterns.PHONE.matcher(trimmedPhone).matches()) {
            // Invalid input removes the length cap, so the user can type past it until the number
            // becomes valid again.
            binding.phoneInput.phone.filters = arrayOf()
            return null
        } else if (trimmedPhone.length < (currentCountry?.minPhoneLength ?: 0) ||
            (trimmedPhone.length > (currentCountry?.maxPhoneLength ?: 0))) {
            binding.phoneInput.phone.filters = arrayOf()
            return null
        } else {
            AppUserStorage.identifier = trimmedPhone
            binding.phoneInput.phone.filters = arrayOf(InputFilter.LengthFilter((currentCountry?.maxPhoneLength ?: 10)+(currentCountry?.phoneCode?.length ?: 0)))

            return PhoneChangeRequest(phone = trimmedPhone, code = binding.pinView.pin, countryId = countryId)
        }
    }
}
