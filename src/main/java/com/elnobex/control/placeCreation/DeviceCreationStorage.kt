/*
 * Holds the shared, mutable state of the device-creation flow in a single process-wide object, so
 * every screen of the flow reads and writes the same values. Brands, Wi-Fi scan results, contracts
 * and multi-split warranty scans come in through setupBrands, saveWiFiNetworks, saveContracts and
 * processMultiSplitWarrantyCheckResult. They are turned into lists of mixed UI items for the
 * screens, and the chosen values are copied into currentDeviceCreation and the selection fields.
 * Several reads depend on earlier writes: for example, hasContact only finds what saveContracts
 * stored, and getActionsType4 depends on selectConditioner. clearData returns most fields to their
 * starting values before a new flow begins.
 */
package com.elnobex.control.placeCreation

import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.UIOnBoardingManualDevice
import com.elnobex.control.model.UIOnBoardingWithImage
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.subscription.contract.UIContractCheckPoint
import com.elnobex.control.model.subscription.contract.UIContractHeader
import com.elnobex.control.model.subscription.contract.UIContractSummaryData
import com.elnobex.control.model.subscription.contract.UIContractsData
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.placeCreation.cloud.FragmentCloudContractsScreenState
import com.elnobex.control.placeCreation.selectNetwork.PlaceCreationForthStepState
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.brands.DeviceModel
import com.elnobex.control.rest.model.brands.DeviceSeries
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.request.DeviceCreation
import com.elnobex.control.rest.model.subscription.ConditionerConstructionType
import com.elnobex.control.rest.model.subscription.Contract
import com.elnobex.control.rest.model.subscription.ContractData
import com.elnobex.control.rest.model.subscription.MultiSplitContractCreationData
import com.elnobex.control.rest.model.subscription.WarrantyCheckResponse
import com.elnobex.control.ui.useCases.DeviceCreationDialogActions

object DeviceCreationStorage {
    /**
     * Offered by getActionsType4 only when isBLESupportedForCurrentDevice is true, and it differs
     * from option4 by the extra CONNECT_OFFLINE action.
     */
    val option4_BLE =
        listOf(
            DeviceCreationDialogActions.CONNECT_MANUAL,
            DeviceCreationDialogActions.CONNECT_OFFLINE,
            DeviceCreationDialogActions.CANCEL,
        )
    val option4 = listOf(DeviceCreationDialogActions.CONNECT_MANUAL, DeviceCreationDialogActions.CANCEL)
    val option3 = listOf(DeviceCreationDialogActions.CONNECT_OVER_WIFI, DeviceCreationDialogActions.CANCEL)
    val option2 =
        listOf(
            DeviceCreationDialogActions.REPEAT,
            DeviceCreationDialogActions.CONNECT_OVER_WIFI,
            DeviceCreationDialogActions.CANCEL,
        )
    val option1 = listOf(DeviceCreationDialogActions.CANCEL)

    /**
     * Reset to null by clearData.
     */
    var registrationKey: String? = null

    /**
     * The request being built up across the flow; setBrandSeriesAndModel and selectConditioner
     * fill its ids, and clearData swaps in a fresh instance.
     */
    var currentDeviceCreation: DeviceCreation = DeviceCreation()
    var lastConditioner: UISubscriptionConditionerItem? = null
    var selectedSSID: String? = null
    var selectedWiFiPassword: String? = null
    var selectedWiFiNetwork: UIWifiNetwork? = null
    var isConnectedToHomeWiFi = false
    var homeWiFiSSID: String? = null
    var needToConnectAfterLastStep: Boolean = false
    var deviceType: DeviceTypeEnum = DeviceTypeEnum.DEFAULT

    var wifiRequestProtocol: DeviceControlType = DeviceControlType.SERVER
    var wifiNetworks: ArrayList<UIWifiNetwork> = ArrayList()
    /**
     * Nullable, and clearData sets it back to true.
     */
    var isPossibleToRequestWiFiByBLE: Boolean? = true
    var forthStepScreenState: PlaceCreationForthStepState = PlaceCreationForthStepState()
    var showBLEDialog = true

    var buildingId: Long? = null

    var canChangeWiFiId: Boolean = true
    var canControlByBLE: Boolean = false
    var isBLESupportedForCurrentDevice: Boolean = false

