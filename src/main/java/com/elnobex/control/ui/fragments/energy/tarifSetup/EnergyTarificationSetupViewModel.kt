/*
 * Loads the available energy tariffs, turns them into a two-step list for the screen, and sends
 * the chosen tariff and its per-period prices to the backend. getTarificationData fills
 * tariffSelectionItems with a header and one item per tariff, with the first one preselected. It
 * then either shows that list or goes straight to selectTariff. selectTariff builds the price list
 * from the periods of the chosen or stored tariff and fills them from currentValues by position.
 * Lists go to uiListStateFlow and steps to uiStepFlow, request errors are posted on the EventBus,
 * and setupTariffData sends whatever selectedTariffId and currentValues hold at that moment.
 */
package com.elnobex.control.ui.fragments.energy.tarifSetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.R
import com.elnobex.control.model.energy.UIEnergyTariff
import com.elnobex.control.model.energy.UIEnergyTariffPeriod
import com.elnobex.control.model.ui.UIHeader
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.EnergyRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.request.EnergyTariffSetupRequest
import com.elnobex.control.ui.fragments.energy.EnergyInfoLocalStorage

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.greenrobot.eventbus.EventBus

class EnergyTarificationSetupViewModel : ViewModel() {

    /**
     * Starts as the tariff id passed to getTarificationData. In creation mode, selectTariff
     * replaces it with the selected item's templateId, which is null if nothing is selected.
     */
    var selectedTariffId: Long? =  null
    /**
     * Prices in period order. If getTarificationData receives no values, this keeps its earlier
     * content or stays null.
     */
    var currentValues: ArrayList<Float>? = null
    private var rawData: ArrayList<EnergyTariff> = arrayListOf()
    /**
     * Holds the header followed by one UIEnergyTariff per loaded tariff. It is rebuilt after each
     * successful load.
     */
    private val tariffSelectionItems: ArrayList<Any> = arrayListOf()
    private val tariffInputPriceItems: ArrayList<Any> = arrayListOf()

    /**
     * Created without replay, so anything emitted while no collector is active is lost.
     */
    private val _uiListStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiListStateFlow: SharedFlow<ArrayList<Any>> = _uiListStateFlow.asSharedFlow()

    private val _uiStepFlow = MutableSharedFlow<TarificationSetupState>()
    val uiStepFlow: SharedFlow<TarificationSetupState> = _uiStepFlow.asSharedFlow()

    val repository = EnergyRepository(ApiFactory.elnobexApi)

    fun getTarificationData(creation: Boolean, tariffId: Long, values: FloatArray?) {

        viewModelScope.launch {
            when (val result = repository.getEnergyTariff()) {

                is UIResponseWrapper.Success -> {
                    rawData = result.value
                    selectedTariffId = tariffId
                    // Copies the array into a new list, so later changes to the caller's array do
                    // not reach currentValues.
                    if(values != null) currentValues = ArrayList(values.toList())
                    generateCreationData(result.value)

                    if(creation) {
                        _uiListStateFlow.emit(tariffSelectionItems)
                        _uiStepFlow.emit(TarificationSetupState.CHOSE_TARIFF)
                    } else {
                        // Editing skips the selection step. selectTariff(false) keeps tariffId as
                        // selectedTariffId and takes the periods from local storage.
                        selectTariff(creation)
                    }
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun setupTariffData(buildingId: Long) {

        viewModelScope.launch {
            // Both selectedTariffId and currentValues may be null here and are sent as they stand.
            var result = repository.setupEnergyTariff(
                buildingId, EnergyTariffSetupRequest(selectedTariffId, currentValues))

            when (result) {

                is UIResponseWrapper.Success -> {

                    // The confirm step is emitted only on success. On failure, the screen gets no
                    // step at all, only the EventBus error.
                    _uiStepFlow.emit(TarificationSetupState.CONFIRM_TARIFF)
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    private fun generateCreationData(result: ArrayList<EnergyTariff>) {
        val newDataList = arrayListOf<Any>()

        val header = UIHeader(
            subtitle = R.string.Хотите_знать_сколько_вы_тратите_на_энергопотребление_Настройте_тарифную_сетку_для_вашего_объекта_и_приложение_Elnobex_Comfort_начнёт_считать_ваши_затраты,
            title = R.string.Какой_у_вас_тип_учёта_электроэнергии
        )

        newDataList.add(header)

        val data = result.map{ UIEnergyTariff(it) }
        newDataList.addAll(data)

        // Only the first tariff is preselected. With an empty response nothing is selected, so a
        // later selectTariff(true) finds no tariff and lists only the header.
        val selectedData = newDataList.firstOrNull { it is UIEnergyTariff } as? UIEnergyTariff
        selectedData?.select(true)
        // The list is cleared and refilled in place, so the object emitted earlier on
        // uiListStateFlow stays the same instance.
        tariffSelectionItems.clear()
        tariffSelectionItems.addAll(newDataList)
    }

    fun selectTariff(creation: Boolean) {
        // When editing, the tariff comes from local storage; when creating, it and the tariff id
        // sent come from the selected item. If neither exists, only the header is listed.
        var data = EnergyInfoLocalStorage.energyData?.energyTariff

        if(creation) {
            val selectedTariff = tariffSelectionItems.filterIsInstance<UIEnergyTariff>()
                .firstOrNull { it.selected.get() }
            data = selectedTariff?.raw
            selectedTariffId = data?.templateId
        }

        val newDataList = arrayListOf<Any>()

        val header = UIHeader(
            subtitle = R.string.Укажите_стоимость_кВтч_для_зон_ранее_выбранного_тарифа,
            title = R.string.Сколько_вы_платите_за_электроэнергию
        )
        newDataList.add(header)
        val uiPeriods = ArrayList<UIEnergyTariffPeriod>()

        if(data != null) {
            data.periods?.let {
                uiPeriods.addAll(it.map{ UIEnergyTariffPeriod(it)})
            }
        }
        // Values map to periods by index. With values 1.5, 2.0 and 3.0 and two periods, the
        // periods show "1.5" and "2.0" and 3.0 is ignored. With fewer values than periods, the
        // remaining periods keep their own value.
        currentValues?.forEachIndexed { i, it ->
            if(uiPeriods.size > i) {
                uiPeriods[i].value.set(it.toString())
            }
        }
        newDataList.addAll(uiPeriods)
        tariffInputPriceItems.clear()
        tariffInputPriceItems.addAll(newDataList)
        viewModelScope.launch {
            // The list goes before the step, as in the creation branch, so the step's check of
            // the prices sees the new periods.
            _uiListStateFlow.emit(tariffInputPriceItems)
            _uiStepFlow.emit(TarificationSetupState.SETUP_TARIFF)
        }
    }

    /**
     * Re-emits the existing selection items without rebuilding them, so they keep their current
     * selection. Here the step goes out before the list.
     */
    fun backToTariffSelection() {
        viewModelScope.launch {
            _uiStepFlow.emit(TarificationSetupState.CHOSE_TARIFF)
            _uiListStateFlow.emit(tariffSelectionItems)
        }
    }

    /**
     * Steps sent on uiStepFlow, in the order the screen moves through them.
     */
    enum class TarificationSetupState {
        CHOSE_TARIFF,
        SETUP_TARIFF,
        CONFIRM_TARIFF
    }
}
