/*
 * Lists control actions along with the title, description and icon shown for each. COMFORT_SLEEP
 * is the only entry, and ControlActionHelperDialogState reads these values for its dialog.
 */
package com.elnobex.control.model.ui

import com.elnobex.control.R

enum class ControlActionType(val title: String, val description: String, val icon: Int) {

    COMFORT_SLEEP("Комфортный сон", "Ночью температура воздуха понижается до заданного значения, обеспечивая более быстрое засыпание и крепкий сон. " +
            "Во время сна создаются незначительные изменения температуры в ритме природного явления, например, нарастания и убывания шума волн морского прибоя. " +
            "Сон при пониженной температуре благоприятно сказывается на здоровье человека. " +
            "Перед пробуждением температура в спальне повышается до комфортного значения.", R.drawable.ic_comfort_sleep_active_100)
}
