/*
 * Gives the subscription states: active, blocked or frozen.
 */
package com.elnobex.control.rest.model.enums

enum class SubscriptionStatusEnum {
    ACTIVE,
    BLOCKED,
    FROZEN
}
