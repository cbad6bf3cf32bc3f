/*
 * Declares the REST calls the app makes to its backend, and Retrofit turns this interface into a
 * working client at runtime. The calls cover sign-in and demo sessions, buildings, devices,
 * groups, presets, schedules, geo mode, payments, contracts, climate-online data, energy tariffs
 * and BLE pairing. Almost every call returns a Deferred holding a Retrofit Response, and most of
 * those wrap the payload in BaseAnswer. A few calls return a raw Response of Any or a streamed
 * ResponseBody instead. Control, timer and delete calls that can clash with running device state
 * take an ignoreConflicts query flag and answer with a SystemStateUpdate.
 */
package com.elnobex.control.rest.api

import com.elnobex.control.rest.baseModel.BaseAnswer
import com.elnobex.control.rest.model.AllPlacesAndGroupsResponse
import com.elnobex.control.rest.model.AllPresetAndGroupPresetsResponse
import com.elnobex.control.rest.model.Building
import com.elnobex.control.rest.model.BuildingStructureResponse
import com.elnobex.control.rest.model.DeviceStatusCheckResponse
import com.elnobex.control.rest.model.GroupPreset
import com.elnobex.control.rest.model.InstallationInfo
import com.elnobex.control.rest.model.JDevice
import com.elnobex.control.rest.model.OnBoardingStep
import com.elnobex.control.rest.model.Story
import com.elnobex.control.rest.model.TokenResponse
import com.elnobex.control.rest.model.UserBuildingAccessResponse
import com.elnobex.control.rest.model.auth.CreateDemoSessionRequest
import com.elnobex.control.rest.model.auth.EmailChangeRequest
import com.elnobex.control.rest.model.auth.IdentificationCheckRequestData
import com.elnobex.control.rest.model.auth.IdentificationCheckResponse
import com.elnobex.control.rest.model.auth.PhoneChangeRequest
import com.elnobex.control.rest.model.auth.PhoneCodeRequest
import com.elnobex.control.rest.model.auth.PhoneCodeResponse
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.climateOnline.DABuildingCOSummary
import com.elnobex.control.rest.model.climateOnline.DACityCreationData
import com.elnobex.control.rest.model.climateOnline.DALicenseKeyActivationData
import com.elnobex.control.rest.model.climateOnline.DASupportRequestedData
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo
import com.elnobex.control.rest.model.climateOnline.DeviceError
import com.elnobex.control.rest.model.climateOnline.Recommendation
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepApplyData
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionsBlock
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.counries.CountriesResponse
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.rest.model.device.BLEPultRegisterRequest
import com.elnobex.control.rest.model.device.BleDeviceAuthTokenResponse
import com.elnobex.control.rest.model.device.ChangeDeviceControlTypeRequest
import com.elnobex.control.rest.model.device.CheckDeviceResult
import com.elnobex.control.rest.model.device.DeviceBleDataSync
import com.elnobex.control.rest.model.device.DeviceFirmwareInfo
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.device.SaveBleAuthTokenCommand
import com.elnobex.control.rest.model.energy.EnergyConsumptionData
import com.elnobex.control.rest.model.energy.EnergyTariff
import com.elnobex.control.rest.model.energy.details.EnergyConsumptionPeriodDetails
import com.elnobex.control.rest.model.energy.details.EnergyPeriodDetailsRequest
import com.elnobex.control.rest.model.energy.request.EnergyConsumptionRequestData
import com.elnobex.control.rest.model.energy.request.EnergyTariffSetupRequest
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.functions.FunctionDescription
import com.elnobex.control.rest.model.functions.FunctionVirtualControl
import com.elnobex.control.rest.model.functions.VerticalFlowDetailedOption
import com.elnobex.control.rest.model.functions.VirtualControlResult
import com.elnobex.control.rest.model.geo.GeoCoordinatesResponse
import com.elnobex.control.rest.model.geo.GeoModeSettings
import com.elnobex.control.rest.model.geo.GeoModeTriggerValueResponse
import com.elnobex.control.rest.model.geo.GeoStateApply
import com.elnobex.control.rest.model.geo.GoeZoneChangingResponse
import com.elnobex.control.rest.model.geo.PlaceGeoStateDetailsResponse
import com.elnobex.control.rest.model.geo.request.ChangeCurrentCoordinatesRequest
import com.elnobex.control.rest.model.geo.request.ChangeGeoModeTriggerRequest
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceSettings
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceTimer
import com.elnobex.control.rest.model.geo.request.ChangeGeoZoneRequest
import com.elnobex.control.rest.model.geo.request.RemoveGeoTimerRequest
import com.elnobex.control.rest.model.network.WiFiNetworkResponse
import com.elnobex.control.rest.model.payments.DAPurchaseCreationData
import com.elnobex.control.rest.model.payments.DAPurchaseOrder
import com.elnobex.control.rest.model.payments.DAPurchaseOrderPrice
import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum
import com.elnobex.control.rest.model.presets.GroupPresetCreation
import com.elnobex.control.rest.model.presets.GroupPresetEditing
import com.elnobex.control.rest.model.presets.GroupPresetEditingResult
import com.elnobex.control.rest.model.presets.PlacePreset
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.presets.PresetEditing
import com.elnobex.control.rest.model.presets.PresetEditingResult
import com.elnobex.control.rest.model.request.AccessCreationEditing
import com.elnobex.control.rest.model.request.AccessRequestCreation
import com.elnobex.control.rest.model.request.BuildingCreation
import com.elnobex.control.rest.model.request.CommandCreation
import com.elnobex.control.rest.model.request.DeviceCreation
import com.elnobex.control.rest.model.request.DeviceEditing
import com.elnobex.control.rest.model.request.DeviceSerialCheck
import com.elnobex.control.rest.model.request.GroupCreation
import com.elnobex.control.rest.model.request.LogoutData
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.RegistratePushTokenData
import com.elnobex.control.rest.model.request.SignInData
import com.elnobex.control.rest.model.request.SignUpData
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.request.StoryItemStatsData
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.rest.model.request.UserEditingRequest
import com.elnobex.control.rest.model.request.UserPasswordRequest
import com.elnobex.control.rest.model.request.UserPasswordResetRequest
import com.elnobex.control.rest.model.request.VRFSignInData
import com.elnobex.control.rest.model.schedules.Schedule
import com.elnobex.control.rest.model.schedules.ScheduleCommand
import com.elnobex.control.rest.model.schedules.ScheduleEditingResult
import com.elnobex.control.rest.model.schedules.SchedulePostponeCommand
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionsCopyRequest
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionsCopyResult
import com.elnobex.control.rest.model.schedules.scheduleCreation.ScheduleCreation
import com.elnobex.control.rest.model.state.DAStateDetailsItem
import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate
import com.elnobex.control.rest.model.subscription.Contract
import com.elnobex.control.rest.model.subscription.ContractData
import com.elnobex.control.rest.model.subscription.MultiSplitContractCreationData
import com.elnobex.control.rest.model.subscription.SplitContractCreationData
import com.elnobex.control.rest.model.subscription.Subscription
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.rest.model.subscription.WarrantyCheckRequestWithConflict
import com.elnobex.control.rest.model.subscription.WarrantyCheckResponse
import com.elnobex.control.rest.model.tarification.CurrentDevicePacketData
import com.elnobex.control.rest.model.tarification.PacketActivationData
import com.elnobex.control.rest.model.tarification.TarificationInfoPreview
import com.elnobex.control.rest.model.users.AccessRequest
import com.elnobex.control.rest.model.users.DUser

