/*
 * Holds the observable, data-binding view state for one device card and fills it from three server
 * sources and from BLE callbacks. The three sources are a full JDevice, a PlacePreview list entry,
 * and a partial DeviceStateUpdate. Each updateData overload first copies plain fields and then
 * runs a shared chain of process* helpers that turn raw values into text, visibility flags and
 * child UI models. Several helpers read fields set earlier in that chain, so the order of
 * assignments matters. The BLE entry points are @Synchronized, and two of them need the parent
 * building to be present in AppStorage.uiObjectsDictionary.
 */
package com.elnobex.control.model.device

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo
import com.elnobex.control.model.UIProgress
import com.elnobex.control.model.UIProgressInfo
import com.elnobex.control.model.UIStateInfo
import com.elnobex.control.model.UISubscriptionInfo
import com.elnobex.control.model.functions.UIFunctionPult
import com.elnobex.control.model.schedule.PlaceScheduleStructure
import com.elnobex.control.model.schedule.UIPlaceScheduleSummaryInfo
import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.CurrentDevicePreset
import com.elnobex.control.rest.model.DAProgress
import com.elnobex.control.rest.model.DATimer
import com.elnobex.control.rest.model.DeviceAdditionalState
import com.elnobex.control.rest.model.JDevice
import com.elnobex.control.rest.model.PlacePreview
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOSummary
import com.elnobex.control.rest.model.climateOnline.pultIcon
import com.elnobex.control.rest.model.climateOnline.errorAsText
import com.elnobex.control.rest.model.climateOnline.errorsLabelVisibility
import com.elnobex.control.rest.model.climateOnline.coIconVisibility
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.device.DeviceFeatures
import com.elnobex.control.rest.model.device.EnergyConsumptionPreview
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.functions.FunctionBlock
import com.elnobex.control.rest.model.functions.rules.StateRule
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.stateUpdate.DeviceStateUpdate
import com.elnobex.control.rest.model.tarification.TarificationInfoPreview

import org.json.JSONObject

class UIPlacePreview {
    /**
     * Stays -1 until an update arrives with a non-null id, because every update path only
     * overwrites it from a non-null value.
     */
    var id: Long = -1

    var serialNumber: String = ""
    var buildingId: Long = -1
    /**
     * Last full JDevice received; processFunctionPult reads its indicators to build the pult hash,
     * so pult updates from a DeviceStateUpdate use whatever JDevice was stored last, or nulls if
     * none was.
     */
    var raw: JDevice? = null
    var contractId: Long? = null
    var subscriptionId: Long? = null
    var company : CompanyEnum = CompanyEnum.ELNOBEX
    var installationInfoFilled: Boolean = true
    var pult: UIFunctionPult? = null
    var state = UIStateInfo()
    /**
     * Mirrors controlType == LOCAL_BLE and is set in the same blocks that assign controlType.
     */
    val controlledByBle = ObservableBoolean(false)
    /**
     * Under LOCAL_BLE this copies bleDeviceInfo.connected instead of following the server status;
     * see processConnectionState.
     */
    val isConnected = ObservableBoolean(false)
    val lastOnline = ObservableField<String>("")
    var connectionStatus: ConnectionStatus = ConnectionStatus.disconnected
    /**
     * These three start at -200 and keep that value until processCurrentTemp receives a non-null
     * temperature.
     */
    var currentTemp: ObservableField<String> = ObservableField("-200°C")
    var currentTempWithPlus: ObservableField<String> = ObservableField("+200°C")
    var currentTempAsInt: ObservableInt = ObservableInt(-200)
    /**
     * Replaced wholesale by addPresets; no update path here fills it.
     */
    val presets: ArrayList<Any> = arrayListOf()
    var title: ObservableField<String> = ObservableField("")
    var isPinned: ObservableBoolean = ObservableBoolean(false)
    var pinIconVisibility: ObservableInt = ObservableInt(View.GONE)
    var access: AccessType = AccessType.unknown
    var progressInfo = UIProgressInfo()
    var brand: ObservableField<String> = ObservableField("")
    var series: ObservableField<String> = ObservableField("")
    var model: ObservableField<String> = ObservableField("")
    var version: ObservableField<String> = ObservableField("")
    val systemNameVisibility = ObservableInt(View.GONE)
    val systemName = ObservableField("")
    val additionalState = UIDeviceAdditionalState()
    val deviceIcon = ObservableField("")
    val additionalStateVisibility = ObservableInt(View.GONE)
    var controlType: DeviceControlType = DeviceControlType.SERVER
    var groupId : Long? = null
    var bleDeviceInfo = UIBLEDeviceInfo()
    var warranty: String? = null
    val blePult = UIBLEPultInfo()
    var canRemoveObject: ObservableBoolean = ObservableBoolean(false)
    var canEditObject: ObservableBoolean = ObservableBoolean(false)
    val UILoadingScreenState: UILoadingScreenState = UILoadingScreenState(0, R.string.Загрузка_информации_о_кондиционере)
    var activePresetExist: ObservableBoolean = ObservableBoolean(true)
    var activePresetStateDescriptionText : ObservableField<String> = ObservableField("")
    var deviceControlTimerDescription : ObservableField<String> = ObservableField()
    val placeScheduleInfo = UIPlaceScheduleSummaryInfo()
    val subscriptionInfo = UISubscriptionInfo()
    var firmwareType: String? = null
    var features : DeviceFeatures? = null
    /**
     * Rebuilt only at the end of the JDevice and PlacePreview updates, not after a
     * DeviceStateUpdate.
     */
    var searchIndex : String = ""
    var isCheckedForGroup : ObservableBoolean = ObservableBoolean(false)
    var isPresetEnable : ObservableBoolean = ObservableBoolean(true)
    val pultCOIcon = ObservableInt(R.drawable.ic_ble_disabled_16dp)
    val coIconVisibility = ObservableInt(View.GONE)
    val errorsCount = ObservableField("0")
    val errorsLabelVisibility = ObservableInt(View.GONE)
    val energyLabelVisibility = ObservableInt(View.GONE)
    val energyTitle = ObservableField("")
    val energySubTitle = ObservableField("")
    val energySubTitleVisibility = ObservableInt(View.INVISIBLE)
    /**
     * Kept between calls so a DeviceStateUpdate, which carries no type, can reuse it in
     * processAdditionalState.
     */
    var deviceType: DeviceTypeEnum = DeviceTypeEnum.DEFAULT

