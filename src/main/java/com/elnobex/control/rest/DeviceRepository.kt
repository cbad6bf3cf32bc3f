/*
 * Wraps the device-related REST calls and turns each transport result into a UIResponseWrapper for
 * the UI layer. Each public suspend method runs its request through BaseRepository.safeApiCall or
 * safeApiCallV2 on the injected dispatcher, then maps the result. A success whose data is missing
 * becomes Utils.invalidDataError, and every other outcome becomes a UIError or one of the shared
 * Utils errors. Some successes also update shared AppStorage state. Configuration options are
 * flattened into one mixed list of header and option rows, with schedule time settings placed
 * first when the type is schedule.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.DeviceStatusCheckResponse
import com.elnobex.control.rest.model.InstallationInfo
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionsBlock
import com.elnobex.control.rest.model.device.BleDeviceAuthTokenResponse
import com.elnobex.control.rest.model.device.CheckDeviceResult
import com.elnobex.control.rest.model.device.DeviceBleDataSync
import com.elnobex.control.rest.model.device.SaveBleAuthTokenCommand
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.request.DeviceCreation
import com.elnobex.control.rest.model.request.DeviceSerialCheck
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to every safeApiCall, so supplying
 * another dispatcher (for example in tests) moves all API calls of this repository onto it.
 */
