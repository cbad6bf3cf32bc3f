/*
 * Lets an object receive resolve data of any type, including null.
 */
package com.elnobex.control.rest.model.conflicts

interface IConflictableData {

    fun setResolveData(resolveData: Any?)
}
