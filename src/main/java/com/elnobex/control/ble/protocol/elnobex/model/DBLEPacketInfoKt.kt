/*
 * Adds two derived properties to DBLEPacketInfo.
 */
@file:JvmName("DBLEPacketInfoKt")

package com.elnobex.control.ble.protocol.elnobex.model

/**
 * Only both counters being exactly 0 counts as expired; a null counter does not.
 */
val DBLEPacketInfo.expired: Boolean
    get() = e == 0 && nE == 0

/**
 * Nulls count as 0, so e=3 with nE null gives 3.
 */
val DBLEPacketInfo.sum: Int
    get() = (this.e ?: 0) + (this.nE ?: 0)
