/*
 * Declares two no-argument callbacks, one for settings clicks and one for access clicks.
 */
package com.elnobex.control.ui.fragments.dashboardV2.buildingsSettings

interface IBuildingSettingsListener {
    fun onSettingsClick()
    fun onAccessClick()
}
