/*
 * Names the two modes: setting up an email or changing a password.
 */
package com.elnobex.control.ui.fragments.auth.emailAndPassword

enum class UserEmailAndPasswordScreenType {
    SETUP_EMAIL,
    CHANGE_PASSWORD
}
