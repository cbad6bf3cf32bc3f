/*
 * Tracks which of three views (a loading indicator, an error view and the content) is visible, as
 * observable values for data binding, and switches them when a load succeeds, fails or restarts.
 * isFirstLoading decides what a failure does: before any success it shows the error view, and
 * after a success it only hides the loader and leaves the content showing.
 */
package com.elnobex.control.geolocation

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState

class GeoLocationSettingsScreenState {

    var isFirstLoading: ObservableBoolean = ObservableBoolean(true)
    val UILoadingScreenState: UILoadingScreenState = UILoadingScreenState(0)

    val errorVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)


    fun successLoading() {
        isFirstLoading.set(false)
        UILoadingScreenState.visibility.set(View.GONE)
        errorVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
    }

    fun errorLoading() {
        UILoadingScreenState.visibility.set(View.GONE)

        // The error screen is only shown if nothing has been loaded yet
        if(isFirstLoading.get()){
            errorVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
        }
    }

    /**
     * Call before loading again, so that a failure shows the error view instead of leaving stale
     * content on screen.
     */
    fun resetState(){
        isFirstLoading.set(true)
        UILoadingScreenState.visibility.set(View.VISIBLE)


        errorVisibility.set(View.GONE)
        contentVisibility.set(View.GONE)
    }

}
