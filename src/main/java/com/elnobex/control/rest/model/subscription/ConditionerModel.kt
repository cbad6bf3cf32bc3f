/*
 * Pairs a model id with its title; each Conditioner holds one.
 */
package com.elnobex.control.rest.model.subscription

data class ConditionerModel(val id: Long, val title: String)
