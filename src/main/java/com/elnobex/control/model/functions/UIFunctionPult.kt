/*
 * Builds and keeps a UI model of a device control panel from server function blocks, indicators
 * and state rules, then pushes device state reports into its functions. The constructor indexes
 * blocks by id in server order and gathers every function and linked function into id-keyed maps.
 * processDeviceState handles each reported field in a fixed order: a tag-specific step sets the
 * matching functions, then the first matching rule for that tag applies its changes by function
 * id, and finally collectState summarizes the result. update refreshes existing blocks and
 * indicators in place, and rulesMap is replaced only when a non-empty rule list arrives.
 */
package com.elnobex.control.model.functions

import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.elnobex.control.model.device.UIIndicator
import com.elnobex.control.rest.model.device.IndicatorsBlock
import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import com.elnobex.control.rest.model.functions.rules.StateRule
import com.elnobex.control.rest.model.functions.rules.TagRule
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateInfo
import com.elnobex.control.rest.model.state.DAStateSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

class UIFunctionPult(
    hash: String,
    indicators: IndicatorsBlock?,
    functions: ArrayList<FunctionBlock>,
    mRules: List<StateRule>? = null
) {
    /**
     * Tag names used as keys into rulesMap and compared with each function's bleTag entries, so
     * they must match the server strings exactly.
     */
    companion object {
        val POWER = "power"
        val MODE = "mode"
        val FAN_SPEED = "fanSpeed"
        val FLOW = "flow"
        val SET_TEMP = "setTemp"
        val LIGHT = "light"
        val MUTE = "mute"
    }

    var hash = ""
    /**
     * Keeps the server order of block ids, which blocksDictionary, being a HashMap, does not
     * preserve.
     */
    val blocksOrder = ArrayList<Long>()
    val blocksDictionary = HashMap<Long, UIFunctionBlock>()
    val indicatorForUI = ArrayList<UIIndicator>()
    /**
     * Functions from all blocks keyed by id; if two blocks share an id, the later block's function
     * wins because putAll overwrites.
     */
    val functionsDictionary = HashMap<Long, IFunction>()
    /**
     * Consulted by applyChangesToFunctions only when an id is missing from functionsDictionary.
     */
    val linkedFunDictionary = HashMap<Long, IFunction>()
    /**
     * Filled once in init; update does not refresh it.
     */
    val bleTagsSet = HashSet<String>()
    val bleFunctionDictionary = HashMap<String, IFunction>()
    /**
     * Maps a bleTag to its rule list; a rule with null rules maps to an empty list.
     */
    var rulesMap: HashMap<String, List<TagRule>> = HashMap()
    var rawPult: ArrayList<FunctionBlock>?
    var showIndicatorsAfterBlock: Long? = null

    init {
        this.hash = hash
        blocksOrder.clear()
        blocksDictionary.clear()
        functionsDictionary.clear()
        rawPult = functions

        // A null block leaves showIndicatorsAfterBlock null and the indicator list empty; null
        // items also give an empty list.
        indicators?.let {
            showIndicatorsAfterBlock = it.showAfterBlockId
            indicatorForUI.addAll(it.items?.map { item ->
                UIIndicator(
                    item
                )
            } ?: arrayListOf())
        }

        functions.forEach {
            // A block without an id is skipped entirely: it is not ordered, not indexed, and its
            // functions are not collected.
            it.id?.let { id ->
                blocksOrder.add(id)
                val uiBlock = UIFunctionBlock(it)
                functionsDictionary.putAll(uiBlock.functionsDictionary)
                linkedFunDictionary.putAll(uiBlock.linkedFunctions)
                blocksDictionary[id] = uiBlock
            }
        }
        // Runs after all blocks are indexed so that every function's tags are included; null tags
        // are ignored and duplicates collapse in the set.
        functionsDictionary.values.forEach { function ->
            for (ble in function.bleTag) {
                ble.bleTag?.let {
                    bleTagsSet.add(it)
                }
            }
        }

        processRules(mRules)
    }

    /**
     * Blocks are matched by id, so ids unknown since construction are ignored and blocks absent
     * from the new list keep their old state. Indicators are updated by position, and any incoming
     * items beyond the current list are dropped.
     */
    fun update(
        functions: ArrayList<FunctionBlock>,
        rules: List<StateRule>? = null,
        indicators: IndicatorsBlock? = null
    ) {
        rawPult = functions
        functions.forEach {
            it.id?.let { id ->
                blocksDictionary[id]?.update(it)
            }
        }

        indicators?.let { ind ->
            ind.items?.forEachIndexed { index, indicator ->
                if(index < indicatorForUI.size) indicatorForUI[index].update(indicator)
            }
        }

        processRules(rules)
    }

    private fun processRules(rules: List<StateRule>? = null) {
        // A null or empty list keeps the previous rules; a non-empty list replaces them wholesale,
        // and a later rule with the same bleTag overwrites an earlier one.
        if (!rules.isNullOrEmpty()) {
            rulesMap.clear()
            rules.forEach { rule ->
                rule.bleTag?.let {
                    rulesMap[it] = rule.rules ?: arrayListOf()
                }
            }
        }
    }


    fun processDeviceV2State(state: JsonObject) {
        state.keySet().forEach { }
    }

    /**
     * Returns null only for a null state; null fields inside it are simply skipped.
     */
    fun processDeviceState(state: DBLEDeviceState?): DAState? {
        state ?: return null

        //processing ON and OFF state
        state.power?.let { value ->
            applyPowerValue(POWER, value)
            // Every function gets the power flag, not only those tagged power; only the exact
            // string "on" counts as on.
            functionsDictionary.values.forEach { function ->
                function.processPowerOn(value == "on")
            }

            // Only the first rule whose tagValue equals the value applies, and its changes run in
            // list order.
            rulesMap[POWER]?.find { it.tagValue == value }?.changes?.forEach {
                applyChangesToFunctions(it)
            }
        }

        //processing **MODE** state
        state.mode?.let { value ->
            enableModeFunctionByTagAndValue(MODE, value)

            rulesMap[MODE]?.find { it.tagValue == value }?.changes?.forEach {
                applyChangesToFunctions(it)
            }
        }

        //processing **FAN_SPEED** state
        state.fanSpeed?.let { value ->
            applyFanSpeedValue(FAN_SPEED, value)

            // Rules without a range are skipped and the first match in list order wins; a
            // one-element range matches only that value (for example [5] matches 5), while [1, 3]
            // matches 2 inclusively and any elements past the second are ignored.
            rulesMap[FAN_SPEED]?.asSequence()
                ?.filter { it.tagValueRange != null }
                ?.firstOrNull { rule ->
                    val range = rule.tagValueRange!!
                    if (range.size == 1) {
                        range.contains(value)
                    } else {
                        value >= range[0] && value <= range[1]
                    }
                }?.changes?.forEach {
                applyChangesToFunctions(it)
            }

        }

        //processing **FLOW** state
        state.flow?.let { value ->
            applyFanFlowValue(FLOW, value)

            rulesMap[FLOW]?.find { it.tagValue == value }?.changes?.forEach {
                applyChangesToFunctions(it)
            }
        }

        //processing **SET_TEMP** state
        state.setTemp?.let { value ->
            enableTempFunctionByTagAndValue(SET_TEMP, value)

            // Same range matching as fan speed, applied to the target temperature.
            rulesMap[SET_TEMP]?.asSequence()
                ?.filter { it.tagValueRange != null }
                ?.firstOrNull { rule ->
                    val range = rule.tagValueRange!!
                    if (range.size == 1) {
                        range.contains(value)
                    } else {
                        value >= range[0] && value <= range[1]
                    }
                }?.changes?.forEach {
                    applyChangesToFunctions(it)
                }
        }

        //processing **LIGHT** state
        state.light?.let { value ->
            applyCardValue(LIGHT, value)

            rulesMap[LIGHT]?.find { it.tagValue == value }?.changes?.forEach {
                applyChangesToFunctions(it)
            }
        }

        //processing **MUTE** state
        state.mute?.let { value ->
            applyCardValue(MUTE, value)

            rulesMap[MUTE]?.find { it.tagValue == value }?.changes?.forEach {
                applyChangesToFunctions(it)
            }
        }

        // A cA of 0 blocks all functions after the fields above have been applied; any other value
        // leaves the blocking untouched.
        state.cA?.let { ca ->
            if (ca == 0) {
                blockPult()
            }
        }

        return collectState()
    }

    /**
     * Ids are strings parsed with toLong, which throws on non-numeric text; an id found in neither
     * map is silently skipped.
     */
    fun applyChangesToFunctions(functionStateChange: FunctionStateChange) {
        functionStateChange.ids?.forEach {
            val id = it.toLong()
            (functionsDictionary[id] ?: linkedFunDictionary[id])?.applyFunctionStateChange(
                id,
                functionStateChange
            )
        }
    }

    /**
     * Only a function with exactly one tag entry whose on-command equals the value is switched on;
     * the others are left as they are rather than switched off.
     */
    fun enableModeFunctionByTagAndValue(tag: String, value: String) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            if (function.bleTag.size == 1 && function.bleTag.first().bleOnCommand == value) {
                function.applyFunctionStateChange(
                    function.identifier,
                    FunctionStateChange(null, true, null, null, null, null)
                )
            }
        }
    }

    /**
     * Every function tagged with this tag receives the value in the fifth slot, with no range
     * check here.
     */
    fun enableTempFunctionByTagAndValue(tag: String, value: Int) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            function.applyFunctionStateChange(
                function.identifier,
                FunctionStateChange(null, null, null, null, value, null)
            )
        }
    }

    /**
     * Only temperature controls react; the switch turns on when the reported value equals its own
     * on-command, so missing metadata compares against null and gives off.
     */
    fun applyPowerValue(tag: String, power: String) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            if (function is UIFunctionTemperatureControl) {
                function.switchState.processStateChanges(
                    FunctionStateChange(
                        null,
                        power == function.switchState.rawMetadata?.bleTagInfo?.bleOnCommand,
                        null,
                        null,
                        null,
                        null
                    )
                )
            }
        }
    }

    /**
     * A speed of 0 turns the slider's button state on instead of setting a value; any other speed
     * is passed through, keyed by id rather than identifier.
     */
    private fun applyFanSpeedValue(tag: String, speedValue: Int) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            if (function is UIFunctionSliderControl) {
                if (speedValue == 0) {
                    function.buttonState.processStateChanges(
                        FunctionStateChange(
                            null, true, null, null, null, null
                        )
                    )
                } else {
                    function.applyFunctionStateChange(
                        function.id,
                        FunctionStateChange(null, null, null, null, speedValue, null)
                    )
                }
            }
        }
    }

    /**
     * A card is on when the flow value equals its own on-command and off otherwise.
     */
    private fun applyFanFlowValue(tag: String, flowValue: String) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            if (function is UIFunctionCard) {
                function.applyFunctionStateChange(
                    function.identifier,
                    FunctionStateChange(
                        null,
                        flowValue == function.state.rawMetadata?.bleTagInfo?.bleOnCommand,
                        null, null, null, null
                    )
                )
            }
        }
    }

    /**
     * Shared by light and mute: each tagged card is on only when the value equals its on-command.
     */
    private fun applyCardValue(tag: String, cardValue: String) {
        val functions = functionsDictionary.values.filter { f ->
            f.bleTag.any { ble -> ble.bleTag == tag }
        }
        functions.forEach { function ->
            if (function is UIFunctionCard) {
                function.applyFunctionStateChange(
                    function.identifier,
                    FunctionStateChange(
                        null,
                        cardValue == function.state.rawMetadata?.bleTagInfo?.bleOnCommand,
                        null, null, null, null
                    )
                )
            }
        }
    }

    /**
     * Reaches only functionsDictionary, not linked functions.
     */
    fun blockPult() {
        functionsDictionary.values.forEach { function ->
            function.block()
        }
    }

    /**
     * Power is false when there is no temperature control; with several, HashMap iteration order
     * decides which one is read. Texts are joined with the default ", " separator.
     */
    fun collectState(): DAState {
        // power state is taken from the first temperature control only
        val tempFunction = functionsDictionary.values.find { it is UIFunctionTemperatureControl }
        return DAState(
            if (tempFunction != null) (tempFunction as UIFunctionTemperatureControl).switchState.isOn.get() else false,
            DAStateInfo(
                functionsDictionary.values.asSequence()
                    .filter { it.hasDataForState() && it.textForState != null }
                    .joinToString { it.textForState!! }, functionsDictionary.values.asSequence()
                    .filter { it.hasDataForState() && it.iconForState != null }
                    .map { it.iconForState!! }.toCollection(ArrayList()))
        )
    }

    /**
     * Delegates to each block; individual functions are not touched here.
     */
    fun loading(loading: Boolean) {
        blocksDictionary.values.forEach {
            it.loading(loading)
        }
    }

    /**
     * Rebuilt on every access from each block's own dictionary, so a function shadowed by a
     * duplicate id in functionsDictionary still contributes its controls.
     */
    val asStateSettings: DAStateSettings get() {
        val controls = ArrayList<FunctionControlBasic>()
        blocksDictionary.values.forEach { block ->
            block.functionsDictionary.values.forEach { function ->
                function.functionControlBasics?.let { basic ->
                    controls.addAll(basic)
                }
            }
        }
        return DAStateSettings(true, controls)
    }

    /**
     * Parse or processing errors are caught and printed, and the returned DAState is discarded.
     */
    fun setStateFrom(controlCommand: JSONObject?) {
        controlCommand ?: return
        try {
            processDeviceState(Gson().fromJson(controlCommand.toString(), DBLEDeviceState::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when no temperature control exists; otherwise it uses the first one found in
     * HashMap order.
     */
    fun getPowerOnCommandForBle(): JSONObject? {
        val tempFunction =
            functionsDictionary.values.find { it is UIFunctionTemperatureControl } ?: return null
        return tempFunction.getBLECommand(true)
    }

    /**
     * Unlike update, there is no size check: an index past the list throws, and the error is
     * caught and printed for each extra item.
     */
    fun updateIndicators(indicators: IndicatorsBlock) {
        indicators.items?.forEachIndexed { index, indicator ->
            try {
                indicatorForUI[index].update(indicator)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
