/*
 * Gives the two connection states, connected and disconnected.
 */
package com.elnobex.control.rest.model.enums

enum class ConnectionStatus {
    connected,
    disconnected
}
