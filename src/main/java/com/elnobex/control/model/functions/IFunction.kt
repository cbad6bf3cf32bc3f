package com.elnobex.control.model.functions

import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange

import org.json.JSONObject

/**
 * Common interface for functions
 */
interface IFunction {

    /**
     * Function identifier (backend id)
     */
    fun getIdentifier(): Long

    /**
     * Function name
     */
    fun getName(): String

    /**
     * icon for UI presentation
     */
    fun getIconForState(): String?

    /**
     * Function Tag
     */
    fun getTag(): FunctionMetadataTag?

    /**
     * Flag for identification is function on or off
     */
    fun getIsOn(): Boolean

    /**
     * Function value
     */
    fun getValue(): Int?

    /**
     * List of [BLETagInfo]
     */
    fun getBleTag(): List<BLETagInfo>

    /**
     * Function state as a state brief text
     */
    fun getTextForState(): String?

    /**
     * Function advanced parameters
     */
    fun getAdditionalParameters(): FunctionParameters?

    /**
     * Set function advanced parameters
     */
    fun setAdditionalParameters(functionParameters: FunctionParameters?)

    /**
     * List of [FunctionControlBasic]
     */
    fun getFunctionControlBasics(): List<FunctionControlBasic>?

    /**
     * Apply a state change if it targets this function
     */
    fun applyFunctionStateChange(functionId: Long, functionStateChange: FunctionStateChange)

    /**
     * Update function according power state change
     */
    fun processPowerOn(isOn: Boolean)

    /**
     * Block the function
     */
    fun block()

    /**
     * Can user toggle function
     */
    fun canApply(): Boolean

    /**
     * Function has data for text states response
     */
    fun hasDataForState(): Boolean

    /**
     * Create commands data model for BLE commands
     */
    fun getBLECommand(forLinkedFunction: Boolean = false): JSONObject?

    /**
     * Return the function is currently on a loading state
     */
    fun loading(): Boolean

    /**
     * Update function from backend data
     */
    fun update(function: Function)

    /**
     * Set the function to loading state
     */
    fun startLoading()

    /**
     * Reset loading function state
     */
    fun stopLoading()
}

val IFunction.identifier get() = getIdentifier()
val IFunction.bleTag get() = getBleTag()
val IFunction.textForState get() = getTextForState()
val IFunction.iconForState get() = getIconForState()
val IFunction.functionControlBasics get() = getFunctionControlBasics()
val IFunction.name get() = getName()
val IFunction.tag get() = getTag()
val IFunction.isOn get() = getIsOn()
val IFunction.value get() = getValue()
var IFunction.additionalParameters
    get() = getAdditionalParameters()
    set(value) = setAdditionalParameters(value)
