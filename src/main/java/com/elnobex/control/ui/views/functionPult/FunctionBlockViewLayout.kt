/*
 * Fills a vertical LinearLayout with the controls of one UIFunctionBlock. It adds an optional
 * header, then walks functionsOrder, inflating one data-bound layout per slider, circle or
 * temperature function. Consecutive cards and icons are gathered into one RecyclerView grid per
 * run. User input first updates the function model, then goes to
 * functionActionListener.applyAction together with a DeviceFunctionControl and the function's BLE
 * command. Grid adapters receive the listener value at build time, while the other handlers read
 * the field when they fire, so setupListener should be called before setupFunctionBlock.
 */
package com.elnobex.control.ui.views.functionPult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.CircularSeekBar
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemFunctionAirCleamerLayoutBinding
import com.elnobex.control.databinding.ItemFunctionFanSpeedLayoutBinding
import com.elnobex.control.databinding.ItemFunctionHumidifierLayoutBinding
import com.elnobex.control.databinding.ItemFunctionTemperatureLayoutBinding
import com.elnobex.control.deviceControl.IDSpeedListener
import com.elnobex.control.model.functions.UIFunctionBlock
import com.elnobex.control.model.functions.UIFunctionCard
import com.elnobex.control.model.functions.UIFunctionIcon
import com.elnobex.control.model.functions.UIFunctionLottieCircle
import com.elnobex.control.model.functions.UIFunctionSimpleCircularSlider
import com.elnobex.control.model.functions.UIFunctionSliderControl
import com.elnobex.control.model.functions.UIFunctionTemperatureControl
import com.elnobex.control.model.functions.isOn
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.utils.DebouncedClickHandler
import com.elnobex.control.utils.GridSpacingItemDecoration
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.setCustomTouchListener

class FunctionBlockViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Converted from dp to pixels once, at construction, with the current context's density.
     */
    private val basePadding = Utils.dpToPx(15f, context).toInt()
    private val baseMargin = Utils.dpToPx(15f, context).toInt()
    private val cardContentTopPadding = Utils.dpToPx(13f, context).toInt()
    /**
     * The click lambdas below read this field when they run, so a later assignment takes effect
     * for them; FunctionCardAdapter instances keep the value they were created with.
     */
    var functionActionListener: IFunctionAction? = null

    /**
     * Turning off clipping lets child views draw outside their own bounds and into this layout's
     * padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Appends views and never removes existing ones, so calling this twice for the same layout
     * duplicates the content. Ids with no entry in functionsDictionary are skipped, and types not
     * matched by any branch add nothing.
     */
    fun setupFunctionBlock(block: UIFunctionBlock) {
        block.name?.let {
            addHeader(it)
        }
        // Run buffers for consecutive cards and icons; each buffer is flushed into one grid when
        // its run ends.
        var functionCards = ArrayList<Any>()
        var functionIcons = ArrayList<Any>()
        for ((index, functionId) in block.functionsOrder.withIndex()) {
            val uiFunction = block.functionsDictionary[functionId]

            uiFunction?.let {
                if (uiFunction is UIFunctionSimpleCircularSlider) {
                    addSimpleCircularSliderControl(uiFunction)
                } else if (uiFunction is UIFunctionLottieCircle) {
                    addLottieCircleControl(uiFunction)
                } else if (it is UIFunctionTemperatureControl) {
                    addTemperatureControl(it)
                } else if (it is UIFunctionSliderControl) {
                    addSliderControl(it)
                    addDivider(25f)
                } else if (it is UIFunctionCard) {
                    functionCards.add(it)
                    // A run ends at the last index or when the next id does not map to a card. The
                    // size check comes first, so functionsOrder[index + 1] is never read past the
                    // end. A next id missing from the dictionary yields null, which also ends the
                    // run. Example: the order [cardA, cardB, iconC, cardD] gives a grid of A and
                    // B, an icon grid of C, then a grid of D.
                    if (index == block.functionsOrder.size - 1
                        || block.functionsDictionary[block.functionsOrder[index + 1]] !is UIFunctionCard
                    ) {
                        if (functionCards.isNotEmpty()) {
                            // A copy is passed because the buffer is cleared right after and
                            // reused for the next run.
                            addCardsBlock(ArrayList(functionCards))
                            functionCards.clear()
                        }
                    }
                    // The closing divider is added only when the card is the final entry of the
                    // whole block, not at the end of every card run.
                    if (index == block.functionsOrder.size - 1) {
                        addDivider(0f)
                    }
                } else if (it is UIFunctionIcon) {
                    functionIcons.add(it)
                    // Same run-ending rule as for cards, applied to UIFunctionIcon.
                    if (index == block.functionsOrder.size - 1
                        || block.functionsDictionary[block.functionsOrder[index + 1]] !is UIFunctionIcon
                    ) {
                        if (functionIcons.isNotEmpty()) {
                            addIconsBlock(ArrayList(functionIcons))
                            functionIcons.clear()
                        }
                    }
                    if (index == block.functionsOrder.size - 1) {
                        addDivider(0f)
                    }
                }
            }

        }
    }

    /**
     * Icon runs use a five-column grid with 10 dp spacing and nested scrolling off, so the outer
     * scroll container handles scrolling.
     */
    private fun addIconsBlock(functions: ArrayList<Any>) {
        val rv = RecyclerView(context).apply {
            adapter = FunctionCardAdapter(functions, functionActionListener)
            layoutManager = GridLayoutManager(context, 5)
            isNestedScrollingEnabled = false
            clipChildren = false
            clipToPadding = false

            setPadding(0, 0, 0, basePadding)
            val spacing = Utils.dpToPx(10f, context).toInt()
            addItemDecoration(GridSpacingItemDecoration(5, spacing, false))
        }
        // Runs of fewer than five icons, which fill less than one row, get MATCH_PARENT height;
        // five or more get WRAP_CONTENT.
        var params = if (functions.size < 5) {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        } else {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        addView(rv, params)
    }

    /**
     * Card runs use a three-column grid with the same 10 dp spacing and bottom padding as icons,
     * but always with WRAP_CONTENT height.
     */
    private fun addCardsBlock(functions: ArrayList<Any>) {
        val rv = RecyclerView(context).apply {
            adapter = FunctionCardAdapter(functions, functionActionListener)
            layoutManager = GridLayoutManager(context, 3)
            isNestedScrollingEnabled = false
            clipChildren = false
            clipToPadding = false

            setPadding(0, 0, 0, basePadding)
            val spacing = Utils.dpToPx(10f, context).toInt()
            addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        }
        addView(
            rv, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }


    /**
     * The layoutParams set inside apply are replaced by the params passed to addView, so the
     * header actually spans the full width.
     */
    private fun addHeader(headerText: String) {
        val header = TextView(context).apply {
            text = headerText
            setPadding(0, 0, 0, cardContentTopPadding)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
            TextViewCompat.setTextAppearance(
                this, R.style.TextSecondary_12sp
            )
        }
        addView(
            header, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Adds a 1 dp horizontal line in the divider colour, with its top margin given in dp; for
     * example, 25f after a slider control.
     */
    private fun addDivider(marginTopDp: Float) {
        val divider = View(context).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.deviders_color
                )
            )
        }

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            Utils.dpToPx(1f, context).toInt()
        ).apply {
            setMargins(0, Utils.dpToPx(marginTopDp, context).toInt(), 0, 0)
        }
        addView(divider, params)
    }

    /**
     * Wires the humidifier-style stepper. Every button path first checks state.controllable, then
     * changes the value locally through processValueChange. Clicks submit only when
     * processValueChange returns true. The PLUS and MINUS branches send identical calls, each
     * built from the function's value at the time the handler fires.
     */
    private fun addSimpleCircularSliderControl(function: UIFunctionSimpleCircularSlider) {
        val binding = ItemFunctionHumidifierLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.function = function
        // Sends go through a DebouncedClickHandler created with 600 rather than straight to the
        // listener.
        var debounceHandler =
            DebouncedClickHandler(600) { action ->
                when (action) {
                    DebouncedClickHandler.Action.PLUS -> {
                        functionActionListener?.applyAction(
                            function,
                            DeviceFunctionControl(function),
                            function.getBLECommand()
                        )
                    }

                    DebouncedClickHandler.Action.MINUS -> {
                        functionActionListener?.applyAction(
                            function,
                            DeviceFunctionControl(function),
                            function.getBLECommand()
                        )
                    }

                    else -> {}
                }
            }
        binding.minusBtn.setOnClickListener {
            if (!function.state.controllable.get()) {
                return@setOnClickListener
            }
            // Example: value 40 becomes a request for 39, and the action is queued only if the
            // model accepts the change.
            if (function.processValueChange(function.value - 1)) {
                debounceHandler.submitAction(DebouncedClickHandler.Action.MINUS)
            }
        }

        binding.tempPlusBtn.setOnClickListener {
            if (!function.state.controllable.get()) {
                return@setOnClickListener
            }
            if (function.processValueChange(function.value + 1)) {
                debounceHandler.submitAction(DebouncedClickHandler.Action.PLUS)
            }
        }

        // In the custom touch listener, the first callback only changes the local value and the
        // second submits the debounced action, so the value change and the device command are
        // split between the two callbacks.
        binding.minusBtn.setCustomTouchListener(
            {
                if (!function.state.controllable.get()) {
                    return@setCustomTouchListener
                }
                function.processValueChange(function.value - 1)
            },
            {
                if (!function.state.controllable.get()) {
                    return@setCustomTouchListener
                }
                debounceHandler.submitAction(DebouncedClickHandler.Action.MINUS)
            }
        )

        binding.tempPlusBtn.setCustomTouchListener(
            {
                if (!function.state.controllable.get()) {
                    return@setCustomTouchListener
                }
                function.processValueChange(function.value + 1)
            },
            {
                if (!function.state.controllable.get()) {
                    return@setCustomTouchListener
                }
                debounceHandler.submitAction(DebouncedClickHandler.Action.PLUS)
            }
        )

        addView(binding.root)
    }

    /**
     * Tapping the background sends the inverse of the current isOn state, but only while the
     * function is controllable.
     */
    private fun addLottieCircleControl(uiFunctionLottieCircle: UIFunctionLottieCircle) {
        val binding = ItemFunctionAirCleamerLayoutBinding.inflate(
            LayoutInflater.from(context)
        )

        binding.state = uiFunctionLottieCircle
        binding.backgroundView.setOnClickListener {
            if (uiFunctionLottieCircle.state.controllable.get()) {
                functionActionListener?.applyAction(
                    uiFunctionLottieCircle,
                    DeviceFunctionControl(
                        uiFunctionLottieCircle.id,
                        !uiFunctionLottieCircle.state.isOn.get()
                    ),
                    uiFunctionLottieCircle.getBLECommand(false)
                )
            }
        }

        // The help dialog opens regardless of the controllable flag.
        binding.airQualityBtn.setOnClickListener {
            functionActionListener?.showFunctionHelpDialog(uiFunctionLottieCircle)
        }

        addView(
            binding.root
        )
    }

    /**
     * Drag handling runs in three steps: onStart records the starting progress, onProgressChanged
     * updates the model only for user drags, and onStop commits the final progress and then sends
     * one command. The fromUser check keeps programmatic progress updates from feeding back into
     * the model.
     */
    private fun addTemperatureControl(function: UIFunctionTemperatureControl) {
        val binding = ItemFunctionTemperatureLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.function = function
        binding.circular.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                if (fromUser) {
                    function.processValueChange(progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
                function.processValueOnStop(seekBar.progress)
                functionActionListener?.applyAction(
                    function,
                    DeviceFunctionControl(function),
                    function.getBLECommand()
                )
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
                function.processValueOnStart(seekBar.progress)
            }
        })

        // Each button step sends a command only when buttonValueChange accepts the new value.
        binding.deviceControlMinusBtn.setOnClickListener {
            if (function.buttonValueChange(function.value - 1)) {
                functionActionListener?.applyAction(
                    function,
                    DeviceFunctionControl(function),
                    function.getBLECommand()
                )
            }
        }

        binding.deviceControlPlusBtn.setOnClickListener {
            if (function.buttonValueChange(function.value + 1)) {
                functionActionListener?.applyAction(
                    function,
                    DeviceFunctionControl(function),
                    function.getBLECommand()
                )
            }
        }
        // The switch handler is attached only if the switch is visible at build time; if it
        // becomes visible later, it has no click handler.
        if (function.switchVisibility.get() == View.VISIBLE) {
            binding.deviceControlOnOffSwitch.setOnClickListener {
                val id = function.switchFunctionId
                // Nothing is sent without a switch function id or while the switch is not
                // controllable. Otherwise the command toggles the switch function's own id, not
                // the temperature function's id.
                if (id != null) {
                    if (function.switchState.controllable.get()) {
                        functionActionListener?.applyAction(
                            function,
                            DeviceFunctionControl(id, !function.switchState.isOn.get()),
                            function.getBLECommand(true)
                        )
                    }
                }
            }
        }
        addView(binding.root)

        // post defers the call until the view has been attached by addView and the message queue
        // reaches it, so setActiveMode runs on the added seek bar.
        binding.circular.post {
            binding.circular.setActiveMode(function.isOn)
        }
    }

    private fun addSliderControl(function: UIFunctionSliderControl) {
        val binding = ItemFunctionFanSpeedLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.function = function
        binding.deviceControlSpeedSeekBar.setSpeedListener(object : IDSpeedListener {
            override fun speedChanged(speed: Int) {
                // An unchanged speed returns early, so re-reporting the current value sends no
                // duplicate command.
                if (speed == function.sliderValue.get()) {
                    return
                }
                function.processValue(speed)
                functionActionListener?.applyAction(
                    function,
                    DeviceFunctionControl(function),
                    function.getBLECommand()
                )
            }
        })

        // As with the temperature switch, the auto button gets a handler only if it is visible
        // when the view is built.
        if (function.buttonVisibility.get() == View.VISIBLE) {
            binding.deviceControlAutoSpeedButton.setOnClickListener {
                val id = function.buttonFunctionId
                if (id != null) {
                    binding.deviceControlAutoSpeedButton.startAnimation(Utils.scaleCardAnimation)
                    // The value sent is true whenever buttonState.appliable is set; otherwise it
                    // toggles isOn. Example: appliable false and isOn true send false.
                    functionActionListener?.applyAction(
                        function,
                        DeviceFunctionControl(id, function.buttonState.appliable || !function.buttonState.isOn.get()),
                        function.getBLECommand(true)
                    )
                }
            }
        }
        addView(binding.root)
    }

    /**
     * Same effect as assigning functionActionListener directly; grids created before this call
     * keep the listener they were given.
     */
    fun setupListener(listener: IFunctionAction?) {
        functionActionListener = listener
    }
}
