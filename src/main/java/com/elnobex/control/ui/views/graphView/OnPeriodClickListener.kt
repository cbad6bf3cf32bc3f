/*
 * Callback that receives the TarificationPoint of a clicked period.
 */
package com.elnobex.control.ui.views.graphView

import com.elnobex.control.rest.model.energy.TarificationPoint

interface OnPeriodClickListener {
    fun onPeriodClick(period: TarificationPoint)
}
