/*
 * Separates ordinary users from service engineers.
 */
package com.elnobex.control.rest.model.enums

enum class UserType {
    USER,
    SERVICE_ENGINEER
}
