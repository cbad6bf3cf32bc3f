/*
 * Holds, as one shared object, the editing state of a schedule being created or changed: the place
 * schedules chosen for it, the one on screen, the weekday period on screen and the time interval
 * being edited. An init call fills the state once. getPeriodTimesForDay then picks the period that
 * later insert, edit and delete calls work on. Those calls keep each period's times as an ordered
 * chain of intervals over the 1440 minutes of a day, with off intervals filling the gaps. Option
 * changes go to a cloned interval first and reach the list only through edit or insert. Most edits
 * end in recalculateButtonsState, which publishes copy and save availability to
 * scheduleCreationScreenState, and clear resets the state so the next init runs again.
 */
package com.elnobex.control.scheduleCreationFragment

import android.util.Log
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.schedule.UIPlaceSchedule
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.schedule.UISchedulePeriod
import com.elnobex.control.model.schedule.UIScheduleTime
import com.elnobex.control.model.schedule.UIScheduleViewState
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.rest.model.enums.ScheduleActionMode
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionsCopyResult
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionResult

object ScheduleCreationStorage {
    /**
     * Guards both init methods: once false they only recalculate buttons, so unsaved edits survive
     * until clear sets it back to true.
     */
    var needToInit = true
    /**
     * Set only from an existing schedule and stays null for a new one.
     */
    var scheduleId: Long? = null
    val scheduleCreationScreenState = ScheduleCreationScreenState()
    var scheduleTitle = ""
    /**
     * Stays -1 until an init method supplies the building; getPlacesForSelect filters places by
     * it.
     */
    var buildingId: Long = -1
    val placeSchedules = arrayListOf<UIPlaceSchedule>()
    var currentPlaceSchedule: UIPlaceSchedule? = null
    /**
     * Period for the day on screen, set by getPeriodTimesForDay; a freshly created one is added to
     * currentPlaceSchedule.periods only when insertItem runs.
     */
    var currentPlaceSchedulePeriod: UISchedulePeriod? = null
    /**
     * Interval in the list being edited; clonedCurrentUIScheduleTime is its working copy, which
     * collects changes until edit or insert applies them.
     */
    var currentUIScheduleTime: UIScheduleTime? = null
    var needToShowCopyErrorDialog: Boolean = false
    var currentPlaceSchedulePosition: Int = 0
    var clonedCurrentUIScheduleTime: UIScheduleTime? = null
    var currentSelectedDay = 1
    var saveButtonEnable: Boolean = true

    /**
     * Copies title, id and building, then fills placeSchedules with clone() results of the stored
     * place schedules, so edits work on those copies; first() throws if the schedule has no place
     * schedules.
     */
    fun initDataForExistedSchedule(schedule: UISchedule) {
        if (!needToInit) {
            recalculateButtonsState()
            return
        }
        needToInit = false
        scheduleTitle = schedule.title.get() ?: ""
        scheduleId = schedule.id
        buildingId = schedule.buildingId
        val schedulesForClone = arrayListOf<UIPlaceSchedule>()
        ScheduleStorage.getPlaceSchedulesByIds(schedule.placeSchedulesIds).forEach {
            schedulesForClone.add(it.clone())
        }
        placeSchedules.addAll(schedulesForClone)
        currentPlaceSchedule = placeSchedules.first()
        currentPlaceSchedulePosition = 0
        recalculateButtonsState()
    }

    /**
     * Expects placeSchedules to be filled already by processDataAfterPlaceSelect, since first()
     * throws on an empty list; the building comes from the first place's entry in
     * AppStorage.placesDictionary and stays unchanged if that serial is not found.
     */
    fun initDataForNewSchedule() {
        if (!needToInit) {
            recalculateButtonsState()
            return
        }
        needToInit = false
        currentPlaceSchedule = placeSchedules.first()
        currentPlaceSchedulePosition = 0
        val uiPlace = placeSchedules.first()
        val place = AppStorage.placesDictionary[uiPlace.serial]
        place?.let {
            buildingId = place.buildingId
        }
        recalculateButtonsState()
    }

    /**
     * Day 1 together with its view state, as getPeriodTimesForDay(1, false) builds it.
     */
    fun getInitTimes(): ArrayList<Any> {
        val toReturn = arrayListOf<Any>()
        val times = getPeriodTimesForDay(1, false)
        toReturn.addAll(times)
        return toReturn
    }

