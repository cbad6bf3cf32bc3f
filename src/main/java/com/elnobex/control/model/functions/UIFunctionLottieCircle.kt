/*
 * Turns a REST Function into observable values for an air-cleaner display: a Lottie animation, a
 * button background and a label chosen by colour scheme, plus the measured value, its units and
 * extra text. update runs once from init and again whenever new data arrives, and it hands the
 * Function to UIFunctionState for the on and apply flags. Apart from the name, id, on flag, apply
 * flag and block, the IFunction members return fixed values or do nothing. This function therefore
 * never shows loading, sends BLE commands or control basics, and always reports the PM25 tag.
 */
package com.elnobex.control.model.functions

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.R
import com.elnobex.control.rest.model.functions.Function
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.functions.FunctionMetadataTag
import com.elnobex.control.rest.model.functions.FunctionParameters
import com.elnobex.control.rest.model.functions.rules.BLETagInfo
import com.elnobex.control.rest.model.functions.rules.FunctionStateChange
import org.json.JSONObject

class UIFunctionLottieCircle(function: Function): IFunction {


    var id: Long = -1
    var title: String? = null
    val state = UIFunctionState()


    val additionalText = ObservableField("")
    /**
     * The last scheme applied; update compares against it so the visuals are reset only when the
     * scheme changes.
     */
    var currentScheme: String = ""
    /**
     * Defaults match the SCHEME_2 animation and background, while the button label stays empty
     * until a scheme arrives.
     */
    val lottieAnimationRaw = ObservableInt(R.raw.air_cleaner_good)
    val uiValue: ObservableField<String> = ObservableField("")
    val units: ObservableField<String> = ObservableField("ug/m3")
    val buttonBackground = ObservableInt(R.drawable.sh_function_scheme_2)
    val buttonText = ObservableInt(R.string.empty)


    /**
     * Every property above is initialized before this block runs, because Kotlin runs initializers
     * and init blocks in declaration order; a property moved below it would still be uninitialized
     * during the first update.
     */
    init {
        update(function)
    }

    override fun update(function: Function) {
        function.id?.let {
            id = it
        }
        title = function.title
        state.update(function)
        val colorScheme = function.uiInfo?.colorScheme
        // A null scheme leaves the current visuals. An unknown name is still stored in
        // currentScheme but matches no branch, so the previous animation, background and label
        // remain. For example, "SCHEME_3" after "SCHEME_1" switches to the medium animation and
        // the scheme 3 background.
        if (colorScheme != null && currentScheme != colorScheme) {
            currentScheme = colorScheme
            when (function.uiInfo?.colorScheme) {
                "SCHEME_1" -> {
                    lottieAnimationRaw.set(R.raw.air_cleaner_best)
                    buttonBackground.set(R.drawable.sh_function_scheme_1)
                    buttonText.set(R.string.Очиститель_Отличное_качество_воздуха)
                }
                "SCHEME_2" -> {
                    lottieAnimationRaw.set(R.raw.air_cleaner_good)
                    buttonBackground.set(R.drawable.sh_function_scheme_2)
                    buttonText.set(R.string.Очиститель_Хорошее_качество_воздуха)
                }
                "SCHEME_3" -> {
                    lottieAnimationRaw.set(R.raw.air_cleaner_medium)
                    buttonBackground.set(R.drawable.sh_function_scheme_3)
                    buttonText.set(R.string.Очиститель_Удовлетворительное_качество_воздуха)
                }
                "SCHEME_4" -> {
                    lottieAnimationRaw.set(R.raw.air_cleaner_bad)
                    buttonBackground.set(R.drawable.sh_function_scheme_4)
                    buttonText.set(R.string.Очиститель_Загрязненный_воздух)
                }
                "SCHEME_5" -> {
                    lottieAnimationRaw.set(R.raw.air_cleaner_danger)
                    buttonBackground.set(R.drawable.sh_function_scheme_5)
                    buttonText.set(R.string.Очиститель_Высокий_уровень_загрязнения)
                }
            }
        }
        // Units, value and extra text are overwritten only by non-null data, so fields missing
        // from an update keep their earlier values.
        function.uiInfo?.units?.let {
            units.set(it)
        }
        function.state?.value?.let {
            uiValue.set(it.toString())
        }
        function.uiInfo?.additionalText?.let {
            additionalText.set(it)
        }
    }

    override fun getBleTag(): List<BLETagInfo> = ArrayList()

    override fun hasDataForState(): Boolean = true

    override fun loading(): Boolean = false

    override fun startLoading() {  }

    override fun stopLoading() {  }

    override fun processPowerOn(isOn: Boolean) {  }

    override fun getTextForState(): String? {
        return ""
    }

    override fun getTag(): FunctionMetadataTag? = FunctionMetadataTag.PM25

    override fun getName(): String = title ?: ""

    override fun getValue(): Int? = null

    override fun getIsOn(): Boolean = state.isOn.get()

    override fun applyFunctionStateChange(
        functionId: Long,
        functionStateChange: FunctionStateChange
    ) {
    }

    override fun getFunctionControlBasics(): List<FunctionControlBasic>? = null

    override fun getBLECommand(forLinkedFunction: Boolean): JSONObject? {
        return null
    }

    override fun getIconForState(): String? {
        return null
    }

    override fun getIdentifier(): Long {
        return id
    }

    /**
     * Takes the answer from the state's appliable flag.
     */
    override fun canApply(): Boolean {
        return state.appliable
    }

    override fun setAdditionalParameters(functionParameters: FunctionParameters?) {
      }

    override fun getAdditionalParameters(): FunctionParameters? {
        return null
    }

    override fun block() {
        state.block()
    }
}
