package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.baseModel.IncorrectFormatError

/**
 * This is group of functions combined by the same title.
 */
data class FunctionBlock(
    /**
     * Block id.
     */
    val id: Long?,

    /**
     * Block title.
     */
    val title: String?,

    /**
     * The list of functions.
     */
    val functions: ArrayList<Function>?
) {

    val hash: String
        get() {
            // Function ids joined by ", ", such as "3, 7"; a null id gives "null" and a null list
            // gives "".
            return this.functions?.joinToString { it.id.toString() }?:""
        }

    fun valid(): IncorrectFormatError? {

        val resultError: IncorrectFormatError? = null

        return resultError
    }

}
