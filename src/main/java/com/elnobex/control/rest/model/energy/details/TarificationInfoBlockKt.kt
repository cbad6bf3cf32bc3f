/*
 * Maps each row to a UIEnergyPeriodDetails and returns null, not an empty list, when data is null.
 */
package com.elnobex.control.rest.model.energy.details

import com.elnobex.control.model.energy.UIEnergyPeriodDetails

val TarificationInfoBlock.uiList: List<UIEnergyPeriodDetails>?
    get() = data?.map {
        UIEnergyPeriodDetails(
            it
        )
    }
