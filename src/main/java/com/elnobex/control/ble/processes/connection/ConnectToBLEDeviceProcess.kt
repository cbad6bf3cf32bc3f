/*
 * Drives a BLE connection as a small state machine: getNextAction hands out the pending action,
 * and each reported result chooses the next one. The normal path is CONNECT, then REQUEST_MTU,
 * then DISCOVER_SERVICES after a delay, ending in success. A DEVICE_NOT_FOUND_IN_ADAPTER error
 * inserts SEARCH_BY_NAME, and the address it finds feeds a new CONNECT. A CONNECT result of true
 * ends the process at once with success, and any other error ends it with failure; both go through
 * onProcessFinished with the listener set earlier. The caller must report each action's result
 * before asking for the next, because the result is read by the type of the action still pending.
 */
package com.elnobex.control.ble.processes.connection

import com.elnobex.control.ble.BLEConstants
import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import java.util.UUID

class ConnectToBLEDeviceProcess(
    var deviceName: String,
    bleDevice: DBLEDevice?,
    var timeoutForDiscover: Long? = 500L,
    var onProcessFinished: ((BLEConnectionProcessResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)?
) : IBLEProcess {
    /**
     * Random per instance and stamped as processUUID into every action this process builds.
     */
    var uuid: String = UUID.randomUUID().toString()

    var pendingAction: BLEAction? = null

    var listener: IProcessResultListener<IBLEProcessResult>? = null

    var address: String? = null
    /**
     * Delay attached to SEARCH_BY_NAME actions, in the same way that timeoutForDiscover is
     * attached to DISCOVER_SERVICES.
     */
    var searchDelay: Long = BLEConstants.DEVICE_SEARCH_TIMEOUT

    /**
     * Set only by finishProcess; forceStop clears the pending action without setting this flag.
     */
    var finished = false

    var processResult: IBLEProcessResult? = null

    /**
     * The first action is always CONNECT; address stays null when no bleDevice is given.
     */
    init {
        address = bleDevice?.macAddress
        pendingAction = BLEAction(
            processUUID = uuid,
            macAddress = address,
            deviceName = deviceName,
            actionType = BLEActionType.CONNECT
        )
    }

    override fun getUUID(): String = uuid

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }

    override fun getNextAction(): BLEAction? =
        pendingAction

    /**
     * Dispatches on the type of the action still pending, so a result reported after the process
     * finished or was stopped (pendingAction null) does nothing.
     */
    override fun setActionResult(result: BLEActionResult) {

        when(pendingAction?.actionType) {
            is BLEActionType.CONNECT -> processResultForConnectAction(result)
            is BLEActionType.SEARCH_BY_NAME -> processResultForSearchByNameAction(result)
            is BLEActionType.REQUEST_MTU -> processResultForRequestMTUAction(result)
            is BLEActionType.DISCOVER_SERVICES -> processResultOfServicesDiscoverAction(result)
            else -> {}
        }
    }

    private fun processResultForConnectAction(result: BLEActionResult) {
        when(result) {
            is BLEActionResult.Success -> {
                pendingAction = null
                // A Boolean true ends the process successfully and skips MTU and service
                // discovery; false, null or a non-Boolean value moves on to REQUEST_MTU.
                if(result.value != null && (result.value is Boolean) && result.value) {
                    finishProcess(true)
                } else {
                    pendingAction = BLEAction(
                        processUUID = uuid,
                        macAddress = address,
                        deviceName = deviceName,
                        actionType = BLEActionType.REQUEST_MTU
                    )
                }
            }
            is BLEActionResult.Error -> processError(result.reason)
        }
    }

    private fun processResultForSearchByNameAction(result: BLEActionResult) {
        when(result) {
            is BLEActionResult.Success -> {
                // If the search returns no String, the previous address, possibly null, is reused
                // for the following CONNECT.
                if(result.value != null && result.value is String) {
                    address = result.value
                }
                pendingAction = null
                pendingAction = BLEAction(
                    processUUID = uuid,
                    macAddress = address,
                    deviceName = deviceName,
                    actionType = BLEActionType.CONNECT
                )
            }
            is BLEActionResult.Error -> processError(result.reason)
        }
    }

    private fun processResultForRequestMTUAction(result: BLEActionResult) {
        when(result) {
            is BLEActionResult.Success -> {
                pendingAction = null
                // Service discovery is delayed by timeoutForDiscover, which defaults to 500 ms.
                pendingAction = BLEAction(
                    processUUID = uuid,
                    macAddress = address,
                    deviceName = deviceName,
                    actionType = BLEActionType.DISCOVER_SERVICES,
                    delayInMs = timeoutForDiscover
                )
            }
            is BLEActionResult.Error -> processError(result.reason)
        }
    }

    private fun processResultOfServicesDiscoverAction(result: BLEActionResult) {
        // Cleared before the when, so neither outcome leaves this action pending; processError may
        // still set a SEARCH_BY_NAME action again.
        pendingAction = null
        when(result) {
            is BLEActionResult.Success -> finishProcess(true)
            is BLEActionResult.Error -> processError(result.reason)
        }
    }

    /**
     * Shared by all four result handlers; a null error, or any error other than
     * DEVICE_NOT_FOUND_IN_ADAPTER, ends the process as failed with that error as the reason.
     */
    private fun processError(error: BLEError?) {
        // An unknown device is searched for by name before connecting again
        if(error is BLEError.DEVICE_NOT_FOUND_IN_ADAPTER) {
            pendingAction = BLEAction(
                processUUID = uuid,
                macAddress = address,
                deviceName = deviceName,
                actionType = BLEActionType.SEARCH_BY_NAME,
                delayInMs = searchDelay
            )
        } else {
            finishProcess(false, error)
        }
    }

    /**
     * Clears the pending action before the callback runs, so getNextAction returns null
     * afterwards; the listener passed on is null if setProcessListener was never called.
     */
    private fun finishProcess(success: Boolean, failReason: BLEError? = null) {
        pendingAction = null
        finished = true
        onProcessFinished?.invoke(BLEConnectionProcessResult(success, failReason), listener)
    }

    /**
     * Drops only the pending action: no callback runs and finished stays false.
     */
    override fun forceStop() {
        pendingAction = null
    }
}
