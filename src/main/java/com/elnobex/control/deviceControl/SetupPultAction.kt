/*
 * Reacts to a function-load event by rebuilding the pult view from the fragment's place preview.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.MEvent
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.ui.views.functionPult.FunctionPultViewLayout

class SetupPultAction(
    private val functionPult: FunctionPultViewLayout,
    private val fragment: DeviceControlFragment
) : (MEvent<UIResponse<IFunction>>) -> Unit {
    override fun invoke(it: MEvent<UIResponse<IFunction>>) {
        // Only content that getContentIfNotHandled still returns, and only a successful response,
        // gets past here; a failed response leaves the pult untouched.
        it.getContentIfNotHandled()?.let { response ->
            if (!response.success) return@let
            // A null data skips stopLoading, but the pult is still set up.
            response.data?.stopLoading()
            functionPult.setupPult(fragment.placePreview.pult)
        }
    }
}
