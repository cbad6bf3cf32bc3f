/*
 * Holds observable visibility values that a bound layout can read for its loading, error, content,
 * empty-list and action-button views. setFirstLoading shows the loader and hides the other
 * screens. processState then hides the loader and shows either the content or the error screen.
 * isFirsLoading decides which one appears after a failure.
 */
package com.elnobex.control.schedulesFragment

import android.view.View
import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState

class ScheduleFragmentScreenState {
    val UILoadingScreenState: UILoadingScreenState
    val errorScreenVisibility: ObservableInt
    val contentsScreenVisibility: ObservableInt
    val emptyListVisibility: ObservableInt
    var actionButtonVisibility: ObservableInt
    var isFirsLoading: Boolean

    init {
        UILoadingScreenState = com.elnobex.control.model.ui.UILoadingScreenState(0)
        errorScreenVisibility = ObservableInt(View.GONE)
        contentsScreenVisibility = ObservableInt(View.GONE)
        emptyListVisibility = ObservableInt(View.GONE)
        isFirsLoading = true
        actionButtonVisibility = ObservableInt(View.VISIBLE)
    }

    /**
     * Neither branch changes emptyListVisibility or actionButtonVisibility.
     */
    fun processState(loaded: Boolean) {
        when (loaded) {
            true -> {
                this.UILoadingScreenState.visibility.set(View.GONE)
                this.errorScreenVisibility.set(View.GONE)
                this.contentsScreenVisibility.set(View.VISIBLE)
            }

            false -> {
                this.UILoadingScreenState.visibility.set(View.GONE)
                // On a first load that fails, the error replaces the content. When isFirsLoading
                // is false, the content stays visible and no error is shown.
                this.errorScreenVisibility.set(if (isFirsLoading) View.VISIBLE else View.GONE)
                this.contentsScreenVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
            }
        }
    }

    fun setFirstLoading() {
        isFirsLoading = true
        // Shows the loader and hides every other screen, so only the loader is visible until
        // processState runs.
        this.UILoadingScreenState.visibility.set(View.VISIBLE)
        //cover content while loading
        this.contentsScreenVisibility.set(View.GONE)

        this.errorScreenVisibility.set(View.GONE)
        this.emptyListVisibility.set(View.GONE)
    }
}
