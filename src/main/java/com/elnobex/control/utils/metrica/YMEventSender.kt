package com.elnobex.control.utils.metrica

import com.elnobex.control.AppConstants
import com.elnobex.control.rest.model.comfortSleep.FunctionComfortSleepParameters
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.metrica.enums.YMDeviceConnectionToServerResultEvent
import com.elnobex.control.utils.metrica.enums.YMEvent
import com.elnobex.control.utils.metrica.enums.YMEventProperty
import com.elnobex.control.utils.metrica.enums.YMGoal
import com.elnobex.control.utils.metrica.enums.YMModalDialogAction
import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.metrica.enums.YMSourceType
import com.elnobex.control.utils.metrica.model.YMAccessPointConfigurationResult
import com.elnobex.control.utils.metrica.model.YMBLESearchEvent
import com.elnobex.control.utils.metrica.model.YMBLESearchResultEvent
import com.elnobex.control.utils.metrica.model.YMCOPurchaseResultEvent
import com.elnobex.control.utils.metrica.model.YMCloudContractCreationResultEvent
import com.elnobex.control.utils.metrica.model.YMConditionerModelEvent
import com.elnobex.control.utils.metrica.model.YMConnectionOverBLEResultEvent
import com.elnobex.control.utils.metrica.model.YMConnectionOverWiFiResult
import com.elnobex.control.utils.metrica.model.YMDeviceCreationOnServerResultEvent
import com.elnobex.control.utils.metrica.model.YMWarrantyCheckResultEvent
import com.elnobex.control.utils.metrica.model.YMWiFiIDCheckResult
import com.yandex.metrica.YandexMetrica

/**
 * This is a single stateless instance. Each method builds a fresh map per call, so concurrent
 * calls share no parameter state.
 */
object YMEventSender {

    /**
     * Нажатие на любую (кроме настроек комфортного сна) кнопку управления
     *
     * @param functionName название кнопки для экспорта в аналитику
     * @param functionId ID функции
     * @param goal какое значение функции было задано
     * @param result результат задания значения функции
     */
    fun sendFunctionButtonClickEvent(
        functionName: String,
        functionId: Long,
        goal: YMGoal,
        result: YMResult
    ) {
        // The map is typed String to Any to match reportEvent. Every value put here must be
        // non-null.
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.NAME.title] = functionName //название кнопки
        params[YMEventProperty.ID.title] = functionId // ID функции
        params[YMEventProperty.GOAL.title] = goal.title // какое значение функции хотел задать пользователь
        // The demo flag is sent as fixed strings. Analytics filters must match these exact values.
        params[YMEventProperty.DEMO.title] =
            if (AppConstants.isDemo()) "Да" else "Нет" // демо режим
        params[YMEventProperty.RESULT.title] = result.title // результат

