/*
 * Backs a stepped slider that may be paired with a linked on/off button, mapping a function's
 * value range onto 1-based slider positions. update fills the slider's UIFunctionState and, when a
 * linked function exists, the button's separate UIFunctionState. applyFunctionStateChange later
 * routes incoming changes to one state or the other by function id. getValue turns the position
 * back into a range value, which feeds getBLECommand and getFunctionControlBasics. Loading is a
 * bound flag set by startLoading and stopLoading, and power and block events reach both states.
 */
package com.elnobex.control.model.functions

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange

import org.json.JSONObject

class UIFunctionSliderControl(): IFunction {

    var id: Long = -1
    var title: String? = null
    val state = UIFunctionState()
    /**
     * Holds the slider position from before the latest processValue call; it is -1 until then.
     */
    var savedValue: Int = -1
    val sliderValue = ObservableInt(1)
    val valueCount = ObservableInt(1)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val buttonTitle = ObservableField<String>("")
    /**
     * Null means no linked button. applyFunctionStateChange and getFunctionControlBasics both
     * check this before touching buttonState.
     */
    var buttonFunctionId: Long? = null
    val buttonState = UIFunctionState()
    val loading = ObservableBoolean(false)

    constructor(function: Function) : this() {
        this.update(function)
    }

    override fun update(function: Function) {
        function.id?.let { id = it }
        title = function.title
        state.update(function)

        if (function.linkedFunction != null) {
            buttonFunctionId = function.linkedFunction!!.id
            buttonTitle.set(function.linkedFunction!!.title)
            buttonState.update(function.linkedFunction!!)
            buttonVisibility.set(View.VISIBLE)
        }
        else {
            buttonFunctionId = null
            // Only the id and visibility are cleared here; buttonTitle and buttonState keep
            // whatever an earlier update gave them.
            buttonVisibility.set(View.GONE)
        }

        function.state?.value?.let {
            // Example: range [16,30] with value 20 gives valueCount 15 and slider position 20+1-16
            // = 5.
            valueCount.set(function.state!!.valueRange!!.get(1) - function.state!!.valueRange!!.get(0) + 1)
            sliderValue.set(it+1 - function.state!!.valueRange!!.get(0) )
        }
    }

    fun processValue(sliderValue: Int) {
        // The current position is saved before it is overwritten by the incoming one.
        savedValue = this.sliderValue.get()
        this.sliderValue.set(sliderValue)
    }

    override fun getIdentifier(): Long {
        return id
    }

    override fun getBleTag(): List<BLETagInfo> {
        val tags: MutableList<BLETagInfo> = mutableListOf()
        state.rawMetadata?.bleTagInfo?.let { tags.add(it) }
        buttonState.rawMetadata?.bleTagInfo?.let { tags.add(it) }
        return tags
    }

    /**
     * With forLinkedFunction the button's tag maps to its on command; otherwise the slider's tag
     * maps to the range value from getValue.
     */
    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        val attr = JSONObject()
        if (forLinkedFunction) {
            buttonState.rawMetadata?.bleTagInfo?.let {
                attr.put(it.bleTag.toString(), it.bleOnCommand)
            }
            ?: run {
                // This return leaves getBLECommand itself, so a missing tag yields null.
                // JSONObject.put returns the object, so the elvis branch runs only when the tag is
                // absent.
                return null
            }
        }
        else {
            state.rawMetadata?.bleTagInfo?.let {
                attr.put(it.bleTag.toString(), getValue())
            }
            ?: run {
                return null
            }
        }
        return attr
    }

    override fun getName(): String {
        return title ?: ""
    }

    override fun getTextForState(): String? {
        return null
    }

    override fun hasDataForState(): Boolean {
        return true
    }

    override fun getIsOn(): Boolean {
        return true
    }

    // Slider positions start at 1; shift back into the function's value range
    override fun getValue(): Int? {
        // Returns -1 when the slider state has no min. Example: position 5 with min 16 gives 20.
        return if (state.min == null)
            -1
        else sliderValue.get() + state.min!! - 1
    }

    override fun getAdditionalParameters(): FunctionParameters? {
        return null
    }

    override fun setAdditionalParameters(functionParameters: FunctionParameters?) {

    }

    override fun getTag(): FunctionMetadataTag? {
        return null
    }

    override fun getIconForState(): String? {
        // getValue never returns null, so this block always runs. Only the lit-button branch
        // returns an icon, the first range icon from the button's UI info, and every other path
        // ends at null.
        getValue()?.let {
            if (buttonState.isOn.get()) {
                return buttonState.rawUIInfo?.rangeIconsInfo?.firstOrNull()?.icon
            }
            else {
                state.rawUIInfo?.rangeIconsInfo
            }
        }
        return null
    }

    override fun applyFunctionStateChange(functionId: Long, functionStateChange: FunctionStateChange) {
        if (id == functionId) {
            state.processStateChanges(functionStateChange)
            // Converts the incoming range value into a 1-based position, falling back to a min of
            // 1. Example: min 16 and value 20 give position 5.
            functionStateChange.value?.let { processValue(it + 1 - (state.min ?: 1)) }
        }
        else {
            // A change for any other id is ignored.
            if (buttonFunctionId != null && buttonFunctionId!! == functionId) {
                buttonState.processStateChanges(functionStateChange)
            }
        }
    }

    override fun getFunctionControlBasics(): List<FunctionControlBasic>? {
        val list = mutableListOf<FunctionControlBasic> ()
        // The slider entry is always present and carries the value converted back into the range.
        list.add(FunctionControlBasic(
                state.isOn.get(),
                getIdentifier(),
                getValue(),
                getAdditionalParameters()
        ))
        if (buttonFunctionId != null) {
            // The button entry sends only its on state, with no value or parameters.
            list.add(FunctionControlBasic(
                    buttonState.isOn.get(),
                    buttonFunctionId,
                    null,
                    null
            ))
        }
        return list
    }

    override fun canApply(): Boolean {
        // This control always reports false, whatever its state.
        return false
    }

    override fun startLoading() {
        loading.set(true)
    }

    override fun stopLoading() {
        loading.set(false)
    }

    override fun loading(): Boolean {
        return loading.get()
    }

    override fun processPowerOn(isOn: Boolean) {
        // Power and block events are forwarded to the slider's state and to the button's state
        // alike.
        state.processPowerOn(isOn)
        buttonState.processPowerOn(isOn)
    }

    override fun block() {
        state.block()
        buttonState.block()
    }
}