    fun updateData(placePreview: PlacePreview) {
        createOrUpdate(placePreview)
    }

    /**
     * raw is set first because processFunctionPult reads raw?.indicators. controlType is set
     * before processConnectionState and processCurrentPreset, which branch on it. access is set
     * before checkAccess, and title and serial are set before buildSearchIndex.
     */
    fun updateData(device: JDevice) {
        this.raw = device
        brand.set(device.deviceInfo?.brand)
        series.set(device.deviceInfo?.seria)
        model.set(device.deviceInfo?.model)
        version.set(device.firmwareVersion)
        this.firmwareType = device.firmwareType
        this.features = device.features
        if (device.vrfTitle != null) {
            systemName.set(device.vrfTitle)
            systemNameVisibility.set(View.VISIBLE)
        } else {
            systemNameVisibility.set(View.GONE)
        }

        processFunctionPult(device.pult, device.stateRules)

        title.set(device.title)
        isPinned.set(device.pinned)
        contractId = device.contractId
        subscriptionId = device.subscriptionId
        // A missing flag is treated as filled.
        installationInfoFilled = device.installationInfoFilled ?: true
        // controlType changes only when the device reports one; switching to SERVER also wipes the
        // BLE pult data.
        device.deviceControlType?.let {
            this.controlType = it
            controlledByBle.set(controlType == DeviceControlType.LOCAL_BLE)
            if (it == DeviceControlType.SERVER) blePult.clearData()}
        device.id?.let { id = it }
        device.buildingId?.let { buildingId = it }
        device.serial?.let { serialNumber = it }
        groupId = device.groupId
        // Selection for a group simply reflects whether the device already has a groupId.
        isCheckedForGroup.set(groupId != null)
        device.access?.let { access = it }
        warranty = device.warrantyNumber
        subscriptionInfo.update(device.subscription)
        subscriptionInfo.processFullDevice(device)
        device.company?.let {
            this.company = it
        }
        bleDeviceInfo.update(device)
        processAdditionalState(device)
        processConnectionState(device.status)
        checkAccess()
        processCurrentPreset(device.currentPreset)
        processDAState(device.state)
        processCurrentTemp(device.curTemp)
        processLastOnline(device.lastOnline)
        processCOData(device.climateOnline)
        updateV2TarificationInfo(device.tarificationInfo)
        processEnergy(device.energyConsumptionPreview)
        buildSearchIndex()
    }