import java.util.ArrayList

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation as a dynamic proxy, so every method needs an HTTP verb
 * annotation. Returning Deferred requires a coroutine call adapter on the Retrofit builder.
 * Because results are wrapped in Response, an HTTP error status comes back as a Response whose
 * isSuccessful is false and whose body is null, rather than as a thrown error. Paths have no
 * leading slash, so Retrofit resolves them against the path of the base URL.
 */
interface ElnobexApi {
    /**
     * Posts the sign-in data and receives a TokenResponse inside BaseAnswer. The demo-session
     * start call returns the same payload type.
     */
    @Headers("accept: application/json")
    @POST("token")
    fun getUserTokenAsync(
        @Body data: SignInData,
    ): Deferred<Response<BaseAnswer<TokenResponse>>>

    /**
     * Registration returns only a Boolean inside BaseAnswer, not a TokenResponse like
     * getUserTokenAsync does.
     */
    @Headers("accept: application/json")
    @POST("user/register")
    fun signUpAsync(
        @Body data: SignUpData,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Opens a demo session and answers with a TokenResponse, the same shape that sign-in returns.
     */
    @POST("demo")
    fun startDemoSessionAsync(
        @Body data: CreateDemoSessionRequest,
    ): Deferred<Response<BaseAnswer<TokenResponse>>>

    /**
     * Takes no id or body, so no argument here says which demo session ends. The BaseAnswer
     * payload is typed Any and is not interpreted.
     */
    @DELETE("demo")
    fun endDemoSessionAsync(): Deferred<Response<BaseAnswer<Any>>>

    /**
     * Links an external VRF account using the given credentials and returns the user's buildings
     * as a list.
     */
    @Headers("accept: application/json")
    @POST("vrf/assign")
    fun assignVRFAccountAsync(
        @Body data: VRFSignInData,
    ): Deferred<Response<BaseAnswer<ArrayList<Building>>>>

    /**
     * Sends no body and re-reads the linked VRF account, returning the same list of Building that
     * assignVRFAccountAsync returns.
     */
    @Headers("accept: application/json")
    @POST("vrf/refresh")
    fun refreshVRFAccountDataAsync(): Deferred<Response<BaseAnswer<ArrayList<Building>>>>

    /**
     * Detaches the VRF account. The only result is a Boolean inside BaseAnswer.
     */
    @POST("vrf/unassign")
    fun unAssignVRFAccountAsync(): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Replaces the device's installation info and returns the stored version.
     * getDeviceInstallationInfoAsync reads the same resource.
     */
    @Headers("accept: application/json")
    @PUT("devices/{id}/installationInfo")
    fun editDeviceInstallationInfoAsync(
        @Path(value = "id") placeId: Long,
        @Body data: InstallationInfo,
    ): Deferred<Response<BaseAnswer<InstallationInfo>>>

    /**
     * Fetches places and groups for one building. Group create, edit and delete, and
     * deletePlaceAsync, all answer with this same AllPlacesAndGroupsResponse type.
     */
    @Headers("accept: application/json")
    @GET("buildings/{id}/places")
    fun getAllPlacesAndGroupsForBuildingAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * Applies a preset to its devices. ignoreConflicts is serialized as the literal true or false
     * query value. The resulting device state comes back as a SystemStateUpdate.
     */
    @Headers("accept: application/json")
    @POST("presets/{id}/ctrl")
    fun applyPresetAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body command: PresetCommand,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Creates a group preset from the given data and returns the created GroupPreset.
     */
    @Headers("accept: application/json")
    @POST("groupPresets")
    fun createGroupPresetAsync(
        @Body data: GroupPresetCreation,
    ): Deferred<Response<BaseAnswer<GroupPreset>>>

    /**
     * Sends a PUT to the same URL as editGroupPresetAsync. Only the body type differs: this one
     * sends a SomeNameEditing for renaming.
     */
    @Headers("accept: application/json")
    @PUT("groupPresets/{id}")
    fun editGroupPresetNameAsync(
        @Path(value = "id") placeId: Long,
        @Body data: SomeNameEditing,
    ): Deferred<Response<BaseAnswer<GroupPresetEditingResult>>>

    /**
     * Sends a full GroupPresetEditing body to the URL that the rename call also uses. The caller
     * chooses which body shape to send.
     */
    @Headers("accept: application/json")
    @PUT("groupPresets/{id}")
    fun editGroupPresetAsync(
        @Path(value = "id") placeId: Long,
        @Body data: GroupPresetEditing,
    ): Deferred<Response<BaseAnswer<GroupPresetEditingResult>>>

    /**
     * Reads one group preset. The argument fills the {id} segment of the groupPresets path.
     */
    @Headers("accept: application/json")
    @GET("groupPresets/{id}")
    fun getGroupPresetByIdAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<GroupPreset>>>

    /**
     * The pin and unpin calls for group presets differ only in their last path segment, and both
     * return a Boolean.
     */
    @Headers("accept: application/json")
    @POST("groupPresets/{id}/pin")
    fun pinGroupPresetAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    @Headers("accept: application/json")
    @POST("groupPresets/{id}/unpin")
    fun unpinGroupPresetAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Sends no path or query arguments and returns the country list wrapped in BaseAnswer.
     */
    @Headers("accept: application/json")
    @GET("countries")
    fun getCountries(): Deferred<Response<BaseAnswer<CountriesResponse>>>

    /**
     * Returns both presets and group presets for a building in one
     * AllPresetAndGroupPresetsResponse.
     */
    @Headers("accept: application/json")
    @GET("buildings/{id}/presets")
    fun getAllPresetsForBuildingAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<AllPresetAndGroupPresetsResponse>>>

    /**
     * Applies a group preset through its ctrl endpoint. It uses the same PresetCommand body and
     * ignoreConflicts flag as applyPresetAsync.
     */
    @Headers("accept: application/json")
    @POST("groupPresets/{id}/ctrl")
    fun turnGroupPresetAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body command: PresetCommand,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * orderId is a nullable Long, but Retrofit refuses a null path value and fails the call before
     * sending. Callers must pass a real id.
     */
    @Headers("accept: application/json")
    @POST("payments/orders/{orderId}/activate")
    fun activateOrderAsync(
        @Path("orderId") orderId: Long?,
    ): Deferred<Response<BaseAnswer<DAPurchaseOrder>>>

    /**
     * Full preset edit. The ignoreConflicts flag is sent because the change can clash with current
     * device state.
     */
    @Headers("accept: application/json")
    @PUT("presets/{id}")
    fun editPresetAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: PresetEditing,
    ): Deferred<Response<BaseAnswer<PresetEditingResult>>>

