/*
 * Builds and keeps the UI model for one function block from backend FunctionBlock data. update
 * walks the block's functions and, based on each one's formatted control type, either refreshes
 * the stored IFunction with the same id or creates the matching UI class. Each new id is appended
 * to functionsOrder, so display order follows first arrival. Sliders that point at another
 * function are also indexed in linkedFunctions under that other function's id. The getters hand
 * out the live maps, so callers see later updates, and loading passes a loading flag to every
 * stored function.
 */
package com.elnobex.control.model.functions

import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionControlType
import com.elnobex.control.rest.model.functions.formattedControlType

class UIFunctionBlock() {

    /**
     * Stays -1 when the backend block carries no id.
     */
    var id: Long = -1
    var name: String? = null
    var hash: String = ""
    /**
     * Keyed by function id. Every id here is also in functionsOrder, because each branch adds a
     * new id to both collections together.
     */
    val functionsDictionary: HashMap<Long, IFunction> = hashMapOf()
    val functionsOrder: ArrayList<Long> = arrayListOf<Long>()

    /**
     * Keyed by the id of the function a slider refers to (its switch or button function), with the
     * slider itself as the value, so the parent can be found from that id.
     */
    val linkedFunctions: HashMap<Long, IFunction> = hashMapOf()

    /**
     * The clears act on freshly created collections, so construction amounts to setting the id and
     * running update.
     */
    constructor(block: FunctionBlock) : this() {
        block.id?.let { id = it }
        functionsOrder.clear()
        functionsDictionary.clear()
        update(block)
    }

    /**
     * Every listed function needs a non-null id, since a null one throws at the first !!. Control
     * types without a branch are skipped. Entries already stored are updated in place, keeping
     * their object and their position in functionsOrder.
     */
    fun update(block: FunctionBlock) {
        name = block.title
        hash = block.hash

        block.functions?.let { list ->
            for (fn in list) {
                var function : IFunction
                val formattedControlType = fn.uiInfo?.formattedControlType
                when (formattedControlType) {
                    FunctionControlType.CIRCULAR_SLIDER -> {
                        var isNew = false
                        // For a repeated id the stored object is updated. Only a first sighting
                        // creates a UIFunctionTemperatureControl, and isNew registers it in the
                        // order and dictionary after its link has been recorded.
                        function = functionsDictionary[fn.id!!]?.also {
                            it.update(fn)
                        } ?: run {
                            isNew = true
                            // Add function to UI data
                            UIFunctionTemperatureControl(fn)
                        }
                        (function as UIFunctionTemperatureControl).switchFunctionId?.let {
                            linkedFunctions[it] = function
                        }
                        if (isNew) {
                            functionsOrder.add(fn.id!!)
                            functionsDictionary[fn.id!!] = function
                        }
                    }
                    FunctionControlType.SIMPLE_CIRCULAR_SLIDER -> {
                        functionsDictionary[fn.id!!]?.let {
                            it.update(fn)
                        }?: run {
                            functionsOrder.add(fn.id!!)
                            functionsDictionary[fn.id!!] = UIFunctionSimpleCircularSlider(fn)
                        }
                    }
                    FunctionControlType.LINEAR_SLIDER -> {
                        var isNew = false
                        functionsDictionary[fn.id!!]?.let {
                            it.update(function = fn)
                        }?: run {
                            isNew = true
                            // The new control goes into the dictionary before the cast below, so
                            // that cast can read it back. Its id is appended to the order only
                            // afterwards.
                            functionsDictionary[fn.id!!] = UIFunctionSliderControl(fn)
                        }
                        (functionsDictionary[fn.id!!] as UIFunctionSliderControl).buttonFunctionId?.let {
                            linkedFunctions[it] = functionsDictionary[fn.id!!]!!
                        }
                        if (isNew) {
                            functionsOrder.add(fn.id!!)
                        }
                    }
                    FunctionControlType.ICON -> {
                        functionsDictionary[fn.id!!]?.let {
                            it.update(function = fn)
                        }?: run {
                            functionsOrder.add(fn.id!!)
                            functionsDictionary[fn.id!!] = UIFunctionIcon(fn)
                        }
                    }
                    FunctionControlType.LOTTIE_CIRCLE -> {
                        if (functionsDictionary[fn.id] == null) {
                            functionsOrder.add(fn.id!!)
                            functionsDictionary[fn.id!!] = UIFunctionLottieCircle(fn)
                        } else {
                            functionsDictionary[fn.id]!!.update(fn)
                        }
                    }
                    FunctionControlType.CARD -> {
                        functionsDictionary[fn.id!!]?.let {
                            it.update(fn)
                        }?: run {
                            functionsOrder.add(fn.id!!)
                            functionsDictionary[fn.id!!] = UIFunctionCard(fn)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun loading(loading: Boolean) {
        for (item in functionsDictionary.entries) {
            if (loading) {
                item.value.startLoading()
            } else {
                item.value.stopLoading()
            }
        }
    }

    /**
     * Iterates the HashMap values, so the list order follows hashing rather than functionsOrder.
     * The isOn value comes from each function's getIsOn.
     */
    fun getFunctionsAsBasicFunctionControl() : ArrayList<FunctionControlBasic> {
        val result = arrayListOf<FunctionControlBasic>()

        for (entry in functionsDictionary.values) {
            result.add(FunctionControlBasic(entry.getIsOn(), entry.getIdentifier(), entry.getValue(), entry.getAdditionalParameters()))
        }

        return result
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect this block.
     */
    fun getFunctions(): HashMap<Long, IFunction> {
        return functionsDictionary
    }

    fun getLinkedFunctionsWithParent(): HashMap<Long, IFunction> {
        return linkedFunctions
    }
}
