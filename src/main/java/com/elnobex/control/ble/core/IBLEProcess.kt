/*
 * Contract for a step-by-step BLE process: a runner pulls actions with getNextAction, reports each
 * outcome with setActionResult and can abort with forceStop, and results go to the registered
 * listener.
 */
package com.elnobex.control.ble.core

import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener

/**
 * getNextAction may return null.
 */
interface IBLEProcess {
    fun getUUID(): String
    fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>)
    fun getNextAction(): BLEAction?
    fun setActionResult(result: BLEActionResult)
    fun forceStop()
}
