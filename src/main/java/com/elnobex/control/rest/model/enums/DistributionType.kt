/*
 * Separates the CLOUD and DEFAULT distribution kinds of a device.
 */
package com.elnobex.control.rest.model.enums

enum class DistributionType {
    CLOUD,
    DEFAULT,
}
