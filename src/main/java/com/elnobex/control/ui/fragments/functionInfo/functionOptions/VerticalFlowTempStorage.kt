/*
 * Holds a single nullable IFunction in one process-wide object.
 */
package com.elnobex.control.ui.fragments.functionInfo.functionOptions

import com.elnobex.control.model.functions.IFunction

object VerticalFlowTempStorage {
    var lastFunction: IFunction? = null
}
