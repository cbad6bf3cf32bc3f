/*
 * Lists the two behaviours a conflict action can have: request or URL.
 */
package com.elnobex.control.rest.model.conflicts

enum class ConflictActionBehaviourEnum {
    REQUEST,
    URL
}