    /**
     * Finds the period of currentPlaceSchedule whose weekDays contain day, or makes a new one, and
     * stores it as currentPlaceSchedulePeriod for later edits. The result holds the optional view
     * state, a header text when there is anything to show, then the visible times. For example
     * times off 0-480, on 480-1020 and off 1020-1440 give the view state, the header and only the
     * 480-1020 interval.
     */
    fun getPeriodTimesForDay(day: Int, onlyTimes: Boolean): ArrayList<Any> {
        if (currentPlaceSchedule == null) return arrayListOf()
        val toReturn = arrayListOf<Any>()
        currentPlaceSchedule?.let {
            var period = it.periods.find { period ->
                period.weekDays.contains(day)
            }
            if (period == null) {
                period = UISchedulePeriod(day)
            }
            // An empty period gets a single off interval covering the whole day, so insertItem has
            // a block to split.
            if (period.times.isEmpty()) {
                // 1440 - минут в сутках
                val time = getOffScheduleTime(0, 1440)
                period.times.add(time)
            }
            currentPlaceSchedulePeriod = period
            if (!onlyTimes) {
                val uiScheduleViewState = UIScheduleViewState(period.periodsLegend, period.weekDays)
                toReturn.add(uiScheduleViewState)
            }
            // Off intervals are hidden unless they carry a copying error, which must stay visible.
            val timesToAdd = period.times.filter { time ->
                !(time.scheduleActionMode == ScheduleActionMode.off && !time.isCopyingError)
            }
            if (timesToAdd.isNotEmpty()) {
                val exist = toReturn.find { any -> any is UIText }
                if (exist == null) {
                    val uiText = UIText(R.string.Временной_интервал)
                    toReturn.add(uiText)
                }
            }
            toReturn.addAll(timesToAdd)
        }
        return toReturn
    }

    /**
     * Needs clonedCurrentUIScheduleTime to be set, or the !! throws.
     */
    fun insert() {
        insertItem(clonedCurrentUIScheduleTime!!)
    }

    /**
     * Moves the interval with this uuid to a new range: it is cloned with the new start and end,
     * the old range is turned off through deleteTime, and then the clone is inserted. The old uuid
     * is put back on the clone so the interval keeps its identity after the move. Does nothing if
     * the uuid is not in the current period, and the current period must already be set.
     */
    fun editByUUID(uuid: String, startTime: Int, endTime: Int) {
        val itemToDelete = currentPlaceSchedulePeriod!!.times.find {
            it.uuid == uuid
        }
        itemToDelete ?: return
        val oldUUID = itemToDelete.uuid
        currentUIScheduleTime = itemToDelete
        clonedCurrentUIScheduleTime = itemToDelete.clone()
        clonedCurrentUIScheduleTime?.setStartTime(startTime)
        clonedCurrentUIScheduleTime?.setEndTime(endTime)

        currentUIScheduleTime ?: return
        clonedCurrentUIScheduleTime ?: return
        deleteTime(
            currentUIScheduleTime!!.startData.minutesCount,
            currentUIScheduleTime!!.endData.minutesCount,
            false
        )
        clonedCurrentUIScheduleTime!!.uuid = oldUUID
        insertItem(clonedCurrentUIScheduleTime!!)
        recalculateButtonsState()
    }

    /**
     * Applies the working copy to the edited interval. If the range is unchanged, only the
     * settings are copied in place; otherwise the old range is freed with deleteTime and the copy
     * is inserted, which may trim or remove neighbours.
     */
    fun edit() {
        currentUIScheduleTime ?: return
        clonedCurrentUIScheduleTime ?: return
        if (currentUIScheduleTime!!.startData.minutesCount == clonedCurrentUIScheduleTime!!.startData.minutesCount
            && currentUIScheduleTime!!.endData.minutesCount == clonedCurrentUIScheduleTime!!.endData.minutesCount
        ) {
            currentUIScheduleTime!!.cloneSettingsFrom(clonedCurrentUIScheduleTime!!)
            recalculateButtonsState()
            return
        }
        // deleteTime clears currentUIScheduleTime, but the copy is still held in
        // clonedCurrentUIScheduleTime for the insert below.
        deleteTime(
            currentUIScheduleTime!!.startData.minutesCount,
            currentUIScheduleTime!!.endData.minutesCount,
            false
        )
        insertItem(clonedCurrentUIScheduleTime!!)
        recalculateButtonsState()
    }

