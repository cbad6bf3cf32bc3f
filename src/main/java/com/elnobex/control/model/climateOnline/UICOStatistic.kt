/*
 * Holds one statistics tile for binding. It is filled from a StatisticsItem, or left at its
 * defaults by the empty constructor.
 */
package com.elnobex.control.model.climateOnline

import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.climateOnline.StatisticsItem

class UICOStatistic {

    val icon = ObservableField<String>()
    val title = ObservableField<String>("")
    /**
     * These colour defaults remain until a non-null item value replaces them.
     */
    val titleColor = ObservableField<String>("#111111")
    val description = ObservableField<String>("")
    val backgroundTint = ObservableField<String>("#111111")

    constructor()

    constructor(statistic: StatisticsItem){
        statistic.iconPng?.let {
            icon.set(it)
        }
        // value1 is shown through toString, so its value of whatever type becomes the title text.
        statistic.value1?.let {
            title.set(it.toString())
        }
        statistic.textColor?.let {
            titleColor.set(it)
        }
        statistic.title?.let {
            description.set(it)
        }
        statistic.backgroundColor?.let {
            backgroundTint.set(it)
        }
    }

}
