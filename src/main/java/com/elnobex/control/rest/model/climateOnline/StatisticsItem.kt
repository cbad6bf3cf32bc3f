/*
 * Carries one statistics entry as nullable fields: how it looks (title, colours, icon in either
 * format), two integer values and its kind.
 */
package com.elnobex.control.rest.model.climateOnline

import com.elnobex.control.rest.model.climateOnline.enum_.StatisticItemTypeEnum

data class StatisticsItem(
        val title: String?,
        val backgroundColor: String?,
        val textColor: String?,
        val iconSvg: String?,
        val iconPng: String?,
        val value1: Int?,
        val value2: Int?,
        val type: StatisticItemTypeEnum?
)
