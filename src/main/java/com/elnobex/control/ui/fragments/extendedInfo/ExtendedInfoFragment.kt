package com.elnobex.control.ui.fragments.extendedInfo

// the fragment initialization parameters
private const val ARG_IDENTIFIER = "identifier"
/**
 * Writers and readers of the fragment arguments must use these same key strings.
 */
private const val ARG_TYPE = "type"
