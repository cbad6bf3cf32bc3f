/*
 * Shows a looping splash animation, reads the stored session from shared preferences, fetches user
 * data when a token exists, and then leaves for the onboarding, auth-check, dashboard,
 * service-engineer, name-request or account-restore screen. When the reported animation scale is
 * exactly 1f, navigation waits for the end of an animation loop; otherwise it runs as soon as the
 * data is ready, through processNavigation. The flags dataIsReady, isFirstLoading,
 * goToSignInScreen and isAnimationRepeated connect the data path and the animation path. After a
 * navigation decision, "isLoading" is stored as false so that later launches skip onboarding.
 */
package com.elnobex.control.ui.fragments.splashFragment

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentSplashScreenBinding
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.ui.fragments.auth.name.UserRenameDestinationType
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.launchOnStart
import com.elnobex.control.utils.registerUserXScreen

class SplashScreenFragment : Fragment() {

    private var _binding: FragmentSplashScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val splashScreenViewModel: SplashScreenViewModel by viewModels()

    private var token: String? = null
    var goToSignInScreen = true
    /**
     * Any scale other than exactly 1f counts as disabled, for example 0 or 0.5, and then
     * navigation does not wait for an animation loop.
     */
    var isSystemAnimationEnable: Boolean = false
    /**
     * Becomes true at the first loop end, so a user-data result that arrives later can navigate at
     * once instead of waiting for another loop.
     */
    var isAnimationRepeated: Boolean = false
    lateinit var prefs: SharedPreferences

    var isFirstLoading: Boolean = true
    var dataIsReady: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        isSystemAnimationEnable = Utils.getAnimationScale(requireContext()) == 1f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // Must run before the listener and the observer are set up, because it fills token,
        // dataIsReady and goToSignInScreen and returns true when no token is stored.
        goToSignInScreen = checkAndInitUserData()
        val lottieViewAnim = view.findViewById<LottieAnimationView>(R.id.lottie_splash_animation_view)
        //        Navigate once the data is ready at the end of an animation loop
        lottieViewAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            // Checks run in priority order, so a first launch goes to onboarding even with a valid
            // token. If the data is not ready yet, the animation keeps looping and the check
            // repeats at the next loop end, although "isLoading" is still written as false.
            override fun onAnimationRepeat(animation: Animator) {
                if (dataIsReady && isFirstLoading) {
                    animation.pause()
                    NavUtils.navigateTo(
                        view,
                        R.id.splashScreenFragment,
                        R.id.action_splashScreenFragment_to_applicationOnBoardingFragment,
                        null
                    )
                } else if (dataIsReady && !goToSignInScreen) {
                    animation.pause()
                    goToObjectsIfUserNameExist()
                } else if (dataIsReady && goToSignInScreen) {
                    animation.pause()
                    // Navigates only while the controller is still on the splash destination, so a
                    // later repeat cannot fire the same action a second time.
                    if (view.findNavController().currentDestination != null &&
                        view.findNavController().currentDestination!!.id == R.id.splashScreenFragment
                    ) {
                        view.findNavController().navigate(R.id.action_splashScreenFragment_to_authCheckFragment)
                    }
                }
                isAnimationRepeated = true
                val editor = prefs.edit()
                editor.putBoolean("isLoading", false)
                editor.apply()
            }

        })
        launchOnStart {
            splashScreenViewModel.getCountries()
        }
        // Only a stored token leads to the user-data request; a null content value from the event
        // is ignored.
        if (token != null) {
            splashScreenViewModel.getUserData()
            splashScreenViewModel.userDataRequestLiveData.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { success ->
                    goToSignInScreen = !success
                    dataIsReady = true
                    // Example: if the data arrives before the first loop ends, nothing happens
                    // here and the next onAnimationRepeat navigates instead.
                    if (!isSystemAnimationEnable){
                        processNavigation()
                    }else if (isAnimationRepeated){
                        processNavigation()
                    }
                }
            }
        } else if (!isSystemAnimationEnable){
            processNavigation()
        }
    }

    private fun checkAndInitUserData() : Boolean{
        AppUserStorage.clearDevSession()
        //        Reset object loading flag
        val editor = prefs.edit()
        editor.putBoolean("isObjectLoaded", false)
        editor.apply()

//        Show MTS layout for the MTS company
        if (prefs.getString("COMPANY_KEY", "ELNOBEX") == "ELNOBEX") {
            binding.splashMtsLayout.visibility = View.GONE
        } else if (prefs.getString("COMPANY_KEY", "ELNOBEX") == "MTS") {
            binding.splashMtsLayout.visibility = View.VISIBLE
        } else {
            binding.splashMtsLayout.visibility = View.GONE
        }

        //        is loading first time
        isFirstLoading = prefs.getBoolean("isLoading", true)
        //        get token
        val token = prefs.getString("token", null)
        // Without a token no request is made, so the data counts as ready at once and the route is
        // sign-in.
        if (token == null){
            dataIsReady = true
            goToSignInScreen = true
        }
        this.token = token
        return token == null
    }

    /**
     * Uses the same priority order as the loop listener but does not pause an animation, and it
     * runs only when animations are off or a loop has already ended.
     */
    private fun processNavigation() {
        if (dataIsReady && isFirstLoading) {
            NavUtils.navigateTo(
                view,
                R.id.splashScreenFragment,
                R.id.action_splashScreenFragment_to_applicationOnBoardingFragment,
                null
            )
        } else if (dataIsReady && !goToSignInScreen) {
            goToObjectsIfUserNameExist()
        } else if (dataIsReady && goToSignInScreen) {
            NavUtils.navigateTo(
                view,
                R.id.splashScreenFragment,
                R.id.action_splashScreenFragment_to_authCheckFragment,
                null
            )
        }
        val editor = prefs.edit()
        editor.putBoolean("isLoading", false)
        editor.apply()
    }

    fun goToObjectsIfUserNameExist() {

        // Both fields must be null to continue; otherwise the user goes to the auth actions screen
        // with restore set to true.
        if (AppUserStorage.user.expiredIn == null && AppUserStorage.user.deleteAccountRequestedAt == null) {
            // Service engineers skip the name check and go straight to their places screen.
            if (AppUserStorage.user.userType == UserType.SERVICE_ENGINEER){
                NavUtils.navigateTo(
                    view,
                    R.id.splashScreenFragment,
                    R.id.action_splashScreenFragment_to_serviceEngineerPlacesFragment,
                    null
                )
                return
            }

            // A null fio opens the name request with TO_OBJECT, so the user continues to the
            // objects after entering a name.
            if (AppUserStorage.user.fio != null) {
                NavUtils.navigateTo(
                    view,
                    R.id.splashScreenFragment,
                    R.id.action_splashScreenFragment_to_placeDashboardFragment,
                    null
                )
            } else {
                NavUtils.navigateTo(
                    view,
                    R.id.splashScreenFragment,
                    R.id.action_splashScreenFragment_to_userNameRequestFragment,
                    bundleOf("type" to UserRenameDestinationType.TO_OBJECT.toString())
                )
            }
        } else {
            NavUtils.navigateTo(
                view,
                R.id.splashScreenFragment,
                R.id.action_splashScreenFragment_to_authActionsFragment,
                bundleOf("restore" to true)
            )
        }
    }
}
