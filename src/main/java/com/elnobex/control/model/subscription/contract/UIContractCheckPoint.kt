/*
 * Turns one contract checkpoint into observable fields for data binding. The title is copied once,
 * and the completed flag picks the color, icon and background resource ids in the constructor.
 */
package com.elnobex.control.model.subscription.contract

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.subscription.ContractCheckPoint

class UIContractCheckPoint(checkPoint: ContractCheckPoint) {

    val title = ObservableField<String>()
    val titleColor = ObservableInt()
    val image = ObservableInt()
    val background = ObservableInt()

    init {
        title.set(checkPoint.title)
        // Completed checkpoints get grey text, the checked icon and a white background. Pending
        // ones get black text, the other icon and a grey background.
        titleColor.set(if (checkPoint.completed) R.color.grey_text else R.color.black)
        image.set(if (checkPoint.completed) R.drawable.ic_item_checked else R.drawable.ic_item_regected)
        background.set(if (checkPoint.completed) R.drawable.bg_white_with_all_grey_corners else R.drawable.bg_grey_with_all_grey_corners)
    }
}
