package com.elnobex.control.rest.model.functions

/**
 * This is a single function.
 */
data class Function(
    /**
     * Function id.
     */
    val id: Long?,

    /**
     * Function title.
     */
    val title: String?,

    /**
     * UI information of the function.
     */
    val uiInfo: FunctionUIInfo?,

    /**
     * Contains information about function state and value.
     */
    val state: FunctionState?,

    val metaData: FunctionMetadata?,

    /***
     * The progress indication
     */
    val progress: Progress?,

    /**
     * A linked function.
     */
    val linkedFunction: Function?
)
