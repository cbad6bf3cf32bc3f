/*
 * Ring drawing modes for DImageView, each tagged with index 1–3.
 */
package com.elnobex.control.ui.views.imageView

enum class DImageViewState constructor(val index: Int) {
    INIT(1),
    PROGRESS(2),
    SPINNER(3)
}
