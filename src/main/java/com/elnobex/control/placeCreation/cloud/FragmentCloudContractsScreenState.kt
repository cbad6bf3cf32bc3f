/*
 * Holds observable visibility flags and button text for the cloud contracts screen. processState
 * updates them after each load attempt, and setFirstLoading resets them before a new first load.
 */
package com.elnobex.control.placeCreation.cloud

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState

class FragmentCloudContractsScreenState {

    val UILoadingScreenState: UILoadingScreenState = UILoadingScreenState(0)
    val contentsScreenVisibility : ObservableInt =
        ObservableInt(View.GONE)
    val placeHolderVisibility = ObservableInt(View.VISIBLE)

    var isFirsLoading = true

    var actionButtonText: ObservableField<String> = ObservableField("")
    var actionButtonVisibility = ObservableInt(View.VISIBLE)
    var progressVisibility=  ObservableInt(View.GONE)


    /**
     * Always hides the progress and the loading overlay. After a successful load it shows the
     * contents and the button, and shows the placeholder only when the result is empty. After a
     * failed load it hides the contents and the button only while isFirsLoading is true, and it
     * leaves the placeholder unchanged.
     */
    fun processState(loaded: Boolean, isEmpty: Boolean) {

        progressVisibility.set(View.GONE)

        if(loaded){
            UILoadingScreenState.visibility.set(View.GONE)
            contentsScreenVisibility.set(View.VISIBLE)
            actionButtonVisibility.set(View.VISIBLE)
            placeHolderVisibility.set(if (isEmpty) View.VISIBLE else View.GONE)
        }
        else if(!loaded){
            UILoadingScreenState.visibility.set(View.GONE)
            contentsScreenVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
            actionButtonVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
        }
    }


    fun setFirstLoading(){
        isFirsLoading = true
        UILoadingScreenState.visibility.set(View.VISIBLE)
        contentsScreenVisibility.set(View.GONE)
    }

}
