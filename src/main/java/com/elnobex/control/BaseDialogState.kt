/*
 * Describes what a dialog shows: title, description and details are Any, so they can hold resource
 * ids or strings, alongside per-part visibilities and button labels. The no-argument constructor
 * gives one visible positive button labelled close. The UIError constructor turns it into an error
 * dialog with only the negative button. Details and image are shown only when the error supplies
 * them.
 */
package com.elnobex.control

import android.view.View

import com.elnobex.control.model.UIError

class BaseDialogState() {

    var title: Any? = null
    var description: Any? = null
    /**
     * Stays null unless set, unlike the other visibilities, which start as GONE or VISIBLE.
     */
    var descriptionVisibility: Int? = null
    var hint = ""
    var details: Any? = null
    var detailsVisibility = View.GONE
    var inputVisibility = View.GONE
    var inputText: String? = null

    var negativeButtonText: Any = R.string.Закрыть
    var negativeButtonVisibility = View.GONE

    var positiveButtonText: Any = R.string.Закрыть
    var positiveButtonColor: Int = R.color.white
    var positiveButtonVisibility = View.VISIBLE

    var imageVisibility = View.GONE

    constructor(error: UIError) : this() {
        this.title = error.title
        this.description = error.messageRaw
        // Details become visible only when they are a String; any other type leaves details null.
        if(error.details is String){
            this.details = error.details
            this.detailsVisibility = View.VISIBLE
        }else{
            this.detailsVisibility = View.GONE
        }
        this.descriptionVisibility = if(error.messageRaw==null) View.GONE else View.VISIBLE
        this.inputVisibility = View.GONE
        // Authentication errors get an OK label; all others get close.
        this.negativeButtonText = if(error.authentificationError) R.string.Ок else R.string.Закрыть
        this.positiveButtonVisibility = View.GONE
        this.negativeButtonVisibility = View.VISIBLE
        imageVisibility = if(error.image!=null) View.VISIBLE else View.GONE
    }
}
