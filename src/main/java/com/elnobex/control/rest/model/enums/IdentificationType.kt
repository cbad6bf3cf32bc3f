/*
 * Tells whether a user is identified by email or by phone.
 */
package com.elnobex.control.rest.model.enums

enum class IdentificationType {
    EMAIL,
    PHONE,
}
