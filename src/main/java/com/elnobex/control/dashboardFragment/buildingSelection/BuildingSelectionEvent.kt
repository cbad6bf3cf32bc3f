/*
 * Value holding an empty flag (default false) and nullable property type (default null).
 */
package com.elnobex.control.dashboardFragment.buildingSelection

import com.elnobex.control.model.ui.UIPropertyType

data class BuildingSelectionEvent(
    val empty: Boolean = false,
    val property: UIPropertyType? = null
)
