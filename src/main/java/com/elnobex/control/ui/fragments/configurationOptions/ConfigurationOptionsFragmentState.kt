/*
 * Holds observable flags that data-bound views of the configuration options screen read for
 * loading, visibility and button enablement. init picks which controls an option type shows, and
 * the enable and disable methods switch the action and save buttons together.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType

class ConfigurationOptionsFragmentState {

    // Loading
    val loadingState                    = UILoadingScreenState()

    // Buttons
    val actionButtonEnable              = ObservableBoolean(false)
    /**
     * Starts hidden, so no action button appears until init runs.
     */
    val actionBtnVisibility             = ObservableInt(View.GONE)

    val scheduleActionsLayoutVisibility = ObservableInt(View.GONE)
    /**
     * Starts enabled, and no method here changes it.
     */
    val deleteButtonEnable              = ObservableBoolean(true)
    val saveButtonEnable                = ObservableBoolean(false)

    /**
     * Schedule shows the schedule action layout and hides the single action button. Every other
     * type does the reverse, so exactly one of the two is visible afterwards.
     */
    fun init(type: ConfigurationOptionType){
        when(type){
            ConfigurationOptionType.schedule  -> {
                actionBtnVisibility.set(View.GONE)
                scheduleActionsLayoutVisibility.set(View.VISIBLE)
            }
            else    -> {
                actionBtnVisibility.set(View.VISIBLE)
                scheduleActionsLayoutVisibility.set(View.GONE)
            }
        }
    }

    fun loadingEnd(){
        loadingState.visibility.set(View.GONE)
    }

    fun enableActionButton(){
        actionButtonEnable.set(true)
        saveButtonEnable.set(true)
    }
    fun disableActionButton(){
        actionButtonEnable.set(false)
        saveButtonEnable.set(false)
    }

}
