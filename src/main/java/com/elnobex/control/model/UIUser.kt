/*
 * Keeps the profile of the signed-in user for data binding. update copies every field from a DUser
 * and then calls processVRF to rebuild the VRF observables. getExpiredTimeAsSting turns expiredIn,
 * a count of seconds, into a localized warning. logout clears only the expiry and account-deletion
 * timestamps and leaves the id, token and credentials in place.
 */
package com.elnobex.control.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.rest.model.users.DUser
import com.elnobex.control.rest.model.users.VRFInfo

class UIUser {

    var vrfLogin: String? = null
    var id = -259L
    var token = ""
    var phone: String? = null
    var email: String? = null
    var fio: String? = null
    var mqttUsername = ""
    var mqttPassword = ""
    var avatar = ObservableField<String>()
    var isEmailConfirmed = false
    var isPhoneConfirmed = false
    var userType = UserType.USER
    var expiredIn: Long? = null
    var deleteAccountRequestedAt: Long? = null

    val isVRFEnable = ObservableBoolean(false)
    val vrfTitle = ObservableField<String>("")
    val vrfDescription = ObservableField<String>("")

    constructor()

    constructor(user: DUser) {
        update(user)
    }

    /**
     * With expiredIn at 5400, hours is 1 and mins is 30, so the result reads 2 hours. At 1799,
     * hours is 0, so the result reads 29 minutes. A null value, a value under 60 or a negative
     * value falls through to the generic message. The rounded figure serves as both the plural
     * quantity and the format argument.
     */
    fun getExpiredTimeAsSting(): String {
        val app = App.instance
        if (expiredIn == null) return "Это временный аккаунт. \nДоступ будет приостановлен после завершения работ"
        val hours = expiredIn!! / 3600L
        val mins = expiredIn!! % 3600L / 60L

        // a remainder of 30 or more rounds the hours up
        if (hours > 0L) return app.resources.getQuantityString(
            R.plurals.Это_временный_аккаунт_Доступ_будет_приостановлен_через_X_часов,
            (if (mins >= 30L) (hours + 1).toInt() else hours.toInt()),
            if (mins >= 30L) hours + 1 else hours
        )
        // Reached only when hours is not positive, so the minutes are shown exactly with no
        // rounding.
        if (mins > 0L) return app.resources.getQuantityString(
            R.plurals.Это_временный_аккаунт_Доступ_будет_приостановлен_через_X_минут,
            mins.toInt(),
            mins
        )
        return "Это временный аккаунт. \nДоступ будет приостановлен после завершения работ"
    }

    fun update(user: DUser) {
        id = user.id
        token = user.token
        email = user.email
        phone = user.phone
        fio = user.fio
        user.image?.let { avatar.set(it) }
        // A null image sets an empty string, so the avatar of an earlier update does not linger.
        if (user.image == null) avatar.set("")
        mqttUsername = user.mqttUser.username
        mqttPassword = user.mqttUser.password
        isEmailConfirmed = user.isEmailConfirmed
        isPhoneConfirmed = user.isPhoneConfirmed
        // A missing userType falls back to USER rather than keeping the previous value.
        if (user.userType != null) userType = user.userType
        else userType = UserType.USER
        expiredIn = user.expiredIn
        deleteAccountRequestedAt = user.deleteAccountRequestedAt

        processVRF(user.vrf)
    }
    /**
     * Sets vrfTitle only in the linked branch; with a null vrf the title keeps its last value
     * while the description switches to the prompt text.
     */
    fun processVRF (vrf: VRFInfo?) {
        val app = App.instance
        if (vrf != null) {
            vrfLogin = vrf.login
            isVRFEnable.set(true)
            vrfTitle.set(app.getString(R.string.Привязан_аккаунт_, vrf.login))
            if (vrf.buildings.isNotEmpty()) {
                // Building names are joined with the default ", " separator.
                vrfDescription.set(app.getString(R.string.Предоставлен_доступ_к_объектам_, vrf.buildings.joinToString()))
            } else {
                vrfDescription.set(app.getString(R.string.Объекты_отсутствуют))
            }
        } else {
            vrfLogin = null
            isVRFEnable.set(false)
            vrfDescription.set(app.getString(R.string.Введите_данные_вашей_учётной_записи_VRF_для_предоставления_доступа_устройствам_к_приложению_, app.getString(R.string.app_name)))
        }
    }
    fun logout() {
        expiredIn = null
        deleteAccountRequestedAt = null
    }
}
