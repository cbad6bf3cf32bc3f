/*
 * Holds observable, data-bound state for a circular slider built from a Function model. update
 * copies the id, title, value range, value, units, offline info and extra text into observable
 * fields, and processValueChange keeps the integer value, the slider position and the displayed
 * text in step. The range must be read in update before processValueChange runs, because that
 * check compares against minValue and maxValue. Most other IFunction members return fixed results
 * or pass through to the shared UIFunctionState, and getBLECommand always returns null.
 */
package com.elnobex.control.model.functions

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.conflicts.AttributedText
import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import com.elnobex.control.utils.Utils

import org.json.JSONObject

class UIFunctionSimpleCircularSlider(): IFunction {

    /**
     * Stays -1 until an update supplies a non-null function id.
     */
    var id: Long = -1
    var title = ObservableField<String>()
    val state = UIFunctionState()
    var maxValue: Int = 0
    var minValue: Int = 0
    /**
     * Last accepted value, and the one that getValue reports; it starts at 0, and
     * processValueChange skips any new value equal to it.
     */
    @JvmField var value: Int = 0
    var sliderValue = ObservableInt(1)
    val uiValue = ObservableField<String>()
    val units = ObservableField<String>("")
    val offlineLayoutVisibility = ObservableInt()
    val offlineTitle = ObservableField<String>()
    val offlineDescription = ObservableField<String>()
    /**
     * Overwritten only when new attributed text arrives, so it keeps the old text while the
     * visibility and bound field below follow each update.
     */
    var additionalAttributedText: AttributedText? = null
    val additionalText = ObservableField<AttributedText>()
    val additionalTextVisibility = ObservableInt(View.GONE)

    constructor(function: Function): this() {
        this.update(function)
    }

    override fun update(function: Function) {
        function.id?.let { id = it }
        title.set(function.title)
        state.update(function)
        function.state?.value?.let {
            val newValue = it
            // Both bounds are needed before processValueChange, whose inclusive range check uses
            // them.
            minValue = function.state!!.valueRange!![0]
            maxValue = function.state!!.valueRange!![1]
            // A value equal to the stored one returns false, yet it is still in range, so the
            // slider position is recomputed against the possibly new bounds. Example: value 20
            // stays the same but the range changes from [0,40] to [10,30]. Out-of-range values
            // leave everything unchanged.
            if (!processValueChange(newValue) && newValue >= minValue && newValue <= maxValue) {
                sliderValue.set(Utils.mapToRange100(newValue, minValue, maxValue))
                uiValue.set(newValue.toString())
            }
        }

        // Units keep their previous text when the update has none.
        function.uiInfo?.units?.let { units.set(it) }
        function.uiInfo?.additionalAttributedText?.let { additionalAttributedText = it }

        if (function.uiInfo?.offlineState == null)
            offlineLayoutVisibility.set(View.GONE)
        else {
            offlineLayoutVisibility.set(View.VISIBLE)
            // Missing offline title or subtitle is shown as an empty string rather than null.
            offlineTitle.set(function.uiInfo!!.offlineState!!.title ?: "")
            offlineDescription.set(function.uiInfo!!.offlineState!!.subtitle ?: "")
        }

        if (function.uiInfo?.additionalAttributedText == null)
            additionalTextVisibility.set(View.GONE)
        else {
            additionalTextVisibility.set(View.VISIBLE)
            additionalText.set(function.uiInfo!!.additionalAttributedText)
        }
    }

    fun processValueChange(newValue: Int) : Boolean {
        // Bounds are inclusive. Before the first update both are 0, so only 0 passes the range
        // test, and 0 also equals the initial value.
        if (newValue >= minValue && newValue <= maxValue && newValue != value) {
            sliderValue.set(Utils.mapToRange100(newValue, minValue, maxValue))
            value = newValue
            uiValue.set(newValue.toString())
            return true
        }
        return false
    }

    override fun getIdentifier(): Long {
        return id
    }

    /**
     * Yields at most one tag, taken from the slider's own metadata.
     */
    override fun getBleTag(): List<BLETagInfo> {
        val tags: MutableList<BLETagInfo> = mutableListOf()
        state.rawMetadata?.bleTagInfo?.let { tags.add(it) }
        return tags
    }

    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        return null
    }

    override fun getName(): String {
        return title.get() ?: ""
    }

    override fun getTextForState(): String? {
        return null
    }

    override fun hasDataForState(): Boolean {
        return true
    }

    override fun getIsOn(): Boolean {
        return state.isOn.get()
    }

    override fun getValue(): Int? {
        return value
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
        return null
    }

    override fun applyFunctionStateChange(functionId: Long, functionStateChange: FunctionStateChange) {

    }

    override fun getFunctionControlBasics(): List<FunctionControlBasic>? {
        return null
    }

    override fun canApply(): Boolean {
        return state.appliable
    }

    override fun loading(): Boolean {
        return false
    }

    override fun startLoading() {
    }

    override fun stopLoading() {
    }

    override fun processPowerOn(isOn: Boolean) {
        state.processPowerOn(isOn)
    }

    override fun block() {
        state.block()
    }
}
