/*
 * Mutable holder of multi-split warranties, with internal numbers in a list; the external one
 * stays null unless set.
 */
package com.elnobex.control.rest.model.subscription

class MultiSplitContractCreationData() {

    val internalWarranties = ArrayList<String>()
    var externalWarranty: String? = null

    constructor(externalWarranty: String) : this() {
        this.externalWarranty = externalWarranty
    }
}
