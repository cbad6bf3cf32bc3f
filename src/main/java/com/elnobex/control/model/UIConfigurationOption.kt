/*
 * Wraps one ConfigurationBlock as bindable UI state: a title, a selection flag, a state summary,
 * and the visibility of the state row and right icon. The init block classifies the block once. A
 * device option that has neither state nor functions is manual: it shows the right icon until
 * setManualSettings supplies a state, selects the item and swaps the icon for the state row.
 * selectedResult later reads rawData and any stored manual values to build a
 * ConfigurationOptionResult. Its cases are checked in a fixed order, and the first match wins.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.configurationOptions.ConfigurationBlock
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateSettings
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionResult

class UIConfigurationOption(option: ConfigurationBlock) {


    val title = ObservableField<String>("")
    val selected = ObservableBoolean(false)
    val state = UIStateInfo()
    val stateVisibility = ObservableInt(View.GONE)
    val rightIconVisibility = ObservableInt(View.GONE)
    /**
     * Replacing rawData changes what selectedResult returns, but isManual and the visibilities
     * keep the values computed in init.
     */
    var rawData: ConfigurationBlock = option

    var isManual: Boolean = false

    var manualState : DAState? = null
    var manualStateSettings : DAStateSettings? = null

    init {
        // For example, a deviceOption with both state and functions null is manual, while one with
        // only functions set is not; a block with no deviceOption is never manual.
        isManual = option.deviceOption != null && option.deviceOption?.state == null && option.deviceOption?.functions == null
        if (isManual) rightIconVisibility.set(View.VISIBLE) else rightIconVisibility.set(View.GONE)

        title.set(option.title)

        // The state row hides only when isOn is explicitly false; a null isOn still shows it. The
        // state is updated either way.
        if(option.deviceOption?.state?.info != null){
            if(option.deviceOption.state.isOn == false ){
                stateVisibility.set(View.GONE)
            }else{
                stateVisibility.set(View.VISIBLE)
            }
            state.update(option.deviceOption.state)
        } else if(option.presetOption != null){
            stateVisibility.set(View.VISIBLE)
            state.update(option.presetOption.deviceState)
        } else {
            // INVISIBLE keeps the row's layout space, unlike the GONE used above.
            stateVisibility.set(View.INVISIBLE)
        }
    }

    /**
     * The stored state and settings are what the manual branch of selectedResult returns; until
     * this is called, that branch returns nulls.
     */
    fun setManualSettings(manualState: DAState?, manualStateSettings: DAStateSettings?){
        state.update(manualState)
        this.manualState = manualState
        this.manualStateSettings = manualStateSettings
        select()
        stateVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.GONE)
    }


    fun select(){
        selected.set(true)
    }

    fun deselect(){
        selected.set(false)
    }

    /**
     * Device branches are checked before preset ones, so a block carrying both a deviceOption and
     * a presetOption resolves as Manual.
     */
    val selectedResult: ConfigurationOptionResult get() {
        // A block with no option of any kind yields an empty Manual result.
        if(rawData.deviceOption == null && rawData.groupPresetOption == null && rawData.presetOption == null){
            return ConfigurationOptionResult.Manual()
        }
        // A device state without functions passes on only its isOn flag.
        if(rawData.deviceOption != null && rawData.deviceOption?.state != null && rawData.deviceOption?.functions == null){
            return ConfigurationOptionResult.Manual(
                DAStateSettings(rawData.deviceOption?.state?.isOn, null)
            )
        }
        if(rawData.deviceOption != null && rawData.deviceOption?.state == null && rawData.deviceOption?.functions == null){
            return ConfigurationOptionResult.Manual(
                manualStateSettings,
                manualState
            )
        }
        // A deviceOption with functions but a null state matches none of the device branches and
        // falls through to the preset checks, ending in Error if none applies.
        if(rawData.deviceOption != null && rawData.deviceOption?.state != null && rawData.deviceOption?.functions != null){
            return ConfigurationOptionResult.Manual(
                DAStateSettings(
                    rawData.deviceOption?.state?.isOn,
                    rawData.deviceOption?.functions
                ),
                rawData.deviceOption?.state
            )
        }
        // A preset missing its id or deviceState is skipped here and can end in Error.
        if(rawData.presetOption != null && rawData.presetOption?.id != null && rawData.presetOption?.deviceState != null){
            return ConfigurationOptionResult.Preset(
                id = rawData.presetOption?.id!!,
                state = rawData.presetOption?.deviceState!!
            )
        }
        if(rawData.groupPresetOption != null && rawData.groupPresetOption?.id != null){
            return ConfigurationOptionResult.GroupPreset(id = rawData.groupPresetOption!!.id!!)
        }
        return ConfigurationOptionResult.Error()
    }
}
