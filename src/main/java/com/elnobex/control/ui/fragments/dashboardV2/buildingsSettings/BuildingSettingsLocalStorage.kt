/*
 * Holds the selected building id shared between view-model calls; it stays null until a building
 * is selected.
 */
package com.elnobex.control.ui.fragments.dashboardV2.buildingsSettings

object BuildingSettingsLocalStorage {
    var selectedBuildingId: Long? = null
}
