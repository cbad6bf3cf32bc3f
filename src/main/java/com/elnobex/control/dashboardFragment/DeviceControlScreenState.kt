/*
 * Holds observable state for a device control screen: loading, error and control visibility, tab
 * and switch visibility, and button backgrounds stored as ViewState indices. resetToFirstState
 * returns the screen to loading, and controlFirstState then applies the load result, hiding the
 * loading screen either way. applyPlacePreview chooses between the air-cleaner tabs and the
 * regular tabs from the device features, and setupUserType shows or hides the tabs and top switch;
 * both write tabsVisibility.
 */
package com.elnobex.control.dashboardFragment

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.device.DeviceFeatures
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.ui.views.layouts.ViewState

class DeviceControlScreenState {
    /**
     * Starts true and resetToFirstState sets it true again; no method in this class clears it.
     */
    var needToShowConflictDialog: Boolean = true
    val topSwitchVisibility = ObservableInt(View.VISIBLE)
    val tabsVisibility = ObservableInt(View.VISIBLE)
    val airCleanerTabsVisibility = ObservableInt(View.VISIBLE)
    val UILoadingScreenState = UILoadingScreenState(View.VISIBLE)
    val firstLoading = ObservableBoolean(true)
    val errorScreenVisibility = ObservableInt(View.GONE)
    val controlVisibility = ObservableInt(View.VISIBLE)
    /**
     * Stores the ViewState index rather than the enum, so it fits an ObservableInt.
     */
    val timerBtnBackgroundType = ObservableInt(ViewState.ACTIVE.index)
    val scheduleBtnBackgroundType = ObservableInt(ViewState.ACTIVE.index)
    val commandCreationBtnBackgroundType = ObservableInt(ViewState.ACTIVE.index)
    val commandListVisibility = ObservableInt(View.VISIBLE)

    /**
     * Leaves commandListVisibility as it is, even after an error path hid it.
     */
    fun resetToFirstState() {
        firstLoading.set(true)
        errorScreenVisibility.set(View.GONE)
        controlVisibility.set(View.VISIBLE)
        UILoadingScreenState.visibility.set(View.VISIBLE)
        needToShowConflictDialog = true
    }

    /**
     * Example: error=true shows the error screen, hides controls, command list and loading, and
     * sets firstLoading false; error=false keeps firstLoading true, so only the error path clears
     * it.
     */
    fun controlFirstState(error: Boolean) {
        if (error) {
            errorScreenVisibility.set(View.VISIBLE)
            firstLoading.set(false)
            controlVisibility.set(View.GONE)
            commandListVisibility.set(View.GONE)
            UILoadingScreenState.visibility.set(View.GONE)
        } else {
            firstLoading.set(true)
            errorScreenVisibility.set(View.GONE)
            controlVisibility.set(View.VISIBLE)
            commandListVisibility.set(View.VISIBLE)
            UILoadingScreenState.visibility.set(View.GONE)
        }
    }

    fun applyPlacePreview(placePreview: UIPlacePreview) {
        val features: DeviceFeatures? = placePreview.features
        // Only an explicit false picks the air-cleaner tabs; null features take the else branch.
        if (features?.serverTimerSupported == false) {
            airCleanerTabsVisibility.set(View.VISIBLE)
            // INVISIBLE keeps the regular tabs' space in the layout.
            tabsVisibility.set(View.INVISIBLE)
        } else {
            airCleanerTabsVisibility.set(View.GONE)
            tabsVisibility.apply {
                // A GONE value, such as the one setupUserType sets for SERVICE_ENGINEER, is kept,
                // so those tabs stay hidden when a preview arrives later; INVISIBLE becomes
                // VISIBLE.
                if (tabsVisibility.get() != View.GONE) {
                    set(View.VISIBLE)
                }
            }
        }
    }

    fun setupUserType(userType: UserType) {
        when (userType) {
            UserType.SERVICE_ENGINEER -> {
                tabsVisibility.set(View.GONE)
                topSwitchVisibility.set(View.GONE)
            }
            UserType.USER -> {
                tabsVisibility.set(View.VISIBLE)
                topSwitchVisibility.set(View.VISIBLE)
            }
        }
    }

}
