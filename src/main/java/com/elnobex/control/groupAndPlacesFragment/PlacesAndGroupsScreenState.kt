/*
 * Holds observable visibility values for the loading, error and content views and an action
 * button. setFirstLoading shows only the loading view. processState(true) then shows content.
 * processState(false) shows the error view only while isFirsLoading is true, and otherwise keeps
 * the content. Nothing here sets isFirsLoading to false. checkAccess hides the action button for
 * guests.
 */
package com.elnobex.control.groupAndPlacesFragment

import android.view.View
import androidx.databinding.ObservableInt
import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.enums.AccessType

class PlacesAndGroupsScreenState {

    val UILoadingScreenState = UILoadingScreenState(0)
    val errorScreenVisibility = ObservableInt(View.GONE)
    val contentsScreenVisibility = ObservableInt(View.GONE)
    var isFirsLoading = true
    var actionButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    fun processState(loaded: Boolean) {
        if (loaded) {
            UILoadingScreenState.visibility.set(View.GONE)
            errorScreenVisibility.set(View.GONE)
            contentsScreenVisibility.set(View.VISIBLE)
        } else if (!loaded) {
            UILoadingScreenState.visibility.set(View.GONE)
            // With isFirsLoading true, a failure gives error VISIBLE and content GONE; with false,
            // it gives error GONE and content VISIBLE.
            errorScreenVisibility.set(if(isFirsLoading) View.VISIBLE else View.GONE)
            contentsScreenVisibility.set(if(isFirsLoading) View.GONE else View.VISIBLE)
        }
    }

    fun checkAccess(
        access: AccessType
    ) {
        actionButtonVisibility.set(if (access == AccessType.guest) View.GONE else View.VISIBLE)
    }


    fun setFirstLoading() {
        isFirsLoading = true
        UILoadingScreenState.visibility.set(View.VISIBLE)
        contentsScreenVisibility.set(View.GONE)
        errorScreenVisibility.set(View.GONE)
    }

}
