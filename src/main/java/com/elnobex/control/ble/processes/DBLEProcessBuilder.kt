/*
 * Turns each DBLEProcessType request into a runnable BLE process, finding the target device by
 * name in BLERepository. Most builders return a ConnectToBLEDeviceProcess. When it succeeds, its
 * completion lambda looks the device up again, builds the next step and posts it in a
 * BLEStartProcessEvent on the default EventBus, so the subscriber of that event starts it. When it
 * fails, the listener gets a failed result that carries the connection error. The activation,
 * auth-token write, state reading and control command builders skip connecting and need the device
 * already in the repository. Chained steps pass the original listener down, so the caller hears
 * only the last step's result.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLERepository
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.activation.DBLEDeviceActivationProcess
import com.elnobex.control.ble.processes.authToken.DBLEDeviceWriteAuthTokenProcess
import com.elnobex.control.ble.processes.connection.BLEConnectionProcessResult
import com.elnobex.control.ble.processes.connection.ConnectToBLEDeviceProcess
import com.elnobex.control.ble.processes.control.DBLEDeviceControlProcess
import com.elnobex.control.ble.processes.deviceInformation.ReadDeviceInformationProcess
import com.elnobex.control.ble.processes.deviceInformation.ReadDeviceInformationProcessResult
import com.elnobex.control.ble.processes.firmwareUpdate.FirmwareUpdateProcess
import com.elnobex.control.ble.processes.readV2TarificationInfo.DBleReadV2TarificationInfoResult
import com.elnobex.control.ble.processes.readingAuthData.ReadRegistrationDataProcessResult
import com.elnobex.control.ble.processes.userAuth.DBLEDeviceAuthProcess
import com.elnobex.control.ble.processes.userAuth.DBLEDeviceAuthProcessResult
import com.elnobex.control.ble.processes.wifiNetworks.ReadWifiNetworksResult
import com.elnobex.control.ble.processes.writePackageWithConfiramation.DBLEReadPackageConfirmationProcess
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLEDeviceWriteCommandBuilder

import org.greenrobot.eventbus.EventBus

/**
 * Stateless builder; every method reads the same repository and returns a fresh process per call.
 */
object DBLEProcessBuilder {
    /**
     * The BLERepository object itself, shared by every builder here; device lookups go through
     * getDeviceByName.
     */
    val bleRepository = BLERepository

