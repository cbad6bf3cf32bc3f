/*
 * Known metadata tags, which are looked up by their exact constant name.
 */
package com.elnobex.control.rest.model.functions

enum class FunctionMetadataTag {
    COMFORT_SLEEP,
    VERTICAL_FLOW_DETAILED,
    PM25
}
