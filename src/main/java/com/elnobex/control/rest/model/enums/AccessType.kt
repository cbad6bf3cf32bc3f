/*
 * Maps each access level to the string resource id of its title.
 */
package com.elnobex.control.rest.model.enums

import com.elnobex.control.R

enum class AccessType(val title:Int) {
    owner(R.string.Владелец),
    master(R.string.Полный_доступ_к_объекту),
    guest(R.string.Гость),
    unknown(R.string.Никто_не_использует)
}
