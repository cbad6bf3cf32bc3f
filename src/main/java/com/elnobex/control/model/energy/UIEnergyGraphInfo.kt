/*
 * Holds the consumption graph's bindable state: which layout toggle (horizontal or vertical) looks
 * selected, whether the graph or an empty-data label shows, and which series and unit the graph
 * draws. The constructor applies the style and the energy/price mode once, and the select methods
 * switch them later. graphPoints and graphUnits read energySelected on every access, so they
 * follow whichever of selectEnergyPoints or selectPricePoints ran last.
 */
package com.elnobex.control.model.energy

import android.view.View
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.EnergyConsumptionData
import com.elnobex.control.rest.model.energy.TarificationPoint
import com.elnobex.control.rest.model.energy.emptyEnergyPoint
import com.elnobex.control.ui.views.graphView.GraphStyle

class UIEnergyGraphInfo(val raw: EnergyConsumptionData, energySelected: Boolean, var graphStyle: GraphStyle) {
    val horizontalIcon = ObservableInt(R.drawable.ic_graph_horizontal)
    val horizontalBackgroundColor = ObservableInt(R.color.white)
    val horizontalElevation = ObservableInt(4)

    val verticalIcon = ObservableInt(R.drawable.ic_graph_vertical_unselected)
    val verticalBackgroundColor = ObservableInt(R.color.background)
    val verticalElevation = ObservableInt(0)

    val graphVisibility = ObservableInt(View.VISIBLE)
    val emptyDataLabelVisibility = ObservableInt(View.GONE)

    var energySelected = true

    init {
        // Any style other than these two leaves the field defaults, which match the horizontal
        // look, while graphStyle keeps the value passed in.
        when (graphStyle) {
            GraphStyle.VERTICAL -> selectVertical()
            GraphStyle.HORIZONTAL -> selectHorizontal()
            else -> {}
        }
        this.energySelected = energySelected
        if (energySelected) selectEnergyPoints() else selectPricePoints()
    }

    fun selectHorizontal() {
        horizontalIcon.set(R.drawable.ic_graph_horizontal)
        horizontalBackgroundColor.set(R.color.white)
        horizontalElevation.set(4)
        verticalIcon.set(R.drawable.ic_graph_vertical_unselected)
        verticalBackgroundColor.set(R.color.background)
        verticalElevation.set(0)

        graphStyle = GraphStyle.HORIZONTAL
    }

    fun selectVertical() {
        horizontalIcon.set(R.drawable.ic_graph_horizontal_unselected)
        horizontalBackgroundColor.set(R.color.background)
        horizontalElevation.set(0)
        verticalIcon.set(R.drawable.ic_graph_vertical)
        verticalBackgroundColor.set(R.color.white)
        verticalElevation.set(4)

        graphStyle = GraphStyle.VERTICAL
    }

    fun selectEnergyPoints() {
        // Energy data counts as empty when the list is null or empty or when raw's
        // emptyEnergyPoint flag is set; the price check below looks only at the list.
        if (raw.energyPoints.isNullOrEmpty() || raw.emptyEnergyPoint) {
            emptyDataLabelVisibility.set(View.VISIBLE)
            // INVISIBLE rather than GONE keeps the graph's space in the layout while the label
            // shows.
            graphVisibility.set(View.INVISIBLE)
        } else {
            emptyDataLabelVisibility.set(View.GONE)
            graphVisibility.set(View.VISIBLE)
        }
        energySelected = true
    }

    fun selectPricePoints() {
        if (raw.pricePoints.isNullOrEmpty()) {
            emptyDataLabelVisibility.set(View.VISIBLE)
            graphVisibility.set(View.INVISIBLE)
        } else {
            emptyDataLabelVisibility.set(View.GONE)
            graphVisibility.set(View.VISIBLE)
        }
        energySelected = false
    }

    val graphPoints: ArrayList<TarificationPoint>?
        get() = if (energySelected) raw.energyPoints else raw.pricePoints

    val graphUnits: String?
        get() = if (energySelected) raw.energyUnit else raw.priceUnit
}
