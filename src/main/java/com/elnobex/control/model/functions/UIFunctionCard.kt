/*
 * Represents a card-style function as observable fields for data binding, filled from backend
 * Function data by update. update refreshes the title, icon, help-icon visibility, progress and
 * applyable flag, and hands the on/off state to a UIFunctionState. The IFunction methods then read
 * that state for BLE tags, state icons and control payloads. iconState is driven both by update,
 * through the progress data, and by startLoading and stopLoading. stopLoading falls back on the
 * isProgressExist flag that update last set. State changes and power events are passed to the
 * state object, and state changes are taken only when their id matches.
 */
package com.elnobex.control.model.functions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.getFormattedTag
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import com.elnobex.control.ui.views.imageView.DImageViewState

import org.json.JSONObject

class UIFunctionCard() : IFunction {

    var id: Long = -1
    val loading: ObservableBoolean = ObservableBoolean(false)
    val icon: ObservableField<String> = ObservableField("")
    val iconState: ObservableInt = ObservableInt(DImageViewState.INIT.index)
    val title: ObservableField<String> = ObservableField("")
    val helpIconVisibility: ObservableInt = ObservableInt(android.view.View.GONE)
    val state: UIFunctionState = UIFunctionState()
    val progress: UIFunctionProgress = UIFunctionProgress()

    var functionTag: FunctionMetadataTag? = null
    var functionParameters : FunctionParameters? = null
    var applyable: Boolean = false
    /**
     * Set by update and read by stopLoading to choose PROGRESS or INIT once loading ends.
     */
    var isProgressExist : Boolean = false

    constructor(function: Function) : this() {
        update(function)
    }

    /**
     * Called from the constructor and on every refresh. The icon changes only when the new data
     * carries one. Help visibility, progress, applyable and parameters are always overwritten,
     * falling back to GONE, no progress, false and null when the data is missing.
     */
    override fun update(function: Function) {
        functionTag = function.metaData?.getFormattedTag

        function.id?.let {
            id = it
        }
        title.set(function.title)

        state.update(function)

        function.uiInfo?.let { uiInfo ->
            uiInfo.icon?.let {
                icon.set(it)
            }
        }

        function.metaData?.hasDescription?.let {
            if (it) {
                helpIconVisibility.set(android.view.View.VISIBLE)
            } else {
                helpIconVisibility.set(android.view.View.GONE)
            }
        } ?: run {
            helpIconVisibility.set(android.view.View.GONE)
        }

        // Progress counts as present only when the inner progress value is non-null. Otherwise the
        // progress model is cleared and the icon returns to INIT.
        function.progress?.let { functionProgress ->
            functionProgress.progress?.let {
                progress.update(function.progress)
                isProgressExist = true
                iconState.set(DImageViewState.PROGRESS.index)
            } ?: run {
                isProgressExist = false
                progress.update(null)
                iconState.set(DImageViewState.INIT.index)
            }
        } ?: run {
            isProgressExist = false
            progress.update(null)
            iconState.set(DImageViewState.INIT.index)
        }

        function.metaData?.applyable?.let {
            applyable = it
        } ?: run {
            applyable = false
        }

        // Replaces any value set earlier through setAdditionalParameters.
        functionParameters = function.metaData?.parameters
    }

    override fun getIdentifier(): Long {
        return id
    }

    override fun getName(): String {
        return title.get() ?: ""
    }

    override fun getTag(): FunctionMetadataTag? {
        return functionTag
    }

    /**
     * True whenever the card is applyable, otherwise the inverse of the state flag. Example: with
     * applyable false, state on gives false and state off gives true.
     */
    override fun getIsOn(): Boolean {
        return applyable || !state.isOn.get()
    }

    override fun getValue(): Int? {
        return null
    }

    override fun loading(): Boolean {
        return loading.get()
    }

    /**
     * The spinner overrides the icon state until stopLoading restores PROGRESS or INIT.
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

    /**
     * Sends the raw state flag rather than getIsOn. As a result, this payload and
     * UIFunctionBlock.getFunctionsAsBasicFunctionControl can report a different isOn for the same
     * card.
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

    /**
     * Changes aimed at other ids are ignored. After the state has handled the change, its icon, if
     * any, replaces the displayed icon.
     */
    override fun applyFunctionStateChange(functionId: Long, functionStateChange: FunctionStateChange) {
        if (id != functionId) return
        state.processStateChanges(functionStateChange)
        state.icon?.let { stateIcon ->
            icon.set(stateIcon)
        }
    }

    override fun processPowerOn(isOn: Boolean) {
        state.processPowerOn(isOn)
    }

    /**
     * Yields zero or one entry, depending on whether the state metadata has BLE tag info.
     */
    override fun getBleTag(): List<BLETagInfo> {
        return state.rawMetadata?.bleTagInfo?.let {
                listOf(state.rawMetadata!!.bleTagInfo!!)
            } ?: ArrayList()
    }

    /**
     * A card that is off has no state data. When it is on but has no state icon, only an explicit
     * displayInStateAsText of false hides it, and a null flag counts as true. Example: on, no icon
     * and a null flag gives true.
     */
    override fun hasDataForState(): Boolean {
        if (!state.isOn.get()) return false
        if (state.rawUIInfo?.stateIcon == null) {
            state.rawUIInfo?.displayInStateAsText?.let {
                if (!it) return false
            }
        }
        return true
    }

    override fun getIconForState(): String? {
        return state.rawUIInfo?.stateIcon
    }

    override fun block() {
        state.block()
    }

    /**
     * Builds a one-key object that maps the BLE tag to the on or off command chosen by getIsOn,
     * and forLinkedFunction is not used. The returns inside the inline let and run blocks leave
     * the whole method with null when the metadata or tag info is missing.
     */
    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        val json = JSONObject()

        state.rawMetadata?.let { metadata ->
            metadata.bleTagInfo?.let { tagInfo ->
                json.put(tagInfo.bleTag.toString(), if (getIsOn()) tagInfo.bleOnCommand else tagInfo.bleOffCommand)
            } ?: run {
                return null
            }
        } ?: run {
            return null
        }

        return json
    }

    override fun canApply(): Boolean {
        return applyable
    }

    override fun setAdditionalParameters(functionParameters: FunctionParameters?) {
        this.functionParameters = functionParameters
    }

    override fun getAdditionalParameters(): FunctionParameters? {
        return functionParameters
    }

    override fun getTextForState(): String? {
        return null
    }
}
