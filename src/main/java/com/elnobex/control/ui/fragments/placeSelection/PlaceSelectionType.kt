/*
 * Defines the place-selection modes, each with its screen title, button label, a flag for showing
 * device state, and the minimum number of selected places.
 */
package com.elnobex.control.ui.fragments.placeSelection

import androidx.annotation.StringRes
import com.elnobex.control.R

enum class PlaceSelectionType(@StringRes val title: Int,
                              @StringRes val buttonTitle: Int,
                              val showState: Boolean,
                              val minSelectedCount: Int){
    /**
     * Both group modes require at least two selections; preset and schedule require one.
     */
    GROUP(R.string.Объединить_устройства_в_группу, R.string.Создать, false, 2),
    GROUP_EDITING(R.string.Объединить_устройства_в_группу, R.string.Сохранить, false, 2),
    GROUP_PRESET(R.string.Выберите_устройства, R.string.Готово, false, 1),
    SCHEDULE(R.string.Выберите_устройства, R.string.Готово, false, 1),

    /**
     * UNKNOWN requires zero selections.
     */
    UNKNOWN(R.string.empty, R.string.empty, false, 0)

}
