/*
 * Holds the observable fields that a data-bound layout uses for the loader, message, content area
 * and add button. setFirstLoading shows only the loader; processState then shows the result of a
 * load.
 */
package com.elnobex.control.userCabinetFragment

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class UserListScreenState {

    val UILoadingScreenState = UILoadingScreenState(0)
    val textVisibility = ObservableInt(View.GONE)
    val text: ObservableField<String> =
        ObservableField(App.instance.getString(R.string.Доступ_к_объекту_есть_только_у_вас))
    val contentsScreenVisibility = ObservableInt(View.GONE)
    val hasUsers = ObservableBoolean(false)
    val addUserButtonVisibility = ObservableInt(View.GONE)
    /**
     * Selects between the two failure layouts in processState.
     */
    var isFirsLoading: Boolean = true

    fun processState(loaded: Boolean) {
        if (loaded) {
            UILoadingScreenState.visibility.set(View.GONE)
            textVisibility.set(View.GONE)
            contentsScreenVisibility.set(View.VISIBLE)
            addUserButtonVisibility.set(View.VISIBLE)
        } else if (!loaded) {
            // Replaces the default message; a later success hides the text without restoring it.
            text.set(App.instance.getString(R.string.Не_удалось_загрузить_данные))
            UILoadingScreenState.visibility.set(View.GONE)
            // For example, a failure with isFirsLoading true shows only the text; with false, the
            // text is hidden while content and button stay VISIBLE.
            textVisibility.set(if (isFirsLoading) View.VISIBLE else View.GONE)
            contentsScreenVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
            addUserButtonVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
        }
    }

    fun setFirstLoading() {
        isFirsLoading = true
        UILoadingScreenState.visibility.set(View.VISIBLE)
        contentsScreenVisibility.set(View.GONE)
        textVisibility.set(View.GONE)
        addUserButtonVisibility.set(View.GONE)
    }

}
