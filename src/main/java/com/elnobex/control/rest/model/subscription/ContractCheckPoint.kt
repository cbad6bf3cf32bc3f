/*
 * A titled contract step and whether it is completed.
 */
package com.elnobex.control.rest.model.subscription

data class ContractCheckPoint(val title: String, val completed: Boolean)
