/*
 * Turns a DABuildingCOSummary into an ordered list of display items. The order is an optional
 * statistics row, then one UICODevice per device, then an info block with header or a text line
 * depending on which device lists are empty, and last one UICODevice per activatable device. Null
 * lists are skipped.
 */
@file:JvmName("DABuildingCOSummaryKt")

package com.elnobex.control.rest.model.climateOnline

import com.elnobex.control.R
import com.elnobex.control.model.climateOnline.COLandingInformationViewType
import com.elnobex.control.model.climateOnline.UICODevice
import com.elnobex.control.model.climateOnline.UICOLandingInformation
import com.elnobex.control.model.climateOnline.UICOStatisticsRow
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UIText

fun DABuildingCOSummary.forUI(): ArrayList<Any> {
    val resultList = arrayListOf<Any>()

    if (statistics != null) {
        // One item is paired with null, and two items fill both slots.
        if (statistics.size == 1) {
            resultList.add(UICOStatisticsRow(statistics[0], null))
        }
        if (statistics.size == 2) {
            resultList.add(UICOStatisticsRow(statistics[0], statistics[1]))
        }
        if (statistics.size > 2) {
            // More than two statistics items produce no row
        }
    }

    if (devices != null && !devices.isEmpty()) {
        for (device in devices) {
            resultList.add(UICODevice(device))
        }
    }

    // Needs devices present but empty, so a null devices list skips the info block and header.
    if (devices != null && devices.isEmpty()) {
        if (canBeActivatedDevices != null && !canBeActivatedDevices.isEmpty()) {
            resultList.add(UICOLandingInformation(
                    COLandingInformationViewType.JUST_INFO,
                    null,
                    if (!devices.isEmpty()) R.string.ПодключитеnКлимат_Онлайнnк_этим_устройствам
                    else R.string.Хотите_чтобы_кондиционер_работал_долго,
                    landingUrl,
            ))
            resultList.add(UISimpleHeader(R.string.Устройства_к_которым_вы_можетеnподключить_программу_обслуживания, false))
        }
    }

    // When both lists are nonempty, the text line sits between current and activatable devices.
    if (canBeActivatedDevices != null && !canBeActivatedDevices.isEmpty() && devices != null && !devices.isEmpty()) {
        resultList.add(UIText(R.string.ПодключитеnКлимат_Онлайнnк_этим_устройствам))
    }

    // Appended whenever non-null, even when devices is null and no heading precedes them.
    if (canBeActivatedDevices != null) {
        for (device in canBeActivatedDevices) {
            resultList.add(UICODevice(device))
        }
    }

    return resultList
}
