/*
 * Backs the building presets screen: most public methods launch a coroutine on a background
 * dispatcher, call a preset, group preset or object repository, and report the outcome by posting
 * MEvent-wrapped values to LiveData and, on failure, an HTTPErrorEvent on the default EventBus.
 * Remove, pin and unpin results go out as UIListAction values carrying a success flag and the list
 * position, so the observer can update or roll back a single row. Calls that can meet a server
 * conflict post a closure to conflictResolveLiveData instead; invoking it hands the caller's
 * conflictResolver a retry that repeats the same call with the same arguments. Shared AppStorage
 * state is read for cached building structures and written for loading flags, screen state and the
 * dashboard placeholder visibility. All coroutines hang off one parent Job that is cancelled when
 * the ViewModel is cleared.
 */
package com.elnobex.control.placePresetsAndGroupPresets

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.dashboardFragment.PresetCreationEvent
import com.elnobex.control.model.UIListAction
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placePresetsAndGroupPresets.model.BuildingPresetStructureResponse
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.SomeNameEditing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BuildingPresetsViewModel : ViewModel() {

    /**
     * Parent of every coroutine this ViewModel starts; it must stay declared before scope, because
     * property initializers run in declaration order and scope reads it when built.
     */
    private val parentJob = Job()

    /**
     * Recomputed on each read but only read once, when scope is created, so the scope is bound to
     * parentJob on Dispatchers.Default; work therefore runs off the main thread, which is why
     * every result is delivered with postValue rather than setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched from scope, tying pending requests to the ViewModel's
        // lifetime.
        parentJob.cancel()
    }

    private val objectRepository = ObjectRepository(ApiFactory.elnobexApi)

    private val groupPresetRepository =
        GroupPresetRepository(ApiFactory.elnobexApi)

    /**
     * Internal rather than private, so other code in the module can reach this same repository
     * instance.
     */
    internal val presetRepository = PresetRepository(ApiFactory.elnobexApi)

    private val _buildingStructureLiveData =
        MutableLiveData<MEvent<BuildingPresetStructureResponse>>()

    val buildingStructureLiveData: LiveData<MEvent<BuildingPresetStructureResponse>>
        get() = _buildingStructureLiveData

    private val _itemPinLiveData = MutableLiveData<MEvent<UIListAction>>()

    val itemPinLiveData: LiveData<MEvent<UIListAction>>
        get() = _itemPinLiveData

    private val _itemUnpinLiveData = MutableLiveData<MEvent<UIListAction>>()

    val itemUnpinLiveData: LiveData<MEvent<UIListAction>>
        get() = _itemUnpinLiveData

    private val _itemRemoveLiveData = MutableLiveData<MEvent<UIListAction>>()

    val itemRemoveLiveData: LiveData<MEvent<UIListAction>>
        get() = _itemRemoveLiveData

    /**
     * Internal, so code elsewhere in the module can post to it too; this class only posts true,
     * after a successful create.
     */
    internal val _itemCreateLiveData = MutableLiveData<MEvent<Boolean>>()

    val itemCreateLiveData: LiveData<MEvent<Boolean>>
        get() = _itemCreateLiveData

    /**
     * Carries a closure rather than data: the observer invokes it to start conflict handling, and
     * that closure passes the caller's conflictResolver a retry callback plus the
     * ConflictDialogInfo.
     */
    internal val _conflictResolveLiveData = MutableLiveData<MEvent<(() -> Unit)>>()

    val conflictResolveLiveData: LiveData<MEvent<(() -> Unit)>>
        get() = _conflictResolveLiveData

    /**
     * The network is hit when fromMemory is false or the screen state still marks first loading;
     * otherwise the cached structure from AppStorage is posted at once as a success, without a
     * coroutine. Example: fromMemory true with isFirsLoading true fetches; the same call after a
     * successful load reads the cache.
     */
    fun getBuildingPresetStructure(buildingId: Long, fromMemory: Boolean) {
        val buildingPresetScreenState = AppStorage.buildingPresetScreenState
        if (!fromMemory || buildingPresetScreenState.isFirsLoading) {
            scope.launch {
                val result = objectRepository.getPresetsAndGroupPresetsForBuilding(buildingId)
                when (result) {
                    is UIResponseWrapper.Success -> {
                        // Cleared only on success, so after a failed first load the next
                        // fromMemory call fetches again instead of reading the cache.
                        buildingPresetScreenState.isFirsLoading = false
                        buildingPresetScreenState.processState(true)
                        _buildingStructureLiveData
                            .postValue(MEvent(BuildingPresetStructureResponse(true, result.value)))
                    }
                    is UIResponseWrapper.Error -> {
                        buildingPresetScreenState.processState(false)
                        // Failure still posts a response, flagged false with an empty list, so the
                        // observer gets one result per fetch either way.
                        _buildingStructureLiveData
                            .postValue(MEvent(BuildingPresetStructureResponse(false, arrayListOf())))
                        // The error event is posted after the LiveData value, so screen state is
                        // updated before any global error handling runs.
                        EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    }
                }
            }
        } else {
            _buildingStructureLiveData
                .postValue(
                    MEvent(
                        BuildingPresetStructureResponse(
                            true,
                            AppStorage.getBuildingPresetsStructureById(buildingId)
                        )
                    )
                )
        }
    }

    /**
     * No local change is made here: the UIListAction carries true or false plus the untouched
     * position and item, leaving the observer to remove the row or keep it.
     */
    fun removeGroupPreset(presetId: Long, groupPreset: UIGroupPreset, position: Int) {
        scope.launch {
            val result = groupPresetRepository.deletePreset(presetId)
            when (result) {
                is UIResponseWrapper.Success -> {
                    _itemRemoveLiveData.postValue(
                        MEvent(
                            UIListAction(
                                true,
                                position,
                                groupPreset
                            )
                        )
                    )
                }
                is UIResponseWrapper.Error -> {
                    _itemRemoveLiveData.postValue(
                        MEvent(
                            UIListAction(
                                false,
                                position,
                                groupPreset
                            )
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Unlike removeGroupPreset, the delete takes a BaseConflictResolveData command and can end in
     * a conflict, which posts nothing to itemRemoveLiveData; the row stays until a retry or later
     * result decides it.
     */
    fun removePlacePreset(
        command: BaseConflictResolveData,
        presetId: Long,
        placePreset: UIPlacePreset,
        position: Int,
        conflictResolver: ((() -> Unit), ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val result = presetRepository.deletePreset(presetId, command)
            when (result) {
                is UIConflictableResponseWrapper.Success -> {
                    _itemRemoveLiveData.postValue(
                        MEvent(
                            UIListAction(
                                true,
                                position,
                                placePreset
                            )
                        )
                    )
                }
                is UIConflictableResponseWrapper.Conflict -> {
                    // Retry closure re-enters this method with the same command, id, item,
                    // position and resolver, so a retry can meet another conflict and pass through
                    // this branch again.
                    val loadData = fun() {
                        removePlacePreset(
                            command,
                            presetId,
                            placePreset,
                            position,
                            conflictResolver
                        )
                    }
                    // Wrapping the resolver call defers it until the observer runs the posted
                    // event, so conflictResolver is invoked where LiveData observers run, not on
                    // Dispatchers.Default.
                    val resolver = fun() {
                        conflictResolver.invoke(
                            loadData, result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(
                        MEvent(resolver)
                    )
                }
                is UIConflictableResponseWrapper.Error -> {
                    _itemRemoveLiveData.postValue(
                        MEvent(
                            UIListAction(
                                false,
                                position,
                                placePreset
                            )
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Success posts nothing; only the error path reports to itemPinLiveData.
     */
    fun pinGroupPreset(presetId: Long, groupPreset: UIGroupPreset, position: Int) {
        scope.launch {
            val response = groupPresetRepository.pinPreset(presetId)
            when (response) {
                is UIResponseWrapper.Success -> {

                }
                is UIResponseWrapper.Error -> {
                    // Inverts isPinned after a failed request; if the caller flipped it before
                    // calling, this puts back the prior value. Example: the UI set pinned to true,
                    // the request fails, isPinned becomes false and false is posted.
                    groupPreset.isPinned.set(!groupPreset.isPinned.get())
                    // Unlike remove, the third argument here is the pinned flag after inversion,
                    // not the preset itself.
                    _itemPinLiveData.postValue(
                        MEvent(
                            UIListAction(
                                false,
                                position,
                                groupPreset.isPinned.get()
                            )
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    fun unpinGroupPreset(presetId: Long, groupPreset: UIGroupPreset, position: Int) {
        scope.launch {
            val response = groupPresetRepository.unpinPreset(presetId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    // The pin icon is hidden only once the server has accepted the unpin.
                    groupPreset.pinIconVisibility.set(View.GONE)

                    // Dashboard lists are read back from AppStorage after the server call; the
                    // fast command placeholder shows only when both the group and place lists for
                    // this building are empty, so 0 group and 2 place presets gives GONE.
                    val groupPresets =
                        AppStorage.getGroupPresetsForDashBoardByBuildingId(groupPreset.buildingId)
                    val placePresets =
                        AppStorage.getPlacePresetsForDashBoardByBuildingId(groupPreset.buildingId)
                    AppStorage.dashBoardScreenState.fastCommandPlaceHolderVisibility
                        .set(
                            if (groupPresets.isEmpty() && placePresets.isEmpty())
                                View.VISIBLE
                            else
                                View.GONE
                        )

                    _itemUnpinLiveData.postValue(
                        MEvent(
                            UIListAction(
                                true,
                                position,
                                groupPreset
                            )
                        )
                    )
                }
                is UIResponseWrapper.Error -> {
                    // Same inversion and Boolean payload as the pin error path, but reported
                    // through itemUnpinLiveData.
                    groupPreset.isPinned.set(!groupPreset.isPinned.get())
                    _itemUnpinLiveData.postValue(
                        MEvent(
                            UIListAction(
                                false,
                                position,
                                groupPreset.isPinned.get()
                            )
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Success posts no LiveData event; it only hides the pin icon and refreshes the dashboard
     * placeholder, while failure inverts isPinned and reports through itemPinLiveData.
     */
    fun pinPlacePreset(presetId: Long, placePreset: UIPlacePreset, position: Int) {
        scope.launch {
            val response = presetRepository.pinPreset(presetId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    placePreset.pinIconVisibility.set(View.GONE)
                    val groupPresets =
                        AppStorage.getGroupPresetsForDashBoardByBuildingId(placePreset.buildingId)
                    val placePresets =
                        AppStorage.getPlacePresetsForDashBoardByBuildingId(placePreset.buildingId)
                    AppStorage.dashBoardScreenState.fastCommandPlaceHolderVisibility
                        .set(
                            if (groupPresets.isEmpty() && placePresets.isEmpty())
                                View.VISIBLE
                            else
                                View.GONE
                        )
                }
                is UIResponseWrapper.Error -> {
                    placePreset.isPinned.set(!placePreset.isPinned.get())
                    _itemPinLiveData.postValue(
                        MEvent(
                            UIListAction(false, position, placePreset.isPinned.get())
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Same placeholder rule as the group unpin, but the pin icon visibility is left as it is.
     */
    fun unpinPlacePreset(presetId: Long, placePreset: UIPlacePreset, position: Int) {
        scope.launch {
            val response = presetRepository.unpinPreset(presetId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    val groupPresets =
                        AppStorage.getGroupPresetsForDashBoardByBuildingId(placePreset.buildingId)
                    val placePresets =
                        AppStorage.getPlacePresetsForDashBoardByBuildingId(placePreset.buildingId)
                    AppStorage.dashBoardScreenState.fastCommandPlaceHolderVisibility
                        .set(
                            if (placePresets.isEmpty() && groupPresets.isEmpty())
                                View.VISIBLE
                            else
                                View.GONE
                        )
                    _itemUnpinLiveData.postValue(
                        MEvent(
                            UIListAction(
                                true,
                                position,
                                placePreset
                            )
                        )
                    )
                }
                is UIResponseWrapper.Error -> {
                    placePreset.isPinned.set(!placePreset.isPinned.get())
                    _itemUnpinLiveData.postValue(
                        MEvent(
                            UIListAction(
                                false,
                                position,
                                placePreset.isPinned.get()
                            )
                        )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Loading state lives on the preset found in AppStorage.presetsDictionary; if the id is not
     * there, preset is null and every loading call is skipped while the request is still sent.
     */
    fun applyPreset(
        presetId: Long,
        command: PresetCommand,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val preset = AppStorage.presetsDictionary[presetId]
            // Nullable and assigned only in the conflict branch, before resolver is built, so the
            // !! inside resolver always finds it set.
            var loadDataCallback: (() -> Unit)? = null
            preset?.startLoading()
            val response = presetRepository.applyPreset(presetId, command)
            when (response) {
                is UIConflictableResponseWrapper.Success -> {
                    // On success the loading state is kept for a further 1000 ms on the main
                    // looper before stopping; conflict and error stop it at once on the
                    // coroutine's thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            preset?.stopLoading()
                        },
                        1000
                    )
                }
                is UIConflictableResponseWrapper.Conflict -> {
                    // A retry calls applyPreset again, which restarts loading on the same preset
                    // before the new request.
                    loadDataCallback = fun() {
                        applyPreset(presetId, command, conflictResolver)
                    }
                    val resolver = fun() {
                        conflictResolver.invoke(
                            loadDataCallback!!, response.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(
                        MEvent(resolver)
                    )
                    preset?.stopLoading()
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                    preset?.stopLoading()
                }
            }
        }
    }

    /**
     * Success does nothing locally; conflicts go through the same retry closure pattern as
     * applyPreset, but without any loading state.
     */
    fun applyGroupPreset(
        groupPresetId: Long,
        command: PresetCommand,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val result = groupPresetRepository.applyGroupPreset(groupPresetId, command)
            when (result) {
                is UIConflictableResponseWrapper.Success -> {

                }
                is UIConflictableResponseWrapper.Conflict -> {
                    val loadData = fun() {
                        applyGroupPreset(groupPresetId, command, conflictResolver)
                    }
                    val resolver = fun() {
                        conflictResolver.invoke(
                            loadData,
                            result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(
                        MEvent(
                            resolver
                        )
                    )
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Retry passes the same preset object and command, so the id sent is preset.id read at the
     * time of the retry.
     */
    fun editPresetTitle(
        preset: UIPlacePreset,
        command: SomeNameEditing,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val result = presetRepository.editPresetTitle(preset.id, command)
            when (result) {
                is UIConflictableResponseWrapper.Success -> {

                }
                is UIConflictableResponseWrapper.Conflict -> {
                    val loadData = fun() {
                        editPresetTitle(preset, command, conflictResolver)
                    }
                    val resolver = fun() {
                        conflictResolver.invoke(
                            loadData,
                            result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(
                        MEvent(
                            resolver
                        )
                    )
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Nothing happens at all if AppStorage has no place for placeId: no request, no LiveData post
     * and no error event.
     */
    fun createPreset(title: String, pinned: Boolean, placeId: Long) {
        scope.launch {
            AppStorage.getPlaceById(placeId)?.let {
                val presetCreateData = PresetCreation(title, placeId, pinned)
                val result = presetRepository.createPlacePreset(presetCreateData)
                when (result) {
                    is UIResponseWrapper.Success -> {
                        // Success is reported twice: a true event for this screen and a
                        // PresetCreationEvent with the created value on the default EventBus for
                        // its subscribers.
                        _itemCreateLiveData.postValue(MEvent(true))
                        EventBus.getDefault().post(PresetCreationEvent(result.value))
                    }
                    is UIResponseWrapper.Error -> {
                        // Errors post no false value to itemCreateLiveData; only the
                        // HTTPErrorEvent is sent.
                        EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    }
                }
            }
        }
    }

    /**
     * Uses the plain response wrapper, so this path has no conflict branch or retry, unlike
     * editPresetTitle, and success changes nothing locally.
     */
    fun editGroupPresetTitle(item: UIGroupPreset, data: SomeNameEditing) {
        scope.launch {
            val result = groupPresetRepository.editGroupPresetTitle(item.id, data)
            when (result) {
                is UIResponseWrapper.Success -> {

                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }
}
