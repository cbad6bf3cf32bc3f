/*
 * Keeps the in-progress state for creating or editing a group preset in one process-wide object.
 * prepareGroupPresetList seeds it once from an existing preset, processSelectedItems matches it to
 * a new place selection, and processOptionConfiguration applies the last configuration result to
 * one place. The places list drives the UI, while content holds the per-place settings keyed by
 * place id. A place can sit in places with no content entry until it is configured. The getters
 * build request bodies from title and content, and clearStorage resets everything for the next
 * session.
 */
package com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation

import android.util.Log

import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.groupPreset.UIItemState
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.rest.model.presets.GroupPresetContentCreation
import com.elnobex.control.rest.model.presets.GroupPresetCreation
import com.elnobex.control.rest.model.presets.GroupPresetEditing
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.state.DAStateSettings
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionResult
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionStorage

object GroupPresetLocalStorage {
    const val TAG = "GROUP_PRESET"

    /**
     * Makes prepareGroupPresetList a no-op after its first call, until clearStorage sets this back
     * to false.
     */
    var inited = false
    var groupPresetId: Long? = null
    var buildingId: Long? = null
    var groupPresetMainScreenState: GroupPresetMainScreenState = GroupPresetMainScreenState()
    var isFirstLoading = true

    // Control state
    val content = HashMap<Long, GroupPresetContentCreation>() // placePreviewId / diff
    var title = ""
    val places = arrayListOf<UIItemState>()
    val ids = hashSetOf<Long>()
    val header = UIText(R.string.Устройства)
    val button = UIItemButton()
    var currentItem: UIItemState? = null

    fun clearStorage() {
        buildingId = null
        groupPresetMainScreenState = GroupPresetMainScreenState()
        isFirstLoading = true

        groupPresetId = null
        currentItem = null

        inited = false

        content.clear()
        places.clear()
        ids.clear()
    }

    fun prepareGroupPresetList(buildingId: Long, groupPresetId: Long?) {
        if (inited)
            return

        inited = true
        this@GroupPresetLocalStorage.buildingId = buildingId

        // Returns null when no stored preset matches, which leaves places and content empty for a
        // new group preset.
        val currentGroupPreset = groupPresetId.let { AppStorage.getGroupPresetById(it) }
        if (currentGroupPreset != null) {
            title = currentGroupPreset.title.get() ?: ""

            currentGroupPreset.groupPresetContent.forEach {
                places.add(UIItemState(it))
                // Throws if a content item has a null placeId; each place gets one entry, so a
                // repeated placeId overwrites the earlier one.
                content[it.placeId!!] = GroupPresetContentCreation(
                    presetId = null,
                    deviceState = DAStateSettings(it.deviceState?.isOn, it.functions),
                    placeId = it.placeId
                )
            }
        }
        Log.d(TAG, "Places array size after init: ${places.size}")
    }

    fun processSelectedItems(ids: LongArray?) {
        if (ids == null) {
            return
        }
        // Example: places {1, 2} and ids [2, 3] remove place 1 and its content, keep 2, and add 3
        // if AppStorage finds it.
        val selectedSet = HashSet(ids.toList())
        val currentIdsSet = HashSet(places.map { it.identifier })

        places.removeIf { !selectedSet.contains(it.identifier) }
        // Content keys are place ids, so the selection set is checked against them directly.
        content.entries.removeIf { !selectedSet.contains(it.key) }

        for (id in ids) {
            if (!currentIdsSet.contains(id)) {
                val placePreview = AppStorage.getPlaceById(id)
                if (placePreview != null) {
                    // Newly added places get no content entry here; they stay out of the request
                    // bodies until configured.
                    places.add(UIItemState(placePreview))
                }
            }
        }
        Log.d(TAG, "Places array size after item selected: ${places.size}")
    }

    fun processOptionConfiguration(placePreviewId: Long?) {
        // -1 marks "no element"
        if (placePreviewId == null || placePreviewId == -1L)
            return

        // Update setting for items in UI
        val place = places.firstOrNull { place -> place.identifier == placePreviewId } ?: return
        // Depends on the configuration screen having stored its result before this is called.
        val result = ConfigurationOptionStorage.lastResult ?: return

        if (result is ConfigurationOptionResult.Preset) {
            place.setupState(stateSettings = null, mState = result.state)
            // A preset choice stores only presetId and clears deviceState; the manual branch below
            // does the reverse.
            content[placePreviewId]?.update(result.id, null) ?:
                run {
                    content[placePreviewId] = GroupPresetContentCreation(
                        presetId = result.id,
                        deviceState = null,
                        placeId = placePreviewId
                    )
                }
        } else if (result is ConfigurationOptionResult.Manual) {
            place.setupState(stateSettings = result.stateSettings, mState = result.state)
            content[placePreviewId]?.update(null, result.stateSettings) ?:
                run {
                    content[placePreviewId] = GroupPresetContentCreation(
                        presetId = null,
                        deviceState = result.stateSettings,
                        placeId = placePreviewId
                    )
                }
        }
    }

    fun turnOffAll() {
        places.forEach {
            // Writes an off state into content for every listed place, creating entries as needed.
            content[it.identifier]?.update(null, DAStateSettings(false, null)) ?:
            run {
                content[it.identifier] = GroupPresetContentCreation(null, DAStateSettings(false, null), it.identifier)
            }
        }
    }

    fun isSingle(): Boolean {
        return places.size == 1
    }

    fun canBeSingle(): Boolean {
        return places.size == 1
    }

    fun canBeCreated(): Boolean {
        // True only when at least one place is listed and each listed place is configured.
        return places.isNotEmpty() && places.filter { place ->  !place.configured }.isEmpty()
    }

    fun getSelectedIds(): LongArray = places.map { it.identifier }.toLongArray()

    fun getSinglePresetDataCreation(): PresetCreation {
        // Throws on empty content; with several entries, the HashMap decides which one comes
        // first.
        val placeConfig = content.values.first()
        return PresetCreation(
            title = title,
            placeId = placeConfig.placeId!!,
            pinned = true,
            deviceState = placeConfig.deviceState,
            presetId = placeConfig.presetId
        )
    }

    fun getGroupPresetCreationData(): GroupPresetCreation {
        return GroupPresetCreation(
            title = title,
            buildingId = buildingId,
            pinned = true,
            content = content.values.toList()
        )
    }

    fun getGroupPresetEditingData(): GroupPresetEditing {
        return GroupPresetEditing(
            title = title,
            content = content.values.toList()
        )
    }

    /**
     * Builds a flat list with the header first, then each place, then the button.
     */
    fun getGroupPresetContent() = ArrayList<Any>().also {
        it.add(header)
        it.addAll(places)
        it.add(button)
    }

    fun removePlacePreset(placeId: Long) {
        content.remove(placeId)
        places.removeIf { it.identifier == placeId }
    }
}