    /**
     * With a subtitle missing, INVISIBLE keeps the subtitle's layout space and leaves the previous
     * text in place but hidden; a null preview hides the whole energy label.
     */
    private fun processEnergy(energyConsumptionPreview: EnergyConsumptionPreview?) {
        if (energyConsumptionPreview == null) {
            energyLabelVisibility.set(View.GONE)
        } else {
            energyLabelVisibility.set(View.VISIBLE)
            energyTitle.set(energyConsumptionPreview.title)
            if (energyConsumptionPreview.subtitle == null) {
                energySubTitleVisibility.set(View.INVISIBLE)
            } else {
                energySubTitleVisibility.set(View.VISIBLE)
                energySubTitle.set(energyConsumptionPreview.subtitle)
            }
        }
    }

    /**
     * A null summary leaves the previous CO icon, error count and visibilities unchanged instead
     * of resetting them.
     */
    private fun processCOData(climateOnline: DCDeviceCOSummary?) {
        if (climateOnline == null) return

        pultCOIcon.set(climateOnline.pultIcon)
        errorsCount.set(climateOnline.errorAsText)
        errorsLabelVisibility.set(climateOnline.errorsLabelVisibility)
        coIconVisibility.set(climateOnline.coIconVisibility)
    }

    fun addPresets(items: List<Any>) {
        this.presets.clear()
        this.presets.addAll(items)
    }

    fun isPresetsExist(): Boolean = presets.isNotEmpty()

    /**
     * Only the guest level disables presets, removal and editing; every other level, including
     * unknown, enables all three.
     */
    private fun checkAccess() {
        isPresetEnable.set(access != AccessType.guest)
        canRemoveObject.set(access != AccessType.guest)
        canEditObject.set(access != AccessType.guest)
    }

    /**
     * Applies only the fields present in a partial update. The pult is rebuilt without state
     * rules, indicators reach only an existing pult (nothing happens if pult is null), and tariff
     * data goes to subscriptionInfo. Title and search index are left as they were.
     */
    fun updateData(deviceStateUpdate: DeviceStateUpdate) {
        deviceStateUpdate.serial?.let { serialNumber = it }
        deviceStateUpdate.status?.let { processConnectionState(it) }
        deviceStateUpdate.lastOnline?.let { processLastOnline(it) }
        deviceStateUpdate.state?.let { this.processDAState(it) }
        deviceStateUpdate.pult?.let { processFunctionPult(it, null) }
        deviceStateUpdate.indicators?.let { pult?.updateIndicators(it) }
        deviceStateUpdate.curTemp?.let { processCurrentTemp(it) }
        deviceStateUpdate.tarificationInfo?.let { subscriptionInfo.update(it) }
        // Runs on every update; the device type is taken from the stored value because the update
        // has none.
        processAdditionalState(deviceStateUpdate)
    }

    /**
     * Builds a new list on each read and skips placeholder entries with id -1, e.g. ids [5, -1, 7]
     * give [5, 7].
     */
    val progresses: List<UIProgress> get() {
        val result = arrayListOf<UIProgress>()
        for (progress in progressInfo.progresses) {
            if (progress.id != -1L) result.add(progress)
        }
        return result
    }

    /**
     * Under LOCAL_BLE, if any progress is already shown, it is cleared and the incoming update is
     * dropped. If no progress is shown, the update is applied even under BLE.
     */
    fun updateProgressState(isFunctionProgressUpdated: Boolean, mFunctionProgress: UIProgress?, rawFunctionProgress: DAProgress?,
                            isTimerUpdated: Boolean, mTimer: DATimer?, mTimerProgress: UIProgress?) {
        if (controlType == DeviceControlType.LOCAL_BLE && progressInfo.isAnyProgressExist.get()) {
            progressInfo.clearProgress()
            return
        }
        progressInfo.updateProgressState(isFunctionProgressUpdated, mFunctionProgress,
                rawFunctionProgress, isTimerUpdated, mTimer, mTimerProgress)
    }

    /**
     * Only positive values get a plus sign: 21 gives "+21°C", 0 gives "0°C", -5 gives "-5°C"; a
     * null value changes nothing.
     */
    fun processCurrentTemp(tempValue: Int?) {
        tempValue ?: return
        currentTempAsInt.set(tempValue)
        currentTemp.set("$tempValue°C")
        if (tempValue > 0) currentTempWithPlus.set("+" + tempValue + "°C")
        else currentTempWithPlus.set("" + tempValue + "°C")
    }

