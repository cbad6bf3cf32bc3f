/*
 * Presents a temperature function as a slider with an optional linked on/off switch. Temperatures
 * in the state's [min, max] range map linearly onto slider progress 0 to 200, so with a range of
 * [16, 30] a temperature of 23 sits at progress 100. A drag goes through processValueOnStart, then
 * processValueChange for live text, then processValueOnStop to commit, and restoreSavedValue
 * reverts to the saved position. Server updates and state changes are routed by function id to
 * state or switchState. The same values feed the control list, the BLE tags and the BLE commands.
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

import kotlin.math.roundToInt

import org.json.JSONObject

class UIFunctionTemperatureControl : IFunction {
    var id: Long = -1
    var switchFunctionId: Long? = null
    var title: String? = null
    /**
     * State of the temperature function itself; switchState holds the linked switch's state.
     */
    val state = UIFunctionState()

    val switchVisibility = ObservableInt(View.GONE)
    val switchState = UIFunctionState()

    /**
     * Slider progress saved at drag start, after a button step or from a server value; it stays -1
     * until then.
     */
    var savedSliderValue: Float = -1F
    val valueForSlider = ObservableInt(0)
    /**
     * The annotations keep this property from clashing on the JVM with the getValue() override
     * below.
     */
    @get:JvmName("getValue_2")
    @JvmField var value: Int = -1
    val temperatureValue = ObservableField("-1")
    val units = ObservableField("°C")
    val loading = ObservableBoolean(false)

    constructor();

    constructor(function: Function) {
        update(function)
    }

    override fun update(function: Function) {
        function.id?.let { id = it }
        title = function.title

        state.update(function)

        // A linked function shows the switch and supplies its id and state; otherwise the switch
        // is hidden.
        function.linkedFunction?.let {
            switchFunctionId = it.id
            switchVisibility.set(View.VISIBLE)
            switchState.update(it)
        } ?: run {
            switchVisibility.set(View.GONE)
        }


        function.uiInfo?.units?.let {
            units.set(it)
        }

        // Runs after state.update, so the range used for the slider conversion is already current.
        function.state?.value?.let { processTemperatureValue(it) }
    }

    /**
     * Accepts a stepped temperature only inside a known range and only when it differs from the
     * current one. For example, with range [16, 30], current progress 100 (23) and newValue 24,
     * progress becomes round(8*200/14) = 114, which converts back to 24. Returns whether the value
     * was applied.
     */
    fun buttonValueChange(newValue: Int): Boolean {
        if (state.min == null || state.max == null) return false
        if (newValue < state.min!! || newValue > state.max!!) return false
        if (newValue == convertedTemperatureValue) return false

        val progress: Float = convertTempProgressFrom32To200(newValue.toFloat(), state.min, state.max).toFloat()

        savedSliderValue = progress
        value = newValue

        processValueChange(progress)
        return true
    }

    /**
     * Temperature at the saved slider progress, or -1 when the range is unknown.
     */
    val convertedTemperatureValue: Int
        get() = convertTempProgressFrom200To32(savedSliderValue, state.min, state.max)

    fun processValueOnStart(currentValue: Float) {
        savedSliderValue = currentValue
    }

    fun processValueOnStop(sliderValue: Float) {
        // Commits the drag: the truncated progress becomes the slider value, and the temperature
        // converted from the exact progress becomes value.
        valueForSlider.set(sliderValue.toInt())
        value = convertTempProgressFrom200To32(sliderValue, state.min, state.max)
        temperatureValue.set("$value")
    }

    /**
     * Updates only the slider and the text during a drag; value and savedSliderValue stay
     * unchanged, so restoreSavedValue can undo the drag.
     */
    fun processValueChange(sliderValue: Float) {
        valueForSlider.set(sliderValue.toInt())
        temperatureValue.set(
            convertTempProgressFrom200To32(
                sliderValue,
                state.min,
                state.max
            ).toString()
        )
    }

    fun restoreSavedValue() {
        valueForSlider.set(savedSliderValue.toInt())
        temperatureValue.set(
            convertTempProgressFrom200To32(
                savedSliderValue,
                state.min,
                state.max
            ).toString()
        )
    }

    fun processTemperatureValue(value:Int) {
        this.value = value
        // Reads the first two entries of state.valueRange, not min and max. Without them the
        // progress is -1.
        val progress = convertTempProgressFrom32To200(value.toFloat(),
                                                      state.valueRange?.getOrNull(0),
                                                      state.valueRange?.getOrNull(1))
        savedSliderValue = progress.toFloat()
        valueForSlider.set(progress)
        temperatureValue.set(value.toString())
    }

    /**
     * Reads the temperature back from the integer slider position rather than from value, so it
     * follows the slider.
     */
    override fun getValue(): Int? { return convertTempProgressFrom200To32(valueForSlider.get().toFloat(), state.min, state.max) }
    override fun startLoading() { loading.set(true) }
    override fun stopLoading() { loading.set(false) }
    override fun loading(): Boolean { return loading.get() }

    /**
     * Maps progress 0..200 to a temperature: progress 114 in [16, 30] gives round(114*14/200)+16 =
     * 24. Any null argument yields -1.
     */
    private fun convertTempProgressFrom200To32(progress: Float?, min: Int?, max: Int?): Int {
        if (progress == null || min == null || max == null) return -1
        return (progress * (max.toFloat() - min) / 200).roundToInt() + min
    }

    /**
     * Inverse mapping, rounded to the nearest step. Any null argument yields -1, and max equal to
     * min leaves the divisor at zero.
     */
    private fun convertTempProgressFrom32To200(progress: Float?, min: Int?, max: Int?): Int {
        if (progress == null || min == null || max == null) return -1
        return ((progress - min) * 200 / (max.toFloat() - min)).roundToInt()
    }

    /**
     * Fixed answers: the control always reports on, has no icon, tag or extra parameters, and
     * cannot be applied.
     */
    override fun getIdentifier(): Long { return id }
    override fun getName(): String { return title ?: "" }
    override fun getIconForState(): String? { return null }
    override fun getIsOn(): Boolean { return true }
    override fun getTag(): FunctionMetadataTag? { return null }
    override fun setAdditionalParameters(functionParameters: FunctionParameters?) {}
    override fun getAdditionalParameters(): FunctionParameters? { return  null }
    override fun hasDataForState(): Boolean { return true }
    override fun canApply(): Boolean { return false}

    /**
     * The temperature entry carries the slider-derived value; the switch entry, added only when a
     * switch is linked, carries just its on state.
     */
    override fun getFunctionControlBasics(): List<FunctionControlBasic> {
        val basics = ArrayList<FunctionControlBasic>()

        basics.add(FunctionControlBasic(state.isOn.get(), getIdentifier(), getValue(),
                getAdditionalParameters()))

        switchFunctionId?.let { switchId ->
            basics.add(FunctionControlBasic(switchState.isOn.get(), switchId, null, null))
        }

        return basics
    }

    /**
     * Changes for the main id update the flags and the temperature, changes for the switch id
     * update only the switch's flags, and other ids are ignored.
     */
    override fun applyFunctionStateChange(functionId: Long, functionStateChange: FunctionStateChange) {
        if (id == functionId) {

            state.processStateChanges(functionStateChange)
            functionStateChange.value?.let {
                processTemperatureValue(it)
            }
        } else {
            if (switchFunctionId == functionId) {
                switchState.processStateChanges(functionStateChange)
            }
        }
    }

    override fun processPowerOn(isOn: Boolean) { state.processPowerOn(isOn) }

    /**
     * Holds up to two tags, with the main function's tag first.
     */
    override fun getBleTag(): List<BLETagInfo> {
        val tags = ArrayList<BLETagInfo>()

        state.rawMetadata?.bleTagInfo?.let { tags.add(it) }
        switchState.rawMetadata?.bleTagInfo?.let { tags.add(it) }

        return tags
    }

    /**
     * Units come from the raw UI info rather than the units observable, giving for example "23
     * °C"; without a range the value part is -1.
     */
    override fun getTextForState(): String {
        return "${getValue()} ${state.rawUIInfo?.units ?: ""}"
    }

    /**
     * Blocks both the temperature function and the linked switch.
     */
    override fun block() {
        state.block()
        switchState.block()
    }

    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        val bleCommand = JSONObject()

        if (forLinkedFunction) {
            // The switch command is the opposite of the switch's current state, off when it is on,
            // so sending it toggles the switch.
            switchState.rawMetadata?.bleTagInfo?.let { bleInfo ->
                bleCommand.put(
                    bleInfo.bleTag.toString(),
                    if (switchState.isOn.get()) bleInfo.bleOffCommand else bleInfo.bleOnCommand
                )
            } ?: return null
        } else {
            // Sends the slider-derived temperature under the main function's tag. Either branch
            // returns null when the tag info it needs is missing.
            state.rawMetadata?.bleTagInfo?.let { bleInfo ->
                bleCommand.put(bleInfo.bleTag.toString(), getValue())
            } ?: return null
        }
        return bleCommand
    }
}