        reportEvent(YMEvent.FUNCTION_BUTTON_CLICK.title, params)
    }

    /**
     * Нажатие на кнопку установки комфортного сна и задание параметров
     *
     * @param functionId ID функции
     * @param viewCommunicationParams параметры управления функции для вью
     * @param comfortSleepApplyData данные для отправки в МК
     */
    fun sendComfortSleepSettingsEvent(
        functionId: Long,
        viewCommunicationParams: HashMap<String, Any>,
        comfortSleepApplyData: FunctionComfortSleepParameters?
    ) {
        val params: HashMap<String, Any> = HashMap()

        // SETTINGS holds the whole map as one nested value, so its keys appear one level down in
        // the event.
        params[YMEventProperty.SETTINGS.title] = viewCommunicationParams // настройки функции КС
        params[YMEventProperty.DEMO.title] =
            if (AppConstants.isDemo()) "Да" else "Нет" // демо режим

        params[YMEventProperty.ID.title] = functionId // ID функции
        // A null apply data is reported as ABORT. Otherwise RESULT carries whatever metrics the
        // parameters expose.
        params[YMEventProperty.RESULT.title] =
            comfortSleepApplyData?.metrics ?: YMResult.ABORT.title

        reportEvent(YMEvent.COMFORT_SLEEP_SETTINGS.title, params)
    }

    /**
     * Переход на экран обучения функции
     *
     * @param functionName название функции для экспорта в аналитику
     * @param id ID функции
     */
    fun sendFunctionInfoButtonClickEvent(functionName: String?, id: Long) {
        // A null name means no event is sent at all, not an event without NAME.
        functionName ?: return

        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.NAME.title] = functionName
        params[YMEventProperty.ID.title] = id
        params[YMEventProperty.DEMO.title] =
            if (AppConstants.isDemo()) "Да" else "Нет" // демо режим

        reportEvent(YMEvent.FUNCTION_HELP_BUTTON_CLICK.title, params)
    }

    /**
     * Выбор типа устройства
     *
     * @param deviceType тип выбранного устройства
     */
    fun deviceCreationDeviceTypeSelectionEvent(deviceType: DeviceTypeEnum) {
        val params: HashMap<String, Any> = HashMap()

        // The value is the device type's metrics description, not the enum name. Renaming the enum
        // leaves the reported value unchanged.
        params[YMEventProperty.TYPE.title] = deviceType.descriptionForMetrics

        reportEvent(YMEvent.DEVICE_CREATION_DEVICE_TYPE_SELECTION.title, params)
    }

    /**
     * Ошибка проверки доступности выбранного устройства на сервере
     *
     * @param deviceType тип выбранного устройства
     */
    fun deviceCreationDeviceTypeSelectionAccessErrorEvent(deviceType: DeviceTypeEnum) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.TYPE.title] = deviceType.descriptionForMetrics

        reportEvent(YMEvent.DEVICE_CREATION_DEVICE_TYPE_SELECTION_ACCESS_ERROR.title, params)
    }

    /**
     * Выбор модели пульта
     *
     * @param data данные о выборе
     */
    fun deviceCreationConditionerModelSelectionEvent(data: YMConditionerModelEvent
    ) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.BRAND.title] = data.brand
        params[YMEventProperty.SERIES.title] = data.series
        params[YMEventProperty.MODEL.title] = data.model

        reportEvent(YMEvent.DEVICE_CREATION_CONDITIONER_MODEL_SELECTION.title, params)
    }

    /**
     * Ошибка запроса моделей пульта
     *
     * @param error описание ошибки
     */
    fun deviceCreationConditionerModelsRequestErrorEvent(error: String) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.ERROR.title] = error

        reportEvent(YMEvent.DEVICE_CREATION_CONDITIONER_MODEL_REQUEST_ERROR.title, params)
    }

    /**
     * Кнопка «Инструкция» на экране добавления пульта
     */
    fun deviceCreationControllerInstructionButtonClickEvent() {
        // Events without parameters pass nothing, so reportEvent sends only the event name.
        reportEvent(YMEvent.DEVICE_CREATION_CONDITIONER_INSTRUCTION_BUTTON_CLICK.title)
    }

    /**
     * Кнопка «Купить» на экране добавления пульта
     */
    fun deviceCreationControllerBuyButtonClickEvent() {
        reportEvent(YMEvent.DEVICE_CREATION_CONDITIONER_BUY_BUTTON_CLICK.title)
    }

    /**
     * Выбор контракта
     *
     * @param contractNumber номер контракта
     */
    fun deviceCreationContractSelectionEvent(contractNumber: String) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.CONTRACT_NUMBER.title] = contractNumber

        reportEvent(YMEvent.DEVICE_CREATION_CONTRACT_SELECTION_EVENT.title, params)
    }

    /**
     * Ошибка запроса списка контрактов
     *
     * @param error описание ошибки
     */
    fun deviceCreationContractsRequestErrorEvent(error: String) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.ERROR.title] = error

        reportEvent(YMEvent.DEVICE_CREATION_CONTRACT_REQUEST_ERROR_EVENT.title, params)
    }

    /**
     * Результат проверки номеров заводской гарантии
     *
     * @param warrantyCheckResult результат проверки
     */
    fun deviceCreationWarrantyCheckResultEvent(warrantyCheckResult: YMWarrantyCheckResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.INPUT_TYPE.title] = warrantyCheckResult.warrantyInputType.title
        when {
            // The two branches are exhaustive and exclusive. A successful check sends only RESULT,
            // a failed one only ERROR, never both.
            warrantyCheckResult.warrantyCheckResult.success -> params[YMEventProperty.RESULT.title] =
                YMResult.OK.title
            warrantyCheckResult.warrantyCheckResult.success.not() -> params[YMEventProperty.ERROR.title] =
                warrantyCheckResult.warrantyCheckResult.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_WARRANTY_CHECK_RESULT.title, params)
    }

    /**
     * Результат отправки запроса на привязку пульта к новому облачному контракту
     *
     * @param contractCreation данные о создании контракта
     */
    fun deviceCreationCloudContractCreationRequestResultEvent(contractCreation: YMCloudContractCreationResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.CONTRACT_TYPE.title] = contractCreation.placementType.title
        when {
            // Same split as the warranty check: RESULT on success, ERROR on failure, with a
            // fallback to UNKNOWN_ERROR.
            contractCreation.contractCreationResult.success -> params[YMEventProperty.RESULT.title] =
                YMResult.OK.title
            contractCreation.contractCreationResult.success.not() -> params[YMEventProperty.ERROR.title] =
                contractCreation.contractCreationResult.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_CLOUD_CONTRACT_CREATION_RESULT.title, params)
    }

    /**
     * Запуск BLE поиска пульта
     *
     * @param event данные значения
     */
    fun deviceCreationBLESearchEvent(event: YMBLESearchEvent) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.TYPE.title] = event.launchType.title

        reportEvent(YMEvent.DEVICE_CREATION_BLE_SEARCH_LAUNCH.title, params)
    }

    /**
     * Результат BLE поиска пульта
     *
     * @param event данные значения
     */
    fun deviceCreationBLESearchResultEvent(event: YMBLESearchResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        if (event.result.success) {
            // On success RESULT holds the device count as a number, not the OK title. A search
            // that found no devices still reports RESULT = 0 rather than an error.
            params[YMEventProperty.RESULT.title] = event.devicesCount
        } else {
            // A failure without a message is reported as the UNKNOWN_ERROR title. The ERROR key is
            // never empty on failure.
            params[YMEventProperty.ERROR.title] = event.result.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_BLE_SEARCH_RESULT.title, params)
    }

    /**
     * Результат проверки IMEI или Serial Number
     *
     * @param event данные значения
     */
    fun deviceCreationCheckWiFiIdEvent(event: YMWiFiIDCheckResult) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.INPUT_TYPE.title] = event.inputType.title
        // The Boolean is mapped to the YES/NO titles so it is sent as text, not as true/false.
        params[YMEventProperty.EDITABLE.title] = when(event.editable) {
            true -> YMResult.YES.title
            false -> YMResult.NO.title
        }

        // INPUT_TYPE and EDITABLE are sent on both outcomes. Only the RESULT or ERROR key depends
        // on success.
        if (event.restResult.success) {
            params[YMEventProperty.RESULT.title] = YMResult.OK.title
        } else {
            params[YMEventProperty.ERROR.title] = event.restResult.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_WIFI_ID_CHECK_RESULT.title, params)
    }

    /**
     * Результат подключения к пульту по выбранному интерфейсу (Bluetooth или WiFi)
     *
     * @param event данные события
     */
    fun deviceCreationConnectionToControllerOverWiFiResultEvent(event: YMConnectionOverWiFiResult) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.CONNECTION_INTERFACE.title] = event.connectionInterface.metricaTitle
        params[YMEventProperty.RESULT.title] = event.result.title
        // ACTION is added only when present. An event without an action has no ACTION key at all.
        event.action?.let {
            params[YMEventProperty.ACTION.title] = it.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_REQUEST_AVAILABLE_WIFI_RESULT.title, params)
    }

    /**
     * Информация о конфигурации WiFi точка - получение ответа от пульта
     *
     * @param event данные события
     */
    fun deviceCreationWiFiPointConfigurationResultEvent(event: YMAccessPointConfigurationResult) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.CONNECTION_INTERFACE.title] = event.connectionInterface.metricaTitle
        // A failure stays under the RESULT key with no error text. This event never carries a
        // separate ERROR key.
        params[YMEventProperty.RESULT.title] = when {
            event.success -> YMResult.OK.title
            else -> YMEventProperty.ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_CONTROLLER_WIFI_SETUP.title, params)
    }

    /**
     * Нажатие на кнопку «Подключение по bluetooth»
     */
    fun deviceCreationSelectConnectionOverBLEEvent() {
        reportEvent(YMEvent.DEVICE_CREATION_SELECT_CONNECTION_BY_BLE.title)
    }

    /**
     * Просмотр инструкции по ручному подключению пульта
     */
    fun deviceCreationManualConnectionInstructionEvent() {
        reportEvent(YMEvent.DEVICE_CREATION_CONNECT_INSTRUCTION.title)
    }

    /**
     * Событие результата подключения к пульту по BLE
     */
    fun deviceCreationConnectionOverBLEResultEvent(event: YMConnectionOverBLEResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        when {
            // RESULT and ERROR are mutually exclusive. A null error on failure becomes the
            // UNKNOWN_ERROR title.
            event.success -> params[YMEventProperty.RESULT.title] = YMResult.OK.title
            event.success.not() -> params[YMEventProperty.ERROR.title] =
                event.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_CONNECT_TO_CONTROLLER_BLE_RESULT.title, params)
    }

    /**
     * Событие результата подключения пульта к серверу по WiFi
     */
    fun deviceCreationConnectionToServerResultEvent(event: YMDeviceConnectionToServerResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        // Only ONLINE and OFFLINE add STATUS. Any other result still sends the event, but with an
        // empty parameter map.
        when (event.result) {
            YMResult.ONLINE -> {
                params[YMEventProperty.STATUS.title] = event.result.title
            }
            YMResult.OFFLINE -> {
                params[YMEventProperty.STATUS.title] = event.result.title
            }
            else -> {
            }
        }

        reportEvent(YMEvent.DEVICE_CREATION_CONTROLLER_CONNECTION_TO_SERVER_RESULT.title, params)
    }

    /**
     * Ответ сервера на добавление устройства
     */
    fun deviceCreationOnServerResultEvent(event: YMDeviceCreationOnServerResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.CONTROL.title] = event.controlType.title
        // success and success.not() together cover every Boolean, so the else branch is never
        // reached.
        params[YMEventProperty.NETWORK_SETTINGS.title] = when {
            event.withNetworkConfiguration -> YMResult.YES.title
            event.withNetworkConfiguration.not() -> YMResult.NO.title
            else -> YMResult.NO.title
        }
        // The configuration type is added only when the network was configured. Otherwise the key
        // is absent, not blank.
        if (event.withNetworkConfiguration) {
            params[YMEventProperty.NETWORK_CONFIGURATION_TYPE.title] =
                event.networkConfigurationType.title
        }
        when {
            // Exactly one of RESULT or ERROR is set: RESULT with the OK title on success, ERROR on
            // failure. A missing error text becomes UNKNOWN_ERROR.
            event.success -> params[YMEventProperty.RESULT.title] = YMResult.OK.title
            event.success.not() -> params[YMEventProperty.ERROR.title] =
                event.error ?: YMResult.UNKNOWN_ERROR.title
        }

        reportEvent(YMEvent.DEVICE_CREATION_ON_SERVER_RESULT.title, params)
    }

    /**
     * Нажатие на кнопку назад на экране добавления пульта
     */
    fun deviceCreationAbort(screen: YMScreenType) {
        val params: HashMap<String, Any> = HashMap()

        // SCREEN records the screen where the back button was pressed, so aborts can be grouped by
        // step.
        params[YMEventProperty.SCREEN.title] = screen.title
        reportEvent(YMEvent.DEVICE_CREATION_ABORT.title, params)
    }

    /**
     * Переход к списку устройств
     */
    fun coNavigateToDevicesListEvent() {
        reportEvent(YMEvent.CO_NAVIGATE_TO_DEVICES_LIST.title)
    }

    /**
     * Переход к просмотру устройства
     */
    fun coNavigateToDevice(screen: YMScreenType) {
        val params: HashMap<String, Any> = HashMap()
        // The screen title is sent under SOURCE here, unlike deviceCreationAbort, which uses
        // SCREEN.
        params[YMEventProperty.SOURCE.title] = screen.title
        reportEvent(YMEvent.CO_NAVIGATE_TO_DEVICE.title, params)
    }

    /**
     * Переход к лэндингу Центра обслуживания
     */
    fun coNavigateToLanding(screen: YMScreenType) {
        val params: HashMap<String, Any> = HashMap()
        params[YMEventProperty.SOURCE.title] = screen.title
        reportEvent(YMEvent.CO_NAVIGATE_TO_LANDING.title, params)
    }

    /**
     * Запрос покупки: нажатие на кнопки покупки
     * @param source переход из лэндинга центр обслуживания или из устройства
     * @param citySelected был ли выбран город по умолчанию или нет
     */
    fun coPurchaseRequest(source: YMSourceType, citySelected: Boolean) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.SOURCE.title] = source.title
        // The flag is sent as the YES/NO titles. The same mapping is used for EDITABLE in the WiFi
        // ID check.
        params[YMEventProperty.CITY_SELECTION.title] = when(citySelected) {
             true  -> YMResult.YES.title
             false -> YMResult.NO.title
        }

        reportEvent(YMEvent.CO_SERVICE_REQUEST.title, params)
    }

    /**
     * Закрытие диалоговых сообщений о результатах запроса на покупку обслуживания
     */
    fun coPurchaseRequestResult(event: YMCOPurchaseResultEvent) {
        val params: HashMap<String, Any> = HashMap()

        params[YMEventProperty.SOURCE.title] = event.source.title
        params[YMEventProperty.RESULT.title] = event.result.title
        // ERROR is added only when the event carries one. A successful purchase result has just
        // SOURCE and RESULT.
        event.error?.let { params[YMEventProperty.ERROR.title] = it }

        reportEvent(YMEvent.CO_SERVICE_REQUEST_RESULT.title, params)
    }

    /**
     * Открытие истории Service Garage
     */
    fun coOpenStory() {
        reportEvent(YMEvent.CO_OPEN_STORY.title)
    }


    /** Opening of a CO device information screen */
    fun coDeviceInformationScreenOpend(screen: YMScreenType) {
        val params: HashMap<String, Any> = HashMap()
        params[YMEventProperty.SOURCE.title] = screen.title
        reportEvent(YMEvent.CO_NAVIGATE_TO_DEVICE.title, params)
    }

    /** The purchase description was closed without a purchase */
    fun coPurchaseCanceledEvent() {
        val params: HashMap<String, Any> = HashMap()
        params[YMEventProperty.RESULT.title] = YMResult.CANCELED.title
        reportEvent(YMEvent.CO_SERVICE_REQUEST_RESULT.title, params)
    }

    // UTILS ================================================================================
    private fun reportEvent(event: String,
                            parameters: HashMap<String, Any>? = null) {
        // Every event is dropped in a dev session, before any parameters reach Metrica. This check
        // guards all the public methods, so none of them repeats it.
        if (AppConstants.isDevSession()) return
        // A null map picks the one-argument overload. Methods that build a map always pass it,
        // even when empty, so they use the two-argument call.
        if (parameters == null) YandexMetrica.reportEvent(event)
        else YandexMetrica.reportEvent(event, parameters)
    }
}
