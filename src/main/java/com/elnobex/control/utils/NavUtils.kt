package com.elnobex.control.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.findNavController

/**
 * Utils that help to perform navigation operations, by checking current destination or by hiding
 * the keyboard after the navigation operation.
 *
 */
object NavUtils {
    /**
     * Hide the keyboard and navigate to a destination if the view passed can trigger it and the current
     * destination match the one declared on the action.
     * @param view the view that can trigger the intent, used to find the navController and hide the keyboard
     * @param currentDestinationId the destination id to check that we are on the fragment that we want
     * @param destinationId the target destination of the navigation operation
     * @param data optional data that we are passing through the navigation
     */
    fun navigateToAndHideKeyboard(view: View?, currentDestinationId: Int, destinationId: Int, data: Bundle?) {
        // The keyboard is hidden first, using this view's window token, before navigation changes
        // the screen. With a null view both steps do nothing.
        hideKeyboardFrom(view?.context, view)
        navigateTo(view, currentDestinationId, destinationId, data)
    }

    /**
     * Navigate to a destination if the view passed can trigger it and the current destination match
     * the one declared on the action.
     * @param view the view that can trigger the intent, used to find the navController
     * @param currentDestinationId the destination id to check that we are on the fragment that we want
     * @param destinationId the target destination of the navigation operation
     * @param data optional data that we are passing through the navigation
     */
    fun navigateTo(view: View?, currentDestinationId: Int, destinationId: Int, data: Bundle? = null) {
        // Without a view there is no nav controller to look up, so the call does nothing.
        if (view == null) {
            return
        }
        val controller = view.findNavController()
        // Navigation happens only while the controller is still on the expected destination. A
        // repeated tap after the first navigation no longer matches, so the action is not fired
        // twice. A null current destination never matches either.
        if (controller.currentDestination?.id == currentDestinationId) {
            view.findNavController().navigate(destinationId, data)
        }
    }

    /**
     * Hide the keyboard and navigate to the previously open fragment using the nav controller that is
     * attached with the view passed.
     * @param view the view that can trigger the intent, used to find the navController and hide the keyboard
     */
    fun navigateBackAndHideKeyboard(view: View?) {
        hideKeyboardFrom(view?.context, view)
        navigateBack(view)
    }

    /**
     * Navigate to the destination defined by the destinationId in backstack, if the flag with inclusive is
     * true, it will also destroy that destination
     * @param view the view that can trigger the intent, used to find the navController
     * @param destinationId matching destination id
     * @param inclusive if the destination defined will be also destroyed, default false
     */
    fun navigateBackTo(view: View?, destinationId: Int, inclusive: Boolean = false) {
        // Does nothing for a null view. The popBackStack result, whether anything was popped, is
        // ignored.
        view?.findNavController()?.popBackStack(destinationId, inclusive)
    }

    /**
     * Navigate to the previously open fragment using the nav controller that is attached with the
     * view passed.
     * @param view the view used to find the navController
     */
    fun navigateBack(view: View?) {
        // Does nothing for a null view. The popBackStack result is ignored.
        view?.findNavController()?.popBackStack()
    }

    /**
     * Hide the keyboard, using the activity/context.
     * @param context the context of the view passed
     * @param view the view passed
     */
    fun hideKeyboardFrom(context: Context?, view: View?) {
        // Without a view there is no window token, so there is nothing to hide.
        if (view == null) return
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken, 0
        )
    }
}
