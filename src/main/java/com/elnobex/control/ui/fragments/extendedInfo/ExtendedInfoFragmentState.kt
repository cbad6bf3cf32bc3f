/*
 * Holds the observable UI flags that the fragment layout binds to: a loading indicator that
 * stopLoading hides, and button visibilities chosen from the screen type.
 */
package com.elnobex.control.ui.fragments.extendedInfo

import android.view.View
import androidx.databinding.ObservableInt
import com.elnobex.control.model.ui.UILoadingScreenState

class ExtendedInfoFragmentState {

    val loadingState = UILoadingScreenState(0)
    val creationBtnVisibility = ObservableInt(View.GONE)
    val actionLayoutVisibility = ObservableInt(View.GONE)

    fun stopLoading() {
        loadingState.visibility.set(View.GONE)
    }

    /**
     * Creation mode shows only the creation button; every other type, UNKNOWN included, shows the
     * action layout instead.
     */
    fun processScreenType(type: ExtendedInfoEnum) {
        when (type) {
            ExtendedInfoEnum.PRESET_CREATION -> {
                creationBtnVisibility.set(View.VISIBLE)
                actionLayoutVisibility.set(View.GONE)
            }
            else -> {
                creationBtnVisibility.set(View.GONE)
                actionLayoutVisibility.set(View.VISIBLE)
            }
        }
    }
}
