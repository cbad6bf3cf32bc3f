/*
 * Wraps a single warranty string; as a plain class it compares by identity, not value.
 */
package com.elnobex.control.rest.model.subscription

class SplitContractCreationData(val warranty: String)
