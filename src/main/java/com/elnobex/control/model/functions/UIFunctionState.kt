/*
 * Keeps one device function's on, blocked and controllable flags, plus the colours, opacity,
 * background and label derived from them, as observables for data binding. update fills everything
 * from a full Function, and processStateChanges applies partial changes. Both end by recomputing
 * the background from the current flags. processPowerOn adds a power-off override: while it holds,
 * incoming blocked and controllable values are only remembered in blockedValue and
 * controllableValue, and turning power back on replays them.
 */
package com.elnobex.control.model.functions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionMetadata
import com.elnobex.control.rest.model.functions.FunctionUIInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import com.elnobex.control.ui.views.layouts.ViewState

class UIFunctionState() {
    val isOn =
        ObservableBoolean(false)             // Включено ли
    /**
     * String resource for the on or off label, set by processIsOn.
     */
    val description = ObservableInt(R.string.empty)
    val units = ObservableField("")               // Еденицы измерения
    val opacity = ObservableFloat(1F)        // Исчезновение при блокировке
    val blocked = ObservableBoolean(false)         // Заблокировано ли
    val controllable = ObservableBoolean(true)     // Доступно ли управление
    val backgroundType =
        ObservableInt(ViewState.ACTIVE.index) // Цвет фона (актив, неакт, блок)
    val applyBackgroundOpacity = ObservableBoolean(false) // Фон затемнен или нет
    val textColor = ObservableInt(R.color.grey_text)    // Цвет текста
    val titleTextColor = ObservableInt(R.color.black)

    var overrideStateByPowerOn = false    // Состояние переопределено выключением питания
    /**
     * Last controllable and blocked values received, kept even while the power-off override hides
     * them, so that processPowerOn(true) can restore them.
     */
    var controllableValue = false
    var blockedValue = false

    /**
     * Taken from metaData.applyable on each update, and false when the metadata or the flag is
     * missing.
     */
    var appliable = false

    var rawUIInfo: FunctionUIInfo? = null       // Нужен для поиска иконок и единиц измерения
    var rawMetadata: FunctionMetadata? =
        null      // Нужен дла ble операций, хранит себе в себе appliable вообще

    /**
     * update replaces it with whatever the state carries, including null or a list of any length,
     * while processStateChanges accepts only two-element lists.
     */
    var valueRange: ArrayList<Int>? = null


    /**
     * Bounds exist only for a two-element range: [16, 30] gives min 16 and max 30, while [16] or
     * null gives null for both.
     */
    val min: Int?
        get() = valueRange?.run {
            if (this.size == 2) {
                this[0]
            } else {
                null
            }
        }

    val max: Int?
        get() = valueRange?.run {
            if (this.size == 2) {
                this[1]
            } else {
                null
            }
        }

    constructor(function: Function) : this() {
        update(function)
    }

    fun update(function: Function?) {
        function ?: return
        // Without a state the whole update is skipped, so appliable and the raw info keep their
        // old values.
        val state = function.state ?: return
        appliable = function.metaData?.applyable ?: false

        rawUIInfo = function.uiInfo
        rawMetadata = function.metaData

        // Flags absent from the state leave the matching observables as they were.
        state.isOn?.let { processIsOn(it) }
        state.blocked?.let { processBlock(it) }
        state.controllable?.let { processControllable(it) }

        valueRange = state.valueRange

        // When the flag is missing, the background follows the on state already shown.
        processBackground(isOn.get())
    }


    fun processPowerOn(isOn: Boolean) {
        val rawMetadata = rawMetadata ?: return

        // Functions that ignore power-off, and the power function itself, are left untouched.
        if (rawMetadata.ignorePowerOff || rawMetadata.isPowerOnFunction == true)
            return

        // Set before the calls below, so that when power returns processControllable and
        // processBlock apply the stored values instead of returning early.
        overrideStateByPowerOn = !isOn

        if (isOn) {
            processControllable(controllableValue)
            processBlock(blockedValue)
        } else {
            controllable.set(false)
            blocked.set(true)
            opacity.set(0.5F)
        }
        processBackground(this.isOn.get())
    }

    /**
     * Writes the observables directly without touching blockedValue or controllableValue, so a
     * later processPowerOn(true) puts the stored values back.
     */
    fun block() {
        blocked.set(true)
        controllable.set(false)
        opacity.set(0.5F)

        processBackground(isOn.get())
    }

    fun processStateChanges(functionStateChange: FunctionStateChange) {

        functionStateChange.isOn?.let { processIsOn(it) }
        functionStateChange.controllable?.let { processControllable(it) }
        functionStateChange.blocked?.let { processBlock(it) }

        // A range of any other length is ignored and the previous range stays.
        functionStateChange.range?.run {
            if (this.size == 2) {
                valueRange = ArrayList(this)
            }
        }

        processBackground(isOn.get())
    }

    /**
     * Picks the on or off icon name from the raw UI info by the current on state.
     */
    val icon: String?
        get() = if (isOn.get()) {
            rawUIInfo?.onIcon
        } else {
            rawUIInfo?.offIcon
        }

    /**
     * A blocked function keeps its on/off colour (on stays ACTIVE, off becomes DISABLED) under a
     * dimming overlay, while an unblocked one is ACTIVE or INACTIVE with no overlay. Callers here
     * pass isOn.get(), which is never null, so the empty branch is not reached by them.
     */
    private fun processBackground(isOn: Boolean?) = when {
        isOn == true && blocked.get() -> {
            backgroundType.set(ViewState.ACTIVE.index)
            applyBackgroundOpacity.set(true)
        }
        isOn == false && blocked.get() -> {
            backgroundType.set(ViewState.DISABLED.index)
            applyBackgroundOpacity.set(true)
        }
        !blocked.get() -> {
            backgroundType.set((if (isOn == true) ViewState.ACTIVE else ViewState.INACTIVE).index)
            applyBackgroundOpacity.set(false)
        }
        else -> {
            // nothing
        }
    }

    private fun processBlock(blocked: Boolean?) {
        blocked ?: return

        // Stored before the override check, so the value survives a power-off override.
        blockedValue = blocked
        if (overrideStateByPowerOn) return

        this.blocked.set(blocked)
        opacity.set(if (blocked == true) 0.5F else 1F)
    }

    private fun processControllable(controllable: Boolean) {
        controllableValue = controllable
        if (overrideStateByPowerOn) return

        this.controllable.set(controllable)
    }

    private fun processIsOn(isOn: Boolean) {
        this.isOn.set(isOn)
        this.titleTextColor.set(if (isOn) R.color.black else R.color.grey_text)
        this.textColor.set(if (isOn) R.color.colorPrimary else R.color.grey_text)
        this.description.set(if (isOn) R.string.Вкл else R.string.Выкл)
    }
}
