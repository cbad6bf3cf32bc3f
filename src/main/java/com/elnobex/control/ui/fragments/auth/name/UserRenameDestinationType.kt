/*
 * Destinations the name screen can move to after a successful rename.
 */
package com.elnobex.control.ui.fragments.auth.name

enum class UserRenameDestinationType {
    TO_OBJECT, TO_LOGIN, BACK_STACK
}
