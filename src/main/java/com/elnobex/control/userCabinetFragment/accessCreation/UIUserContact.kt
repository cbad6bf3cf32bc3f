/*
 * Holds a user's contact data: an optional phone and any number of emails. It derives a field
 * count, a single value and a list of titled entries from them.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import com.elnobex.control.placeCreation.ITitleInterface
import com.elnobex.control.rest.model.brands.DeviceModel

data class UIUserContact(val phone: String?, val email: ArrayList<String>) {
    val fieldCount: Int
        get() {
            val count = email.size
            var phoneCount = 0
            if (phone != null) phoneCount = 1
            return count + phoneCount
        }

    /**
     * Returns the phone if present, otherwise the email when there is exactly one. For example, no
     * phone and two emails gives an empty string.
     */
    val singleResult: String
        get() {
            if (phone != null) {
                return phone
            } else if (email.size == 1) {
                return email.first()
            }
            return ""
        }

    /**
     * The phone comes first, then the emails in their order, each wrapped as a DeviceModel.
     */
    val contactDataList: ArrayList<ITitleInterface>
        get() {
            val result = ArrayList<ITitleInterface>()
            if (phone != null) {
                result.add(DeviceModel(1, phone))
            }
            email.forEach {
                result.add(DeviceModel(1, it))
            }
            return result
        }
}
