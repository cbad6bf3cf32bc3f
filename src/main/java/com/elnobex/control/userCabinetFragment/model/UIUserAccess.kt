/*
 * Turns either an access entry or an external trigger into observable fields for a user row, and
 * turns that row's edited state back into a request body. The AccessInfo constructor fills the
 * name, description, avatar, comment state, places, user id and access. The ExtTrigger constructor
 * fills only the id, name and description, and hides the arrow. processComment keeps the comment
 * and its icon in step. getRESTData reads access, places and comment to build the request.
 */
package com.elnobex.control.userCabinetFragment.model

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.AccessInfo
import com.elnobex.control.rest.model.PlaceAccessInfo
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.geo.ExtTrigger
import com.elnobex.control.rest.model.request.AccessCreationEditing

class UIUserAccess {

    val username     : ObservableField <String>
    val description  : ObservableField <String>
    val descriptionVisibility  : ObservableInt
    val avatar       : ObservableField <String>
    val confirmed    : ObservableBoolean
    var access       : AccessType
    var places       : ArrayList<PlaceAccessInfo>? = null
    var arrowVisibility : ObservableInt
    val accessRequestId : Long
    var comment      : String? = null
    val commentIcon          : ObservableInt
    val commentIconVisibility  : ObservableInt
    var userId : Long? = null

    /**
     * Every observable is created before any branching, so each val is assigned on all paths.
     * Access starts as master and is replaced by data.access at the end.
     */
    constructor(data: AccessInfo) {
        username     = ObservableField()
        description  = ObservableField()
        descriptionVisibility = ObservableInt(View.GONE)
        avatar       = ObservableField("")
        confirmed    = ObservableBoolean(false)
        access       = AccessType.master
        arrowVisibility  = ObservableInt()
        commentIcon      = ObservableInt(R.drawable.ic_no_comment_24dp)
        commentIconVisibility  = ObservableInt(View.VISIBLE)
        accessRequestId = data.id

        this.arrowVisibility.set(View.VISIBLE)
        this.comment = data.comment
        if(data.image.isNullOrEmpty())
            avatar.set("")
        else
            avatar.set(data.image)

        // Owner entries hide the comment icon with INVISIBLE rather than GONE, so the icon's space
        // in the row is kept.
        if(data.access == AccessType.owner)
            commentIconVisibility.set(View.INVISIBLE)
        else
            commentIconVisibility.set(View.VISIBLE)
        processComment(data.comment)

        // A confirmed user with a fio shows the fio as the name and the email as the description.
        // Without a fio, the email becomes the name and the description is hidden.
        if(data.confirmed){
            this.confirmed.set(data.confirmed)
            if(data.fio != null) {
                username.set(data.fio)
                description.set(data.email)
                descriptionVisibility.set(View.VISIBLE)
            }
            else {
                username.set(data.email)
                descriptionVisibility.set(View.GONE)
            }
        } else{
            // An unconfirmed user gets both values on one line: fio "X" and email "y@z" give "X
            // (y@z)". The description then shows the pending-confirmation text.
            if(data.fio != null) username.set("${data.fio} (${data.email})")
            else username.set(data.email)
            descriptionVisibility.set(View.VISIBLE)
            description.set(App.instance.getString(R.string.Ожидает_подтверждения))
        }
        this.places  = data.places
        this.userId  = data.userId
        this.access  = data.access
    }

    /**
     * Trigger rows keep access as master, leave places, userId and comment null, and keep the
     * initial comment icon.
     */
    constructor(data: ExtTrigger) {
        username     = ObservableField()
        description  = ObservableField()
        descriptionVisibility = ObservableInt(View.GONE)
        avatar       = ObservableField("")
        confirmed    = ObservableBoolean(false)
        access       = AccessType.master
        arrowVisibility  = ObservableInt()
        commentIcon      = ObservableInt(R.drawable.ic_no_comment_24dp)
        commentIconVisibility  = ObservableInt(View.VISIBLE)
        arrowVisibility.set(View.GONE)
        this.accessRequestId = data.id
        this.username.set(data.name ?: data.email)
        this.description.set(if(data.name != null) data.email else "")
        this.descriptionVisibility.set(if(data.name != null) View.VISIBLE else View.GONE)
    }

    /**
     * Null places stay null, and an empty list is also sent as null. Otherwise only the ids of
     * places whose access flag is set are sent: ids 1, 2 and 3 with only 2 enabled give [2].
     */
    fun getRESTData(): AccessCreationEditing {
        return AccessCreationEditing(this.access,
                                     this.places?.let { if(it.isEmpty()) null else it.filter { it.access }.map { it.id } },
                                     this.comment)
    }

    fun processComment(comment: String?){

        // A null or empty comment shows the creation icon, and any text shows the other icon.
        if(comment.isNullOrEmpty())
            commentIcon.set(R.drawable.ic_comment_creation_24dp)
        else
            commentIcon.set(R.drawable.ic_no_comment_24dp)
        this.comment = comment

    }
}
