/*
 * Eight control types, covering sliders, an animation, an icon, text, a card and a switch.
 */
package com.elnobex.control.rest.model.functions

enum class FunctionControlType {
    SIMPLE_CIRCULAR_SLIDER,

    LOTTIE_CIRCLE,

    CIRCULAR_SLIDER,

    LINEAR_SLIDER,

    ICON,

    TEXT,

    CARD,

    SWITCH
}
