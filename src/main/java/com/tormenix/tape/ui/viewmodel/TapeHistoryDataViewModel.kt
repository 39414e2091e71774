/*
 * Keeps the tape-measure history screen in step with local storage. It loads the selected user and
 * start day, files every stored record timestamp under its local day for the calendar's dot and
 * check decorations, and expands the shown day's rows into one list entry per measurement. Actions
 * enter through setIntentCase, and results leave as events and LiveData. GetUserInfoAndExtras must
 * come first, since it sets the user and timeStamp that the other handlers read; GetAllHistoryData
 * then rebuilds every cache and reloads the day. Selections live in _allCalendarDayMap, so they
 * survive switching days.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryDataBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeHistoryDelete
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.repository.AppRepository
import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.Date

class TapeHistoryDataViewModel(application: Application) :
    BaseIntentViewModel<TapeHistoryDataAction, TapeHistoryDataEvent>(application) {

    /**
     * Start of the selected day in milliseconds at local midnight. Record timestamps elsewhere are
     * in seconds, so the code multiplies or divides by 1000 when crossing between the two. It
     * starts at 0 rather than null, so the later timeStamp.value reads find a value.
     */
    private val _timeStamp = MutableLiveData(0L)
    val timeStamp = _timeStamp.asLiveData()

    /**
     * User row taken from the user table. Deleting and loading the day list return without work
     * while it is null; getAllHistoryData dereferences it with !!.
     */
    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    /**
     * Current screen mode, starting in COMMON. updateCheckedData writes the button label only in
     * COMPARISON or DELETE.
     */
    private val _currentState = MutableLiveData(ModeState.COMMON)
    val currentState = _currentState.asLiveData()

    /**
     * Maps a record timestamp in seconds to the local calendar day it falls on, so updateDataCheck
     * can find a single record's day without converting again.
     */
    private val _allTapeHistoryData = mutableMapOf<Long, CalendarDay>()
    /**
     * For each day, an ordered map from that day's record timestamps (seconds) to whether the
     * record is selected. It is the one source for the selection count and for what
     * deleteSelectDataWithMul removes.
     */
    private val _allCalendarDayMap = mutableMapOf<CalendarDay, MutableMap<Long, Boolean>>()
    /**
     * Days drawn with the plain data dot. The helpers below move a day between this set and the
     * check set, and both sets are handed to the view by reference in decorator events.
     */
    private val _calendarDecoratorDataDot = mutableSetOf<CalendarDay>()
    /**
     * Days drawn as selected; the counterpart of the dot set.
     */
    private val _calendarDecoratorDataCheck = mutableSetOf<CalendarDay>()
    /**
     * Entries for the shown day only, rebuilt by updateDateSelect. The same list instance is sent
     * in RefreshCurrentSelectDayAdapter events, and each entry's isCheck mirrors the flag stored
     * in _allCalendarDayMap.
     */
    val dateSelectList = mutableListOf<HistoryDataBean>()
    /**
     * Total of true flags over all days, recomputed by updateCheckedData.
     */
    private val _currentCheckDataSize = MutableLiveData(0)
    val currentCheckDataSize = _currentCheckDataSize.asLiveData()
    /**
     * Action button label: the comparison or delete text followed by the count in brackets. It is
     * left unchanged in COMMON mode.
     */
    private val _btnText = MutableLiveData("")
    val btnText = _btnText.asLiveData()

    /**
     * Lazy, so the repository is only built on first use, from the Application passed to this view
     * model.
     */
    private val mRepository: AppRepository by lazy {
        AppRepository(application)
    }

    /**
     * Routes each action to its handler. UpdateTimeStampSelect only stores the day; reloading the
     * list takes a separate UpdateDataSelect.
     */
    override suspend fun setIntentCase(action: TapeHistoryDataAction) {
        when (action) {
            is TapeHistoryDataAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.intent)
            is TapeHistoryDataAction.GetAllHistoryData -> getAllHistoryData()
            is TapeHistoryDataAction.UpdateTimeStampSelect -> _timeStamp.value = action.timeStamp
            is TapeHistoryDataAction.UpdateDataSelect -> updateDateSelect(action.timeStamp)
            is TapeHistoryDataAction.DeleteSelectData -> deleteSelectData(action.timeStampList.toMutableList())
            is TapeHistoryDataAction.SetCurrentModeState -> setCurrentModeState(action.status)
            is TapeHistoryDataAction.UpdateDataCheck -> updateDataCheck(action.historyDataBean)
            is TapeHistoryDataAction.SelectDayData -> selectDayData()
            is TapeHistoryDataAction.SelectAllData -> selectAllData()
            is TapeHistoryDataAction.DeleteSelectDataWithMul -> deleteSelectDataWithMul()
        }
    }

    /**
     * Gathers every selected record across all days, not just the shown one. For example, two
     * checked records on one day and one on another give a list of three timestamps. Passing true
     * returns the screen to COMMON mode after a successful delete.
     */
    private fun deleteSelectDataWithMul() {
        val deleteList = mutableListOf<Long>()
        _allCalendarDayMap.entries.forEach {
            _allCalendarDayMap[it.key]?.entries?.forEach { itemData ->
                if (itemData.value) {
                    deleteList.add(itemData.key)
                }
            }
        }
        deleteSelectData(deleteList, true)
    }

    /**
     * Marks every record on every day as selected. The visible list is changed directly; all other
     * records go through disposeAllCalendarDayMap(true), which also moves every day from the dot
     * set to the check set.
     */
    private fun selectAllData() {
        dateSelectList.forEach {
            it.isCheck = true
        }
        emitEvent(TapeHistoryDataEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        disposeAllCalendarDayMap(true)
        updateCheckedData()
    }

    /**
     * Replaces any selection with exactly the records of the shown day. With an empty day it only
     * shows a toast and leaves the selection as it was.
     */
    private fun selectDayData() {
        if (dateSelectList.size == 0) {
            emitEvent(TapeHistoryDataEvent.ShowToast(getString(R.string.key_data_empty)))
        } else {
            val selectCalendar = Calendar.getInstance()
            // The elvis return leaves with nothing changed if no day is set. The Calendar is only
            // scratch space for the conversion.
            val currentDay = timeStampToCalendarDay(selectCalendar, timeStamp.value ?: return)
            // Clearing the check set and unchecking every stored flag first wipes selections on
            // other days. Every day goes back to the dot set before the shown day is promoted.
            _calendarDecoratorDataCheck.clear()
            _allCalendarDayMap.entries.forEach {
                _allCalendarDayMap[it.key]?.entries?.forEach { itemData ->
                    _allCalendarDayMap[it.key]?.set(itemData.key, false)
                }
                _calendarDecoratorDataDot.add(it.key)
            }
            // Flags are keyed by each entry's timestamp under the shown day. An entry missing from
            // that day's map is added as a new key.
            dateSelectList.forEach {
                it.isCheck = true
                _allCalendarDayMap[currentDay]?.set(it.timeStamp, true)
            }
            // The check set was just cleared, so this call always moves the day into it and emits
            // a decorator refresh.
            dayIsCheckedToRefreshCalendarDecoratorView(currentDay)
            updateCheckedData()
            emitEvent(TapeHistoryDataEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        }
    }

    /**
     * Applies one entry's toggled isCheck. The day stays in the check set while any entry in
     * dateSelectList is checked, and falls back to a dot once none are. The flag is then written
     * to the day map so the count and later deletes see it.
     */
    private fun updateDataCheck(historyDataBean: HistoryDataBean) {
        var existCheckData = false
        dateSelectList.forEach {
            if (it.isCheck) {
                // 有选中项目
                existCheckData = true
            }
        }
        // A timestamp not known from the last full load ends the method here, before the map or
        // the count changes.
        val currentDay = _allTapeHistoryData[historyDataBean.timeStamp] ?: return
        if (existCheckData) {
            dayIsCheckedToRefreshCalendarDecoratorView(currentDay)
        } else {
            // Re-adding the dot and removing the check undoes what
            // dayIsCheckedToRefreshCalendarDecoratorView did for this day.
            _calendarDecoratorDataDot.add(currentDay)
            _calendarDecoratorDataCheck.remove(currentDay)
            emitEvent(
                TapeHistoryDataEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        }
        _allCalendarDayMap[currentDay]?.set(historyDataBean.timeStamp, historyDataBean.isCheck)
        updateCheckedData()
    }

    /**
     * Switching to COMMON drops every selection on every day and turns all days back into dots.
     * Other modes keep the current selection.
     */
    private fun setCurrentModeState(status: ModeState) {
        // Set before updateCheckedData so the button label uses the new mode.
        _currentState.value = status
        if (status == ModeState.COMMON) {
            dateSelectList.forEach {
                it.isCheck = false
            }
            disposeAllCalendarDayMap(false)
        }
        emitEvent(TapeHistoryDataEvent.RefreshModeState(status))
        updateCheckedData()
    }

    /**
     * Deletes the given record timestamps (seconds) for the selected user, then reloads everything
     * with getAllHistoryData, which also clears all selections. Any thrown error shows the network
     * toast and hides loading.
     */
    private fun deleteSelectData(timeStampList: MutableList<Long>, isResumeCommonStatus: Boolean = false) = launchJob(
        block = {
            emitEvent(TapeHistoryDataEvent.ShowLoading)
            val userId = userInfo.value?.id ?: run {
                // Without a user the job ends here, after hiding loading.
                emitEvent(TapeHistoryDataEvent.HideLoading)
                return@launchJob
            }
            if (userInfo.value?.isTourists ?: return@launchJob) {
                // Tourist users only lose the local rows, with no server call. A null tourist flag
                // has already ended the job on the condition above.
                mRepository.getUserTapeDao().deleteByTimeStampList(userId, timeStampList)
            } else {
                // One TapeHistoryDelete per timestamp, sent as a JSON body with the headers from
                // UserManager.
                val deleteList = mutableListOf<TapeHistoryDelete>()
                timeStampList.forEach {
                    deleteList.add(TapeHistoryDelete(userId, it))
                }
                val result = mRepository.deleteTapeData(
                    UserManager.getHeaders(getApplication()),
                    RHHttpUtil.getRequestBody(Gson().toJson(deleteList))
                )
                // Only the first element of the response data decides. False keeps the local rows
                // and shows the failure toast.
                if (result.data[0]) {
                    mRepository.getUserTapeDao().deleteByTimeStampList(userId, timeStampList)
                } else {
                    emitEvent(
                        TapeHistoryDataEvent.ShowToast(getString(R.string.key_deletedata_failed)),
                        TapeHistoryDataEvent.HideLoading
                    )
                    return@launchJob
                }
            }
            if (isResumeCommonStatus) {
                // Runs before the reload, so selections are dropped and the mode is COMMON when
                // release recomputes the count.
                setCurrentModeState(ModeState.COMMON)
            }
            getAllHistoryData()
        },
        onError = {
            emitEvent(
                TapeHistoryDataEvent.ShowToast(getString(R.string.key_networkException_popup)),
                TapeHistoryDataEvent.HideLoading
            )
        }
    )

    /**
     * Builds the list for the day starting at timeStamp (milliseconds). It loads that day's rows,
     * folds rows sharing a timestamp into one Tape, fills default custom names, turns each Tape
     * into a HistoryDataBean of 19 child items, and restores each entry's check flag. Inside,
     * timeStamp is this parameter, not the LiveData property.
     */
    private fun updateDateSelect(timeStamp: Long) = launchJob(
        block = {
            emitEvent(TapeHistoryDataEvent.ShowLoading)
            dateSelectList.clear()
            userInfo.value?.apply {
                // A stored 0 under "IS_CM_NOW" computes the waist-hip ratio in centimetres. Any
                // other stored value converts to inches first.
                val isCm =
                    MMKVUtils.getInt("IS_CM_NOW") == 0
                // The window starts at timeStamp/1000 seconds and spans 86399 more seconds. For a
                // local midnight S it runs from S to S + 86399, which is 23:59:59 of that day.
                val dataBySelectStampSorts =
                    mRepository.getUserTapeDao().
                    getDateBySelectStampSort(id, (timeStamp / 1000), ((timeStamp / 1000) + 86399))
                // Each stored row holds one body part, so rows with the same timestamp are merged
                // into one Tape. For example, three rows (waist, hip, neck) at the same time give
                // one Tape with those three values. The lookup is linear over tapes.
                val tapes = mutableListOf<Tape>()
                if (dataBySelectStampSorts.isNotEmpty()) {
                    for (i in 0 until dataBySelectStampSorts.size) {
                        val itemBody = Tape()
                        if (tapes.isNotEmpty()) {
                            val existData = tapes.firstOrNull {
                                it.timeStamp == dataBySelectStampSorts[i].timeStamp
                            }
                            if (existData == null) {
                                tapes.add(handleData(dataBySelectStampSorts[i], itemBody)) // 特定的没有数据
                            } else {
                                val index = tapes.indexOf(existData)
                                handleData(dataBySelectStampSorts[i], tapes[index]) // 改变特定的数据
                            }
                        } else {
                            tapes.add(handleData(dataBySelectStampSorts[i], itemBody)) // 第一条数据
                        }
                    }
                }
                // Names from this user's tapeUndeleteDao rows, in query order, supply names for
                // empty custom slots.
                val allDataUserTapes = AppDataBase.getInstance().tapeUndeleteDao().queryByUserId(id) // 查询所有数据
                tapes.forEach {
                    // These defaults apply only when the Tape's unit is null, empty or "-1".
                    if (it.measureUnit.isNullOrEmpty() || it.measureUnit == "-1") {
                        val customNameArray = mutableListOf<String>()
                        allDataUserTapes?.forEach { data ->
                            customNameArray.add(data.name)
                        }
                        // Pads the list to six names. With two stored names it appends custom2 to
                        // custom5; with none it gets custom and custom1 to custom5. With more than
                        // six, only the first six are read.
                        if (customNameArray.size < 6) {
                            for (j in customNameArray.size until 6) {
                                if (j == 0)
                                    customNameArray.add("custom")
                                else
                                    customNameArray.add("custom$j")
                            }
                        }
                        if (it.custom.isNullOrEmpty()) {
                            it.custom = customNameArray[0]
                        }
                        if (it.custom1.isNullOrEmpty()) {
                            it.custom1 = customNameArray[1]
                        }
                        if (it.custom2.isNullOrEmpty()) {
                            it.custom2 = customNameArray[2]
                        }
                        if (it.custom3.isNullOrEmpty()) {
                            it.custom3 = customNameArray[3]
                        }
                        if (it.custom4.isNullOrEmpty()) {
                            it.custom4 = customNameArray[4]
                        }
                        if (it.custom5.isNullOrEmpty()) {
                            it.custom5 = customNameArray[5]
                        }
                    }
                }
                // Child order is fixed at 19 items: WHR, neck, shoulder, left and right biceps,
                // chest, waist, abdomen, hip, left and right thigh, left and right calf, then the
                // six custom slots.
                for (i in tapes.indices) {
                    val dateList = mutableListOf<HistoryChildBean>()
                    val waistValue = tapes[i].waistValue
                    val rightHipValue = tapes[i].hipValue
                    // This compared unit is used only to round the ratio. The child items still
                    // carry the Tape's own measureUnit.
                    val measureUnit = UnitSwitchUtils.compareDataTape(
                        tapes[i].scaleName,
                        tapes[i].firmwareVersion,
                        tapes[i].mac,
                        tapes[i].measureUnit
                    )
                    // The ratio stays 0 when waist or hip is missing or not positive. For example,
                    // a waist of 80 and a hip of 100 after rounding give 80 / 100 = 0.8, which is
                    // then kept to two decimals.
                    var whrData = 0.00f
                    if (waistValue > 0 && rightHipValue > 0) {
                        val waist: Float
                        val hip: Float
                        if (isCm) {
                            waist = UnitSwitchUtils.keepOnePoint(waistValue, measureUnit).toFloat()
                            hip = UnitSwitchUtils.keepOnePoint(rightHipValue, measureUnit).toFloat()
                        } else {
                            // Both values pass through cmToInch, so stored values are read as
                            // centimetres. Converting both sides keeps the ratio the same; only
                            // the rounding differs.
                            waist = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(waistValue), measureUnit).toFloat()
                            hip = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(rightHipValue), measureUnit).toFloat()
                        }
                        val waistHipRatio = waist / hip
                        whrData = UnitSwitchUtils.keepTwoPoint(waistHipRatio, 1).toFloat()
                    }
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_WHR3),
                            whrData,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_neck),
                            tapes[i].neckValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_shoulder),
                            tapes[i].shoulderValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "L ${getString(R.string.key_biceps3)}",
                            tapes[i].leftArmValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "R ${getString(R.string.key_biceps3)}",
                            tapes[i].rightArmValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_chest),
                            tapes[i].chestValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_waist),
                            tapes[i].waistValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_abdomen),
                            tapes[i].abdomenValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            getString(R.string.key_hip),
                            tapes[i].hipValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "L ${getString(R.string.key_thigh)}",
                            tapes[i].leftThighValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "R ${getString(R.string.key_thigh)}",
                            tapes[i].rightThighValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "L ${getString(R.string.key_calfs)}",
                            tapes[i].leftCalfValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            "R ${getString(R.string.key_calfs)}",
                            tapes[i].rightCalfValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    // Default slot names such as "custom" or "custom1" are swapped for localized
                    // labels. Names taken from stored rows pass through unchanged, and null names
                    // become empty.
                    var custom = tapes[i].custom ?: ""
                    if (tapes[i].custom == "custom")
                        custom = getString(R.string.key_custom_part1)
                    var custom1 = tapes[i].custom1 ?: ""
                    if (tapes[i].custom1 == "custom1")
                        custom1 = getString(R.string.key_custom_part2)
                    var custom2 = tapes[i].custom2 ?: ""
                    if (tapes[i].custom2 == "custom2")
                        custom2 = getString(R.string.key_custom_part3)
                    var custom3 = tapes[i].custom3 ?: ""
                    if (tapes[i].custom3 == "custom3")
                        custom3 = getString(R.string.key_custom_part4)
                    var custom4 = tapes[i].custom4 ?: ""
                    if (tapes[i].custom4 == "custom4")
                        custom4 = getString(R.string.key_custom_part5)
                    var custom5 = tapes[i].custom5 ?: ""
                    if (tapes[i].custom5 == "custom5")
                        custom5 = getString(R.string.key_custom_part6)
                    dateList.add(
                        HistoryChildBean(
                            custom,
                            tapes[i].customValue,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            custom1,
                            tapes[i].customValue1,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            custom2,
                            tapes[i].customValue2,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            custom3,
                            tapes[i].customValue3,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            custom4,
                            tapes[i].customValue4,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    dateList.add(
                        HistoryChildBean(
                            custom5,
                            tapes[i].customValue5,
                            false,
                            tapes[i].scaleName,
                            tapes[i].firmwareVersion,
                            tapes[i].mac,
                            tapes[i].measureUnit
                        )
                    )
                    // A null timestamp becomes 0. Each entry starts unchecked until the restore
                    // below.
                    dateSelectList.add(HistoryDataBean(false, tapes[i].timeStamp ?: 0, dateList))
                }
                // Restores flags so that returning to a day shows its earlier selections. A record
                // absent from the day map stays unchecked.
                if (dateSelectList.isNotEmpty()) {
                    val selectCalendar = Calendar.getInstance()
                    val currentDay = timeStampToCalendarDay(selectCalendar, timeStamp)
                    dateSelectList.forEach {
                        val exist = _allCalendarDayMap[currentDay]
                        it.isCheck = exist?.get(it.timeStamp) == true
                    }
                }
                emitEvent(
                    TapeHistoryDataEvent.RefreshCurrentSelectDayAdapter(dateSelectList),
                    TapeHistoryDataEvent.HideLoading
                )
            }
        },
        onError = {
            emitEvent(
                TapeHistoryDataEvent.HideLoading
            )
        }
    )

    /**
     * Copies one row into tape and returns it. isCustom 1 fills the custom slot named by
     * customName; isCustom 0 fills the fixed field matching bodyName. Both cases also copy
     * timestamp, unit, scale, firmware and mac. Any other isCustom returns tape unchanged, and a
     * name matching no branch sets only the shared fields.
     */
    private fun handleData(tapeUserData: TapeUserData, tape: Tape): Tape {
        if (tapeUserData.isCustom == 1) {
            if (tapeUserData.customName == "custom") {
                tape.custom = tapeUserData.bodyName
                tape.customValue = tapeUserData.bodyValue
            }
            if (tapeUserData.customName == "custom1") {
                tape.custom1 = tapeUserData.bodyName
                tape.customValue1 = tapeUserData.bodyValue
            }
            if (tapeUserData.customName == "custom2") {
                tape.custom2 = tapeUserData.bodyName
                tape.customValue2 = tapeUserData.bodyValue
            }
            if (tapeUserData.customName == "custom3") {
                tape.custom3 = tapeUserData.bodyName
                tape.customValue3 = tapeUserData.bodyValue
            }
            if (tapeUserData.customName == "custom4") {
                tape.custom4 = tapeUserData.bodyName
                tape.customValue4 = tapeUserData.bodyValue
            }
            if (tapeUserData.customName == "custom5") {
                tape.custom5 = tapeUserData.bodyName
                tape.customValue5 = tapeUserData.bodyValue
            }
            // Later rows with the same timestamp overwrite these shared fields, so the last row
            // read wins.
            tape.timeStamp = tapeUserData.timeStamp ?: 0
            tape.measureUnit = tapeUserData.measureUnit
            tape.scaleName = tapeUserData.scaleName
            tape.firmwareVersion = tapeUserData.firmwareVersion
            tape.mac = tapeUserData.mac ?: ""
            tape.measureUnit = tapeUserData.measureUnit
            return tape
        } else if (tapeUserData.isCustom == 0) {
            if (tapeUserData.bodyName == "abdomen") tape.abdomenValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "chest") tape.chestValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "hip") tape.hipValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "left_arm") tape.leftArmValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "right_arm") tape.rightArmValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "left_calf") tape.leftCalfValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "right_calf") tape.rightCalfValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "neck") tape.neckValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "left_thigh") tape.leftThighValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "right_thigh") tape.rightThighValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "shoulder") tape.shoulderValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "waist") tape.waistValue = tapeUserData.bodyValue
            if (tapeUserData.bodyName == "whr") tape.whrValue = tapeUserData.bodyValue
            tape.timeStamp = tapeUserData.timeStamp ?: 0
            tape.measureUnit = tapeUserData.measureUnit
            tape.scaleName = tapeUserData.scaleName
            tape.firmwareVersion = tapeUserData.firmwareVersion
            tape.mac = tapeUserData.mac ?: ""
            tape.measureUnit = tapeUserData.measureUnit
        }
        return tape
    }

    /**
     * Rebuilds all caches from scratch. release clears them and the count; then every distinct
     * record timestamp of the user is placed under its local day, unselected and shown as a dot.
     * The view then gets NotHistoryData if nothing exists, then a decorator event, and the shown
     * day is reloaded.
     */
    private fun getAllHistoryData() = launchJob(
        block = {
            emitEvent(TapeHistoryDataEvent.ShowLoading)
            release()
            val allCalendarSet = linkedSetOf<Long>()
            AppDataBase.getInstance().tapeUserDao().queryAllByUserId(userInfo.value!!.id).forEach {
                // linkedSetOf keeps one copy of each timestamp in query order. Rows without a
                // timestamp are skipped.
                it.timeStamp?.let { timeStamp ->
                    allCalendarSet.add(timeStamp)
                }
            }
            val selectCalendar = Calendar.getInstance()
            allCalendarSet.forEach {
                // Stored timestamps are seconds, so they are scaled to milliseconds for the day
                // conversion.
                val calendarDay = timeStampToCalendarDay(selectCalendar, it * 1000)
                _calendarDecoratorDataDot.add(calendarDay)
                _allTapeHistoryData[it] = calendarDay
                // Adds the timestamp to an existing day map or starts a new one. Two records on
                // the same local day end up under one key with two false flags.
                _allCalendarDayMap[calendarDay] =
                    _allCalendarDayMap[calendarDay]?.apply { this[it] = false } ?: linkedMapOf(it to false)
            }
            if (_allCalendarDayMap.isEmpty()) {
                emitEvent(
                    TapeHistoryDataEvent.NotHistoryData,
                )
            }
            emitEvent(
                TapeHistoryDataEvent.AddCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
            timeStamp.value?.apply {
                // updateDateSelect emits the list refresh and the HideLoading that ends this load.
                updateDateSelect(this)
            }
        }
    )

    /**
     * Loads the selected user, then turns the "timeStamp" extra (seconds) into that day's local
     * midnight in milliseconds. A missing or 0 extra picks today. InitCalendarView is emitted only
     * after timeStamp is set.
     */
    private fun getUserInfoAndExtras(intent: Intent) = launchJob(
        block = {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            val preTimeStamp = intent.getLongExtra("timeStamp", 0)
            val selectCalendar = Calendar.getInstance()
            if (preTimeStamp != 0L) {
                // The extra is in seconds, so 1000 becomes 1,000,000 ms before being cut back to
                // midnight.
                selectCalendar.timeInMillis = preTimeStamp * 1000
            }
            selectCalendar[Calendar.HOUR_OF_DAY] = 0
            selectCalendar[Calendar.MINUTE] = 0
            selectCalendar[Calendar.SECOND] = 0
            selectCalendar[Calendar.MILLISECOND] = 0
            _timeStamp.value = selectCalendar.timeInMillis
            emitEvent(TapeHistoryDataEvent.InitCalendarView)
        }
    )

    /**
     * Mutates the passed calendar, so callers can reuse one scratch instance, and reads the date
     * in that calendar's zone. Calendar months start at 0, hence the +1: January is 0 and becomes
     * month 1.
     */
    private fun timeStampToCalendarDay(calendar: Calendar, timeStamp: Long): CalendarDay {
        calendar.time = Date(timeStamp)
        return CalendarDay.from(
            LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)
            )
        )
    }

    /**
     * Does nothing if the day is already checked, so toggling several entries on one day emits a
     * single refresh.
     */
    private fun dayIsCheckedToRefreshCalendarDecoratorView(calendarDay: CalendarDay) {
        if (!_calendarDecoratorDataCheck.contains(calendarDay)) {
            _calendarDecoratorDataCheck.add(calendarDay)
            _calendarDecoratorDataDot.remove(calendarDay)
            emitEvent(
                TapeHistoryDataEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        }
    }

    /**
     * true moves every day to the check set and selects every record; false moves every day to
     * dots and unselects every record. Only the set being emptied is cleared. Sets hold each day
     * once, so re-adding days is harmless. Either way, one decorator refresh is emitted.
     */
    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        if (isAllCheck) {
            _calendarDecoratorDataDot.clear()
        } else {
            _calendarDecoratorDataCheck.clear()
        }
        _allCalendarDayMap.entries.forEach {
            if (isAllCheck) {
                _calendarDecoratorDataCheck.add(it.key)
            } else {
                _calendarDecoratorDataDot.add(it.key)
            }
            _allCalendarDayMap[it.key]?.entries?.forEach { itemData ->
                _allCalendarDayMap[it.key]?.set(itemData.key, isAllCheck)
            }
        }
        emitEvent(
            TapeHistoryDataEvent.RefreshCalendarDecoratorView(
                _calendarDecoratorDataDot,
                _calendarDecoratorDataCheck
            )
        )
    }

    /**
     * Counts true flags on every day: two on one day and one on another give 3. In DELETE mode the
     * label then reads the delete string followed by " (3)".
     */
    private fun updateCheckedData() {
        var currentCheckDataSize = 0
        _allCalendarDayMap.entries.forEach {
            _allCalendarDayMap[it.key]?.entries?.forEach { itemData ->
                if (itemData.value) {
                    currentCheckDataSize++
                }
            }
        }
        _currentCheckDataSize.value = currentCheckDataSize
        when (currentState.value) {
            ModeState.COMPARISON -> {
                _btnText.value = "${getString(R.string.key_comparison)} ($currentCheckDataSize)"
            }
            ModeState.DELETE -> {
                _btnText.value = "${getString(R.string.key_delete)} ($currentCheckDataSize)"
            }
            else -> {}
        }
    }

    /**
     * Clears every cache and the shown list and resets the count to 0. All selections are lost,
     * and no adapter refresh is sent here.
     */
    private fun release() {
        _allTapeHistoryData.clear()
        _allCalendarDayMap.clear()
        _calendarDecoratorDataDot.clear()
        _calendarDecoratorDataCheck.clear()
        dateSelectList.clear()
        updateCheckedData()
    }
}
