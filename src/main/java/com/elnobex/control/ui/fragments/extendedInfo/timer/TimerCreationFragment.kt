package com.elnobex.control.ui.fragments.extendedInfo.timer

/**
 * Bundle keys for this fragment's arguments; writer and reader must use the same keys.
 */
private const val ARG_TYPE = "type"
private const val ARG_IDENTIFIER = "identifier"
private const val ARG_BUILDING_ID = "buildingId"
