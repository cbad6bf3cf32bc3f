/*
 * Builds the summary card for a consumption period, with energy and price tabs, a comparison line
 * and an optional period label. init fills both totals, decides how the price area shows from the
 * tariff and access type, then applies the chosen tab. selectEnergy and selectPrice restyle both
 * tabs and refill the comparison line from the matching difference record, so they can be called
 * again to switch tabs.
 */
package com.elnobex.control.model.energy

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.EnergyConsumptionData
import com.elnobex.control.rest.model.energy.EnergyTarificationStats
import com.elnobex.control.rest.model.enums.AccessType

class UISummaryEnergyConsumption(accessType: AccessType, energySelected: Boolean, val raw: EnergyConsumptionData, period: String? = null) {
    val dateText = ObservableField<String>("")
    val dateVisibility = ObservableInt(View.GONE)

    val energyTextColor = ObservableInt(R.color.black)
    val energyTitleText = ObservableField<String>("")
    val energyBackgroundColor = ObservableInt(R.color.white)
    val energyElevation = ObservableInt(4)

    val priceTextColor = ObservableInt(R.color.black)
    val priceTitleText = ObservableField<String>("")
    val priceBackgroundColor = ObservableInt(R.color.background)
    val priceElevation = ObservableInt(0)

    val setupPriceTextVisibility = ObservableInt(View.VISIBLE)
    val priceLabelVisibility = ObservableInt(View.VISIBLE)

    val statsVisibility = ObservableInt(View.GONE)
    val statsIcon = ObservableInt(R.drawable.ic_triangle_red_up)
    val statsIconVisibility = ObservableInt(View.GONE)
    val statsText = ObservableField<String>("")
    val statsTextColor = ObservableInt(R.color.red)

    /**
     * Both difference records are read from raw once, at construction.
     */
    private val energyDifference: EnergyTarificationStats? = raw.energyDifference
    private val priceDifference: EnergyTarificationStats? = raw.priceDifference

    var energySelected = energySelected

    init {
        statsVisibility.set(View.GONE)
        // A missing total shows as a dash.
        energyTitleText.set(raw.energyForPeriod ?: "-")
        priceTitleText.set(raw.priceForPeriod ?: "-")

        // Without a tariff, guests lose the price area entirely, while other users get an
        // invisible price label that keeps its space, plus the setup prompt. With a tariff the
        // setup prompt is hidden.
        if (raw.energyTariff == null) {
            if (accessType == AccessType.guest) {
                hidePriceSection()
            } else {
                priceLabelVisibility.set(View.INVISIBLE)
                setupPriceTextVisibility.set(View.VISIBLE)
            }
        } else setupPriceTextVisibility.set(View.GONE)

        // Runs after the price-area setup and touches only colors, elevation and the comparison
        // fields, so it leaves that setup intact.
        if (energySelected) selectEnergy() else selectPrice()

        if (raw.periodLabel == null) {
            dateVisibility.set(View.GONE)
        } else {
            dateVisibility.set(View.VISIBLE)
            dateText.set(raw.periodLabel)
        }
    }

    private fun hidePriceSection() {
        priceLabelVisibility.set(View.GONE)
        setupPriceTextVisibility.set(View.GONE)
    }

    /**
     * A null record hides the comparison with INVISIBLE, keeping its space reserved. Otherwise, a
     * null type gives grey text with no icon, a known type supplies both the icon and the text
     * color, and missing text becomes a dash.
     */
    private fun setupDifference(mStats: EnergyTarificationStats?) {

        if (mStats == null) {
            statsVisibility.set(View.INVISIBLE)
            statsIconVisibility.set(View.INVISIBLE)
            return
        }

        when (mStats.type) {
            null  -> {
                statsIconVisibility.set(View.GONE)
                statsTextColor.set(R.color.grey_text)

            }
            else -> {
                statsIcon.set(mStats.type.icon)
                statsTextColor.set(mStats.type.textColor)
                statsIconVisibility.set(View.VISIBLE)
            }
        }

        statsText.set(mStats.text ?: "-")
        statsVisibility.set(View.VISIBLE)
    }

    fun selectEnergy() {
        energyTextColor.set(R.color.black)
        energyBackgroundColor.set(R.color.white)
        energyElevation.set(4)
        priceTextColor.set(R.color.grey_text)
        priceBackgroundColor.set(R.color.background)
        priceElevation.set(0)
        energySelected = true

        setupDifference(energyDifference)
    }

    fun selectPrice() {
        energyTextColor.set(R.color.grey_text)
        energyBackgroundColor.set(R.color.background)
        energyElevation.set(0)
        priceTextColor.set(R.color.black)
        priceBackgroundColor.set(R.color.white)
        priceElevation.set(4)
        energySelected = false

        setupDifference(priceDifference)
    }
}