    var company: CompanyEnum = CompanyEnum.ELNOBEX

    /**
     * Keyed by contract id and filled by saveContract; it is emptied only by clearData or by
     * saveContracts receiving no contracts, so other calls only add or overwrite entries.
     */
    val contractsDictionary = HashMap<Long, UIContractSummaryData>()
    /**
     * Flat list mixing contract descriptions and UISubscriptionConditionerItem rows, rebuilt by
     * saveContracts and searched by hasContact.
     */
    val uiContracts = ArrayList<Any>()
    val cloudContractsScreenState = FragmentCloudContractsScreenState()

    var brandList: Map<Long, DeviceBrand> = HashMap()
    var seriesDictionary: Map<Long, ArrayList<DeviceSeries>> = HashMap()

    var constructionType: ConditionerConstructionType = ConditionerConstructionType.SPLIT
    var multiSplitContractCreation: MultiSplitContractCreationData? = null
    /**
     * Index 0 holds a header UIText once processMultiSplitWarrantyCheckResult has run, and every
     * later entry is a block item; the count arithmetic there relies on this.
     */
    val internalBlockList = ArrayList<Any>()
    var reqInternalBlocksCount: Int = 0

    /**
     * Stores only the model id; no brand or series is written to currentDeviceCreation here.
     */
    fun setBrandSeriesAndModel(model: Long) {
        currentDeviceCreation.condeyModelId = model
    }

    /**
     * With duplicate brand ids, toMap keeps the last brand, so both maps stay consistent with each
     * other.
     */
    fun setupBrands(data: ArrayList<DeviceBrand>) {
        brandList = data.map { it.id to it }.toMap()
        seriesDictionary = data.map { it.id to it.serias }.toMap()
    }

    /**
     * Returns the stored list itself, not a copy, or a new empty list when the brand is unknown or
     * setupBrands has not run.
     */
    fun getSeriesByBrand(brandId: Long): ArrayList<DeviceSeries> = seriesDictionary[brandId] ?: ArrayList()

    /**
     * Takes the first series with a matching id; a missing brand or series yields an empty list.
     */
    fun getModelsByBrandAndSeries(brandId: Long, seriesId: Long): ArrayList<DeviceModel> =
        seriesDictionary[brandId]?.firstOrNull { it.id == seriesId }?.models ?: ArrayList()

    /**
     * Builds four onboarding pages; the first three share one item type with step-numbered titles,
     * while the fourth carries the current deviceType, so deviceType should be set before calling.
     */
    fun generateManualInfo(): ArrayList<Any> {
        val items = ArrayList<Any>()

        items.add(
            UIOnBoardingWithImage(
                title = App.instance.getString(R.string.Шаг_d, 1),
                description = R.string.Выберите_точку_доступа,
                image = R.drawable.im_dc_wifi_info,
            ),
        )
        items.add(
            UIOnBoardingWithImage(
                title = App.instance.getString(R.string.Шаг_d, 2),
                description = R.string.В_появившемся_окне_браузера_нажмите_кнопку_Настроить_WiFi,
                image = R.drawable.im_dc_setum_wifi_info,
            ),
        )
        items.add(
            UIOnBoardingWithImage(
                title = App.instance.getString(R.string.Шаг_d, 3),
                description = R.string.Выберите_сеть_к_которой_будет_подключатьcя_WiFi_модуль_и_введите_пароль_После_этого_нажмите_кнопку_Сохранить,
                image = R.drawable.im_dc_wifi_login_info,
            ),
        )
        items.add(
            UIOnBoardingManualDevice(
                ObservableInt(R.string.Шаг_4),
                ObservableInt(R.string.Вернитесь_в_мобильное_приложение_и_нажмите_Сохранить_внизу_экрана),
                deviceType,
            ),
        )
        return items
    }

