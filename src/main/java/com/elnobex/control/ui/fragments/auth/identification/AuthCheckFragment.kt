/*
 * Runs the phone sign-in screen. It resets the API client and the developer session to their
 * defaults, keeps the phone field prefixed with the selected country's dialing code, and enables
 * the continue button only while the digits after that code form a valid number. The country comes
 * from the view model's flow into fillCountryData, which stores it in currentCountry. The text
 * watcher and getDataForIdentification both read that field, so phone handling does nothing until
 * a country has arrived. Taps navigate onward with an action type and the country id, a view-model
 * event opens the demo dashboard, and a window-insets listener animates the bottom padding around
 * the keyboard.
 */
package com.elnobex.control.ui.fragments.auth.identification

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAuthCheckBinding
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.auth.IdentificationCheckRequestData
import com.elnobex.control.rest.model.counries.Country
import com.elnobex.control.ui.fragments.auth.actions.AuthActionType
import com.elnobex.control.ui.fragments.auth.countrySelection.CountrySelectionFragment
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import timber.log.Timber

class AuthCheckFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws outside that window, which
     * is why the insets listener, a callback that can outlive the view, reads _binding instead.
     */
    var _binding: FragmentAuthCheckBinding? = null
    val binding get() = _binding!!
    private val viewModel: AuthCheckViewModel by viewModels()
    /**
     * Holds the last valid request built while typing. It is only ever overwritten with non-null
     * values, so an invalid edit disables the button but leaves the previous request here.
     */
    private var identificationRequestData: IdentificationCheckRequestData? = null
    private var currentCountry: Country? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener was registered on the activity's decor view, which outlives this fragment's
        // view, so it is detached here before the binding is dropped.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthCheckBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bgImageView.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), view)
        }
        //set default base url
        ApiFactory.rebuildClientToDefault()
        //сбросить настройки к значениям по умолчанию
        AppUserStorage.clearDevSession()
        binding.goToDevSettingsBtn.visibility = if (Utils.isDevBuild()) View.VISIBLE else View.GONE
        processLoadingState(false)

        // Back from this screen sends the whole task to the background instead of popping it. The
        // callback is tied to the fragment's lifecycle through addCallback(this).
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().moveTaskToBack(true)
        }

        requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)


        binding.demo.setOnClickListener {
            viewModel.startDemoSession()
        }
        val phone = binding.signInRoot.phoneInput.phone

        phone.addTextChangedListener(object : TextWatcher {
            // Text of the field just before each edit, used below to recognise a paste into a
            // field that held only the code.
            var previousText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()

            }

            override fun afterTextChanged(s: Editable?) {
                // Until currentCountry and its phoneCode are both set, edits are neither corrected
                // nor validated.
                currentCountry?.also { country ->
                    country.phoneCode?.also { code ->
                        val text = s.toString()

                        // Ensure the text always starts with the country code
                        if (!text.startsWith(code)) {
                            // setText re-enters afterTextChanged. The nested pass sees text
                            // starting with the code and carries on, and the return stops this
                            // outer pass from validating stale text. With code "+7", deleting the
                            // "+" leaves "7...", which is reset to "+7".
                            phone.setText(code)
                            Selection.setSelection(
                                phone.text, phone.text.length
                            )
                            return
                        }

                        // Treats an edit that adds more than one character to a field holding
                        // exactly the code as a paste. With code "+7", max length 10 and "+7 912
                        // 345 67 89" pasted at the end, the text becomes "+7+7 912 345 67 89".
                        // Stripping the code and keeping the digits gives "79123456789", which has
                        // 11 digits. Because that starts with "7" and is longer than 10, the "7"
                        // is dropped, giving "9123456789".
                        if (previousText == code && text.length - code.length > 1) {
                            val cleanString = text.removePrefix(code).trim()
                            var number = cleanString.filter { it.isDigit() }.toString()

                            if (number.startsWith("+")) {
                                number = number.removePrefix("+")
                            }
                            val pref = code.trimStart('+')
                            if (number.startsWith(pref) && number.length > (country.maxPhoneLength ?: 10)) {
                                number = number.removePrefix(pref)
                            }
                            Timber.tag("PHONE_FORMAT").d("pr: $previousText inserted: $number")

                            // This setText re-enters the watcher. previousText is then the pasted
                            // text rather than the code, so the paste branch is not taken again.
                            phone.setText(code + number)
                            Selection.setSelection(
                                phone.text, phone.text.length
                            )

                            // Caps input at the maximum digits plus the code's length, for example
                            // 10 + 2 = 12 characters for "+7".
                            binding.signInRoot.phoneInput.phone.filters =
                                arrayOf(
                                    InputFilter.LengthFilter(
                                        (currentCountry?.maxPhoneLength
                                            ?: 10) + (currentCountry?.phoneCode?.length ?: 0)
                                    )
                                )

                        }

                        // Runs after every edit that keeps the code prefix. The button is enabled
                        // only while a request can be built.
                        getDataForIdentification().also {
                            binding.signInRoot.authCheckActionButton.isEnabled = it != null
                            if (it != null) {
                                identificationRequestData = it
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Returning CONSUMED stops these insets from being dispatched further down the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { _, insets ->
            val paddingWithoutKeyboard = Utils.dpToPx(16).toInt()
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // The IME bottom inset includes the navigation bar area, so that part is subtracted.
            // An IME inset of 900 px over a 48 px bar gives 852 px of padding.
            val verticalImeHeight = imeInsets.bottom - systemBarsInsets.bottom
            // Анимация изменения отступа
            _binding?.signInContainer?.let { container ->
                val currentPadding = container.paddingBottom
                val targetPadding = if (isKeyboardVisible) verticalImeHeight else paddingWithoutKeyboard

                // Animates from the padding the container has right now, so a new insets pass
                // mid-animation starts from wherever the previous one had reached.
                ValueAnimator.ofInt(currentPadding, targetPadding).apply {
                    duration = 200
                    addUpdateListener { animator ->
                        container.setPadding(0, 0, 0, animator.animatedValue as Int)
                    }
                }.start()
            }
            WindowInsetsCompat.CONSUMED
        }

        binding.signInRoot.authCheckActionButton.setOnClickListener {
            goToNext(AuthActionType.PHONE)
        }
        binding.signInRoot.signInWithEmail.setOnClickListener {
            goToNext(AuthActionType.IDENTIFIER_CHECK)
        }
        // Navigates only when getContentIfNotHandled returns non-null.
        viewModel.demoSessionLiveData.observe(viewLifecycleOwner) { event ->
            val isDemo = event.getContentIfNotHandled()
            if (isDemo != null) navigateToDemo()
        }

        binding.signInRoot.phoneInput.countryBtn.setOnClickListener {
            val countries =
                AppUserStorage.countriesResponse?.countries
            // With exactly one country the picker is not opened, and fillCountryData hides the
            // more-countries icon under the same test. A null list has no size of 1, so the picker
            // does open.
            if (countries?.size == 1) return@setOnClickListener
            val bottomSheetDialog = CountrySelectionFragment.newInstance()
            bottomSheetDialog.show(
                childFragmentManager, CountrySelectionFragment::class.java.simpleName
            )
        }

        // Asks the view model for the current country on start. The answer reaches the screen
        // through uiCountrySelection, collected on the next line and passed to fillCountryData.
        launchOnStart { viewModel.getCurrentCountry() }
        collectLifecycleFlow(viewModel.uiCountrySelection) { fillCountryData(it) }

        binding.goToDevSettingsBtn.setOnClickListener {
            NavUtils.navigateTo(
                view,
                R.id.authCheckFragment,
                R.id.action_authCheckFragment_to_authDeveloperSettingsFragment,
                null
            )
        }
        binding.signInRoot.authActionPolicy.setOnClickListener {
            goToPolicy()
        }
        binding.signInRoot.authActionPolicySecond.setOnClickListener {
            goToPolicy()
        }
    }

    private fun goToPolicy() {
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
        // The policy screen receives its title and URL under the "title" and "link" keys.
        val bundle = bundleOf("title" to "Политика конфиденциальности").apply {
            putString("link", "https://policy.example/confidentiality-politics/")
        }
        NavUtils.navigateTo(
            view,
            R.id.authCheckFragment,
            R.id.action_authCheckFragment_to_privacyPolicyFragment,
            bundle
        )
    }


    /**
     * currentCountry is assigned first so that the watcher fired by setText below already sees the
     * new code. In that pass the text equals the code, and previousText is the old number, so
     * neither correction branch runs. Validation then finds no digits and disables the button.
     */
    fun fillCountryData(country: Country) {
        currentCountry = country
        val imageView = binding.signInRoot.phoneInput.flagImage
        country.flag?.also {
            Glide.with(imageView).load(it).into(imageView)
        } ?: Glide.with(imageView).clear(imageView)
        val editText = binding.signInRoot.phoneInput.phone
        editText.setText(country.phoneCode)
        Selection.setSelection(editText.text, editText.text.length)
        binding.signInRoot.phoneInput.moreCountriesIcon.visibility =
            if (AppUserStorage.countriesResponse?.countries?.size != 1) View.VISIBLE else View.GONE
    }

    /**
     * Both action buttons lead to the same destination and differ only in the "type" string.
     */
    private fun goToNext(type: AuthActionType) {
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
        val bundle = bundleOf("type" to type.toString()).apply {
            // Without a loaded country the id is left out, and the next screen reads -1. Either
            // action button can reach this line.
            currentCountry?.id?.let { putLong("KEY_COUNTRY_ID", it) }
        }

        NavUtils.navigateTo(
            view,
            R.id.authCheckFragment,
            R.id.action_authCheckFragment_to_authActionsFragment,
            bundle
        )
    }

    private fun getDataForIdentification(): IdentificationCheckRequestData? {
        val fullPhone = binding.signInRoot.phoneInput.phone.text.toString()

        // replace removes every occurrence of the code, so "+79123456789" with code "+7" becomes
        // "9123456789".
        val phoneNumberWithoutCode =
            fullPhone.replace(currentCountry?.phoneCode ?: "", "") //Убираем код из номера

        // Rejects empty input and anything the platform's phone pattern does not match. The length
        // filter is cleared so an invalid field is not capped.
        if (phoneNumberWithoutCode.isEmpty() || !Patterns.PHONE.matcher(phoneNumberWithoutCode)
                .matches()
        ) {
            binding.signInRoot.phoneInput.phone.filters = arrayOf()
            return null
        }

        // Unlike the cap, both limits here fall back to 0 without a country, so any non-empty
        // number fails. With min and max both 10, "912345678" has 9 digits and is rejected.
        if (phoneNumberWithoutCode.length < (currentCountry?.minPhoneLength
                ?: 0) || phoneNumberWithoutCode.length > (currentCountry?.maxPhoneLength ?: 0)
        ) {
            binding.signInRoot.phoneInput.phone.filters = arrayOf()
            return null
        }
        binding.signInRoot.phoneInput.phone.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    (currentCountry?.maxPhoneLength ?: 10) + (currentCountry?.phoneCode?.length
                        ?: 0)
                )
            )

        // Writes the candidate identifier to shared storage on every valid edit, before any button
        // is tapped.
        AppUserStorage.identifier = phoneNumberWithoutCode
        return IdentificationCheckRequestData(
            identifier = phoneNumberWithoutCode,
            clientId = Utils.getClientId()
        )
    }

    /**
     * When loading, the button is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout while the spinner shows.
     */
    private fun processLoadingState(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.signInRoot.authCheckActionButton.visibility = View.INVISIBLE
                binding.signInRoot.authCheckProgress.visibility = View.VISIBLE
            }

            false -> {
                binding.signInRoot.authCheckProgress.visibility = View.GONE
                binding.signInRoot.authCheckActionButton.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToDemo() {
        // The keyboard is hidden first because navigation leaves the focused phone field behind.
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
        NavUtils.navigateTo(
            view,
            R.id.authCheckFragment,
            R.id.action_authCheckFragment_to_placeDashboardFragment,
            null
        )
    }

    private fun formatPhoneNumber(placeholder: String, pastedNumber: String): String {

        val placeholderCode = placeholder.filter { it == '+' }
        val allowedChars = pastedNumber.filter { it.isDigit() || it == '+' }
        return if (allowedChars.startsWith(placeholderCode)) {
            allowedChars.removePrefix(placeholderCode)
        } else {
            allowedChars
        }
    }

    private fun processError(error: String) {
    }
}
