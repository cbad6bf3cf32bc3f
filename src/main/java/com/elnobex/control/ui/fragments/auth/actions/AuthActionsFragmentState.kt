/*
 * Holds the observable fields the auth actions layout binds to and switches them between the
 * screen's modes. AuthActionsFragment calls one process method when a mode is chosen or changes.
 * processLoading and processTimerState then add loading and resend-countdown changes on top of
 * that mode. The int fields hold string resource ids or View visibility constants. descriptionText
 * and timerText hold finished strings built with the Context passed in.
 */
package com.elnobex.control.ui.fragments.auth.actions

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

/**
 * Bound UI state for the auth actions screen. Each process method switches to one mode, but none
 * resets every field. A field a method skips keeps the previous mode's value. For example,
 * processPhoneSetupState leaves actionButtonEnable untouched.
 */
class AuthActionsFragmentState {
    /**
     * A string resource id, R.string.empty until a mode sets it.
     */
    val titleText = ObservableInt()
    val descriptionText = ObservableField<String>("")

    /**
     * A plain var rather than an observable, so changing it does not refresh the layout; the three
     * code modes set it to the number named in their description.
     */
    var phone: String = ""

    val passwordFieldVisibility = ObservableInt()
    val passwordConfirmationFieldVisibility = ObservableInt()

    // Button
    val actionButtonText = ObservableInt()
    /**
     * Starts false. Every mode with input except PHONE_SETUP sets it false, and the fragment's
     * validation turns it on.
     */
    val actionButtonEnable = ObservableBoolean()
    val actionButtonVisibility = ObservableInt()

    val secondaryDescription = ObservableInt()
    val secondaryDescriptionVisibility = ObservableInt()

    // Button
    val secondaryButtonVisibility = ObservableInt()
    val secondaryButtonText = ObservableInt()
    val secondaryButtonEnable = ObservableBoolean()
    val progressBarVisibility = ObservableInt()
    val confirmationCodeFieldVisibility = ObservableInt()

    val timerText = ObservableField<String>()
    val timerVisibility = ObservableInt()

    val phoneFieldVisibility = ObservableInt()

    /**
     * Starts GONE, while the other visibility fields start at ObservableInt's default of 0, the
     * value of View.VISIBLE, until a mode sets them.
     */
    val identifierFiledVisibility = ObservableInt(View.GONE)

    /**
     * Decides whether the action button comes back once loading ends. The code-entry modes set it
     * to false, and the button-based modes set it back to true.
     */
    var showButtonAfterLoading = true

    /**
     * Only the resource-id fields get R.string.empty, so each holds a real string id before any
     * mode is chosen.
     */
    init {
        actionButtonText.set(R.string.empty)
        secondaryDescription.set(R.string.empty)
        secondaryButtonText.set(R.string.empty)
        titleText.set(R.string.empty)
        actionButtonVisibility.set(View.VISIBLE)
    }

    /**
     * Both password fields show, and the register button stays disabled until the fragment's check
     * finds the passwords equal. There is no resend button, timer or phone field.
     */
    fun processSignUpByEmailState(context: Context) {
        titleText.set(R.string.Регистрация_через_Email)
        descriptionText.set(context.getString(R.string.Введите_пароль_и_подтверждение_пароля_для_регистрации))

        passwordFieldVisibility.set(View.VISIBLE)
        passwordConfirmationFieldVisibility.set(View.VISIBLE)

        actionButtonText.set(R.string.Зарегистрироваться)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.VISIBLE)

        showButtonAfterLoading = true

        identifierFiledVisibility.set(View.GONE)

        secondaryDescription.set(R.string.Регистрируясь_в_приложении_Вы_соглашаетесь_с_политикой_конфиденциальности)
        secondaryDescriptionVisibility.set(View.VISIBLE)

        secondaryButtonVisibility.set(View.GONE)

