/*
 * Turns a REST Function into observable UI state for a function shown as an icon, and answers the
 * IFunction queries used to control it. update copies the title, tag, extra text, icon, progress
 * and apply settings from the Function, passes it on to the UIFunctionState held in state, and
 * picks iconState between progress and plain display. startLoading and stopLoading switch the icon
 * to a spinner and back. getFunctionControlBasics and getBLECommand read the on flag and BLE tag
 * info from state, so update must run before they are used.
 */
package com.elnobex.control.model.functions

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.R
import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.getFormattedTag
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import com.elnobex.control.ui.views.imageView.DImageViewState
import org.json.JSONObject

class UIFunctionIcon() : IFunction {
    var id: Long = -1
    val loading = ObservableBoolean(false)
    val icon: ObservableField<String?> = ObservableField("")
    val iconState: ObservableInt = ObservableInt(DImageViewState.INIT.index)
    val state = UIFunctionState()
    var functionTag: FunctionMetadataTag? = null
    var title: String? = null
    /**
     * Set by update when the Function carries a progress value; stopLoading reads it to choose
     * whether to restore the PROGRESS or INIT icon state.
     */
    var isProgressExist = false
    /**
     * Copied from the metadata's applyable flag, and false when metadata is absent; when true it
     * makes both canApply and getIsOn return true.
     */
    var applyable = false
    var functionParameters: FunctionParameters? = null

    val progress: UIFunctionProgress = UIFunctionProgress()

    val additionalColor = ObservableInt(R.color.transparent)
    val additionalText: ObservableField<String?>  = ObservableField()
    val additionalTextVisibility: ObservableInt = ObservableInt(View.GONE)



    /**
     * Fills every field at once by running update; the no-arg constructor keeps the defaults
     * above.
     */
    constructor(function: Function) : this() {
        update(function)
    }

    override fun update(function: Function) {
        functionTag = function.metaData?.getFormattedTag
        title = function.title
        if (function.uiInfo?.displaySpecialBackground == true) {
            additionalColor.set(R.color.colorAccent)
        } else {
            additionalColor.set(R.color.transparent)
        }
        // When no extra text is sent, only the visibility is reset to GONE, so the earlier text
        // stays in the field but is hidden.
        if (function.uiInfo?.additionalText == null) {
            additionalTextVisibility.set(View.GONE)
        } else {
            additionalText.set(function.uiInfo?.additionalText)
            additionalTextVisibility.set(View.VISIBLE)
        }
        function.id?.let {
            id = it
            if (id == 6L) {
                Log.d("function", "tupo")
            }
        }
        state.update(function)
        // The icon is replaced only when the payload has one, so an update without an icon keeps
        // the last icon shown.
        function.uiInfo?.let { uiInfo ->
            uiInfo.icon?.let {
                icon.set(it)
            }
        }
        // A progress entry counts only if its progress value is non-null; otherwise the progress
        // model is cleared through update(null) and the icon goes back to INIT.
        if (function.progress?.progress != null) {
            this.progress.update(function.progress)
            isProgressExist = true
            iconState.set(DImageViewState.PROGRESS.index)
        } else {
            isProgressExist = false
            this.progress.update(null)
            iconState.set(DImageViewState.INIT.index)
        }
        applyable = function.metaData?.applyable == true
        functionParameters = function.metaData?.parameters
    }

    override fun canApply(): Boolean = applyable

    /**
     * Applyable functions always report true. Otherwise the result is the inverse of the current
     * on flag, so getBLECommand picks the off command while state reads on and the on command
     * while it reads off.
     */
    override fun getIsOn(): Boolean {
        if (canApply()) return true
        return !state.isOn.get()
    }

    /**
     * Sends the current on flag directly rather than getIsOn, together with the id, a null value
     * and any extra parameters, as a one-element list.
     */
    override fun getFunctionControlBasics(): List<FunctionControlBasic> {
        return listOf(
            FunctionControlBasic(
                state.isOn.get(),
                getIdentifier(),
                getValue(),
                getAdditionalParameters()
            )
        )
    }

    override fun processPowerOn(isOn: Boolean) {
        state.processPowerOn(isOn)
    }

    override fun getTag(): FunctionMetadataTag? = functionTag

    override fun getName(): String = title ?: ""

    override fun getTextForState(): String? {
        return null
    }

    /**
     * Returns false while off. When on, it is true if a state icon exists or if
     * displayInStateAsText is true or missing; with no raw UI info at all, the elvis default makes
     * it true.
     */
    override fun hasDataForState(): Boolean {
        if (!state.isOn.get()) return false
        return state.rawUIInfo?.stateIcon != null
                || state.rawUIInfo?.displayInStateAsText ?: true

    }
    override fun getIconForState(): String? {
        return state.rawUIInfo?.stateIcon
    }

    override fun loading(): Boolean = loading.get()

    /**
     * The spinner overrides any progress display until stopLoading restores the state that update
     * chose.
     */
    override fun startLoading() {
        loading.set(true)
        iconState.set(DImageViewState.SPINNER.index)
    }

    override fun stopLoading() {
        loading.set(false)
        if (isProgressExist) {
            iconState.set(DImageViewState.PROGRESS.index)
        } else {
            iconState.set(DImageViewState.INIT.index)

        }
    }

    override fun block() {
        state.block()
    }


    override fun applyFunctionStateChange(
        functionId: Long,
        functionStateChange: FunctionStateChange
    ) {
        // Changes addressed to other function ids are ignored; after a change is applied, the icon
        // follows the state's icon only when that icon is non-null.
        if (id != functionId) return
        state.processStateChanges(functionStateChange)
        state.icon?.let {
            icon.set(it)
        }
    }

    override fun getBleTag(): List<BLETagInfo> {
        if (state.rawMetadata?.bleTagInfo != null) {
            return state.rawMetadata?.bleTagInfo!!.let {
                listOf(it)
            }
        }
        return ArrayList()
    }

    /**
     * Builds a one-key object that maps the BLE tag, turned into a string, to the on or off
     * command chosen by getIsOn; returns null when the state has no BLE tag info.
     */
    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        val result = JSONObject()
        state.rawMetadata?.bleTagInfo?.let {
            result.put(
                "${it.bleTag}",
                if (getIsOn()) it.bleOnCommand else it.bleOffCommand
            )
            return result
        }
        return null
    }

    override fun getValue(): Int? = null

    override fun getIdentifier(): Long = id

    override fun setAdditionalParameters(functionParameters: FunctionParameters?) {
        this.functionParameters = functionParameters
    }

    override fun getAdditionalParameters(): FunctionParameters? = functionParameters
}
