/*
 * Holds what an option menu needs: the destination kind, an optional item, an unpin flag, the
 * Android context and inflater for building views, and one callback per action.
 */
package com.elnobex.control.model.optionMenu

import android.content.Context
import android.view.LayoutInflater
import com.elnobex.control.model.DestinationTypeEnum

/**
 * Each action defaults to an empty lambda, so callers pass only the ones they use; item defaults
 * to null and is typed Any?.
 */
data class OptionMenuState(
    val destination : DestinationTypeEnum,
    val item : Any? = null,
    val canUnpinGroupOrPlace : Boolean,
    val context: Context,
    val layoutInflater: LayoutInflater,
    val editAction : () -> Unit = {},
    val renameAction : () -> Unit = {},
    val timerAction : () -> Unit = {},
    val pinAction : () -> Unit = {},
    val deleteAction : () -> Unit = {},
    val progressAction : () -> Unit = {},
    val infoAction : () -> Unit = {},
    val turnOffLinkedToPresetDevices :  () -> Unit = {},
    val resumeScheduleAction : () -> Unit = {}
)
