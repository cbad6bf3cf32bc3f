/*
 * Holds observable header fields for a contract and fills them from a Contract through update. The
 * constructor calls update, and it can be called again to refresh the same bound object. Each
 * optional contact field is paired with a visibility field.
 */
package com.elnobex.control.model.subscription.contract

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.subscription.Contract

class UIContractHeader(contract: Contract) {

    /**
     * Stays -1 only until update runs, which always overwrites it with the contract id.
     */
    var id = -1L

    val title = ObservableField<String>()

    val clientName = ObservableField<String>()
    val clientNameVisibility = ObservableInt()

    val phone = ObservableField<String>()
    val phoneVisibility = ObservableInt()

    val email = ObservableField<String>()
    val emailVisibility = ObservableInt()

    val devicesCount = ObservableField<String>()

    val paidDescription = ObservableInt(R.string.empty)

    init {
        update(contract)
    }

    fun update(contract: Contract) {
        id = contract.id
        title.set(App.instance.getString(R.string.Договор_, contract.number))
        // When fio is null, only the visibility changes, so clientName keeps any earlier value but
        // is hidden. Phone and email follow the same rule.
        if (contract.fio != null) {
            clientName.set(contract.fio)
            clientNameVisibility.set(View.VISIBLE)
        } else {
            clientNameVisibility.set(View.GONE)
        }
        if (contract.phone != null) {
            phone.set(contract.phone)
            phoneVisibility.set(View.VISIBLE)
        } else {
            phoneVisibility.set(View.GONE)
        }
        if (contract.email != null) {
            email.set(contract.email)
            emailVisibility.set(View.VISIBLE)
        } else {
            emailVisibility.set(View.GONE)
        }

        paidDescription.set(if (contract.paid) R.string.оплачен else R.string.не_оплачен)
        // The count is the size of the conditioners list as text; for example, 3 conditioners give
        // "3".
        devicesCount.set(contract.conditioners.size.toString())
    }
}
