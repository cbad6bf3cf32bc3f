/*
 * Describes each kind of BLE process request as a subclass of one sealed class, so a `when` over
 * the type can be checked for completeness. Each subclass only carries the inputs for its request,
 * such as a device serial, a token, Wi-Fi credentials or a firmware buffer. Four of them also
 * carry an optional listener typed to their own result, which defaults to null.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.processes.activation.DBLEDeviceActivationProcessResult
import com.elnobex.control.ble.processes.deviceInformation.ReadDeviceInformationProcessResult
import com.elnobex.control.ble.processes.readingAuthData.ReadRegistrationDataProcessResult
import com.elnobex.control.ble.processes.userAuth.DBLEDeviceAuthProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener

import org.json.JSONObject

sealed class DBLEProcessType {
    class ConnectAndReadInfoForActivation(
        val serial: String,
        val withDeprecated: Boolean,
        listener: IProcessResultListener<ReadRegistrationDataProcessResult>? = null,
    ): DBLEProcessType() {
        /**
         * The listener is a plain constructor parameter copied into a body property, so it can be
         * read from the instance but is not one of the primary-constructor properties; the same
         * pattern repeats in the other listener-carrying subclasses.
         */
        val listener: IProcessResultListener<ReadRegistrationDataProcessResult>?  = listener
    }

    class LinkBlePult(
        val serial: String,
        val link: Boolean,
        val pultSerial: String?,
    ): DBLEProcessType()

    class FirmwareUpdate(
        val name: String,
        val fileBuffer: ByteArray,
    ): DBLEProcessType()

    class ActivateDevice(
        val serial: String,
        val token: String,
        listener: IProcessResultListener<DBLEDeviceActivationProcessResult>? = null,
    ): DBLEProcessType() {
        val listener: IProcessResultListener<DBLEDeviceActivationProcessResult>?  = listener
    }

    /**
     * address defaults to null, so a Connect can be built from the name alone.
     */
    class Connect(
        val address: String? = null,
        val name: String,
    ): DBLEProcessType()

    class RequestWiFiPoints(
        val serial: String,
    ): DBLEProcessType()

    class SetupWifiNetwork(
        val serial: String,
        val ssid: String,
        val password: String?,
    ): DBLEProcessType()

    class ReadV2tarificationInfo(
        val serial: String,
    ): DBLEProcessType()

    class WriteV2Packet(
        val serial: String,
        val payload: String,
    ): DBLEProcessType()

    class ReadDeviceActivationToken(
        val serial: String,
    ): DBLEProcessType()

    /**
     * controlCommand is nullable and byteArray defaults to null, so a command can be given as
     * JSON, as raw bytes or as both; nothing here requires at least one of them.
     */
    class WriteControlCommand(
        val serial: String,
        val controlCommand: JSONObject?,
        val byteArray: ByteArray? = null,
    ): DBLEProcessType()

    class DeviceStateReadingProcess(
        val serial: String,
    ): DBLEProcessType()

    /**
     * The timeout is optional and defaults to null, like the listener.
     */
    class ReadDeviceInformation(
        val serial: String,
        val timeoutForDiscoverInMS: Long? = null,
        listener: IProcessResultListener<ReadDeviceInformationProcessResult>? = null,
    ): DBLEProcessType()  {
        val listener: IProcessResultListener<ReadDeviceInformationProcessResult>?  = listener
    }

    /**
     * serial is a var here, unlike in every other subclass, so it can be reassigned after the
     * request is built.
     */
    class AuthOnDevice(
        var serial: String,
        val token: String,
        listener: IProcessResultListener<DBLEDeviceAuthProcessResult>? = null,
    ): DBLEProcessType() {
        val listener: IProcessResultListener<DBLEDeviceAuthProcessResult>?  = listener
    }
}
