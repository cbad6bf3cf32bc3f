/*
 * Holds observable visibility flags for a loading view, an error view, a contents view and an
 * action button, so bound layouts switch between them. setFirstLoading shows the loading view and
 * hides the other two. processState then hides the loading view and picks error or contents, based
 * on whether the load succeeded and whether isFirsLoading is still true.
 */
package com.elnobex.control.placePresetsAndGroupPresets

import android.view.View

import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState

class BuildingPresetsScreenState {

    val UILoadingScreenState = UILoadingScreenState(0)
    val errorScreenVisibility = ObservableInt(View.GONE)
    val contentsScreenVisibility = ObservableInt(View.GONE)
    var isFirsLoading = true
    var actionButtonVisibility = ObservableInt(View.VISIBLE)


    /**
     * A failed load shows the error view only while isFirsLoading is true. Otherwise the contents
     * view stays visible, so a failed reload keeps the existing data on screen. isFirsLoading is
     * public and is not cleared here.
     */
    fun processState(loaded: Boolean) {
        when (loaded) {
            true -> {
                UILoadingScreenState.visibility.set(View.GONE)
                errorScreenVisibility.set(View.GONE)
                contentsScreenVisibility.set(View.VISIBLE)
            }
            false -> {
                UILoadingScreenState.visibility.set(View.GONE)

                // error screen
                errorScreenVisibility.set(if (isFirsLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                })

                // contents screen
                contentsScreenVisibility.set(if (isFirsLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                })
            }
        }
    }

    fun setFirstLoading() {
        isFirsLoading = true
        UILoadingScreenState.visibility.set(View.VISIBLE)
        contentsScreenVisibility.set(View.GONE)
        errorScreenVisibility.set(View.GONE)
    }
}
