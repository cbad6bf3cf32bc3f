/*
 * Callbacks from energy screen items asking the host to reload device data or graphs, open tariff
 * setup or editing, pick a date, or handle a tarification point.
 */
package com.elnobex.control.ui.fragments.energy

import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.TarificationPoint
import java.util.ArrayList

interface IEnergyInfoActionListener
{
	fun loadEnergyDataForDevices(devices: ArrayList<Long>?)
	fun loadEnergyGraph()
	fun onEnergySetupClick(energyTariff: EnergyTariff?)
	fun onEnergyEditClick(energyTariff: EnergyTariff)
	fun selectDate()
	fun onPeriodClickListener(point: TarificationPoint)
	fun loadPriceGraph()
}
