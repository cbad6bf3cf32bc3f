package com.elnobex.control.ui.fragments.auth.actions

/**
 * File-private argument key that carries an AuthActionType value.
 */
private const val ARG_TYPE = "type"
