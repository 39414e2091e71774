/*
 * Holds the state for a baby user's measurement history screen: it loads the selected user and
 * their stored body-scale records, groups the records by calendar day, and tracks which records
 * are checked for comparison or deletion. Actions from the UI enter through setIntentCase, change
 * the shared day map, the two calendar marker sets and the list for the selected day, and then
 * report back through emitted events and LiveData. getUserInfoAndExtras must run before
 * getMeasureHistoryData, deleteSelectData or syncRDataToRH do any work, because each of them
 * returns early while userInfo is null, and the history load also needs timeStamp. Deletion either
 * removes records locally for tourist users or first asks the server, and then reloads the whole
 * history.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.DeleteBaby

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate

class BabyUserHistoryViewModel(application: Application) :
    BaseIntentViewModel<BabyUserHistoryAction, BabyUserHistoryEvent>(application) {
    /**
     * Selected day in milliseconds; incoming values in seconds are multiplied by 1000 before they
     * are stored here.
     */
    private val _timeStamp: MutableLiveData<Long> = MutableLiveData()
    val timeStamp: LiveData<Long> = _timeStamp.asLiveData()
    private val _userInfo: MutableLiveData<User?> = MutableLiveData()
    val userInfo: LiveData<User?> = _userInfo.asLiveData()
    private val _currentState: MutableLiveData<ModeState> = MutableLiveData(ModeState.COMMON)
    val currentState: LiveData<ModeState> = _currentState.asLiveData()
    /**
     * Every loaded record grouped by its local calendar day, with days in the order they were
     * first met; all check counting and bulk selection read from this map.
     */
    private val _allCalendarDayMap: LinkedHashMap<CalendarDay, MutableList<BodyScale>> = LinkedHashMap()
    /**
     * The code moves a day between this set and the checked set, so the calendar shows either a
     * plain dot or a check mark for it.
     */
    private val _calendarDecoratorDataDot: LinkedHashSet<CalendarDay> = LinkedHashSet()//圆点的
    private val _calendarDecoratorDataCheck: LinkedHashSet<CalendarDay> = LinkedHashSet()// 勾选的
    /**
     * Records of the day currently shown in the list; they may be the same objects as those in the
     * day map, so the checked flag is also written to the map in updateDataCheck.
     */
    private val dateSelectList: ArrayList<BodyScale> = arrayListOf()//选择当天的数据
    private val _currentCheckDataSize: MutableLiveData<Int> = MutableLiveData(0)
    val currentCheckDataSize: LiveData<Int> = _currentCheckDataSize.asLiveData()
    /**
     * Only filled in COMPARISON or DELETE mode, as the mode label followed by the checked count.
     */
    private val _btnText: MutableLiveData<String> = MutableLiveData("")
    val btnText: LiveData<String> = _btnText.asLiveData()

    private val mRepository: AppRepository by lazy { AppRepository(application) }


    /**
     * GetUserInfoAndExtras is joined, so the user and the timestamp are loaded before this call
     * returns.
     */
    override suspend fun setIntentCase(action: BabyUserHistoryAction) {
        when (action) {
            is BabyUserHistoryAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.intent).join();
            is BabyUserHistoryAction.SyncRDataToRH -> syncRDataToRH()
            is BabyUserHistoryAction.GetMeasureHistoryData -> getMeasureHistoryData()
            is BabyUserHistoryAction.UpdateTimeStampSelect -> _timeStamp.setValue(action.timeStamp)
            is BabyUserHistoryAction.UpdateDateSelect -> updateDateSelect(action.timeStamp)
            is BabyUserHistoryAction.DeleteSelectData -> deleteSelectData(action.bodyScaleList)
            is BabyUserHistoryAction.SetCurrentModeState -> setCurrentModeState(action.status)
            is BabyUserHistoryAction.UpdateDataCheck -> updateDataCheck(action.bodyScale)
            is BabyUserHistoryAction.SelectDayData -> selectDayData()
            is BabyUserHistoryAction.SelectAllData -> selectAllData()
            is BabyUserHistoryAction.DeleteSelectDataWithMul -> deleteSelectDataWithMul()
        }
    }

    //多选删除
    private fun deleteSelectDataWithMul() {
        // Collects checked records from every day, not only from the shown day, so a selection
        // spread over several days is deleted in one request.
        val deleteList = arrayListOf<BodyScale>()
        _allCalendarDayMap.forEach {
            val innerList = it.value
            innerList.forEach { bodyScaleItem ->
                if (bodyScaleItem.isChecked) {
                    deleteList.add(bodyScaleItem)
                }
            }
        }
        // Passing true switches back to COMMON mode after a successful delete.
        deleteSelectData(deleteList, resumeCommonStatus = true)
    }

    //全选
    private fun selectAllData() {
        dateSelectList.forEach {
            it.isChecked = true
        }
        emitEvent(BabyUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        // Marks every record in the map and turns every day into a check mark, then recounts.
        disposeAllCalendarDayMap(true)
        updateCheckedData()
    }

    //仅选当天
    private fun selectDayData() {
        // With no records on the chosen day there is nothing to select, so only a toast is shown.
        if (dateSelectList.size == 0) {
            emitEvent(BabyUserHistoryEvent.ShowToast(getString(R.string.key_data_empty)))
            return
        }
        timeStamp.value?.let { timeStamp ->
            val selectDay = timeStampToCalendarDay(timeStamp)
            // Clears all earlier selection first: every day returns to a dot and every record is
            // unchecked, and then only the chosen day is checked again.
            _calendarDecoratorDataCheck.clear()
            _allCalendarDayMap.forEach {
                _allCalendarDayMap[it.key]?.forEach { item ->
                    item.isChecked = false
                }
                _calendarDecoratorDataDot.add(it.key)
            }
            dateSelectList.forEach { item ->
                item.isChecked = true
            }
            _allCalendarDayMap[selectDay]?.forEach {
                it.isChecked = true
            }
            // Moves the chosen day from the dot set to the check set and refreshes the calendar.
            dayIsCheckedToRefreshCalendarDecoratorView(selectDay)
            updateCheckedData()
            emitEvent(BabyUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        }
    }

    private fun updateDataCheck(bodyScale: BodyScale) {
        // True if any record on the shown day is still checked once the UI has toggled one of
        // them, which decides whether the day keeps its check mark.
        var dateSelectListHasChecker = false
        dateSelectList.forEach {
            if (it.isChecked) dateSelectListHasChecker = true
        }
        // Record timestamps are stored in seconds, so they are multiplied by 1000 before the day
        // is worked out.
        val selectDay = timeStampToCalendarDay(bodyScale.timeStamp * 1000)
        if (dateSelectListHasChecker) {
            dayIsCheckedToRefreshCalendarDecoratorView(selectDay)
        } else {
            // No record left checked on this day, so it goes back to a plain dot.
            _calendarDecoratorDataDot.add(selectDay)
            _calendarDecoratorDataCheck.remove(selectDay)
            emitEvent(
                BabyUserHistoryEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        }
        // Copies the new flag onto the record with the same id in the day map, which is where
        // updateCheckedData and deleteSelectDataWithMul count and collect checked records.
        _allCalendarDayMap[selectDay]?.forEach {
            if (it.id == bodyScale.id) {
                it.isChecked = bodyScale.isChecked
            }
        }
        updateCheckedData()
    }

    private fun setCurrentModeState(status: ModeState) {
        _currentState.value = status
        // Going back to COMMON unchecks every record and turns every day back into a dot.
        if (status == ModeState.COMMON) {
            disposeAllCalendarDayMap(isAllCheck = false)
        }
        emitEvent(BabyUserHistoryEvent.RefreshModeState(status))
        updateCheckedData()
    }

    private fun deleteSelectData(
        bodyScaleList: List<BodyScale>,
        resumeCommonStatus: Boolean = false
    ) = launchJob({
        emitEvent(BabyUserHistoryEvent.ShowLoading)
        // Without a loaded user nothing is deleted and the loading indicator is hidden.
        val userInfo = userInfo.value ?: run {
            emitEvent(BabyUserHistoryEvent.HideLoading)
            return@launchJob
        }
        val List = mutableListOf<Long>()
        // Tourist data exists only in the local database, so it is deleted by local ids without a
        // server call.
        if (userInfo.isTourists) {
            bodyScaleList.forEach {
                List.add(it.id)
            }
            AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(List)
            emitEvent(
                BabyUserHistoryEvent.HideLoading,
                BabyUserHistoryEvent.ShowToast(getString(R.string.key_delete_successfully))
            )
        } else {

            val userId = userInfo.id
            val babyList = mutableListOf<DeleteBaby>()
            bodyScaleList.forEach {
                // The server request names each record by its server id together with the user id,
                // while local deletion uses the local auto id.
                babyList.add(DeleteBaby(it.serverId, userId))
                List.add(it.id)
            }
            val response = mRepository.deleteBodyScalesBabyData(
                UserManager.getHeaders(getApplication()), RHHttpUtil.getRequestBody(
                    Gson().toJson(babyList)
                )
            )
            // Any response code other than 101 counts as failure: local rows are kept, and the
            // history is not reloaded.
            if (response.code != 101) {
                emitEvent(
                    BabyUserHistoryEvent.ShowToast(getString(R.string.key_deletedata_failed)),
                    BabyUserHistoryEvent.HideLoading
                )
                return@launchJob
            }
            AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(List)
            emitEvent(
                BabyUserHistoryEvent.ShowToast(getString(R.string.key_delete_successfully))
            )
        }

        // Reached only after a successful delete; it notifies other screens and then reloads the
        // history so the calendar and the lists match the database.
        EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
        if (resumeCommonStatus) {
            setCurrentModeState(ModeState.COMMON)
        }
        getMeasureHistoryData()
    }, {
        // This second block only shows the network error toast and hides loading.
        emitEvent(
            BabyUserHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),
            BabyUserHistoryEvent.HideLoading
        )
    })

    private fun updateDateSelect(timeStamp: Long) = launchJob({
        emitEvent(BabyUserHistoryEvent.ShowLoading)
        dateSelectList.clear()
        // Uses the map as it stands, without a database read; a day with no records gives an empty
        // list.
        dateSelectList.addAll(_allCalendarDayMap[timeStampToCalendarDay(timeStamp)] ?: arrayListOf())
        emitEvent(
            BabyUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList),
            BabyUserHistoryEvent.HideLoading
        )
    }, { emitEvent(BabyUserHistoryEvent.HideLoading) })

    private fun getMeasureHistoryData() = launchJob({
        emitEvent(BabyUserHistoryEvent.ShowLoading)
        // Clears all state before the reload, so records are not added twice on repeated loads and
        // earlier checks are dropped.
        release()
        val baseUserInfo = AppDataBase.getInstance(getApplication()).bodyScaleDao()
        val userInfo = userInfo.value ?: run {
            emitEvent(BabyUserHistoryEvent.HideLoading)
            return@launchJob
        }
        val bodyScaleList = baseUserInfo.findBodyScaleByUserId(userInfo.id)
        // If no timestamp is set, the load stops with the state still cleared.
        val timeStamp = timeStamp.value ?: run {
            emitEvent(BabyUserHistoryEvent.HideLoading)
            return@launchJob
        }
        val localMillis = Date(timeStamp)
        val dots: LinkedHashSet<CalendarDay> = LinkedHashSet()
        val dayMap: LinkedHashMap<CalendarDay, MutableList<BodyScale>> = LinkedHashMap()
        val selectList: ArrayList<BodyScale> = arrayListOf()
        withContext(Dispatchers.IO) {
            bodyScaleList?.forEach { bodyScale: BodyScale ->
                val calendarDay: CalendarDay = timeStampToCalendarDay(bodyScale.timeStamp * 1000)
                dots.add(calendarDay)
                dayMap.getOrPut(calendarDay) { mutableListOf() }.add(bodyScale)
                // Only records on the same date as the selected timestamp go into the shown day's
                // list.
                if (TimeUtils.sameDate(Date(bodyScale.timeStamp * 1000), localMillis)) {
                    selectList.add(bodyScale)
                }
            }
        }
        // The results are built in local collections inside the IO block and copied into the
        // shared state afterwards.
        _calendarDecoratorDataDot.addAll(dots)
        dayMap.forEach { (day, records) ->
            _allCalendarDayMap.getOrPut(day) { mutableListOf() }.addAll(records)
        }
        dateSelectList.addAll(selectList)
        // The NotHistoryData event is sent when the user has no records at all, not when only the
        // selected day is empty.
        if (_allCalendarDayMap.isEmpty()) {
            emitEvent(BabyUserHistoryEvent.NotHistoryData)
        }
        emitEvent(
            BabyUserHistoryEvent.AddCalendarDecoratorView(
                _calendarDecoratorDataDot,
                _calendarDecoratorDataCheck
            ),
            BabyUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
        )
        // Keeps the loading indicator up for 400 ms after the events are sent, before hiding it.
        delay(400)
        emitEvent(BabyUserHistoryEvent.HideLoading)
    }, { emitEvent(BabyUserHistoryEvent.HideLoading) })

    private fun syncRDataToRH() = launchJob({
        emitEvent(BabyUserHistoryEvent.ShowLoading)
        val userInfo = userInfo.value
        if (userInfo != null) {
            if (!userInfo.isTourists) {
                // Only non-tourist users sync; tourists skip straight to the calendar reset and
                // the reload.
                HistoryDataManager.syncTormenixDataToRH(userInfo)
            }
        }
        emitEvent(BabyUserHistoryEvent.InitCalendarView)
        getMeasureHistoryData()
    }, { emitEvent(BabyUserHistoryEvent.HideLoading) })

    private fun getUserInfoAndExtras(intent: Intent) =
        launchJob({
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            // The extra is read in seconds, so 1700000000 becomes 1700000000000 ms; a missing or
            // zero extra falls back to the current time.
            val timeStamp = intent.getLongExtra("timeStamp", 0L)
            if (timeStamp != 0L) {
                _timeStamp.value = timeStamp * 1000
            } else {
                _timeStamp.value = System.currentTimeMillis()

            }
        })


    private fun updateUserWeight(userId: Long) {
        if (!NetworkUtils.isConnected()) return
        val bindDeviceList =
            AppDataBase.getInstance().deviceDao().queryAllDeviceByType(DeviceConstant.allWifiBleScales)
        if (bindDeviceList.isNullOrEmpty()) return
        val bindDevice = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(userId) ?: return
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = userId
        map["lastWeight"] = bindDevice.weight
        map["weightUnit"] = bindDevice.weightUnit
        launch {
            RetrofitUtils.service.updateUserWeight(map)
        }
    }

    /**
     * Uses the default time zone; the month is shifted from the Calendar range 0 to 11 into the
     * LocalDate range 1 to 12.
     */
    private fun timeStampToCalendarDay(timeStamp: Long): CalendarDay {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeStamp)
        return CalendarDay.from(
            LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, // 调整月份，因为Calendar中月份从0开始计数
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }

    private fun dayIsCheckedToRefreshCalendarDecoratorView(calendarDay: CalendarDay) {
        // A day that is already checked causes no change and no refresh event.
        if (!_calendarDecoratorDataCheck.contains(calendarDay)) {
            _calendarDecoratorDataCheck.add(calendarDay)
            _calendarDecoratorDataDot.remove(calendarDay)
            emitEvent(
                BabyUserHistoryEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        }

    }

    /**
     * With true, every day is added to the check set and the dot set is emptied; with false, the
     * reverse happens, and every record gets the same flag.
     */
    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        if (isAllCheck) {
            _calendarDecoratorDataDot.clear()
        } else {
            _calendarDecoratorDataCheck.clear()
        }
        _allCalendarDayMap.forEach {
            if (isAllCheck) {
                _calendarDecoratorDataCheck.add(it.key)
            } else {
                _calendarDecoratorDataDot.add(it.key)
            }
            _allCalendarDayMap[it.key]?.forEach { item ->
                item.isChecked = isAllCheck
            }
        }
        emitEvent(BabyUserHistoryEvent.RefreshCalendarDecoratorView(_calendarDecoratorDataDot, _calendarDecoratorDataCheck))
    }

    private fun updateCheckedData() {
        // Counts checked records over all days, so the count matches what deleteSelectDataWithMul
        // would delete.
        var checkDotSize = 0
        _allCalendarDayMap.forEach {
            _allCalendarDayMap[it.key]?.forEach { item ->
                if (item.isChecked) checkDotSize++
            }
        }
        _currentCheckDataSize.value = checkDotSize
        // For example, 3 checked records in DELETE mode give the delete label followed by " (3)";
        // in COMMON mode the button text is left as it was.
        if (currentState.value == ModeState.COMPARISON) {
            _btnText.value =
                "${getString(R.string.key_comparison)} ($checkDotSize)"
        } else if (currentState.value == ModeState.DELETE) {
            _btnText.value =
                "${getString(R.string.key_delete)} ($checkDotSize)"
        }
    }

    private fun release() {
        _allCalendarDayMap.clear()
        _calendarDecoratorDataDot.clear()
        _calendarDecoratorDataCheck.clear()
        dateSelectList.clear()
        // Brings the checked count back to 0 after all state has been cleared.
        updateCheckedData()
    }


}