    /**
     * Uses the same PUT presets/{id} URL as editPresetAsync, but with a SomeNameEditing body. It
     * keeps the ignoreConflicts flag even for a rename.
     */
    @Headers("accept: application/json")
    @PUT("presets/{id}")
    fun editPresetNameAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: SomeNameEditing,
    ): Deferred<Response<BaseAnswer<PresetEditingResult>>>

    /**
     * Pins a preset. This call and unpinPresetAsync return only a Boolean.
     */
    @Headers("accept: application/json")
    @POST("presets/{id}/pin")
    fun pinPresetAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    @Headers("accept: application/json")
    @POST("presets/{id}/unpin")
    fun unpinPresetAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Deleting a group answers with the refreshed AllPlacesAndGroupsResponse, not with a flag.
     */
    @Headers("accept: application/json")
    @DELETE("groups/{id}")
    fun deleteGroupAsync(
        @Path(value = "id") groupId: Long,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * This DELETE sends no body and no ignoreConflicts flag, unlike deletePresetAsync. Its result
     * is still a SystemStateUpdate.
     */
    @Headers("accept: application/json")
    @DELETE("groupPresets/{id}")
    fun deleteGroupPresetAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Posts to a story item's request endpoint with no body. The BaseAnswer payload is typed Any.
     */
    @POST("storyItem/{id}/request")
    fun requestStoryItemAsync(
        @Path(value = "id") storyItemId: Long,
    ): Deferred<Response<BaseAnswer<Any>>>

    /**
     * Sends viewing statistics for one story item in a StoryItemStatsData body.
     */
    @POST("storyItem/{id}/stat")
    fun sendStoryItemStatAsync(
        @Path(value = "id") storyItemId: Long,
        @Body data: StoryItemStatsData,
    ): Deferred<Response<BaseAnswer<Any>>>

    /**
     * The Kotlin default of null means Retrofit omits the buildingId query entirely. Calling with
     * no argument therefore sends a bare GET stories.
     */
    @GET("stories")
    fun getStoriesAsync(
        @Query("buildingId") buildingId: Long? = null,
    ): Deferred<Response<BaseAnswer<ArrayList<Story>>>>

    /**
     * The network name and password go as query parameters s and p, which Retrofit URL-encodes. No
     * body is attached. The result is a raw Response without BaseAnswer.
     */
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("devices/{id}/wifisave")
    fun setupWiFiNetworkAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "s") ssid: String,
        @Query(value = "p") password: String,
    ): Deferred<Response<Any>>

    /**
     * Deleting a device returns the updated AllPlacesAndGroupsResponse for the caller to use.
     */
    @Headers("accept: application/json")
    @DELETE("devices/{id}")
    fun deletePlaceAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * Pins a device. This call and unpinPlaceAsync differ only by the last path segment.
     */
    @Headers("accept: application/json")
    @POST("devices/{id}/pin")
    fun pinPlaceAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    @Headers("accept: application/json")
    @POST("devices/{id}/unpin")
    fun unpinPlaceAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Marks a whole story as read. readStoryAsync works on the stories path, while
     * requestStoryItemAsync works on storyItem.
     */
    @POST("stories/{id}/read")
    fun readStoryAsync(
        @Path(value = "id") storyId: Long,
    ): Deferred<Response<BaseAnswer<Any>>>

    /**
     * The argument, though named buildingId, fills the {id} segment of devices/{id}, and the call
     * returns a single JDevice.
     */
    @Headers("accept: application/json")
    @GET("devices/{id}")
    fun getFullDeviceInformationByIdAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<JDevice>>>

    /**
     * Loads a building's dashboard as a BuildingStructureResponse.
     */
    @Headers("accept: application/json")
    @GET("buildings/{id}/dashboard")
    fun getFullBuildingStructureAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<BuildingStructureResponse>>>

    /**
     * Sends a generic CommandCreation to the device's ctrl endpoint. Device state changes come
     * back as a SystemStateUpdate.
     */
    @Headers("accept: application/json")
    @POST("devices/{id}/ctrl")
    fun senCommandToDeviceAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body command: CommandCreation,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Power on or off uses its own ctrl/power sub-path and a DevicePowerControlCommand body, but
     * it follows the same conflict flag and response as the generic command.
     */
    @Headers("accept: application/json")
    @POST("devices/{id}/ctrl/power")
    fun sendPowerControlCommandAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body command: DevicePowerControlCommand,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Creates a group from a GroupCreation body. editGroupDevicesAsync sends the same body type.
     */
    @Headers("accept: application/json")
    @POST("groups")
    fun createGroupAsync(
        @Body data: GroupCreation,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * Renames a group. It sends a PUT to the same groups/{id} URL as editGroupDevicesAsync, and
     * only the body type tells them apart.
     */
    @Headers("accept: application/json")
    @PUT("groups/{id}")
    fun editGroupAsync(
        @Path(value = "id") groupId: Long,
        @Body data: SomeNameEditing,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * Sends a GroupCreation body to groups/{id} to change the group's membership. It returns the
     * same list response as create and delete.
     */
    @Headers("accept: application/json")
    @PUT("groups/{id}")
    fun editGroupDevicesAsync(
        @Path(value = "id") groupId: Long,
        @Body data: GroupCreation,
    ): Deferred<Response<BaseAnswer<AllPlacesAndGroupsResponse>>>

    /**
     * Pins a group. This call and unpinGroupAsync return only a Boolean.
     */
    @Headers("accept: application/json")
    @POST("groups/{id}/pin")
    fun pinGroupAsync(
        @Path(value = "id") groupId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    @Headers("accept: application/json")
    @POST("groups/{id}/unpin")
    fun unpinGroupAsync(
        @Path(value = "id") groupId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Edits device fields from a DeviceEditing body and returns the updated JDevice.
     */
    @Headers("accept: application/json")
    @PUT("devices/{id}")
    fun editPlaceAsync(
        @Path(value = "id") placeId: Long,
        @Body data: DeviceEditing,
    ): Deferred<Response<BaseAnswer<JDevice>>>

    /**
     * Lists the buildings visible to the authenticated user.
     */
    @Headers("accept: application/json")
    @GET("buildings")
    fun getBuildingForUserAsync(
    ): Deferred<Response<BaseAnswer<ArrayList<Building>>>>

    /**
     * Deletes a building. The result is only a Boolean inside BaseAnswer.
     */
    @Headers("accept: application/json")
    @DELETE("buildings/{id}")
    fun deleteBuildingAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Edit and create both send a BuildingCreation body. The edit adds the building id in the
     * path, and both return a Building.
     */
    @Headers("accept: application/json")
    @PUT("buildings/{id}")
    fun editBuildingAsync(
        @Path(value = "id") buildingId: Long,
        @Body building: BuildingCreation,
    ): Deferred<Response<BaseAnswer<Building>>>

    /**
     * Creates a building and returns it.
     */
    @Headers("accept: application/json")
    @POST("buildings")
    fun createBuildingAsync(
        @Body building: BuildingCreation,
    ): Deferred<Response<BaseAnswer<Building>>>

    /**
     * Reads a purchase order by id. The nullable orderId must be non-null, or Retrofit rejects the
     * null path value before the request is sent.
     */
    @Headers("accept: application/json")
    @GET("payments/orders/{orderId}")
    fun getOrderInformationAsync(
        @Path("orderId") orderId: Long?,
    ): Deferred<Response<BaseAnswer<DAPurchaseOrder>>>

    /**
     * Removes a share request by id. The result is a Boolean.
     */
    @Headers("accept: application/json")
    @DELETE("user/share/request/{id}")
    fun deleteAccessRequestAsync(
        @Path(value = "id") requestId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Changes an existing share request with an AccessCreationEditing body and returns the updated
     * AccessRequest.
     */
    @Headers("accept: application/json")
    @PUT(" user/share/request/{id}")
    fun editObjectAccessRequestAsync(
        @Path(value = "id") requestId: Long,
        @Body data: AccessCreationEditing,
    ): Deferred<Response<BaseAnswer<AccessRequest>>>

    /**
     * Creates a share request and returns it as an AccessRequest. The accept and reject calls act
     * on such requests by id.
     */
    @Headers("accept: application/json")
    @POST("user/share/request")
    fun shareObjectAsync(
        @Body data: AccessRequestCreation,
    ): Deferred<Response<BaseAnswer<AccessRequest>>>

    /**
     * Creates a preset and returns the stored PlacePreset. getPresetById returns the same type.
     */
    @Headers("accept: application/json")
    @POST("presets")
    fun createPresetAsync(
        @Body preset: PresetCreation,
    ): Deferred<Response<BaseAnswer<PlacePreset>>>

    /**
     * Checks a serial number and returns a CheckDeviceResult. checkDeviceStatusBySerialAsync sends
     * the same DeviceSerialCheck body to a different path.
     */
    @Headers("accept: application/json")
    @POST("devices/check")
    fun checkDeviceSerialAsync(
        @Body data: DeviceSerialCheck,
    ): Deferred<Response<BaseAnswer<CheckDeviceResult>>>

    /**
     * Registers a new device from a DeviceCreation body and returns it as a JDevice.
     */
    @Headers("accept: application/json")
    @POST("devices")
    fun createNewDeviceAsync(
        @Body data: DeviceCreation,
    ): Deferred<Response<BaseAnswer<JDevice>>>

    /**
     * Lists users who have access to a building.
     */
    @Headers("accept: application/json")
    @GET("buildings/{id}/access")
    fun getUsersWithAccessForBuildingAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<UserBuildingAccessResponse>>>

    /**
     * type is a free-form string that picks which onboarding steps to return. An unknown value is
     * passed to the server unchanged.
     */
    @Headers("accept: application/json")
    @GET("onboardings")
    fun getOnBoardingByTypeAsync(
        @Query("type") type: String,
    ): Deferred<Response<BaseAnswer<ArrayList<OnBoardingStep>>>>

    /**
     * Omitting deviceType makes Kotlin fill in "DEFAULT", so the query always has a value. The
     * response is a list of DeviceBrand.
     */
    @Headers("accept: application/json")
    @GET("condey_models")
    fun getBrandsAsync(
        @Query("device_type") deviceType: String = "DEFAULT",
    ): Deferred<Response<BaseAnswer<ArrayList<DeviceBrand>>>>

    /**
     * Posts a virtual control to the device. The path id must be non-null even though its type
     * allows null.
     */
    @POST("devices/{id}/ctrl/virtual")
    fun sendVirtualControlCommandAsync(
        @Path("id") placeId: Long?,
        @Body data: FunctionVirtualControl,
    ): Deferred<Response<BaseAnswer<VirtualControlResult>>>

    /**
     * Creates a multi-split contract. createSplitContractAsync below creates a single split
     * contract, and both return a Contract.
     */
    @POST("contracts/multiSplit")
    fun createMultiSplitContractAsync(
        @Body body: MultiSplitContractCreationData,
    ): Deferred<Response<BaseAnswer<Contract>>>

    /**
     * Creates a split contract and returns it.
     */
    @POST("contracts/split")
    fun createSplitContractAsync(
        @Body body: SplitContractCreationData,
    ): Deferred<Response<BaseAnswer<Contract>>>

    /**
     * The contract id is used to read the Subscription attached to that contract.
     */
    @GET("subscriptions/{id}")
    fun getSubscriptionInfoByContractIdAsync(
        @Path(value = "id") contractId: Long,
    ): Deferred<Response<BaseAnswer<Subscription>>>

    /**
     * Removes the building's energy tariff. It returns a raw Response of Any without BaseAnswer,
     * so callers should check the status code and not a body.
     */
    @Headers("accept: application/json")
    @DELETE("buildings/{id}/energy-tariffs")
    fun deleteEnergyTariff(
        @Path(value = "id") buildingId: Long?,
    ): Deferred<Response<Any>>

    /**
     * Returns all contracts in one ContractData wrapper, not as a plain list.
     */
    @GET("contracts")
    fun getAllContractsAsync(): Deferred<Response<BaseAnswer<ContractData>>>

    /**
     * Reads a single contract by id.
     */
    @GET("contracts/{id}")
    fun getContractByIdAsync(
        @Path("id") contractId: Long,
    ): Deferred<Response<BaseAnswer<Contract>>>

    /**
     * The ConfigurationOptionType enum is sent as the type query string that Retrofit's string
     * conversion produces. The result is a list of option blocks.
     */
    @Headers("accept: application/json")
    @GET("devices/{id}/configuration-options")
    fun getConfigurationOptionsAsync(
        @Path("id") placeId: Long,
        @Query("type") type: ConfigurationOptionType,
    ): Deferred<Response<BaseAnswer<ArrayList<ConfigurationOptionsBlock>>>>

    /**
     * Reads the description text data for a function id.
     */
    @Headers("accept: application/json")
    @GET("functions/{functionId}/description")
    fun getFunctionDescriptionAsync(
        @Path("functionId") functionId: Long,
    ): Deferred<Response<BaseAnswer<FunctionDescription>>>

    /**
     * Reads the current user profile. Many user-editing calls below return the same DUser.
     */
    @Headers("accept: application/json")
    @GET("user")
    fun getUserDataAsync(
    ): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * A null deviceId is left out of the query, so the price can be asked for without a device.
     */
    @Headers("accept: application/json")
    @GET("payments/price")
    fun getPriceForPurchaseAsync(
        @Query("type") type: InAppPurchaseTypeEnum,
        @Query("deviceId") deviceId: Long?,
    ): Deferred<Response<BaseAnswer<DAPurchaseOrderPrice>>>

    /**
     * Lists purchased orders of the given type. A null deviceId is omitted from the query, as in
     * the price call.
     */
    @Headers("accept: application/json")
    @GET("payments/purchased-orders")
    fun getNonActivatedPurchasedAsync(
        @Query("type") type: InAppPurchaseTypeEnum,
        @Query("deviceId") deviceId: Long?,
    ): Deferred<Response<BaseAnswer<ArrayList<DAPurchaseOrder>>>>

    /**
     * Changes the user's email and returns the updated user.
     */
    @Headers("accept: application/json")
    @POST("user/email")
    fun changeEmailAsync(
        @Body data: EmailChangeRequest,
    ): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Changes the phone number. The result is the updated DUser, as for the email change.
     */
    @Headers("accept: application/json")
    @POST("user/phone")
    fun changePhoneAsync(
        @Body data: PhoneChangeRequest,
    ): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Edits user profile fields and returns the updated user.
     */
    @Headers("accept: application/json")
    @PUT("user/edit")
    fun renameUserAsync(
        @Body data: UserEditingRequest,
    ): Deferred<Response<BaseAnswer<DUser>>>

    @Multipart
    @POST("user/image")
    fun uploadUserAvatar(@Part image: MultipartBody.Part): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Removes the avatar. The updated DUser comes back, as after an upload.
     */
    @DELETE("user/image")
    fun deletePhoto(): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Logs out with a LogoutData body. The result is only a Boolean.
     */
    @POST("user/logout")
    fun logOutAsync(
        @Body data: LogoutData,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Registers a push token. This is the only call here that sets an explicit JSON content-type
     * header as well as accept.
     */
    @Headers("accept: application/json", "content-type: application/json")
    @POST("user/pushTokens")
    fun updatePushTokenAsync(
        @Body data: RegistratePushTokenData,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Switches the device's control type and returns the updated JDevice.
     */
    @PUT("devices/{id}/control-type")
    fun changeDeviceControlTypeAsync(
        @Path("id") placeId: Long,
        @Body body: ChangeDeviceControlTypeRequest,
    ): Deferred<Response<BaseAnswer<JDevice>>>

    /**
     * Changes the password. The result is only a Boolean.
     */
    @Headers("accept: application/json")
    @PUT("user/password")
    fun changeUserPasswordAsync(
        @Body data: UserPasswordRequest,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Deletion answers with a DUser rather than a flag. restoreAccountAsync below posts to
     * cancelDelete and returns the same type.
     */
    @DELETE("user/")
    @Headers("accept: application/json")
    fun deleteAccountAsync(
    ): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Sends no body and returns the user after the pending deletion is cancelled.
     */
    @Headers("accept: application/json")
    @POST("user/cancelDelete")
    fun restoreAccountAsync(
    ): Deferred<Response<BaseAnswer<DUser>>>

    /**
     * Checks identification credentials and returns an IdentificationCheckResponse.
     */
    @Headers("accept: application/json")
    @POST("user/credentials")
    fun checkIdentificationAsync(
        @Body data: IdentificationCheckRequestData,
    ): Deferred<Response<BaseAnswer<IdentificationCheckResponse>>>

    /**
     * Requests a phone code for the given phone data and returns a PhoneCodeResponse.
     */
    @Headers("accept: application/json")
    @POST("user/credentials/phone/validate")
    fun requestCodeAsync(
        @Body data: PhoneCodeRequest,
    ): Deferred<Response<BaseAnswer<PhoneCodeResponse>>>

    /**
     * Resets the password from a UserPasswordResetRequest. The result is a Boolean.
     */
    @Headers("accept: application/json")
    @POST("user/password/reset")
    fun resetPasswordAsync(
        @Body data: UserPasswordResetRequest,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Applies comfort-sleep settings to a device and returns the updated JDevice, not a
     * SystemStateUpdate.
     */
    @Headers("accept: application/json")
    @POST("devices/{id}/comfortSleep/ctrl")
    fun applyComfortSleepSettingsAsync(
        @Path("id") placeId: Long,
        @Body data: ComfortSleepApplyData,
    ): Deferred<Response<BaseAnswer<JDevice>>>

    /**
     * Reads the climate-online summary for one building.
     */
    @Headers("accept: application/json")
    @GET("buildings/{buildingId}/climate-online/summary")
    fun getClimateOnlineSummaryInformationForBuildingAsync(
        @Path("buildingId") buildingId: Long,
    ): Deferred<Response<BaseAnswer<DABuildingCOSummary>>>

    /**
     * Both path ids are nullable, but each must be non-null or Retrofit fails before sending.
     * Returns one Recommendation.
     */
    @Headers("accept: application/json")
    @GET("devices/{deviceId}/climate-online/recommendations/{recommendationId}")
    fun getDeviceRecommendationInformationAsync(
        @Path("deviceId") deviceId: Long?,
        @Path("recommendationId") recommendationId: Long?,
    ): Deferred<Response<BaseAnswer<Recommendation>>>

    /**
     * Closing a recommendation returns a raw Response of Any, so success is judged by status code
     * alone.
     */
    @Headers("accept: application/json")
    @PUT("devices/{deviceId}/climate-online/recommendations/{recommendationId}/close")
    fun closeRecommendationOnDeviceAsync(
        @Path("deviceId") deviceId: Long?,
        @Path("recommendationId") recommendationId: Long?,
    ): Deferred<Response<Any>>

    /**
     * Reads a device's climate-online info. activateLicenseKeyAsync returns the same
     * DCDeviceCOInfo.
     */
    @Headers("accept: application/json")
    @GET("devices/{deviceId}/climate-online/info")
    fun getClimateOnlineDeviceInformationAsync(
        @Path("deviceId") deviceId: Long,
    ): Deferred<Response<BaseAnswer<DCDeviceCOInfo>>>

    /**
     * Reads one device error by its id. Both nullable path values must be present.
     */
    @Headers("accept: application/json")
    @GET("devices/{deviceId}/climate-online/errors/{errorId}")
    fun getDeviceErrorInformationAsync(
        @Path("deviceId") deviceId: Long?,
        @Path("errorId") errorId: Long?,
    ): Deferred<Response<BaseAnswer<DeviceError>>>

    /**
     * Uses PUT with no body to create a support request, and returns the DASupportRequestedData.
     */
    @Headers("accept: application/json")
    @PUT("devices/{deviceId}/climate-online/support-request")
    fun createSupportRequestForDeviceAsync(
        @Path("deviceId") deviceId: Long?,
    ): Deferred<Response<BaseAnswer<DASupportRequestedData>>>

    @Headers("accept: application/json")
    @POST("devices/{deviceId}/climate-online/activate")
    fun activateLicenseKeyAsync(
        @Path("deviceId") deviceId: Long?,
        @Body body: DALicenseKeyActivationData?,
    ): Deferred<Response<BaseAnswer<DCDeviceCOInfo>>>

    /**
     * Takes an activationToken query and returns packet activation data for the v2 tarification
     * path.
     */
    @Headers("accept: application/json")
    @GET("devices/{deviceId}/tarification/v2/packets/activation-key")
    fun getActivationPacketForV2TarificationAsync(
        @Path("deviceId") deviceId: Long?,
        @Query("activationToken") activationToken: String,
    ): Deferred<Response<BaseAnswer<PacketActivationData>>>

    /**
     * Updates the device's current v2 packet and returns a TarificationInfoPreview.
     */
    @Headers("accept: application/json")
    @PUT("devices/{deviceId}/tarification/v2/packets")
    fun updateActivationPacketForV2TarificationAsync(
        @Path("deviceId") deviceId: Long?,
        @Body body: CurrentDevicePacketData,
    ): Deferred<Response<BaseAnswer<TarificationInfoPreview>>>

    /**
     * Pushes data read over BLE to the server. The result is a raw Response without BaseAnswer.
     */
    @Headers("accept: application/json")
    @PUT("devices/{deviceId}/synchronization/ble")
    fun syncBleDeviceDataAsync(
        @Path("deviceId") deviceId: Long?,
        @Body body: DeviceBleDataSync,
    ): Deferred<Response<Any>>

    /**
     * Sends the same serial body as checkDeviceSerialAsync, but returns online status.
     */
    @Headers("accept: application/json")
    @POST("devices/check/online")
    fun checkDeviceStatusBySerialAsync(
        @Body data: DeviceSerialCheck,
    ): Deferred<Response<BaseAnswer<DeviceStatusCheckResponse>>>

    /**
     * Accepting a share request returns the Building that the user can now reach. Rejecting also
     * returns a Building.
     */
    @Headers("accept: application/json")
    @POST("user/share/request/{id}/accept")
    fun acceptAccessRequestAsync(
        @Path(value = "id") requestId: Long
    ): Deferred<Response<BaseAnswer<Building>>>

    /**
     * Rejects a share request by id. It uses the same Building response type as accept.
     */
    @Headers("accept: application/json")
    @POST("user/share/request/{id}/reject")
    fun rejectAccessRequestAsync(
        @Path(value = "id") requestId: Long
    ): Deferred<Response<BaseAnswer<Building>>>

    /**
     * Uses the same functions/{id}/details URL as getFlowFunctionInfoAsync, but expects a
     * ComfortSleepSettings object. The response must match whichever type the caller chose.
     */
    @Headers("accept: application/json")
    @GET("functions/{functionId}/details")
    fun getComfortSleepFunctionInfoAsync(
        @Path("functionId") functionId: Long,
        @Query("deviceId") deviceId: Long,
    ): Deferred<Response<BaseAnswer<ComfortSleepSettings>>>

    /**
     * Lists schedules for a device. The building variant below returns the same list type.
     */
    @GET("devices/{id}/schedules")
    fun getSchedulesForDeviceAsync(
        @Path(value = "id") deviceId: Long,
    ): Deferred<Response<BaseAnswer<ArrayList<Schedule>>>>

    /**
     * Lists schedules for a building.
     */
    @GET("buildings/{id}/schedules")
    fun getSchedulesForBuildingAsync(
        @Path(value = "id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<ArrayList<Schedule>>>>

    /**
     * Reads one schedule by id.
     */
    @GET("schedules/{id}")
    fun getSchedulesByIdAsync(
        @Path(value = "id") scheduleId: Long,
    ): Deferred<Response<BaseAnswer<Schedule>>>

    /**
     * This overload renames a schedule with a SomeNameEditing body. The next overload sends a full
     * ScheduleCreation to the same URL.
     */
    @PUT("schedules/{id}")
    fun editScheduleAsync(
        @Path(value = "id") scheduleId: Long,
        @Body data: SomeNameEditing,
    ): Deferred<Response<BaseAnswer<ScheduleEditingResult>>>

    /**
     * Full schedule edit with a ScheduleCreation body. It returns the same ScheduleEditingResult
     * as the rename overload.
     */
    @PUT("schedules/{id}")
    fun editScheduleAsync(
        @Path(value = "id") scheduleId: Long,
        @Body data: ScheduleCreation,
    ): Deferred<Response<BaseAnswer<ScheduleEditingResult>>>

    /**
     * Creates a schedule and returns it. The edit overload above reuses the ScheduleCreation body.
     */
    @POST("schedules")
    fun createScheduleAsync(
        @Body data: ScheduleCreation,
    ): Deferred<Response<BaseAnswer<Schedule>>>

    /**
     * Deleting a schedule sends no body and answers with a SystemStateUpdate.
     */
    @DELETE("schedules/{id}")
    fun deleteScheduleAsync(
        @Path(value = "id") scheduleId: Long,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Pins a schedule. This call and unpinScheduleAsync return only a Boolean.
     */
    @POST("schedules/{id}/pin")
    fun pinScheduleAsync(
        @Path(value = "id") scheduleId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    @POST("schedules/{id}/unpin")
    fun unpinScheduleAsync(
        @Path(value = "id") scheduleId: Long,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Applies a schedule with a ScheduleCommand body and the usual ignoreConflicts flag.
     */
    @POST("schedules/{id}/ctrl")
    fun applyScheduleAsync(
        @Path(value = "id") scheduleId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: ScheduleCommand,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Postpones schedules from one command body and returns the affected schedules as a list.
     */
    @POST("schedules/postpone")
    fun postponeScheduleAsync(
        @Body data: SchedulePostponeCommand,
    ): Deferred<Response<BaseAnswer<ArrayList<Schedule>>>>

    /**
     * Resumes a schedule under the placeSchedules path, not schedules. The conflict data goes in a
     * BaseConflictResolveData body.
     */
    @POST("placeSchedules/{id}/resume")
    fun resumeScheduleAsync(
        @Path("id") scheduleId: Long,
        @Query("ignoreConflicts") ignoreConflicts: Boolean,
        @Body body: BaseConflictResolveData,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Copies schedule actions as described by the request and returns one result per copy in a
     * list.
     */
    @POST("schedules/copy-actions")
    fun copySchedulesActionAsync(
        @Body data: ScheduleActionsCopyRequest,
    ): Deferred<Response<BaseAnswer<ArrayList<ScheduleActionsCopyResult>>>>

    /**
     * Two path ids and a GeoStateType query pick the device state details shown for geo timer
     * settings.
     */
    @GET("buildings/{id}/geoMode/device/{deviceId}/state-details")
    fun getGeoModeStateForTimerSettingsAsync(
        @Path("id") buildingId: Long,
        @Path("deviceId") deviceId: Long,
        @Query("geoState") geoState: GeoStateType,
    ): Deferred<Response<BaseAnswer<PlaceGeoStateDetailsResponse>>>

    /**
     * Adds a geo-mode timer for one device in a building. It returns the building's
     * GeoModeSettings.
     */
    @POST("buildings/{id}/geoMode/device/{deviceId}/timer/add")
    fun setGeoModeTimerAsync(
        @Path("id") buildingId: Long,
        @Path("deviceId") deviceId: Long,
        @Body data: ChangeGeoPlaceTimer,
    ): Deferred<Response<BaseAnswer<GeoModeSettings>>>

    /**
     * Removes a geo timer. It returns the same GeoModeSettings as adding one.
     */
    @POST("buildings/{id}/geoMode/device/{deviceId}/timer/remove")
    fun removeGeoModeTimerAsync(
        @Path("id") buildingId: Long,
        @Path("deviceId") deviceId: Long,
        @Body data: RemoveGeoTimerRequest,
    ): Deferred<Response<BaseAnswer<GeoModeSettings>>>

    /**
     * buildingId is nullable, but it fills a path segment, so it must be non-null when called.
     */
    @PUT("buildings/{id}/geoMode/device/{deviceId}")
    fun changePlaceSettingsForGeoModeAsync(
        @Path("id") buildingId: Long?,
        @Path("deviceId") deviceId: Long,
        @Body data: ChangeGeoPlaceSettings,
    ): Deferred<Response<BaseAnswer<GeoModeSettings>>>

    /**
     * Posts to geoMode itself with the same trigger request type as changeGeoModeTriggerAsync.
     * This one returns only a Boolean.
     */
    @POST("buildings/{id}/geoMode")
    fun changeGeoModeAsync(
        @Path("id") buildingId: Long,
        @Body data: ChangeGeoModeTriggerRequest,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * PUT to geoMode/trigger with the trigger request, returning the resulting trigger value.
     */
    @PUT("buildings/{id}/geoMode/trigger")
    fun changeGeoModeTriggerAsync(
        @Path("id") buildingId: Long,
        @Body data: ChangeGeoModeTriggerRequest,
    ): Deferred<Response<BaseAnswer<GeoModeTriggerValueResponse>>>

    /**
     * Changes the geo zone and returns a GoeZoneChangingResponse.
     */
    @PUT("buildings/{id}/geoMode/zone")
    fun changeGeoModeZoneAsync(
        @Path("id") buildingId: Long,
        @Body data: ChangeGeoZoneRequest,
    ): Deferred<Response<BaseAnswer<GoeZoneChangingResponse>>>

    /**
     * Reads the full geo-mode settings for a building.
     */
    @GET("buildings/{id}/geoMode")
    fun getGeoModeInfoAsync(
        @Path("id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<GeoModeSettings>>>

    /**
     * The body is a plain list of GeoStateApply items serialized as a JSON array. Both this call
     * and sendUserCoordinatesAsync return GeoCoordinatesResponse.
     */
    @POST("user/geoState")
    fun applyGeoStateAsync(
        @Body data: ArrayList<GeoStateApply>,
    ): Deferred<Response<BaseAnswer<GeoCoordinatesResponse>>>

    /**
     * Sends the user's current coordinates and returns a GeoCoordinatesResponse.
     */
    @POST("user/coordinates")
    fun sendUserCoordinatesAsync(
        @Body data: ChangeCurrentCoordinatesRequest,
    ): Deferred<Response<BaseAnswer<GeoCoordinatesResponse>>>

    /**
     * Takes an activationToken query and returns the SaveBleAuthTokenCommand for the device.
     */
    @GET("devices/{id}/save-ble-auth-token-command")
    fun getAuthorizationTokenCommandForDeviceAsync(
        @Path("id") placeId: Long,
        @Query("activationToken") activationToken: String,
    ): Deferred<Response<BaseAnswer<SaveBleAuthTokenCommand>>>

    /**
     * Reads an activation key using the same activationToken query pattern as the token command
     * call.
     */
    @GET("devices/{id}/activationKey")
    fun getActivationKeyForDeviceAsync(
        @Path("id") placeId: Long,
        @Query("activationToken") activationToken: String,
    ): Deferred<Response<BaseAnswer<ActivationKeyInfo>>>

    /**
     * Registers a BLE remote for the device. The BaseAnswer payload is typed Any.
     */
    @POST("devices/{id}/register-pult")
    fun registerBLEPultAsync(
        @Path("id") placeId: Long,
        @Body data: BLEPultRegisterRequest,
    ): Deferred<Response<BaseAnswer<Any>>>

    /**
     * Creates a purchase order. The returned DAPurchaseOrder type is also what
     * getOrderInformationAsync and activateOrderAsync return by order id.
     */
    @Headers("accept: application/json")
    @POST("payments/orders")
    fun createOrderAsync(
        @Body body: DAPurchaseCreationData,
    ): Deferred<Response<BaseAnswer<DAPurchaseOrder>>>

    /**
     * All three firmware descriptors are required string queries. An empty string is still sent as
     * an empty query value.
     */
    @GET("devices/{id}/latest-firmware")
    fun getLatestFirmwareVersionForDeviceAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "firmwareType") firmwareType: String,
        @Query(value = "currentVersion") currentVersion: String,
        @Query(value = "partyNumber") partyNumber: String,
    ): Deferred<Response<BaseAnswer<DeviceFirmwareInfo>>>

    @GET
    @Streaming
    fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String): Deferred<Response<ResponseBody>>

    /**
     * Posts warranty data for a device. conditioners/{id}/warranty below takes the same body under
     * another path.
     */
    @POST("devices/{id}/warranty")
    fun setupWarrantyNumberAsync(
        @Path(value = "id") deviceId: Long,
        @Body warrantyCheckData: WarrantyCheckData,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Sends the same WarrantyCheckData body as setupWarrantyNumberAsync to the conditioners path.
     * The result is a Boolean.
     */
    @POST("conditioners/{id}/warranty")
    fun setupWarrantyToMtsAsync(
        @Path(value = "id") conditionerId: Long,
        @Body warrantyCheckData: WarrantyCheckData,
    ): Deferred<Response<BaseAnswer<Boolean>>>

    /**
     * Reads the Wi-Fi list the server holds for the device.
     * refreshControllerWiFiListFromServerAsync below triggers a refresh.
     */
    @GET("devices/{id}/aps")
    fun getAvailableWiFiNetworksFromServerAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<WiFiNetworkResponse>>>

    /**
     * Sends no body and returns a raw Response, so the refreshed list must be read with
     * getAvailableWiFiNetworksFromServerAsync.
     */
    @POST("devices/{id}/aps/refresh")
    fun refreshControllerWiFiListFromServerAsync(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<Any>>

    /**
     * Checks a warranty number using a request type that carries conflict data.
     */
    @POST("warranties/check")
    fun checkWarrantyNumberAsync(
        @Body warrantyCheckData: WarrantyCheckRequestWithConflict,
    ): Deferred<Response<BaseAnswer<WarrantyCheckResponse>>>

    /**
     * The body is nullable, but a null body makes Retrofit throw, so a city must be supplied.
     */
    @Headers("accept: application/json")
    @PUT("devices/{deviceId}/climate-online/city")
    fun setCityForDeviceAsync(
        @Path("deviceId") deviceId: Long?,
        @Body body: DACityCreationData?,
    ): Deferred<Response<Any>>

    /**
     * The argument, though named buildingId, fills devices/{id}. The result is a list of state
     * detail items.
     */
    @GET("devices/{id}/state-details")
    @Headers("accept: application/json")
    fun getDeviceStateDetailsById(
        @Path("id") buildingId: Long,
    ): Deferred<Response<BaseAnswer<ArrayList<DAStateDetailsItem>>>>

    /**
     * Reads the virtual remote for a device type. It returns the same VirtualControlResult as
     * sendVirtualControlCommandAsync.
     */
    @Headers("accept: application/json")
    @GET("devices/{id}/pults")
    fun getVirtualPultAsync(
        @Path("id") placeId: Long?,
        @Query("type") type: ConfigurationOptionType,
    ): Deferred<Response<BaseAnswer<VirtualControlResult>>>

    /**
     * Reads the installation info that editDeviceInstallationInfoAsync writes.
     */
    @GET("devices/{id}/installationInfo")
    @Headers("accept: application/json")
    fun getDeviceInstallationInfoAsync(
        @Path("id") placeId: Long,
    ): Deferred<Response<BaseAnswer<InstallationInfo>>>

    // Retrofit's @DELETE allows no body, so the conflict data goes through @HTTP
    @HTTP(method = "DELETE", path = "timers/{timerId}", hasBody = true)
    @Headers("accept: application/json")
    fun cancelTimerAsync(
        @Path("timerId") timerId: Long,
        @Query("ignoreConflicts") ignoreConflicts: Boolean, @Body body: BaseConflictResolveData,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Creates a timer on a preset. The TimerCreation body is shared with the device and
     * group-preset timer calls.
     */
    @POST("presets/{id}/timer")
    @Headers("accept: application/json")
    fun createTimerForPresetAsync(
        @Path("id") presetId: Long,
        @Query("ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: TimerCreation,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Creates a device timer with the same body, flag and response as the preset timer.
     */
    @POST("devices/{id}/timer")
    @Headers("accept: application/json")
    fun createTimerForDeviceAsync(
        @Path("id") placeId: Long,
        @Query("ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: TimerCreation,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Cancels a progress by id. It sends both the ignoreConflicts flag and a conflict body, like
     * cancelTimerAsync.
     */
    @HTTP(method = "DELETE", path = "progresses/{progressId}", hasBody = true)
    @Headers("accept: application/json")
    fun cancelProgressAsync(
        @Path("progressId") progressId: Long,
        @Query("ignoreConflicts") ignoreConflicts: Boolean,
        @Body body: BaseConflictResolveData,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Serial and registrationKey go in the query string, and a BleDeviceAuthTokenResponse comes
     * back.
     */
    @GET("devices/bleAuthToken")
    fun getBleAuthToken(
        @Query("serial") serial: String,
        @Query("registrationKey") registrationKey: String,
    ): Deferred<Response<BaseAnswer<BleDeviceAuthTokenResponse>>>

    /**
     * Creates a group-preset timer. The argument named placeId fills the groupPresets id segment.
     */
    @Headers("accept: application/json")
    @POST("groupPresets/{id}/timer")
    fun createTimerForGroupPresetAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body data: TimerCreation,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>

    /**
     * Lists the available energy tariffs.
     */
    @Headers("accept: application/json")
    @GET("energy-tariffs")
    fun getEnergyTariffs(
    ): Deferred<Response<BaseAnswer<ArrayList<EnergyTariff>>>>

    /**
     * Sets the building's tariff and returns a raw Response of Any. The nullable buildingId must
     * be non-null.
     */
    @Headers("accept: application/json")
    @PUT("buildings/{id}/energy-tariffs")
    fun setupEnergyTariff(
        @Path(value = "id") buildingId: Long?,
        @Body body: EnergyTariffSetupRequest,
    ): Deferred<Response<Any>>

    /**
     * Uses POST with a request body to read consumption data rather than to change state.
     */
    @Headers("accept: application/json")
    @POST("buildings/{id}/get-energy-consumption")
    fun getEnergyConsumptionForBuilding(
        @Path(value = "id") buildingId: Long?,
        @Body body: EnergyConsumptionRequestData,
    ): Deferred<Response<BaseAnswer<EnergyConsumptionData>>>

    /**
     * Reads details for one consumption period through a POST body, following the same pattern as
     * the consumption call.
     */
    @Headers("accept: application/json")
    @POST("buildings/{id}/energy-consumption/get-details")
    fun getEnergyPeriodDetails(
        @Path(value = "id") buildingId: Long?,
        @Body body: EnergyPeriodDetailsRequest,
    ): Deferred<Response<BaseAnswer<EnergyConsumptionPeriodDetails>>>

    /**
     * Shares the functions/{id}/details URL with getComfortSleepFunctionInfoAsync, but expects a
     * list of VerticalFlowDetailedOption.
     */
    @Headers("accept: application/json")
    @GET("functions/{functionId}/details")
    fun getFlowFunctionInfoAsync(
        @Path("functionId") functionId: Long,
        @Query("deviceId") deviceId: Long,
    ): Deferred<Response<BaseAnswer<ArrayList<VerticalFlowDetailedOption>>>>

    /**
     * Reads a single preset by id.
     */
    @Headers("accept: application/json")
    @GET("presets/{id}")
    fun getPresetById(
        @Path(value = "id") placeId: Long,
    ): Deferred<Response<BaseAnswer<PlacePreset>>>

    /**
     * Deletes a preset through a DELETE with a body so that conflict data and the ignoreConflicts
     * flag can be sent. The result is a SystemStateUpdate.
     */
    @Headers("accept: application/json")
    @HTTP(method = "DELETE", path = "presets/{id}", hasBody = true)
    fun deletePresetAsync(
        @Path(value = "id") placeId: Long,
        @Query(value = "ignoreConflicts") ignoreConflicts: Boolean,
        @Body body: BaseConflictResolveData,
    ): Deferred<Response<BaseAnswer<SystemStateUpdate>>>
}
