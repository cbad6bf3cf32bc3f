/*
 * Nullable title and subtitle text, used as FunctionUIInfo's offline state.
 */
package com.elnobex.control.rest.model.functions

data class FunctionOfflineState(
    val title: String?,
    val subtitle: String?,
)
