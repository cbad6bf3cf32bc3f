/*
 * Works out which buttons a dashboard long-tap dialog shows, and their labels, from the item that
 * was long-pressed. The constructor checks the item's runtime type and calls exactly one process
 * method, which writes to the observable fields for data binding. Fields start visible with
 * default texts, and each process method sets only some of them, so the rest keep those defaults.
 * An item of any other type matches no branch and leaves every default, all buttons visible. The
 * process methods are public and can be called again to recompute the state for a changed item.
 */
package com.elnobex.control.dashboardFragment

import android.content.Context
import android.view.View
import android.view.View.VISIBLE

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.rest.model.enums.AccessType

class DashBoardLongTapDialogState(
    context: Context,
    item: Any,
    private val canUnpinGroupOrPlace: Boolean,
    private val destination: DestinationTypeEnum
) {
    /**
     * Placeholder text; it is replaced only when processPlace finds a running progress with a
     * function.
     */
    val progressActionButtonText:ObservableField<String> = ObservableField("progressActionInit")
    val progressActionButtonVisibility:ObservableInt = ObservableInt(VISIBLE)
    val setupTimerButtonText:ObservableInt = ObservableInt(R.string.Отменить_таймер)
    val setupTimerButtonVisibility:ObservableInt = ObservableInt(VISIBLE)
    val renameButtonVisibility:ObservableInt = ObservableInt(View.VISIBLE)
    val pinButtonTex: ObservableInt = ObservableInt(R.string.Открепить)
    val pinButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val editButtonVisibility: ObservableInt = ObservableInt(VISIBLE)
    val infoButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val removeButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val turnLinkedToPresetDevicesText: ObservableInt = ObservableInt(R.string.Выключить_устройство_быстрой_команды)
    val turnLinkedToPresetDevicesVisibility: ObservableInt = ObservableInt(VISIBLE)
    /**
     * Only default that starts hidden; processPlace is the only method that can make it visible.
     */
    val resumeScheduleVisibility: ObservableInt = ObservableInt(View.GONE)

    init {
        // The branches match distinct classes, so at most one process method runs per dialog.
        when (item) {
            is UIPlacePreset -> {
                processPreset(item)
            }
            is UIGroupPreset -> {
                processGroupPreset(item)
            }
            is UIPlacePreview -> {
                processPlace(context, item, canUnpinGroupOrPlace)
            }
            is UIGroupPreview -> {
                processGroup(canUnpinGroupOrPlace)
            }
            is UISchedule -> {
                processSchedule()
            }
            is UIObject -> {
                processObject(item)
            }
        }
    }

    /**
     * A single-place preset always gets edit, rename, remove and info, and never the progress
     * action.
     */
    fun processPreset(preset: UIPlacePreset) {
        editButtonVisibility.set(VISIBLE)
        renameButtonVisibility.set(VISIBLE)
        removeButtonVisibility.set(VISIBLE)
        val canSetupTimer = preset.serverTimerSupported
        val setupTimerTextId = (if (!preset.isTimerExist.get()) R.string.Установить_таймер else R.string.Отменить_таймер)
        // Pinning is hidden only on the presets screen; canUnpinGroupOrPlace is not consulted for
        // presets.
        pinButtonVisibility.set(if (destination != DestinationTypeEnum.PRESETS) VISIBLE else View.GONE)
        pinButtonTex.set(R.string.Открепить)
        setupTimerButtonText.set(setupTimerTextId)
        // The timer button needs both a preset that is on and server timer support; for example, a
        // preset that is on but lacks support hides it.
        setupTimerButtonVisibility.set(if (preset.state.isOn.get() && canSetupTimer) VISIBLE else View.GONE)
        progressActionButtonVisibility.set(View.GONE)
        infoButtonVisibility.set(View.VISIBLE)
        resumeScheduleVisibility.set(View.GONE)
        turnLinkedToPresetDevicesText.set(R.string.Выключить_устройство_быстрой_команды)
        // The turn-off action is offered only while the preset is on.
        turnLinkedToPresetDevicesVisibility.set(if (preset.state.isOn.get()) VISIBLE else View.GONE)
    }

    fun processGroupPreset(groupPreset: UIGroupPreset) {
        val canSetupTimer = groupPreset.serverTimerSupported
        val setupTimerTextId = (if (!groupPreset.isTimerExist.get()) R.string.Установить_таймер else R.string.Отменить_таймер)
        // Hide timer and turn-off actions when every device of the preset is already off
        val gpcForTurnOff = groupPreset.groupPresetContent.filter { it.deviceState?.isOn == false }
        // A device whose deviceState is null does not count as off, so its presence keeps both
        // actions visible. With 3 devices and 2 off, the buttons show; with all 3 off, they hide.
        // An empty preset also hides them, since 0 equals 0.
        val visibility = if (gpcForTurnOff.size == groupPreset.groupPresetContent.size) View.GONE else VISIBLE
        setupTimerButtonText.set(setupTimerTextId)
        // Unlike processPreset, the pin button and its text are left as they were.
        setupTimerButtonVisibility.set(if (canSetupTimer) visibility else View.GONE)
        editButtonVisibility.set(View.VISIBLE)
        renameButtonVisibility.set(View.VISIBLE)
        removeButtonVisibility.set(View.VISIBLE)
        infoButtonVisibility.set(View.VISIBLE)
        progressActionButtonVisibility.set(View.GONE)
        resumeScheduleVisibility.set(View.GONE)
        turnLinkedToPresetDevicesText.set(R.string.Выключить_устройства_быстрой_команды)
        turnLinkedToPresetDevicesVisibility.set(visibility)
    }

    fun processPlace(context: Context, place: UIPlacePreview, canBeUnpinned: Boolean) {
        // A place with no features object is treated as supporting the server timer.
        val canSetupTimer = place.features?.serverTimerSupported ?: true
        val setupTimerTextId =
            when {
                // Cancelling a timer takes priority. Otherwise the label offers to switch the
                // place to the opposite of its current state with a timer.
                place.progressInfo.isAnyProgressExist.get() && place.progressInfo.isTimerExist.get() ->
                    R.string.Отменить_таймер
                place.state.isOn.get() ->
                    R.string.Выключить_по_таймеру
                else ->
                    R.string.Включить_по_таймеру
            }
        // This local shadows the field of the same name, which is why the field is written through
        // this later on.
        val progressActionButtonVisibility =
            when {
                place.progressInfo.isAnyProgressExist.get() &&
                place.progressInfo.isFunctionExist ->
                    VISIBLE
                else ->
                    View.GONE
            }
        if (place.progressInfo.isAnyProgressExist.get() && place.progressInfo.isFunctionExist)
            // The label is set only in this case, so otherwise it keeps its previous value.
            this.progressActionButtonText.set(context.getString(R.string.Отменить_, place.progressInfo.activeProgress.title.get()))

        if (place.placeScheduleInfo.isScheduleExist.get() && place.placeScheduleInfo.isSchedulePostponed.get()) {
            resumeScheduleVisibility.set(VISIBLE)
        } else {
            resumeScheduleVisibility.set(View.GONE)
        }

        // A building missing from AppStorage.uiObjectsDictionary counts as not VRF.
        val isVrfObject = AppStorage.uiObjectsDictionary[place.buildingId]?.isVRF?.get() ?: false

        // Removing is hidden for VRF buildings and for guest access. For example, a guest in a VRF
        // building loses remove but keeps rename below.
        if (isVrfObject || place.access == AccessType.guest){
            removeButtonVisibility.set(View.GONE)
        } else {
            removeButtonVisibility.set(VISIBLE)
        }

        // Rename is hidden only for a guest outside a VRF building.
        if (isVrfObject) {
            renameButtonVisibility.set(VISIBLE)
        } else if (place.access != AccessType.guest){
            renameButtonVisibility.set(VISIBLE)
        } else {
            renameButtonVisibility.set(View.GONE)
        }

        infoButtonVisibility.set(View.GONE)
        setupTimerButtonText.set(setupTimerTextId)
        pinButtonVisibility.set(if (canBeUnpinned) VISIBLE else View.GONE)
        editButtonVisibility.set(View.GONE)
        // A blocked device hides the progress action even when a progress with a function is
        // running.
        this.progressActionButtonVisibility.set(if (place.subscriptionInfo.isDeviceBlocked.get()) View.GONE else progressActionButtonVisibility)
        // The timer button needs an unblocked device with timer support, whatever the label chosen
        // above.
        setupTimerButtonVisibility.set(if (place.subscriptionInfo.isDeviceBlocked.get() || !canSetupTimer) View.GONE else VISIBLE)
        turnLinkedToPresetDevicesVisibility.set(View.GONE)
    }

    /**
     * Leaves the texts and the resume-schedule button at their current values, and pinning depends
     * only on canBeUnpinned.
     */
    fun processGroup(canBeUnpinned: Boolean) {
        pinButtonVisibility.set(if (canBeUnpinned) VISIBLE else View.GONE)
        setupTimerButtonVisibility.set(View.GONE)
        editButtonVisibility.set(View.VISIBLE)
        renameButtonVisibility.set(View.VISIBLE)
        removeButtonVisibility.set(View.VISIBLE)
        progressActionButtonVisibility.set(View.GONE)
        infoButtonVisibility.set(View.GONE)
        turnLinkedToPresetDevicesVisibility.set(View.GONE)
    }

    /**
     * Pinning is shown for schedules whatever canUnpinGroupOrPlace was.
     */
    fun processSchedule() {
        setupTimerButtonVisibility.set(View.GONE)
        pinButtonVisibility.set(View.VISIBLE)
        editButtonVisibility.set(View.VISIBLE)
        renameButtonVisibility.set(View.VISIBLE)
        removeButtonVisibility.set(View.VISIBLE)
        progressActionButtonVisibility.set(View.GONE)
        infoButtonVisibility.set(View.GONE)
        turnLinkedToPresetDevicesVisibility.set(View.GONE)
    }

    /**
     * Only edit and remove depend on the object, read from its permission flags. The texts and the
     * resume-schedule button are left untouched.
     */
    fun processObject(uiObject: UIObject) {
        setupTimerButtonVisibility.set(View.GONE)
        pinButtonVisibility.set(View.GONE)
        renameButtonVisibility.set(View.GONE)
        progressActionButtonVisibility.set(View.GONE)
        infoButtonVisibility.set(View.GONE)
        turnLinkedToPresetDevicesVisibility.set(View.GONE)
        editButtonVisibility.set(if (uiObject.canEditObject.get()) VISIBLE else View.GONE)
        removeButtonVisibility.set(if (uiObject.canRemoveObject.get()) VISIBLE else View.GONE)
    }

}
