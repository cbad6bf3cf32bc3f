/*
 * Process-wide registry of BLE processes keyed by their UUID and of connected devices keyed by
 * name or serial. addDevice and disconnectDevice also set the connected flag on the matching
 * stored place. notifyEndOfAction hands a finished action's result to its owning process, and
 * getNextActionForProcess pulls that process's next action.
 */
package com.elnobex.control.ble.core

import com.elnobex.control.AppStorage
import timber.log.Timber

object BLERepository {

    /** Instancia del proceso **/
    val processes = HashMap<String, IBLEProcess>()

    /** Dispositivos que se encuentran connectados en el momento **/
    val devices = HashMap<String, DBLEDevice>()

    fun getDeviceByName(deviceName: String?): DBLEDevice? = synchronized(this) {
        devices[deviceName]
    }

    @Synchronized
    fun addDevice(name: String, device: DBLEDevice) {
        devices[name] = device
        val place = AppStorage.getPlaceBySerial(name)
        // If no place matches the name, storage is left untouched.
        place?.let { place.bleDeviceInfo.connected(true) }
    }

    @Synchronized
    fun addProcess(bleProcess: IBLEProcess) : IBLEProcess {
        processes[bleProcess.getUUID()] = bleProcess
        return bleProcess
    }

    fun stopProcess(uuid: String) {
        processes[uuid]?.forceStop()
        processes.remove(uuid)
    }

    fun killAllProcessAndClearData() {
        processes.forEach { entry ->
            entry.value.forceStop()
        }
        processes.clear()
    }

    fun notifyEndOfAction(action: BLEAction?) {
        // Returns without reaching any process when the action or its result is null.
        val endedAction = action ?: run {
            Timber.e("action is null")
            return
        }
        endedAction.result ?: run {
            Timber.e("Result for action is null")
            return
        }
        val result = action.result ?: return
        processes[action.processUUID]?.setActionResult(result)
    }

    fun getNextActionForProcess(processUUID: String?) : BLEAction? {
        val nextAction = processes[processUUID]?.getNextAction()
        // A null next action, including one from an unknown UUID, ends the process and removes it
        // from the map.
        if (nextAction == null) {
            Timber.tag("BLE_PROCESS").d("Process end")
            processes.remove(processUUID)
        }
        return nextAction
    }

    @Synchronized
    fun disconnectDevice(serial: String) {
        devices.remove(serial)
        val place = AppStorage.getPlaceBySerial(serial)
        place?.let { place.bleDeviceInfo.connected(false) }
    }
}
