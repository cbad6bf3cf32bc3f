/*
 * Models one row of the period details list in one of two forms. The first is a plain label and
 * value row built from a response block, with an optional colored dot. The second is a header row
 * with a bold string-resource title and optional bold text. Each constructor shows its own fields
 * and hides the other form's.
 */
package com.elnobex.control.model.energy

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.details.TarificationInfoBlockData

class UIEnergyPeriodDetails {
    val title = ObservableField<String>("")
    val titleVisibility = ObservableInt(View.VISIBLE)
    val boldTitle = ObservableInt(R.string.empty)
    val boldTitleVisibility = ObservableInt(View.VISIBLE)
    val value = ObservableField<String>("")
    val valueVisibility = ObservableInt(View.VISIBLE)
    val boldValue = ObservableField<String>("")
    val boldValueVisibility = ObservableInt(View.VISIBLE)
    val iconVisibility = ObservableInt(View.GONE)
    val iconTint = ObservableField<String>("#FF0000")

    constructor(raw: TarificationInfoBlockData) {
        title.set(raw.label)
        titleVisibility.set(View.VISIBLE)
        value.set(raw.value)
        valueVisibility.set(View.VISIBLE)
        // A null dotColor hides the dot; otherwise the color string goes to iconTint unchanged.
        if (raw.dotColor == null) {
            iconVisibility.set(View.GONE)
        } else {
            iconVisibility.set(View.VISIBLE)
            iconTint.set(raw.dotColor)
        }
        boldTitleVisibility.set(View.GONE)
        boldValueVisibility.set(View.GONE)
    }

    /**
     * boldText defaults to null, which is stored in boldValue while that field stays visible.
     */
    constructor(@StringRes boldTitle: Int, boldText: String? = null) {
        this.boldTitle.set(boldTitle)
        boldTitleVisibility.set(View.VISIBLE)
        boldValue.set(boldText)
        boldValueVisibility.set(View.VISIBLE)
        iconVisibility.set(View.GONE)
        titleVisibility.set(View.GONE)
        valueVisibility.set(View.GONE)
    }
}
