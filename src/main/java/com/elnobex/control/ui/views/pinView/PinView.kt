/*
 * Shows six TextView cells in a row with an invisible EditText laid over them to take the taps and
 * input. Each text change copies one character into each cell and clears the cells after it, and
 * text of exactly six characters goes to the listener. inputPin() and resetState() only set the
 * field's text, so they go through the same watcher as typing.
 */
package com.elnobex.control.ui.views.pinView

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elnobex.control.R

/**
 * Entry of the SMS code: one digit a cell, over a transparent field that takes the input. When
 * all cells are filled the listener gets the code.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val length = 6
    private var listener: IPinViewListener? = null
    private val cells = LinearLayout(context).apply { gravity = Gravity.CENTER }

    /**
     * Transparent text, no background and no cursor keep the field invisible while it still gets
     * focus and the keyboard; the length filter caps input at six characters.
     */
    val editText: EditText = EditText(context).apply {
        id = R.id.pin_view_input
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        setTextColor(Color.TRANSPARENT)
        background = null
        isCursorVisible = false
    }

    /**
     * Returns the field's text as typed, which may be shorter than six characters.
     */
    val pin: String get() = editText.text?.toString() ?: ""

    init {
        repeat(length) {
            cells.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 24f
                setBackgroundResource(R.drawable.bg_grey_with_all_grey_corners)
            }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(8, 0, 8, 0) })
        }
        addView(cells, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Example: the text "123" fills the first three cells and blanks the other three.
                for (i in 0 until length) (cells.getChildAt(i) as TextView).text = text.getOrNull(i)?.toString() ?: ""
                // This fires on every change that ends at six characters, so setting the same full
                // code again reports it again.
                if (text.length == length) listener?.onPinSet(text)
            }
        })
    }

    fun setChangeListener(listener: IPinViewListener) {
        this.listener = listener
    }

    /** Puts a code read from an SMS into the cells (at most the cell count). */
    fun inputPin(pin: String) {
        // Example: a seven-digit string keeps its first six, and the watcher then fills all cells
        // and reports the code.
        editText.setText(pin.take(length))
        // Moves the cursor to the end so further typing or deleting acts on the last digit.
        editText.setSelection(editText.text.length)
    }

    fun resetState() {
        // Clears every cell through the watcher; the listener is not called because the length is
        // 0.
        editText.setText("")
    }
}
