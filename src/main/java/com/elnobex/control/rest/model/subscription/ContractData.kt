/*
 * Pairs a buy URL with the list of contracts.
 */
package com.elnobex.control.rest.model.subscription

data class ContractData(val buyUrl: String, val contracts: List<Contract>)
