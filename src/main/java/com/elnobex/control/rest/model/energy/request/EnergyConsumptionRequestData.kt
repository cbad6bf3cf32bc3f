/*
 * Holds an energy-consumption query made of optional device ids, start and end date strings and a
 * selected period. formatPeriod turns a date range into display text.
 */
package com.elnobex.control.rest.model.energy.request

import java.text.SimpleDateFormat
import java.util.Locale

data class EnergyConsumptionRequestData(

    val devices: LongArray? = null,
    val start: String? = null,
    val end: String? = null,
    var selectedPeriod: SelectedGraphPeriodType? = null

) {

    /**
     * Parses yyyy-MM-dd strings and writes them out again as dd.MM.yyyy. Equal inputs give one
     * date, different inputs give "start - end", and a null on either side gives null. Input that
     * does not match the pattern makes parse throw ParseException.
     */
    fun formatPeriod(startDate: String?, endDate: String?): String? {

        return if (startDate != null && endDate != null){

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

            val startParsed = inputFormat.parse(startDate)
            val endParsed = inputFormat.parse(endDate)
            if (startDate == endDate) {
                outputFormat.format(startParsed ?: "")

            } else {
                outputFormat.format(startParsed ?: "") + " - " + outputFormat.format(endParsed ?: "")
            }
        }else{
            null
        }

    }
}
