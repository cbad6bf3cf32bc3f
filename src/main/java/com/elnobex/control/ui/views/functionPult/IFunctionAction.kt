/*
 * Callbacks the pult views use to report taps: applyAction and the help dialog must be
 * implemented, while the indicator and options dialogs default to doing nothing.
 */
package com.elnobex.control.ui.views.functionPult

import com.elnobex.control.model.device.UIIndicator
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import org.json.JSONObject

interface IFunctionAction {
    fun applyAction(function: IFunction, functionControlInfo: DeviceFunctionControl, bleCommand: JSONObject? = null)
    fun showIndicatorDialog(indicator: UIIndicator) {}
    fun showAdditionalOptionsDialog(function: IFunction) {}
    fun showFunctionHelpDialog(function: IFunction)

}
