/*
 * Names split and multi-split placement; MULTISPLIT's title is "MULTI_SPLIT", so its title and its
 * name differ.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMConditionerPlacementType(val title: String) {
    SPLIT("SPLIT"),
    MULTISPLIT("MULTI_SPLIT")
}
