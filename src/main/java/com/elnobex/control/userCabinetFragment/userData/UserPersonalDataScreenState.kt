/*
 * Holds the observable fields a data-binding layout reads to show a user's personal data, built
 * from a UIUser. The init block copies name, phone, avatar and email into the fields. It then runs
 * checkPhoneState and checkEmailState to decide which titles, icons and values are shown. Either
 * method can be called again later to switch the layout between the not-set, unconfirmed and
 * confirmed states. setPhoneError and resetErrorState toggle a separate phone error line
 * independently of those states.
 */
package com.elnobex.control.userCabinetFragment.userData

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.UIUser

class UserPersonalDataScreenState(user: UIUser) {
    val userName = ObservableField<String>()
    val avatarUrl = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val raw: UIUser
    val setupPhoneTitleVisibility = ObservableInt()
    val setupPhoneTitle = ObservableField<String>()
    val setupPhoneIconVisibility = ObservableInt()
    val setupEmailTitleVisibility = ObservableInt()
    val phoneConfirmationTitleVisibility = ObservableInt()
    val phoneConfirmedTitleVisibility = ObservableInt()
    val phoneVisibility = ObservableInt()
    val emailConfirmationTitleVisibility = ObservableInt()
    val emailTitleVisibility = ObservableInt()
    val emailVisibility = ObservableInt()
    val passwordFieldVisibility = ObservableInt()

    val phoneErrorVisibility = ObservableInt(View.GONE)
    val phoneErrorText = ObservableField<String>()

    val saveButtonEnable = ObservableBoolean(false)

    init {
        raw = user
        // A null fio or phone becomes an empty string; email is copied as is and may stay null.
        if (user.fio != null) userName.set(user.fio)
        else userName.set("")
        if (user.phone != null) phone.set(user.phone)
        else phone.set("")
        avatarUrl.set(user.avatar.get())
        email.set(user.email)
        // Passes the original nullable phone, not the empty-string substitute, so a missing phone
        // still selects the not-set branch.
        checkPhoneState(user.phone, user.isPhoneConfirmed)
        checkEmailState(user.email, user.isEmailConfirmed)
    }

    /**
     * A null phone shows the setup title and icon; an unconfirmed phone also shows the
     * confirmation title; a confirmed phone hides those and shows the confirmed title and number.
     * Only the first two branches write setupPhoneTitle, so in the confirmed state it keeps its
     * last text while hidden.
     */
    fun checkPhoneState(phone: String?, isPhoneConfirmed: Boolean) {
        if (phone == null) {
            setupPhoneTitle.set(App.getInstance().getString(R.string.Укажите_номер_телефона))
            setupPhoneTitleVisibility.set(View.VISIBLE)
            setupPhoneIconVisibility.set(View.VISIBLE)
            phoneConfirmedTitleVisibility.set(View.GONE)
            phoneConfirmationTitleVisibility.set(View.GONE)
            phoneVisibility.set(View.GONE)
        } else if (!isPhoneConfirmed) {
            setupPhoneTitle.set(App.getInstance().getString(R.string.Подтвердите_номер_телефона))
            setupPhoneTitleVisibility.set(View.VISIBLE)
            setupPhoneIconVisibility.set(View.VISIBLE)
            phoneConfirmationTitleVisibility.set(View.VISIBLE)
            phoneConfirmedTitleVisibility.set(View.GONE)
            phoneVisibility.set(View.GONE)
        } else if (isPhoneConfirmed) {
            setupPhoneTitleVisibility.set(View.GONE)
            setupPhoneIconVisibility.set(View.GONE)
            phoneConfirmationTitleVisibility.set(View.GONE)
            phoneConfirmedTitleVisibility.set(View.VISIBLE)
            phoneVisibility.set(View.VISIBLE)
        }
    }

    /**
     * A null email shows only the setup title. Any non-null email shows the email, its title and
     * the password field, and adds the confirmation title only while unconfirmed.
     */
    fun checkEmailState(email: String?, isEmailConfirmed: Boolean) {
        if (email == null) {
            setupEmailTitleVisibility.set(View.VISIBLE)
            emailConfirmationTitleVisibility.set(View.GONE)
            emailTitleVisibility.set(View.GONE)
            emailVisibility.set(View.GONE)
            passwordFieldVisibility.set(View.GONE)
        } else if (!isEmailConfirmed) {
            setupEmailTitleVisibility.set(View.GONE)
            emailConfirmationTitleVisibility.set(View.VISIBLE)
            emailTitleVisibility.set(View.VISIBLE)
            emailVisibility.set(View.VISIBLE)
            passwordFieldVisibility.set(View.VISIBLE)
        } else if (isEmailConfirmed) {
            setupEmailTitleVisibility.set(View.GONE)
            emailConfirmationTitleVisibility.set(View.GONE)
            emailTitleVisibility.set(View.VISIBLE)
            emailVisibility.set(View.VISIBLE)
            passwordFieldVisibility.set(View.VISIBLE)
        }
    }

    fun setPhoneError(text: String) {
        phoneErrorVisibility.set(View.VISIBLE)
        phoneErrorText.set(text)
    }

    /**
     * Hides the error but keeps phoneErrorText; the next setPhoneError overwrites it.
     */
    fun resetErrorState() {
        phoneErrorVisibility.set(View.GONE)
    }

}