    /**
     * Splices newTime into the current period by finding the block whose range holds its start,
     * then trimming, splitting or removing the blocks it overlaps, so the list stays a gap-free
     * chain. If no block holds the start, the list is left as it is. Afterwards newTime becomes
     * the edited interval, and the period is registered in the place schedule if its first weekday
     * is not there yet.
     */
    fun insertItem(newTime: UIScheduleTime) {
        newTime.updateTimeFromObjects()
        val newItemStartTime = newTime.startData.minutesCount
        val newItemEndTime = newTime.endData.minutesCount

        val timesList = currentPlaceSchedulePeriod?.times ?: return
        loop@ for (element in timesList.withIndex()) {
            val itemIndex = element.index
            val itemStartTime = element.value.startData.minutesCount
            val itemEndTime = element.value.endData.minutesCount

            //Новый интервал начинается внутри блока
            if (newItemStartTime >= itemStartTime && newItemStartTime < itemEndTime) {

                //Новый блок полностью перекрыл старый - вставить и удалить
                if (newItemStartTime == itemStartTime && newItemEndTime == itemEndTime) {
                    timesList.add(itemIndex, newTime)
                    timesList.removeAt(itemIndex + 1)
                    break@loop
                }

                //Новый блок начинается с того же времени, но заканчивается внутри блока
                //в этом случае: вставить новый блок перед старым и сдвинуть начало старого до окончания нового
                if (newItemStartTime == itemStartTime && newItemEndTime < itemEndTime) {
                    // For example old 480-1020 and new 480-600 give new 480-600 followed by old
                    // 600-1020.
                    timesList.add(itemIndex, newTime)
                    timesList[itemIndex + 1].setStartTime(newItemEndTime)
                    break@loop
                }

                //Новый блок начинается внутри старого, но заканчивается с ним в одно время
                //в этом случае: вставить в позицию +1 этот блок и укоротить ранее текущий
                if (newItemStartTime > itemStartTime && newItemEndTime == itemEndTime) {
                    // For example old 480-1020 and new 600-1020 give old 480-600 followed by new
                    // 600-1020.
                    timesList.add(itemIndex + 1, newTime)
                    element.value.setEndTime(newItemStartTime)
                    break@loop
                }

                //Новый блок находится в середине ранее существующего
                //в этом случае: старый блок разбивается на два, новый вставляется между ними
                if (newItemStartTime > itemStartTime && newItemEndTime < itemEndTime) {
                    // For example off 0-1440 and new 480-1020 give off 0-480, new 480-1020, and a
                    // copy of the off block covering 1020-1440.
                    val oldItemEnd = element.value.endData.minutesCount
                    element.value.setEndTime(newItemStartTime)
                    val endTime = UIScheduleTime()
                    endTime.cloneSettingsFrom(element.value)
                    endTime.setStartTime(newItemEndTime)
                    endTime.setEndTime(oldItemEnd)
                    timesList.add(itemIndex + 1, newTime)
                    timesList.add(itemIndex + 2, endTime)
                    break@loop
                }

                //Новый блок заканчивается позже старого
                val removeFromIndex: Int
                if (newItemStartTime == itemStartTime) {
                    timesList.add(itemIndex, newTime)
                    removeFromIndex = itemIndex + 1
                } else {
                    timesList.add(itemIndex + 1, newTime)
                    element.value.setEndTime(newItemStartTime)
                    removeFromIndex = itemIndex + 2
                }

                //Удаляем блоки, полностью перекрытые новым, у блока с окончанием нового сдвигаем начало
                val forRemoveUUIDs = arrayListOf<String>()
                // Blocks ending at or before the new end are dropped. Example: with off 0-480, A
                // 480-600, off 600-1440 and new 300-700, the first block becomes 0-300, A is
                // removed and the last block starts at 700.
                loop@ for ((i, item) in timesList.withIndex()) {
                    if (i < removeFromIndex) continue
                    //Если кончился новый интервал
                    if (newItemEndTime < item.endData.minutesCount) {
                        //меняем начало текущего старого
                        item.setStartTime(newItemEndTime)
                        break@loop
                    }
                    forRemoveUUIDs.add(item.uuid)
                }
                // Removal by uuid happens after the scan, so the list is not changed while it is
                // being iterated.
                val iterator = forRemoveUUIDs.iterator()
                while (iterator.hasNext()) {
                    val iUUID = iterator.next()
                    timesList.removeIf { it.uuid == iUUID }
                }
                break@loop
            }
        }
        currentUIScheduleTime = newTime
        clonedCurrentUIScheduleTime = newTime.clone()
        currentPlaceSchedule?.let {
            //если периода с днем текущего периода еще нет - добавляем текущий период
            val exist = it.periods.find { schedulePeriod ->
                schedulePeriod.weekDays.contains(currentPlaceSchedulePeriod!!.weekDays.first())
            }
            if (exist == null) {
                it.periods.add(currentPlaceSchedulePeriod!!)
            }
        }
        Log.d("TUPO", "ok")
    }

