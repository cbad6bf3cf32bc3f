/*
 * Names the modes of the auth actions screen; AuthActionsFragment reads one by name from its
 * arguments.
 */
package com.elnobex.control.ui.fragments.auth.actions

enum class AuthActionType {
    EMAIL,
    EMAIL_REGISTRATION,
    PHONE,
    PHONE_REGISTRATION,
    PHONE_SETUP,
    PHONE_CONFIRM,
    IDENTIFIER_CHECK
}
