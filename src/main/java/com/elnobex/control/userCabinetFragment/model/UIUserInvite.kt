/*
 * Copies an access request into a PLACE_ACCESS item holding its id, building title and avatar. The
 * user name is the fio, or the email when fio is null.
 */
package com.elnobex.control.userCabinetFragment.model

import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.users.AccessRequest

class UIUserInvite(private val accessRequest: AccessRequest) {

    val requestId: Long
    val userName: String
    val type    : UserItemType = UserItemType.PLACE_ACCESS
    val buildingTitle: String
    val avatar  : ObservableField <String> = ObservableField("")

    init {
        this.requestId = accessRequest.id
        this.userName  = accessRequest.fio ?: accessRequest.email
        this.buildingTitle = accessRequest.buildingTitle
        // A null or empty image becomes an empty avatar string.
        if(accessRequest.image.isNullOrEmpty())
            avatar.set("")
        else
            avatar.set(accessRequest.image)
    }

}
