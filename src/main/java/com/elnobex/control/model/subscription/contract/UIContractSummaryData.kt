/*
 * Pairs a contract with a list of display items of any type.
 */
package com.elnobex.control.model.subscription.contract

import com.elnobex.control.rest.model.subscription.Contract

import java.util.ArrayList

class UIContractSummaryData(val contract: Contract, val items: ArrayList<Any>)
