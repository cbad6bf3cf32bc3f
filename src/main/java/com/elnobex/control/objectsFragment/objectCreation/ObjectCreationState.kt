/*
 * Holds the observable form values that the object-creation layout binds to; clearState empties
 * the name and address, hides the address row and disables save, but leaves timeZone unchanged.
 */
package com.elnobex.control.objectsFragment.objectCreation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class ObjectCreationState {
    val saveButtonEnable = ObservableBoolean(false)
    val objectName = ObservableField<String>()
    val address = ObservableField("")
    val addressVisibility = ObservableInt(View.GONE)
    val timeZone = ObservableField("")

    fun clearState() {
        saveButtonEnable.set(false)
        objectName.set("")
        address.set("")
        addressVisibility.set(View.GONE)
    }
}