    /**
     * A null or empty block list leaves the current pult as it is.
     */
    fun processFunctionPult(functionBlocks: ArrayList<FunctionBlock>?, stateRules: List<StateRule>?) {
        if (functionBlocks == null || functionBlocks.isEmpty()) return
        // The hash joins the block hashes with ", " and appends showAfterBlockId and the indicator
        // count. For example, blocks "a" and "b" with id 3 and 2 items give "a, b32", and a null
        // raw gives "a, bnullnull".
        val pultHash = functionBlocks.joinToString {
            it.hash
        } + raw?.indicators?.showAfterBlockId + raw?.indicators?.items?.size

        // A matching hash updates the existing pult in place; a different hash, or no pult yet,
        // builds a new UIFunctionPult.
        pult?.let {
            if (it.hash == pultHash) {
                it.update(functionBlocks, stateRules, raw?.indicators)
            }  else {
                pult = UIFunctionPult(pultHash, raw?.indicators, functionBlocks, stateRules)
            }
        } ?: run { pult = UIFunctionPult(pultHash, raw?.indicators, functionBlocks, stateRules) }
    }

    fun processDAState(daState: DAState?) {
        state.update(daState)
    }

    fun processLastOnline(lastOnline: String?) {
        // не обновляем LoE, если в UIPlacePreview уже есть другое значение LoE
        if (!this.lastOnline.get().isNullOrEmpty() && !this.lastOnline.get().equals(lastOnline)) return

        lastOnline?.let { this.lastOnline.set(it) }
    }

    fun processConnectionState(connectionStatus: ConnectionStatus?) {
        // BLE control ignores the argument; a null status means disconnected; statuses other than
        // connected or disconnected leave isConnected unchanged.
        if (controlType == DeviceControlType.LOCAL_BLE) isConnected.set(bleDeviceInfo.connected.get())
        else if (connectionStatus == null) isConnected.set(false)
        else when(connectionStatus) {
            ConnectionStatus.connected -> this.isConnected.set(true)
            ConnectionStatus.disconnected -> this.isConnected.set(false)
            else -> return
        }
    }

    fun isBLEDeviceActivated(): Boolean {
        return bleDeviceInfo.activated()
    }


    /**
     * Unlike the JDevice path, buildingId, access and company are assigned even when null-able
     * sources would give defaults. It does not touch raw, pult, CO data, energy or the v2 tariff
     * info.
     */
    private fun createOrUpdate(placePreview: PlacePreview) {
        placePreview.id?.let { id = it }
        placePreview.deviceControlType?.let {
            this.controlType = it
            controlledByBle.set(controlType == DeviceControlType.LOCAL_BLE)
            if (it == DeviceControlType.SERVER) blePult.clearData() }
        this.features = placePreview.features
        title.set(placePreview.title)
        buildingId = placePreview.buildingId
        isPinned.set(placePreview.pinned)
        placePreview.serial?.let { serialNumber = it }
        groupId = placePreview.groupId
        isCheckedForGroup.set(groupId != null)
        access = placePreview.access
        warranty = placePreview.warrantyNumber
        subscriptionInfo.update(placePreview.subscription)
        subscriptionInfo.processPlacePreview(placePreview)
        installationInfoFilled = placePreview.installationInfoFilled ?: true
        company = placePreview.company
        this.subscriptionId = placePreview.subscriptionId
        bleDeviceInfo.update(placePreview)
        processAdditionalState(placePreview)
        processConnectionState(placePreview.status)
        checkAccess()
        processCurrentPreset(placePreview.currentPreset)
        processDAState(placePreview.state)
        processCurrentTemp(placePreview.curTemp)
        processLastOnline(placePreview.lastOnline)
        buildSearchIndex()
    }

