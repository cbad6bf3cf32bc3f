/*
 * Holds four nullable parts that forUI turns into display rows: landingUrl, statistics, devices
 * and canBeActivatedDevices.
 */
package com.elnobex.control.rest.model.climateOnline

data class DABuildingCOSummary (
        val landingUrl: String?,
        val statistics: ArrayList<StatisticsItem>?,
        val devices: ArrayList<DeviceCOSummaryExtended>?,
        val canBeActivatedDevices: ArrayList<DeviceCOSummaryExtended>?
)