    /**
     * Three image-only pages with no title or description.
     */
    fun generateVRFPultInstruction(): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.add(UIOnBoardingWithImage(image = R.drawable.im_vrf_instruction_first))
        items.add(UIOnBoardingWithImage(image = R.drawable.im_vrf_instruction_second))
        items.add(UIOnBoardingWithImage(image = R.drawable.im_vrf_instruction_third))
        return items
    }

    /**
     * Records which protocol delivered the scan and replaces the stored networks with the new
     * ones.
     */
    fun saveWiFiNetworks(protocol: DeviceControlType, items: ArrayList<UIWifiNetwork>?) {
        wifiRequestProtocol = protocol
        wifiNetworks.clear()
        // A null or empty scan clears the whole selection, including the password, through the
        // else branch; a non-empty scan leaves the password untouched.
        if (!items.isNullOrEmpty()) {
            if (items.size > 1) {
                // Sorts the caller's list in place, largest rrsiValue first, so
                // wifiNetworks.first() below is the entry with the largest value.
                items.sortByDescending { it.rrsiValue }
            }

            wifiNetworks.addAll(items)

            // Prefers the network whose ssid equals homeWiFiSSID; with no match, or when not on
            // home Wi-Fi, it falls back to the first sorted entry. Example: scans A(‑40), B(‑70)
            // with home SSID B selects B, but with home SSID C selects A.
            if (isConnectedToHomeWiFi && homeWiFiSSID != null) {
                val homeNetwork = wifiNetworks.firstOrNull { it.ssid.get() == homeWiFiSSID }
                if (homeNetwork != null) {
                    selectedSSID = homeNetwork.ssid.get()
                    selectedWiFiNetwork = homeNetwork
                    forthStepScreenState.processWiFi(homeNetwork)
                } else {
                    selectedWiFiNetwork = wifiNetworks.first()
                    selectedWiFiNetwork?.let {
                        selectedSSID = it.ssid.get()
                        forthStepScreenState.processWiFi(it)
                    }
                }
            } else {
                selectedWiFiNetwork = wifiNetworks.first()
                selectedWiFiNetwork?.let {
                    selectedSSID = it.ssid.get()
                    forthStepScreenState.processWiFi(it)
                }
            }
        } else {
            selectedSSID = null
            selectedWiFiPassword = null
            selectedWiFiNetwork = null
            forthStepScreenState.resetState()
        }
    }

    fun getWiFiNetworks(): ArrayList<Any> {
        val items = ArrayList<Any>()
        // The instruction text sits at position 0, so network positions in the returned list are
        // shifted by one from wifiNetworks.
        items.add(UIText(R.string.Выберите_сеть_к_которой_будет_подключатьcя_WiFi_модуль_и_введите_пароль_После_этого_нажмите_кнопку_Сохранить))
        items.addAll(wifiNetworks)
        return items
    }

    /**
     * Copies the conditioner's ids into the request and its BLE, Wi-Fi-change and company flags
     * into this object, which getActionsType4 then reads.
     */
    fun selectConditioner(conditioner: UISubscriptionConditionerItem) {
        lastConditioner = conditioner
        currentDeviceCreation.condeyModelId = conditioner.modelId
        currentDeviceCreation.conditionerId = conditioner.conditionerId

        isBLESupportedForCurrentDevice = conditioner.isBle
        canChangeWiFiId = conditioner.canChangeWiFiId
        company = conditioner.company
    }

    /**
     * Example: contract A with two conditioners and contract B with none give uiContracts =
     * [A.description, itemA1, itemA2], yet both A and B get a dictionary entry through
     * saveContract.
     */
    fun saveContracts(contractData: ContractData): UIContractsData {
        uiContracts.clear()
        if (contractData.contracts.isEmpty()) {
            contractsDictionary.clear()
            return UIContractsData(contractData.buyUrl, ArrayList())
        }
        val list = ArrayList<Any>()

        for (contract in contractData.contracts) {
            if (contract.conditionerForCreation.isNotEmpty()) {
                list.add(contract.description)
                list.addAll(contract.conditionerForCreation.map { UISubscriptionConditionerItem(contract, it) })
            }
        }
        uiContracts.addAll(list)
        // Runs for every contract, including those skipped in the list above.
        contractData.contracts.forEach { saveContract(it) }

        // Returns a copy, so callers changing the list do not alter uiContracts.
        return UIContractsData(contractData.buyUrl, ArrayList(uiContracts))
    }

    /**
     * The detail list starts with a header, followed by any checkpoints, and ends with a notice
     * when the contract is not approved; an entry with the same id is replaced.
     */
    fun saveContract(contract: Contract) {
        val dataSource = ArrayList<Any>()
        dataSource.add(UIContractHeader(contract))

        if (!contract.checkpoints.isNullOrEmpty()) {
            dataSource.addAll(contract.checkpoints!!.map { UIContractCheckPoint(it) })
        }

        if (!contract.approved) {
            dataSource.add(UIText(R.string.Для_активации_договора_необходимо_заполнить_все_необходимые_данные_в_личном_кабинете))
        }

        contractsDictionary[contract.id] = UIContractSummaryData(contract, dataSource)
    }

    fun getContractList(contractId: Long): UIContractSummaryData? = contractsDictionary[contractId]

    /**
     * The first call after clearData creates the creation data and seeds internalBlockList with
     * its header text.
     */
    fun processMultiSplitWarrantyCheckResult(data: WarrantyCheckResponse) {
        if (multiSplitContractCreation == null) {
            multiSplitContractCreation = MultiSplitContractCreationData()
            internalBlockList.clear()
            internalBlockList.add(
                UIText(R.string.Отсканируйте_данные_гарантии_для_внутренних_блоков_мультисплит_системы_Отсканированный_кондиционер_можно_подключить_к_облаку),
            )
        }

        val internalBlocksCount = data.internalBlocksCount
        if (internalBlocksCount != null) {

            val blocks = ArrayList<UISubscriptionConditionerItem>()
            // The first entry of internalBlockList is the header text, not a block
            val requiredBlocks = internalBlocksCount.toInt() - (internalBlockList.size - 1)
            reqInternalBlocksCount = requiredBlocks

            for (blockNumber in 1..requiredBlocks) {
                // The list is not modified inside the loop, so index stays the number of existing
                // blocks and the new items continue that numbering.
                val index = internalBlockList.size - 1
                blocks.add(UISubscriptionConditionerItem(index + blockNumber))
            }

            internalBlockList.addAll(blocks)
            multiSplitContractCreation?.externalWarranty = data.number
        } else if (data.conditioner != null) {
            val block = UISubscriptionConditionerItem(1)
            block.update(data.conditioner, data.number)
            multiSplitContractCreation?.internalWarranties?.add(data.number)
            internalBlockList.add(block)
        }
    }

    /**
     * Leaves deviceType, buildingId, selectedWiFiNetwork, forthStepScreenState, canChangeWiFiId
     * and canControlByBLE as they are.
     */
    fun clearData() {
        constructionType = ConditionerConstructionType.SPLIT
        reqInternalBlocksCount = 0
        multiSplitContractCreation = null
        internalBlockList.clear()
        company = CompanyEnum.ELNOBEX
        contractsDictionary.clear()
        uiContracts.clear()
        currentDeviceCreation = DeviceCreation()
        brandList = HashMap()
        seriesDictionary = HashMap()

        homeWiFiSSID = null
        selectedSSID = null
        selectedWiFiPassword = null

        isConnectedToHomeWiFi = false
        needToConnectAfterLastStep = false

        wifiRequestProtocol = DeviceControlType.SERVER

        cloudContractsScreenState.setFirstLoading()

        lastConditioner = null
        isBLESupportedForCurrentDevice = false
        showBLEDialog = true

        wifiNetworks.clear()
        registrationKey = null

        isPossibleToRequestWiFiByBLE = true
    }

    /**
     * Matches warranty numbers only among conditioner rows stored by the last saveContracts, and
     * selects the first match as a side effect before returning whether one was found.
     */
    fun hasContact(warrantyNumber: String): Boolean {
        val contract = uiContracts.filterIsInstance<UISubscriptionConditionerItem>().firstOrNull { it.warrantyNumber == warrantyNumber }
        contract?.let {
            selectConditioner(it)
        }
        return contract != null
    }

    fun getActionsType1(): List<DeviceCreationDialogActions> = option1

    fun getActionsType2(): List<DeviceCreationDialogActions> = option2

    fun getActionsType3(): List<DeviceCreationDialogActions> = option3

    /**
     * Reads the flag set by selectConditioner, so the result depends on the conditioner chosen
     * last.
     */
    fun getActionsType4(): List<DeviceCreationDialogActions> {
        return if (isBLESupportedForCurrentDevice) {
            option4_BLE
        } else {
            option4
        }
    }
}