        confirmationCodeFieldVisibility.set(View.GONE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * Only the identifier field and a disabled continue button. secondaryButtonText and
     * secondaryDescription keep their old values but are hidden.
     */
    fun processIdentifierCheckState(context: Context) {
        titleText.set(R.string.Какой_у_вас_логин)
        descriptionText.set(context.getString(R.string.Введите_Email_вашей_учётной_записи))

        passwordFieldVisibility.set(View.GONE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Продолжить)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.VISIBLE)

        showButtonAfterLoading = true

        identifierFiledVisibility.set(View.VISIBLE)

        secondaryDescriptionVisibility.set(View.GONE)

        secondaryButtonVisibility.set(View.GONE)

        confirmationCodeFieldVisibility.set(View.GONE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * The password field and an enabled forgot-password secondary button, which the fragment maps
     * to the password reset request.
     */
    fun processSignInByEmailState(context: Context) {
        titleText.set(R.string.Вход_через_Email)
        descriptionText.set(context.getString(R.string.Введите_пароль_вашей_учётной_записи))

        passwordFieldVisibility.set(View.VISIBLE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Войти)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.VISIBLE)

        showButtonAfterLoading = true

        identifierFiledVisibility.set(View.GONE)

        secondaryDescriptionVisibility.set(View.GONE)

        secondaryButtonVisibility.set(View.VISIBLE)
        secondaryButtonText.set(R.string.Забыли_пароль)
        secondaryButtonEnable.set(true)

        confirmationCodeFieldVisibility.set(View.GONE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * Code entry. It hides the action button and sets showButtonAfterLoading to false, so loading
     * never brings the button back; a complete PIN submits instead. Resend stays disabled until a
     * finished timer tick enables it.
     */
    fun processSignUpByPhone(context: Context, phone: String) {
        this.phone = phone

        titleText.set(R.string.Регистрация_по_номеру_телефона)
        descriptionText.set(
            context.getString(
                R.string.Мы_отправили_код_подтверждения_на_номер_,
                phone
            )
        )

        passwordFieldVisibility.set(View.GONE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Зарегистрироваться)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.GONE)

        showButtonAfterLoading = false

        secondaryDescriptionVisibility.set(View.VISIBLE)
        secondaryDescription.set(R.string.Регистрируясь_в_приложении_Вы_соглашаетесь_с_политикой_конфиденциальности)

        secondaryButtonVisibility.set(View.VISIBLE)
        secondaryButtonText.set(R.string.Получить_код_повторно)
        secondaryButtonEnable.set(false)

        confirmationCodeFieldVisibility.set(View.VISIBLE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * Same as processSignUpByPhone except for the title, the button text and a hidden secondary
     * description.
     */
    fun processSignInByPhone(context: Context, phone: String) {
        this.phone = phone

        titleText.set(R.string.Введите_код_из_SMS)
        descriptionText.set(
            context.getString(
                R.string.Мы_отправили_код_подтверждения_на_номер_,
                phone
            )
        )

        passwordFieldVisibility.set(View.GONE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Войти)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.GONE)

        showButtonAfterLoading = false

        secondaryDescriptionVisibility.set(View.GONE)

        secondaryButtonVisibility.set(View.VISIBLE)
        secondaryButtonText.set(R.string.Получить_код_повторно)
        secondaryButtonEnable.set(false)

        confirmationCodeFieldVisibility.set(View.VISIBLE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * Leaves actionButtonEnable and the resend flag as they were; after calling this from the back
     * button, the fragment sets the action button from isDataValid.
     */
    fun processPhoneSetupState(context: Context) {
        titleText.set(R.string.Укажите_номер_телефона)
        descriptionText.set(context.getString(R.string.Укажите_номер_телефона_для_привязки_к_аккаунту))

        passwordFieldVisibility.set(View.GONE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Продолжить)
        actionButtonVisibility.set(View.VISIBLE)

        showButtonAfterLoading = true

        secondaryDescriptionVisibility.set(View.GONE)

        secondaryButtonVisibility.set(View.GONE)

        confirmationCodeFieldVisibility.set(View.GONE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.VISIBLE)
    }

    /**
     * A code mode like the other two, but the secondary description stays visible with empty text.
     */
    fun processPhoneConfirmState(context: Context, phone: String) {
        this.phone = phone
        titleText.set(R.string.Подтвердите_номер_телефона)
        descriptionText.set(
            context.getString(
                R.string.Мы_отправили_код_подтверждения_на_номер_,
                phone
            )
        )

        passwordFieldVisibility.set(View.GONE)
        passwordConfirmationFieldVisibility.set(View.GONE)

        actionButtonText.set(R.string.Подтвердить)
        actionButtonEnable.set(false)
        actionButtonVisibility.set(View.GONE)

        showButtonAfterLoading = false

        // secondaryDescription is reset to R.string.empty, so no earlier mode's text shows.
        secondaryDescription.set(R.string.empty)
        secondaryDescriptionVisibility.set(View.VISIBLE)

        secondaryButtonVisibility.set(View.VISIBLE)
        secondaryButtonText.set(R.string.Получить_код_повторно)
        secondaryButtonEnable.set(false)

        confirmationCodeFieldVisibility.set(View.VISIBLE)
        timerVisibility.set(View.GONE)
        phoneFieldVisibility.set(View.GONE)
    }

    /**
     * A finished tick hides the timer and enables resend. Any other tick shows the timer, disables
     * resend and passes timeLeft as the format argument of timerText; the get checks skip values
     * that are already in place.
     */
    fun processTimerState(context: Context, data: CodeTimerTickEvent) {
        if (data.isFinish) {
            timerVisibility.set(View.GONE)
            secondaryButtonEnable.set(true)
        } else {
            if (timerVisibility.get() == View.GONE)
                timerVisibility.set(View.VISIBLE)
            if (secondaryButtonEnable.get())
                secondaryButtonEnable.set(false)
            timerText.set(context.getString(R.string.через_d_сек, data.timeLeft))
        }
    }

    /**
     * Both branches of the loading case do the same thing: the button becomes INVISIBLE, keeping
     * its space, and the progress bar shows. When loading ends, the button returns as VISIBLE or
     * GONE depending on showButtonAfterLoading, so in PHONE mode it stays GONE.
     */
    fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            if (showButtonAfterLoading) {
                actionButtonVisibility.set(View.INVISIBLE)
                progressBarVisibility.set(View.VISIBLE)
            } else {
                actionButtonVisibility.set(View.INVISIBLE)
                progressBarVisibility.set(View.VISIBLE)
            }
        } else {
            if (showButtonAfterLoading) {
                actionButtonVisibility.set(View.VISIBLE)
            } else {
                actionButtonVisibility.set(View.GONE)
            }

            progressBarVisibility.set(View.GONE)
        }
    }
}
