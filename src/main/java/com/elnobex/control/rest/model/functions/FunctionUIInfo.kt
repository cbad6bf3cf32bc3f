/*
 * Nullable display settings for a function: control type, icons, units, text, colour scheme,
 * offline state and attributed text.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.rest.model.functions.rules.RangeIconInfo

/**
 * controlType is a raw string; formattedControlType converts it to FunctionControlType.
 */
data class FunctionUIInfo(
    val controlType: String?,
    val icon: String?,
    val units: String?,
    val onIcon: String?,
    val offIcon: String?,
    val stateIcon: String?,
    val rangeIconsInfo: List<RangeIconInfo>?,
    val displayInStateAsText: Boolean?,
    val additionalText: String?,
    val colorScheme: String?,
    val displaySpecialBackground: Boolean?,
    val offlineState: FunctionOfflineState?,
    val additionalAttributedText: AttributedText?
)
