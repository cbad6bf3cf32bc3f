/*
 * Distinguishes the internal and external blocks of a conditioner.
 */
package com.elnobex.control.rest.model.enums

enum class ConditionerBlockType {
    INTERNAL,
    EXTERNAL,
}
