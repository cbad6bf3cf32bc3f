/*
 * Applies a given typeface to a span of text for drawing and for measuring, and fakes bold and
 * italic when the text's current style asks for them but the new typeface lacks them.
 */
package com.elnobex.control

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan : TypefaceSpan {

    private val newType: Typeface

    constructor(family: String?, newType: Typeface) : super(family) {
        this.newType = newType
    }

    /**
     * Drawing and measuring get the same change, so measured widths match the drawn text.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        // Fakes the styles of the old typeface that the new one lacks
        internal fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint with no typeface counts as NORMAL.
            val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
            // Bits set in the old style but not in tf; e.g. old BOLD_ITALIC (3) and tf ITALIC (2)
            // give 3 and not 2 = 1, so only bold is faked.
            val unsetStyle = oldStyle and tf.style.inv()
            if (unsetStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (unsetStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