    /**
     * Turns the interval starting at startTime into an off interval and merges it with its off
     * neighbours. For example off 0-480, on 480-1020, off 1020-1440 and deleteTime(480, 1020,
     * false) leave a single off 0-1440. Returns without change if no interval starts at startTime.
     */
    fun deleteTime(startTime: Int, endTime: Int, needClearEmptyPeriod: Boolean) {
        val times = currentPlaceSchedulePeriod?.times ?: return
        var startTimeIndex = -1
        for (element in times.withIndex()) {
            val itemStartTime = element.value.startData.minutesCount
            if (itemStartTime != startTime) continue
            startTimeIndex = element.index
            break
        }

        if (startTimeIndex == -1) return

        val offTime = getOffScheduleTime(startTime, endTime)
        times.removeAt(startTimeIndex)
        times.add(startTimeIndex, offTime)

        val mergeUUIDs = arrayListOf<String>()

        val previousIndex = startTimeIndex - 1
        // A first block is stretched back to minute 0 so the day stays covered from its start.
        if (previousIndex < 0) {
            offTime.startData.minutesCount = 0
        } else {
            val prevItem = times[previousIndex]
            if (prevItem.scheduleActionMode == ScheduleActionMode.off) {
                mergeUUIDs.add(prevItem.uuid)
                offTime.startData.minutesCount = prevItem.startData.minutesCount
            }
        }
        val lastIndex = times.size - 1
        val nextIndex = startTimeIndex + 1
        // Likewise a last block is stretched to minute 1440.
        if (nextIndex > lastIndex) {
            offTime.endData.minutesCount = 1440
        } else {
            val nextItem = times[nextIndex]
            if (nextItem.scheduleActionMode == ScheduleActionMode.off) {
                mergeUUIDs.add(nextItem.uuid)
                offTime.endData.minutesCount = nextItem.endData.minutesCount
            }
        }
        val iterator = mergeUUIDs.iterator()
        while (iterator.hasNext()) {
            val iUUID = iterator.next()
            times.removeIf { it.uuid == iUUID }
        }
        // A period holding only one off block is emptied, and getPeriodTimesForDay refills it with
        // a whole-day off block the next time it is shown.
        if (needClearEmptyPeriod) {
            if (times.size == 1 && times.first().scheduleActionMode == ScheduleActionMode.off) {
                times.clear()
            }
        }
        // The edited interval is no longer in the list, so it is dropped.
        currentUIScheduleTime = null
        recalculateButtonsState()
    }

    private fun getOffScheduleTime(start: Int, end: Int) = UIScheduleTime(start, end)

    /**
     * Lists a header and every place of the current building, checking the places that already
     * have a place schedule; the flags are set on the objects from AppStorage.places.
     */
    fun getPlacesForSelect(): ArrayList<Any> {
        val toReturn = arrayListOf<Any>()
        toReturn.add(UIText(R.string.Выберите_устройства_для_которых_вы_хотите_использовать_расписание))
        val placeSchedulesIds = getPlaceSchedulesIds()
        val placesUIPreviewList = AppStorage.places.filter { place ->
            place.buildingId == buildingId
        }.onEach {
            it.isCheckedForGroup.set(false)
            if (placeSchedulesIds.contains(it.id)) {
                it.isCheckedForGroup.set(true)
            }
        }
        toReturn.addAll(placesUIPreviewList)
        return toReturn
    }

    /**
     * Syncs placeSchedules with the selection. Schedules whose place was deselected are dropped,
     * an empty UIPlaceSchedule is added for each new place, and existing ones keep their periods.
     * If the shown schedule was dropped, the first remaining one is shown, and first() throws when
     * the selection is empty.
     */
    fun processDataAfterPlaceSelect(places: ArrayList<UIPlacePreview>) {
        val forRemove = arrayListOf<UIPlaceSchedule>()
        for (uiSchedule in placeSchedules) {
            val needToRemove =
                places.none { uiSchedule.placeId == it.id }
            if (needToRemove) {
                forRemove.add(uiSchedule)
                if (currentPlaceSchedule != null && currentPlaceSchedule!!.placeId == uiSchedule.placeId) {
                    currentPlaceSchedule = null
                    currentUIScheduleTime = null
                    currentPlaceSchedulePosition = 0
                }
            }
        }
        placeSchedules.removeAll(forRemove)
        for (selectedPlace in places) {
            selectedPlace.isCheckedForGroup.set(false)
            val needToAdd = placeSchedules.none { selectedPlace.id == it.placeId }
            if (needToAdd) {
                val placeSchedule = UIPlaceSchedule(selectedPlace)
                placeSchedules.add(placeSchedule)
            }
        }
        if (currentPlaceSchedule == null) {
            currentPlaceSchedule = placeSchedules.first()
            currentPlaceSchedulePosition = 0
        }
        recalculateButtonsState()
    }

