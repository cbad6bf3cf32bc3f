/*
 * Pairs an optional selected graph period with an optional untyped item list.
 */
package com.elnobex.control.ui.fragments.energy

import com.elnobex.control.rest.model.energy.request.SelectedGraphPeriodType

data class EnergyInfoFragmentData(val selectedTab: SelectedGraphPeriodType?,
                                  val items: ArrayList<Any>?
)
