/*
 * Distinguishes the two cloud device kinds, split and vrf.
 */
package com.elnobex.control.rest.model.enums

enum class CloudType {
    split,
    vrf
}
