/*
 * Lists write command kinds with the integer each one puts into t of DBLEDeviceWriteCommand; 7 is
 * not used, so rely on number and not on ordinal.
 */
package com.elnobex.control.ble.protocol.elnobex.model

enum class DBLEDeviceWriteCommandType (val number: Int) {
    DISCONNECT_FROM_MQTT_SERVER(0),
    SWITCH_CONTROLLER_POWER(1),
    CONNECT_TO_WIFI_POINT(2),
    CONTROLLER_ACTIVATION(3),
    USER_AUTH(4),
    CONTROL(5),
    REGISTER_PULT(6),
    PACKET_PERIODS(8),
    AUTH_TOKEN(9)
}
