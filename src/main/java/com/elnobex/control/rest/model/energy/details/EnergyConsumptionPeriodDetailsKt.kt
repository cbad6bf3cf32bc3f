/*
 * Flattens period details into one mixed UI list: every section's rows in order, then, if energy
 * or price is present, a divider followed by their labeled rows.
 */
package com.elnobex.control.rest.model.energy.details

import com.elnobex.control.R
import com.elnobex.control.model.energy.UIEnergyPeriodDetails
import com.elnobex.control.model.ui.UIDivider

val EnergyConsumptionPeriodDetails.listForUI: ArrayList<Any>
    get() {
        val dataList = data?.let {
            arrayListOf<Any>().apply {
                it.forEach { tarificationSection ->
                    addAll(tarificationSection.uiList)
                }
            }
        } ?: arrayListOf()

        // The divider only comes before the totals. With both null, no divider is added. With data
        // null but totals present, the list starts with the divider.
        if (energyForPeriod != null || priceForPeriod != null) {
            dataList.add(UIDivider())
        }

        energyForPeriod?.let {
            dataList.add(
                UIEnergyPeriodDetails(R.string.Расход_за_период, it)
            )
        }
        priceForPeriod?.let {
            dataList.add(
                UIEnergyPeriodDetails(R.string.Итого, it)
            )
        }
        return dataList
    }
