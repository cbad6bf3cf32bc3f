/*
 * Loads a building's energy consumption and turns a successful response into an ordered list of UI
 * items (summary, graph, devices header, then one entry per device), emitted with the selected
 * period on uiStateFlow. A failed request is posted as an HTTPErrorEvent on the EventBus and
 * nothing is emitted. The last usable response is kept in raw and in EnergyInfoLocalStorage, so
 * getEnergyTariff reads from it. A successful tariff removal emits true on requestStateAgain so
 * the observer can request the data again.
 */
package com.elnobex.control.ui.fragments.energy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.energy.UIEnergyDevice
import com.elnobex.control.model.energy.UIEnergyDevicesHeader
import com.elnobex.control.model.energy.UIEnergyGraphInfo
import com.elnobex.control.model.energy.UISummaryEnergyConsumption
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.EnergyRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.energy.EnergyConsumptionData
import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.request.EnergyConsumptionRequestData
import com.elnobex.control.rest.model.energy.request.periodForUI
import com.elnobex.control.ui.views.graphView.GraphStyle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus

class EnergyInfoViewModel : ViewModel()
{
	/**
	 * Stays null until a load succeeds for a building found in AppStorage.
	 */
	var raw: EnergyConsumptionData? = null

	/**
	 * Created with no replay, so a value emitted while nothing is collecting is lost.
	 */
	private val _uiStateFlow = MutableSharedFlow<EnergyInfoFragmentData>()
	val uiStateFlow: SharedFlow<EnergyInfoFragmentData> = _uiStateFlow.asSharedFlow()

	private val _requestStateAgain = MutableSharedFlow<Boolean>()
	val requestStateAgain: SharedFlow<Boolean> = _requestStateAgain.asSharedFlow()

	private val energyRepository = EnergyRepository(ApiFactory.elnobexApi)

	fun loadData(
		buildingId: Long?,
		graphStyle: GraphStyle,
		energySelected: Boolean,
		requestBody: EnergyConsumptionRequestData,
	)
	{
		viewModelScope.launch {
			val response = energyRepository.getEnergyConsumption(buildingId, requestBody)

			if (response is UIResponseWrapper.Success)
			{
				//======================
				//Getting access
				//======================
				val uiObject = AppStorage.uiObjectsDictionary[buildingId]

				// For an unknown building the state emitted has a null period and null items, and
				// raw keeps its previous value.
				if (uiObject == null)
				{
					_uiStateFlow.emit(EnergyInfoFragmentData(null, null))
					return@launch
				}

				raw = response.value
				EnergyInfoLocalStorage.energyData = response.value

				//=======================
				//Preparing items
				//=======================
				val items = arrayListOf<Any>()

				val summaryEnergyConsumption = UISummaryEnergyConsumption(
					uiObject.access,
					energySelected,
					response.value,
					requestBody.periodForUI
				)
				items.add(summaryEnergyConsumption)

				val graphInfo = UIEnergyGraphInfo(response.value, energySelected, graphStyle)
				items.add(graphInfo)

				// Only an explicit selected == false counts, so a device with a null flag is not
				// treated as hidden.
				val isHiddenDeviceExists = response.value.devices
					?.firstOrNull { it.selected == false } != null

				val devicesHeader = UIEnergyDevicesHeader(isHiddenDeviceExists)
				items.add(devicesHeader)

				// Devices follow the header in response order, and a null device list leaves just
				// the three fixed items.
				response.value.devices
					?.map { UIEnergyDevice(it, energySelected) }
					?.let { items.addAll(it) }

				_uiStateFlow.emit(EnergyInfoFragmentData(
					response.value.selectedPeriod,
					items
				))
			}
			else if (response is UIResponseWrapper.Error)
			{
				val error = HTTPErrorEvent(response.error)
				EventBus.getDefault().post(error)
			}
		}
	}

	fun getEnergyTariff(): EnergyTariff?
	{
		return raw?.energyTariff
	}

	fun removeTariffData(buildingId: Long?)
	{
		viewModelScope.launch {
			val response = energyRepository.removeTariff(buildingId)

			if (response is UIResponseWrapper.Success)
			{
				_requestStateAgain.emit(true)
			}
			else if (response is UIResponseWrapper.Error)
			{
				val error = HTTPErrorEvent(response.error)
				EventBus.getDefault().post(error)
			}
		}
	}
}
