/*
 * Applies an AttributedText to a TextView. It first sets a text appearance, taken from the
 * attributes or from the caller's default, then applies an optional colour for the whole text and
 * an optional size. Next it builds a SpannableString in which each span entry may colour, and may
 * change the font of, the range from start to start plus length. It does nothing when the text or
 * the context is null.
 */
package com.elnobex.control.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.elnobex.control.CustomTypefaceSpan
import com.elnobex.control.rest.model.conflicts.AttributedText

object UIUtils {
    fun applyAttributesTextToTextView(context: Context?, textView: TextView, defaultTextStyle: Int, attributes: AttributedText, customTextSize: Float? = null) {
        // If either the text or the context is null, the TextView keeps whatever text and style it
        // already had.
        attributes.text?.let { text ->
            context?.let { context ->
                if (attributes.textStyle == null) {
                    // The appearance is applied before the colour and size so that those explicit
                    // values override the ones it sets.
                    TextViewCompat.setTextAppearance(textView, defaultTextStyle)
                } else {
                    TextViewCompat.setTextAppearance(textView, attributes.textStyle.style)
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                attributes.textColor?.let { color ->
                    textView.setTextColor(Color.parseColor(color))
                }
                // The TextView.textSize setter takes the value in scaled pixels (sp).
                customTextSize?.let { size -> textView.textSize = size}
                val spanString = SpannableString(attributes.text)
                attributes.spanData?.let { spanProperties ->
                    if (!spanProperties.isNullOrEmpty()) {
                        // Entries without a start or a length are skipped. The end index is
                        // exclusive: start 4 with length 3 covers characters 4 to 6. A range past
                        // the end of the text makes setSpan throw.
                        spanProperties.forEach { spanProperty ->
                            spanProperty.color?.let { color ->
                                if (spanProperty.start != null && spanProperty.length != null) {
                                    spanString.setSpan(
                                        ForegroundColorSpan(Color.parseColor(color)),
                                        spanProperty.start,
                                        spanProperty.start + spanProperty.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }
                            }
                            spanProperty.style?.let { style ->
                                if (spanProperty.start != null && spanProperty.length != null) {
                                    // When getFont yields null, only the font span for this entry
                                    // is skipped, and any colour span on the same range stays.
                                    val font = ResourcesCompat.getFont(context, style.font)
                                    font?.let {
                                        spanString.setSpan(
                                            CustomTypefaceSpan("", it),
                                            spanProperty.start,
                                            spanProperty.start + spanProperty.length,
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The spanned text replaces the whole previous content of the view.
                textView.text = spanString
            }
        }
    }
}
