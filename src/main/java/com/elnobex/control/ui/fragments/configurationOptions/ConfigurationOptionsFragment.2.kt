package com.elnobex.control.ui.fragments.configurationOptions

/**
 * Argument keys for the option type and identifier.
 */
private const val ARG_TYPE                          = "type"
private const val ARG_IDENTIFIER                    = "identifier"