class DeviceRepository(private val api: ElnobexApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Validation runs in two stages: the transport result first, then data.valid(). A non-null
     * IncorrectFormatError from valid() turns an HTTP success into an error, so only data that
     * passes validation reaches Success.
     */
    suspend fun checkDevice(serial: String, type: DeviceTypeEnum, conditionerId: Long?): UIResponseWrapper<CheckDeviceResult> =
        when (val checkDevice = BaseRepository.safeApiCall(dispatcher) {
            // conditionerId is nullable and goes into the request unchanged.
            api.checkDeviceSerialAsync(DeviceSerialCheck(serial, type, conditionerId)).await()
        }) {
            is ResultWrapper.Success -> {
                val data = checkDevice.value?.data
                if (data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    val error: IncorrectFormatError? = data.valid()
                    if (error != null) UIResponseWrapper.Error(error = UIError(error))
                    else UIResponseWrapper.Success(data)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(checkDevice.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(checkDevice.code, checkDevice.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    /**
     * ResultWrapperV2 has only Success and Error, and Error already carries a ready UIError, so
     * this method needs no per-case mapping, unlike the ResultWrapper-based methods.
     */
    suspend fun getBleAuthToken(serial: String, registrationKey: String): UIResponseWrapper<BleDeviceAuthTokenResponse> =
        when (val result = BaseRepository.safeApiCallV2(dispatcher) { api.getBleAuthToken(serial, registrationKey).await() }) {
            is ResultWrapperV2.Success -> {
                // The else branch reads result.value.data directly and depends on this null check
                // having passed.
                if (result.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(result.value.data)
            }
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(result.error)
        }

    suspend fun getAuthorizationTokenWriteCommandAsync(deviceId: Long, activationToken: String): UIResponseWrapper<SaveBleAuthTokenCommand> =
        when (val result = BaseRepository.safeApiCallV2(dispatcher) {
            api.getAuthorizationTokenCommandForDeviceAsync(deviceId, activationToken).await()
        }) {
            is ResultWrapperV2.Success -> {
                // Success requires both the envelope and its command. A data object that arrives
                // with a null command is reported as invalidDataError.
                if (result.value != null && result.value.data?.command != null)
                    UIResponseWrapper.Success(result.value.data)
                else UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapperV2.Error -> UIResponseWrapper.Error(result.error)
        }

    suspend fun checkDeviceStatus(serial: String): UIResponseWrapper<DeviceStatusCheckResponse> =
        when (val checkDevice = BaseRepository.safeApiCall(dispatcher) {
            // Only the serial is checked here; the type and conditionerId fields are sent as null.
            api.checkDeviceStatusBySerialAsync(DeviceSerialCheck(serial, null, null)).await()
        }) {
            is ResultWrapper.Success -> {
                if (checkDevice.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(checkDevice.value.data)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(error = UIError(checkDevice.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(checkDevice.code, checkDevice.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    suspend fun createDevice(data: DeviceCreation): UIResponseWrapper<UIPlacePreview> =
        when (val addDevice = BaseRepository.safeApiCall(dispatcher) { api.createNewDeviceAsync(data).await() }) {
            is ResultWrapper.Success -> {
                // The created device is passed to AppStorage.createNewDevice, and the
                // UIPlacePreview that call returns becomes the result. The caller therefore gets
                // the stored preview, not the raw response data.
                if (addDevice.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(value = AppStorage.createNewDevice(addDevice.value.data))
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(addDevice.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(addDevice.code, addDevice.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    suspend fun getDeviceInstallationInfo(placeId: Long): UIResponseWrapper<InstallationInfo> =
        when (val getInstallationInfo = BaseRepository.safeApiCall(dispatcher) { api.getDeviceInstallationInfoAsync(placeId).await() }) {
            is ResultWrapper.Success -> {
                if (getInstallationInfo.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(value = getInstallationInfo.value.data)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(getInstallationInfo.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(getInstallationInfo.code, getInstallationInfo.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    suspend fun editDeviceInstallationInfo(placeId: Long, data: InstallationInfo): UIResponseWrapper<InstallationInfo> =
        when (val editInstallationInfo = BaseRepository.safeApiCall(dispatcher) { api.editDeviceInstallationInfoAsync(placeId, data).await() }) {
            is ResultWrapper.Success -> {
                // The flag is set on any transport success, before the data check. A success with
                // null data still marks the place as filled while the method returns
                // invalidDataError. If no place with this id is in AppStorage, nothing is set.
                AppStorage.getPlaceById(placeId)?.installationInfoFilled = true

                if (editInstallationInfo.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(value = editInstallationInfo.value.data)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(editInstallationInfo.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(editInstallationInfo.code, editInstallationInfo.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    /**
     * Only a null envelope counts as an error here. Null data passes through, and
     * prepareConfigurationOptionsForUI turns it into an empty list, so the caller receives Success
     * with no items.
     */
    suspend fun getConfigurationOptions(deviceId: Long, type: ConfigurationOptionType): UIResponseWrapper<out ArrayList<Any>> =
        when (val configurationOptions = BaseRepository.safeApiCall(dispatcher) { api.getConfigurationOptionsAsync(deviceId, type).await() }) {
            is ResultWrapper.Success -> {
                if (configurationOptions.value == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else UIResponseWrapper.Success(prepareConfigurationOptionsForUI(type, configurationOptions.value.data))
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(configurationOptions.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(configurationOptions.code, configurationOptions.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }

    /**
     * The wrapped result is discarded. The caller waits for the request to finish on the
     * dispatcher, but learns nothing about success or failure.
     */
    suspend fun updateDeviceBleState(place: UIPlacePreview, payload: DeviceBleDataSync) {
        BaseRepository.safeApiCallV2(dispatcher) { api.syncBleDeviceDataAsync(place.id, payload).await() }
    }

    // region additional functions

    private fun prepareConfigurationOptionsForUI(type: ConfigurationOptionType, configurationOptions: ArrayList<ConfigurationOptionsBlock>?): ArrayList<Any> {
        // The list is typed as Any because it mixes UISimpleHeader and UIConfigurationOption rows,
        // so consumers must branch on each item's type.
        val resultList = arrayListOf<Any>()

        // The method returns early on null or empty blocks, even for the schedule type. In that
        // case the interval header and the time settings are not added either.
        if (configurationOptions.isNullOrEmpty())
            return resultList

        // For schedules, the list starts with the time-interval header. If
        // ScheduleCreationStorage.clonedCurrentUIScheduleTime is set, its time-setting rows come
        // next. If it is null, only the header comes before the option blocks.
        if (type == ConfigurationOptionType.schedule) {
            resultList.add(UISimpleHeader(R.string.Временной_интервал, false))
            ScheduleCreationStorage.clonedCurrentUIScheduleTime?.apply {
                resultList.addAll(getListOfTimeSettings())
            }
        }

        // Each block contributes its title header, if it has one, followed by its options in
        // order. For example, blocks titled A with options [x, y] and B with options [z] yield A,
        // x, y, B, z after any schedule rows. A block with no title adds its options without a
        // header.
        configurationOptions.forEach { option ->
            option.title?.let { resultList.add(UISimpleHeader(it, false)) }
            option.options?.forEach { resultList.add(UIConfigurationOption(it)) }
        }

        return resultList
    }

//endregion
}
