/*
 * Holds the data-bound text, visibility and enabled flags for a screen that either sets up an
 * email with a password or changes a password. A setup method writes every field for its mode.
 * processLoading then swaps only the action button and the progress bar, so it assumes a setup
 * method has already run. Both modes start with the progress bar gone and the button visible but
 * disabled.
 */
package com.elnobex.control.ui.fragments.auth.emailAndPassword

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UserEmailAndPasswordFragmentState {

    val titleText = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    /**
     * Visibility fields hold View constants; an ObservableInt starts at 0, which equals
     * View.VISIBLE, so every view shows until a setup method runs.
     */
    val progressBarVisibility = ObservableInt()
    val actionButtonVisibility = ObservableInt()
    val actionButtonEnable = ObservableBoolean()
    val actionButtonText = ObservableField<String>()
    val emailFieldVisibility = ObservableInt()
    val passwordFieldVisibility = ObservableInt()
    val oldPasswordFieldVisibility = ObservableInt()
    val newPasswordFieldVisibility = ObservableInt()

    fun processSetupEmailState(context: Context) {
        titleText.set(context.getString(R.string.Укажите_Email))
        descriptionText.set(context.getString(R.string.Укажите_Email_пароль_и_подтверждение_пароля_для_привязки_к_аккаунту))
        progressBarVisibility.set(View.GONE)
        actionButtonVisibility.set(View.VISIBLE)
        // Nothing in this class enables the button, so another caller must set actionButtonEnable.
        actionButtonEnable.set(false)
        actionButtonText.set(context.getString((R.string.Сохранить)))
        emailFieldVisibility.set(View.VISIBLE)
        passwordFieldVisibility.set(View.VISIBLE)
        oldPasswordFieldVisibility.set(View.GONE)
        newPasswordFieldVisibility.set(View.GONE)
    }

    fun processChangePasswordState(context: Context) {
        titleText.set(context.getString(R.string.Изменение_пароля))
        descriptionText.set(context.getString(R.string.Придумайте_новый_пароль_и_введите_подтверждение_пароля))
        progressBarVisibility.set(View.GONE)
        actionButtonVisibility.set(View.VISIBLE)
        actionButtonEnable.set(false)
        actionButtonText.set(context.getString(R.string.Изменить_пароль))
        // This mode shows the old and new password fields, while the email mode shows the email
        // and password fields.
        emailFieldVisibility.set(View.GONE)
        passwordFieldVisibility.set(View.GONE)
        oldPasswordFieldVisibility.set(View.VISIBLE)
        newPasswordFieldVisibility.set(View.VISIBLE)
    }

    fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views
            // do not shift while the progress bar shows.
            actionButtonVisibility.set(View.INVISIBLE)
            progressBarVisibility.set(View.VISIBLE)
        } else {
            // Only visibility is restored here; actionButtonEnable keeps whatever value it had
            // before loading.
            actionButtonVisibility.set(View.VISIBLE)
            progressBarVisibility.set(View.GONE)
        }
    }
}
