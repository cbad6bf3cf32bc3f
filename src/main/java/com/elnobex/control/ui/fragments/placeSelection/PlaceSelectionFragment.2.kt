package com.elnobex.control.ui.fragments.placeSelection

/**
 * Argument bundle keys; whatever writes and reads the arguments must use these same strings.
 */
private const val ARG_OBJECT_ID = "objectId"
private const val ARG_SELECTION_TYPE = "type"
private const val ARG_IDENTIFIER = "identifier"