    /**
     * Connects to the device, then reads its registration data; withDeprecated is handed to
     * ReadRegistrationDataProcess unchanged.
     */
    fun buildConnectionWithRegistrationProcess(processInfo: DBLEProcessType.ConnectAndReadInfoForActivation): ConnectToBLEDeviceProcess {
        val serial = processInfo.serial
        // May be null when the device is not yet in the repository; ConnectToBLEDeviceProcess
        // receives it together with the serial either way.
        val bleDevice = bleRepository.getDeviceByName(serial)
        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                // Looks the device up again rather than reusing bleDevice, which may have been
                // null before connecting; the !! throws if the repository still has no entry for
                // the serial.
                val readRegistrationProcess = ReadRegistrationDataProcess(bleRepository.getDeviceByName(serial)!!, listener, processInfo.withDeprecated)
                EventBus.getDefault().post(BLEStartProcessEvent(readRegistrationProcess))
            }
            else
            {
                // On connection failure no further process is posted; the result has success
                // false, no data and the connection error, and it is dropped if listener is null.
                listener?.onProcessEnd(ReadRegistrationDataProcessResult(false, null, processResult.error))
            }
        }
        // The lambda adapts onConnectionFinished to the completion callback of
        // ConnectToBLEDeviceProcess. The listener it receives is passed on to the next process.
        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Connects, then reads device information; the connection listener goes into the read process
     * constructor, and its completion lambda forwards the result to whatever listener the process
     * hands it.
     */
    fun buildReadingDeviceInformationProcess(processData: DBLEProcessType.ReadDeviceInformation): IBLEProcess {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                val readDeviceInformationProcess = ReadDeviceInformationProcess(bleRepository.getDeviceByName(serial)!!, listener) { result, listener2 ->
                    listener2?.onProcessEnd(result)
                }
                EventBus.getDefault().post(BLEStartProcessEvent(readDeviceInformationProcess))
            }
            else
            {
                // The failure result uses the same type as a successful read, so the caller
                // handles one result class for both outcomes.
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Same connect-then-read chain as above, for the V2 tarification info.
     */
    fun buildReadingTarificationV2InformationProcess(readDeviceTarificationV2InformationProcess: DBLEProcessType.ReadV2tarificationInfo): IBLEProcess {
        val serial = readDeviceTarificationV2InformationProcess.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        // Connection completion handler; it is called only through the adapter lambda passed to
        // ConnectToBLEDeviceProcess below.
        val r = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                val readTarificationProcess = DBleReadV2TarificationInfoProcess(bleRepository.getDeviceByName(serial)!!, listener) { result, listener2 ->
                    listener2?.onProcessEnd(result)
                }
                EventBus.getDefault().post(BLEStartProcessEvent(readTarificationProcess))
            }
            else
            {
                listener?.onProcessEnd(DBleReadV2TarificationInfoResult(false, null, processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> r(result, listener) }
    }

    /**
     * Builds activation without a connection step; the !! requires the device to already be
     * registered under processData.serial.
     */
    fun buildDeviceActivationProcess(processData: DBLEProcessType.ActivateDevice): DBLEDeviceActivationProcess
    {
        val bleDevice = bleRepository.getDeviceByName(processData.serial)
        return DBLEDeviceActivationProcess(bleDevice!!, processData.token) { result, listener ->
            listener?.onProcessEnd(result)
        }
    }

    /**
     * Runs auth on the device, adding a connection step first only when the repository does not
     * yet know the device.
     */
    fun buildDeviceAuthProcess(processData: DBLEProcessType.AuthOnDevice): IBLEProcess
    {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)
        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                // Unlike the direct path below, this construction passes the listener from the
                // connection step into the auth process.
                val authProcess = DBLEDeviceAuthProcess(bleRepository.getDeviceByName(serial)!!, processData.token, listener) { result, listener2 ->
                    listener2?.onProcessEnd(result)
                }

                EventBus.getDefault().post(BLEStartProcessEvent(authProcess))
            }
            else
            {
                // The auth result type takes only a success flag and the error, with no data
                // field.
                listener?.onProcessEnd(DBLEDeviceAuthProcessResult(false, processResult.error))
            }
        }

        // The device is looked up once, before any connection, and that result chooses the branch.
        if (bleDevice == null)
        {
            // устройство не найдено — начинаем с процесса подключения
            return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
        }
        else
        {
            // The device is already known, so no connection process runs and no listener is passed
            // to the constructor.
            return DBLEDeviceAuthProcess(bleDevice, processData.token) { result, listener ->
                listener?.onProcessEnd(result)
            }
        }
    }

    /**
     * Uses the same AuthOnDevice request as buildDeviceAuthProcess but writes the token with no
     * connection step; the !! throws for an unknown serial.
     */
    fun buildDeviceWriteAuthTokenProcess(processData: DBLEProcessType.AuthOnDevice): DBLEDeviceWriteAuthTokenProcess
    {
        val bleDevice = bleRepository.getDeviceByName(processData.serial)
        return DBLEDeviceWriteAuthTokenProcess(bleDevice!!, processData.token) { result, listener ->
            listener?.onProcessEnd(result)
        }
    }

    /**
     * Keyed by name instead of serial; the whole request object goes to FirmwareUpdateProcess
     * after connecting.
     */
    fun buildFirmwareUpdateProcess(firmwareUpdateProcessData: DBLEProcessType.FirmwareUpdate): IBLEProcess {

        val name = firmwareUpdateProcessData.name
        val bleDevice = bleRepository.getDeviceByName(name)

        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                val firmwareUpdateProcess = FirmwareUpdateProcess(bleRepository.getDeviceByName(firmwareUpdateProcessData.name)!!, firmwareUpdateProcessData, listener) { result, listener2 ->
                    listener2?.onProcessEnd(result)
                }
                EventBus.getDefault().post(BLEStartProcessEvent(firmwareUpdateProcess))
            }
            else
            {
                // A connection failure is reported as a ReadDeviceInformationProcessResult, not as
                // a firmware-specific result.
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(name, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Reads device state directly; the device must already be in the repository.
     */
    fun buildDeviceStateReadingProcess(processData: DBLEProcessType.DeviceStateReadingProcess): IBLEProcess
    {
        val bleDevice = bleRepository.getDeviceByName(processData.serial)
        return ReadBleDeviceStateProcess(bleDevice!!) { result, listener ->
            listener?.onProcessEnd(result)
        }
    }

    /**
     * Connects, then reads the activation key. ReadActivationKeyProcess gets no listener in its
     * constructor.
     */
    fun buildDeviceActivationTokenReadProcess(processData: DBLEProcessType.ReadDeviceActivationToken): IBLEProcess {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)
        val r = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                // The completion lambda ignores listener2 and reports to the listener captured
                // from the connection callback.
                val readDeviceInformationProcess = ReadActivationKeyProcess(bleRepository.getDeviceByName(serial)!!) { result, listener2 ->
                    listener?.onProcessEnd(result)
                }
                EventBus.getDefault().post(BLEStartProcessEvent(readDeviceInformationProcess))
            }
            else
            {
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> r(result, listener) }
    }

    /**
     * Sends the request's command as is, with no connection step; the !! requires a known device.
     */
    fun buildDeviceWriteCommandControlProcess(processData: DBLEProcessType.WriteControlCommand): IBLEProcess
    {
        val bleDevice = bleRepository.getDeviceByName(processData.serial)

        return DBLEDeviceControlProcess(bleDevice!!, processData) { result, listener ->
            listener?.onProcessEnd(result)
        }
    }

    /**
     * Connects, then writes a link or unlink command for a remote, and then reads the device
     * state.
     */
    fun buildDeviceLinkProcess(processData: DBLEProcessType.LinkBlePult): IBLEProcess
    {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                val device = bleRepository.getDeviceByName(serial)
                // With link true the command carries pultSerial; with false the unlink command
                // takes no arguments.
                val setupCommandBuffer = if (processData.link) DBLEDeviceWriteCommandBuilder.buildPultLinkCommand(processData.pultSerial) else DBLEDeviceWriteCommandBuilder.buildPultUnLinkCommand()

                // Chain: write the link command, then read the device state. The write result is
                // not inspected, so the state read always follows, and the caller receives only
                // the state-read result. Both the write and the state read use device looked up
                // after connecting.
                val deviceControlProcess = DBLEDeviceControlProcess(device!!, DBLEProcessType.WriteControlCommand(serial, null, setupCommandBuffer)) { controlProcessResult, listener2 ->

                    val readStateProcess = ReadBleDeviceStateProcess(device!!) { result, listener3 ->
                        listener?.onProcessEnd(result)
                    }

                    // The state read is posted only from the write's completion, so it starts
                    // after the write ends.
                    EventBus.getDefault().post(BLEStartProcessEvent(readStateProcess))
                }
                // Only the write is posted here; the state read follows from its callback.
                EventBus.getDefault().post(BLEStartProcessEvent(deviceControlProcess))
            }
            else
            {
                // A connection failure ends the chain before any command is built.
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Connects, then asks the device for the WiFi networks it can see; the result reaches the
     * outer listener.
     */
    fun buildRequestWifiPointsProcess(processData: DBLEProcessType.RequestWiFiPoints): IBLEProcess
    {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                val readWifiNetworksProcess = ReadWifiNetworksProcess(bleRepository.getDeviceByName(serial)!!) { result, listener2 ->
                    listener?.onProcessEnd(result)
                }
                EventBus.getDefault().post(BLEStartProcessEvent(readWifiNetworksProcess))
            }
            else
            {
                // Only the success flag and the failReason named argument are set; other fields
                // keep their defaults.
                listener?.onProcessEnd(ReadWifiNetworksResult(false, failReason = processResult.error))
            }
        }

        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Connects, then writes the WiFi credentials as a control command.
     */
    fun buildSetupWifiNetworkProcess(processData: DBLEProcessType.SetupWifiNetwork): IBLEProcess
    {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        val onConnectionFinished = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                // ssid and password are packed into one command buffer, which is wrapped in a
                // WriteControlCommand with the serial and a null second argument.
                val setupCommandBuffer = DBLEDeviceWriteCommandBuilder.buildWiFiNetworkSetupCommand(processData.ssid, processData.password)

                // The caller receives the write result itself; no read-back follows.
                val setupWifiProcess = DBLEDeviceControlProcess(bleRepository.getDeviceByName(serial)!!, DBLEProcessType.WriteControlCommand(serial, null, setupCommandBuffer)) { setupWifiProcessResult, listener2 ->
                    listener?.onProcessEnd(setupWifiProcessResult)
                }

                EventBus.getDefault().post(BLEStartProcessEvent(setupWifiProcess))
            }
            else
            {
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }
        return ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> onConnectionFinished(result, listener) }
    }

    /**
     * Connects, writes a V2 tarification package, then reads the device's confirmation of that
     * package.
     */
    fun buildApplyTarificationV2PackageProcess(processData: DBLEProcessType.WriteV2Packet): IBLEProcess
    {
        val serial = processData.serial
        val bleDevice = bleRepository.getDeviceByName(serial)

        val r = { processResult: BLEConnectionProcessResult, listener: IProcessResultListener<in IBLEProcessResult>? ->
            if (processResult.success())
            {
                // Looked up once and reused for both the write and the confirmation read, so both
                // steps use the same device object.
                val bleDeviceNextProcess = bleRepository.getDeviceByName(serial)
                val setupCommandBuffer = DBLEDeviceWriteCommandBuilder.buildV2Package(processData.payload)

                val setupPactetProcess = DBLEDeviceControlProcess(bleDeviceNextProcess!!, DBLEProcessType.WriteControlCommand(serial, null, setupCommandBuffer)) { setupPacketProcessResult, listener2 ->
                    val readPacketConfirmationProcess = DBLEReadPackageConfirmationProcess(bleDeviceNextProcess) { readPacketConfirmationProcessResult, listener3 ->
                        listener?.onProcessEnd(readPacketConfirmationProcessResult)
                    }

                    // Posted only when the write completes; the write result is not inspected, and
                    // the caller receives only the confirmation result.
                    EventBus.getDefault().post(BLEStartProcessEvent(readPacketConfirmationProcess))
                }

                // The write is posted first; the confirmation read is started from its callback.
                EventBus.getDefault().post(BLEStartProcessEvent(setupPactetProcess))
            }
            else
            {
                listener?.onProcessEnd(ReadDeviceInformationProcessResult(false, null, processResult.error))
            }
        }

        // The connection process is the only step returned; the later steps are created only from
        // its completion.
        val connectToBLEDeviceProcess = ConnectToBLEDeviceProcess(serial, bleDevice) { result, listener -> r(result, listener) }
        return connectToBLEDeviceProcess
    }
}