    /**
     * Takes Any so all three update types share one path; an object of any other type leaves all
     * locals null, which resets deviceType to DEFAULT and hides the panel.
     */
    private fun processAdditionalState(mDevice: Any) {
        var additionalState: DeviceAdditionalState? = null
        var deviceType: DeviceTypeEnum? = null
        var deviceIcon: String? = null

        when(mDevice) {
            is PlacePreview -> {
                additionalState = mDevice.additionalState
                deviceType = mDevice.deviceType
                deviceIcon = mDevice.deviceIcon
            }
            is JDevice -> {
                additionalState = mDevice.additionalState
                deviceType = mDevice.deviceType
                deviceIcon = mDevice.deviceIcon
            }
            is DeviceStateUpdate -> {
                additionalState = mDevice.additionalState
                deviceType = this.deviceType
                deviceIcon = mDevice.deviceIcon
            }
        }

        this.deviceType = deviceType ?: DeviceTypeEnum.DEFAULT

        // Only humidifiers and air cleaners show the additional-state panel and take a new icon; a
        // null icon keeps the previous one.
        if (deviceType == DeviceTypeEnum.HUMIDIFIER || deviceType == DeviceTypeEnum.AIR_CLEANER) {
            additionalStateVisibility.set(View.VISIBLE)
            this.additionalState.update(additionalState)
            deviceIcon?.let { this.deviceIcon.set(it) }
        } else additionalStateVisibility.set(View.GONE)
    }

    /**
     * Same rule as updateProgressState: under BLE an existing schedule is removed and the new one
     * ignored.
     */
    fun processSchedule(scheduleStructure: PlaceScheduleStructure, placeSchedule: PlaceSchedule) {
        if (controlType == DeviceControlType.LOCAL_BLE && placeScheduleInfo.isScheduleExist.get()) {
            clearSchedule()
            return
        }
        placeScheduleInfo.processSchedule(scheduleStructure, placeSchedule)
    }

    /**
     * BLE control, or no active preset, shows the manual-mode label. Both branches append a
     * trailing space to the text.
     */
    fun processCurrentPreset(currentDevicePreset: CurrentDevicePreset?) {
        if (controlType == DeviceControlType.LOCAL_BLE || currentDevicePreset == null) {
            activePresetExist.set(false)
            activePresetStateDescriptionText.set("${App.instance.getString(R.string.Ручной_режим)} ")
        }
        else {
            activePresetExist.set(true)
            activePresetStateDescriptionText.set("${currentDevicePreset.title} ")
        }
    }

    fun clearSchedule() {
        if (placeScheduleInfo.isScheduleExist.get()) placeScheduleInfo.removeSchedule()
    }

    /**
     * Both builders produce the same PresetCreation from the current pult settings; with no pult
     * the settings are null.
     */
    fun getStateAsPlacePresetCreation(title: String, pinned: Boolean): PresetCreation =
            PresetCreation(title, id, pinned, pult?.asStateSettings)

    fun getPlacePresetCreation(title: String, pinned: Boolean): PresetCreation =
            PresetCreation(title, id, pinned, pult?.asStateSettings)

    /**
     * Title "Kitchen" and serial "A1" give "Kitchen - A1"; a null title yields "null - A1".
     */
    fun buildSearchIndex() {
        searchIndex = "${title.get()} - $serialNumber"
    }

    /**
     * Synchronized on this instance. It returns early if either argument is null or the parent
     * building is not in AppStorage.uiObjectsDictionary. The state is derived through the pult, so
     * a missing pult passes null to state.update.
     */
    @Synchronized
    fun processBleDeviceStatus(state: DBLEDeviceState?, stateAsJson: JSONObject?) {
        if (state == null || stateAsJson == null) return
        val parent = AppStorage.uiObjectsDictionary[buildingId] ?: return
        subscriptionInfo.update(parent.access, state)
        this.state.update(pult?.processDeviceState(state))
        blePult.update(state, stateAsJson)
        // Temperature is applied only when the BLE state carries one.
        state.curTemp?.let { processCurrentTemp(it) }
    }

    /**
     * Synchronized on this instance; a null info changes nothing, and the activation flag reaches
     * subscriptionInfo only when present.
     */
    @Synchronized
    fun setBLEDeviceInfo(deviceInfo: DBLEDeviceInfo?) {
        deviceInfo ?: return
        bleDeviceInfo.setDeviceInfo(deviceInfo)
        deviceInfo.af?.let {
            subscriptionInfo.processBLEControllerActivationFlag(it)}
    }

    /**
     * Requires the parent building in the dictionary for its access level; a null tariff object is
     * still passed through.
     */
    @Synchronized
    fun setBLETarificationV2Info(tarificationV2Info: DBLETarificationInfo?) {
        val parent = AppStorage.uiObjectsDictionary[buildingId] ?: return
        subscriptionInfo.processBLETarificationInfo(parent.access, tarificationV2Info)
    }

    fun updateV2TarificationInfo(data: TarificationInfoPreview?) {
        subscriptionInfo.update(data)
    }


}
