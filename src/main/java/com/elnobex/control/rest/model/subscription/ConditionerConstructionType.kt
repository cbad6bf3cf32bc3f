/*
 * Lists the two construction kinds, single split and multi-split.
 */
package com.elnobex.control.rest.model.subscription

enum class ConditionerConstructionType {
    SPLIT,
    MULTI_SPLIT,
}
