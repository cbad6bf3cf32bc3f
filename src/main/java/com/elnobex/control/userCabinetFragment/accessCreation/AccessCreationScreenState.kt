/*
 * Holds the observable fields that data binding shows on the access screen, in either the "create"
 * mode or the "info" mode for an existing user. processState sets them from the mode and the
 * selected user's access. calculatePlace builds the summary of rooms. Fields keep their values
 * between calls, so a branch that skips a field leaves the previous value shown.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.rest.model.PlaceAccessInfo
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.userCabinetFragment.model.UIUserAccess

class AccessCreationScreenState {

    val userContentVisibility: ObservableInt = ObservableInt(View.GONE)
    val toolbarTitle: ObservableField<String?> = ObservableField()
    var title: ObservableField<String?> = ObservableField()
    var buttonTitle: ObservableField<String?> = ObservableField()

    var emailLayoutVisibility: ObservableInt = ObservableInt()

    /**
     * Holds a color resource id, not a resolved color value.
     */
    val emailTextColor = ObservableInt(R.color.black)

    val accessTypeText = ObservableField(App.getInstance().getString(R.string.Выбрать_из_списка))

    val accessButtonEnable = ObservableBoolean(false)
    val accessButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val accessChangeIconVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val placesAccessLayoutVisibility: ObservableInt = ObservableInt(View.GONE)
    val placesDescriptionText: ObservableField<String?> = ObservableField(App.getInstance().getString(R.string.Помещения_не_выбраны))
    /**
     * The action the main button stands for; it starts as CREATE and changes only in processState.
     */
    var buttonAction: AccessCreationBtnType = AccessCreationBtnType.CREATE
    val avatar: ObservableField<String?> = ObservableField("")

    fun processState(type: String, userAccess: UIUserAccess?, currentAccessType: AccessType) {
        val app = App.getInstance()
        val user = AppUserStorage.user
        // Reset on every call because the owner branch hides the button; without it, a later call
        // for another user would keep the button hidden.
        accessButtonVisibility.set(View.VISIBLE)
        this.avatar.set(userAccess?.avatar?.get() ?: "")
        // Only "create" and "info" are handled; any other type string changes nothing but the
        // avatar and the button visibility.
        if (type == "create") {
            emailLayoutVisibility.set(View.VISIBLE)
            userContentVisibility.set(View.GONE)
            toolbarTitle.set(app.getString(R.string.Добавить_пользователя))

            accessTypeText.set(app.getString(R.string.Выбрать_из_списка))
            accessChangeIconVisibility.set(View.VISIBLE)

            placesAccessLayoutVisibility.set(View.GONE)
            buttonTitle.set(app.getString(R.string.Добавить))
            buttonAction = AccessCreationBtnType.CREATE
            // An empty list resets the rooms text to the "no rooms selected" placeholder, clearing
            // any summary left from an earlier info view.
            calculatePlace(ArrayList())
        } else if (type == "info") {
            emailLayoutVisibility.set(View.GONE)
            userContentVisibility.set(View.VISIBLE)
            toolbarTitle.set(app.getString(R.string.Информация_о_пользователе))
            title.set(userAccess?.username?.get())

            // If access is null or not one of these three, the fields keep whatever the previous
            // call set.
            when (userAccess?.access) {
                AccessType.owner -> {
                    accessTypeText.set(app.getString(R.string.Владелец))
                    accessChangeIconVisibility.set(View.GONE)
                    accessButtonEnable.set(true)
                    accessButtonVisibility.set(View.GONE)
                    placesAccessLayoutVisibility.set(View.GONE)
                    // The transfer button appears only when the owner views their own entry, with
                    // action OWNER; on someone else's owner entry the button stays hidden.
                    if (userAccess.userId == user.id) {
                        buttonTitle.set(app.getString(R.string.Передать_доступ_к_объекту))
                        accessButtonVisibility.set(View.VISIBLE)
                        buttonAction = AccessCreationBtnType.OWNER
                    }
                }
                AccessType.master -> {
                    accessChangeIconVisibility.set(View.VISIBLE)
                    // Someone else's entry offers removing that user, and the user's own entry
                    // offers giving up access; both map to REMOVE.
                    if (userAccess.userId != user.id) {
                        buttonTitle.set(app.getString(R.string.Удалить_пользователя))
                    } else {
                        buttonTitle.set(app.getString(R.string.Отказаться_от_доступа))
                    }
                    accessButtonEnable.set(true)
                    accessTypeText.set(app.getString(R.string.Полный_доступ_к_объекту))
                    placesAccessLayoutVisibility.set(View.GONE)
                    buttonAction = AccessCreationBtnType.REMOVE
                }
                AccessType.guest -> {
                    accessChangeIconVisibility.set(View.VISIBLE)
                    val editButtonText: String = if (userAccess.userId != user.id) {
                        app.getString(R.string.Удалить_пользователя)
                    } else {
                        app.getString(R.string.Отказаться_от_доступа)
                    }
                    buttonTitle.set(editButtonText)
                    accessButtonEnable.set(true)
                    accessTypeText.set(app.getString(R.string.Гость))

                    // A null places list counts as empty, so the placeholder text is shown.
                    val places = userAccess.places ?: ArrayList()
                    calculatePlace(places)

                    // The rooms block is shown only for guests; the owner and master branches hide
                    // it.
                    placesAccessLayoutVisibility.set(View.VISIBLE)
                    buttonAction = AccessCreationBtnType.REMOVE
                }
                else -> {
                }
            }
        }
    }

    /**
     * An empty list gives the placeholder. Otherwise the titles of the places with access set are
     * joined with ", ". For example, [Kitchen(true), Hall(false), Garage(true)] gives "Kitchen,
     * Garage". A non-empty list where no place has access gives an empty string.
     */
    fun calculatePlace(items: ArrayList<PlaceAccessInfo>) {
        if (items.isEmpty()) {
            placesDescriptionText.set(App.getInstance().getString(R.string.Помещения_не_выбраны))
        } else {
            val text = items.filter { it.access }.joinToString(separator = ", ") { it.title }
            placesDescriptionText.set(text)
        }
    }
}