    /**
     * Offers every other place of this schedule as a copy target, looked up by serial. Returns
     * only the header when no schedule is shown, and the !! throws if a serial is missing from the
     * dictionary.
     */
    fun getPlacesForCopy(): ArrayList<Any> {
        val toReturn = arrayListOf<Any>()
        toReturn.add(UIText(R.string.Выберите_устройства))
        val placeSchedulesSerials = getPlaceSchedulesSerials()
        for (serial in placeSchedulesSerials) {
            if (currentPlaceSchedule != null && currentPlaceSchedule!!.serial != serial) {
                val place = AppStorage.placesDictionary[serial]!!
                toReturn.add(place)
            }
        }
        return toReturn
    }

    /**
     * Replaces the periods of each place named in the results with the copied ones and reports
     * whether any copied action failed; first() throws if a result names a place with no place
     * schedule. The flag is also kept in needToShowCopyErrorDialog.
     */
    fun processCopySettings(copyResult: ArrayList<ScheduleActionsCopyResult>): Boolean {
        var haveError = false
        for (placeResult in copyResult) {
            val schedule = placeSchedules.first { it.placeId == placeResult.deviceId }
            schedule.periods.clear()
            for (itPeriod in placeResult.periods) {
                schedule.periods.add(UISchedulePeriod(itPeriod))
                itPeriod.times.forEach { itTime ->
                    if (!itTime.action.success) {
                        haveError = true
                    }
                }
            }
        }
        needToShowCopyErrorDialog = haveError
        recalculateButtonsState()
        return haveError
    }

    /**
     * Copy is enabled unless there is exactly one place schedule. Save needs every place schedule
     * to have a period, every period to hold an interval that is not off, and no interval to carry
     * a copy error. Each place schedule is told through processError whether it has such an error.
     */
    fun recalculateButtonsState() {
        val copyButtonEnable = placeSchedules.size != 1
        var saveButtonEnable = true
        var haveError = false
        placeSchedules.forEach { uiSchedule ->
            var isScheduleInError = false
            if (uiSchedule.periods.size == 0) {
                saveButtonEnable = false
            }
            uiSchedule.periods.forEach { uiSchedulePeriod ->
                val currentPeriodSaveButtonEnable =
                    uiSchedulePeriod.times.any { uiScheduleTime -> uiScheduleTime.scheduleActionMode != ScheduleActionMode.off }
                if (!currentPeriodSaveButtonEnable) {
                    saveButtonEnable = false
                }
                uiSchedulePeriod.times.forEach { uiScheduleTime ->
                    if (uiScheduleTime.isCopyingError) {
                        haveError = true
                        isScheduleInError = true
                    }
                }
            }
            uiSchedule.processError(isScheduleInError)
        }
        saveButtonEnable = saveButtonEnable && !haveError
        scheduleCreationScreenState.copyButtonEnable.set(copyButtonEnable)
        scheduleCreationScreenState.saveButtonEnable.set(saveButtonEnable)
    }

    private fun getPlaceSchedulesIds(): HashSet<Long> {
        val toReturn: HashSet<Long> = hashSetOf()
        for (placeSchedule in placeSchedules) {
            toReturn.add(placeSchedule.placeId)
        }
        return toReturn
    }

    private fun getPlaceSchedulesSerials(): ArrayList<String> {
        val toReturn: ArrayList<String> = arrayListOf()
        for (placeSchedule in placeSchedules) {
            toReturn.add(placeSchedule.serial)
        }
        return toReturn
    }

    /**
     * Only the working copy changes here; the list sees the option after edit or insert.
     */
    fun processSelectedOptionForTime(selectedOption: ConfigurationOptionResult) {
        clonedCurrentUIScheduleTime?.updateState(selectedOption)
        clonedCurrentUIScheduleTime?.isNew = false
    }

    /**
     * Sets needToInit back to true, so the next init call loads data again.
     */
    fun clear() {
        needToInit = true
        scheduleId = null
        buildingId = -1
        scheduleTitle = ""
        placeSchedules.clear()
        currentPlaceSchedule = null
        currentUIScheduleTime = null
        currentPlaceSchedulePosition = 0
        currentSelectedDay = 1
    }
}
