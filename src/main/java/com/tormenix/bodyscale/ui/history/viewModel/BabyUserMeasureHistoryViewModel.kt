/*
 * Loads the selected user's body scale records from the local database and groups them by calendar
 * day, for a baby measurement history screen with a calendar. Day sets drive the calendar markers:
 * days with records sit in the dot set, and days with checked records move to the check set. The
 * records of the chosen day fill dateSelectList, and isChecked flags on the shared record objects
 * drive the checked count and button text. GetUserInfoAndExtras must run before loading, because a
 * missing user or timestamp makes getMeasureHistoryData stop early. Deletion removes rows locally
 * for tourists, or through the server first for other users, then reloads everything.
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

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate

class BabyUserMeasureHistoryViewModel(application: Application) : BaseIntentViewModel<BabyUserMeasureHistoryAction, BabyUserMeasureHistoryEvent>(application) {

    /**
     * Selected time in milliseconds, taken from the intent extra (seconds times 1000) or from the
     * current time; it picks which day's records go into dateSelectList on load.
     */
    private val _timeStamp = MutableLiveData<Long>()
    val timeStamp: LiveData<Long> = _timeStamp.asLiveData()


    /**
     * Selected user; while it is null, loading and deleting hide the loading view and return
     * without touching the database.
     */
    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    /**
     * Starts in COMMON; updateCheckedData changes the button text only in COMPARISON or DELETE.
     */
    private val _currentState = MutableLiveData<ModeState>(ModeState.COMMON)
    val currentState = _currentState.asLiveData()

    /**
     * Day to records, in the order the DAO returned them; dateSelectList holds the same record
     * objects, so a flag set through either one is seen by both.
     */
    val _allCalendarDayMap = linkedMapOf<CalendarDay, MutableList<BodyScale>>()

    //带小点的集合
    val _calendarDecoratorDataDot = linkedSetOf<CalendarDay>()

    //根据选中更新日历时间集合
    private val _calendarDecoratorDataCheck = linkedSetOf<CalendarDay>()

    //当前选中的数据集合
    val dateSelectList = arrayListOf<BodyScale>()


    /**
     * Number of checked records across all days, not just the shown day.
     */
    private val _currentCheckDataSize = MutableLiveData(0)
    val currentCheckDataSize = _currentCheckDataSize.asLiveData()


    private val _btnText = MutableLiveData<String>("")
    val btnText = _btnText.asLiveData()
    private val mRepository: AppRepository by lazy {
        //需要传 context
        AppRepository(application)
    }

    /**
     * Only GetUserInfoAndExtras is joined, so this call returns after the user and timestamp are
     * set; the other job-based actions return once their job is launched.
     */
    override suspend fun setIntentCase(action: BabyUserMeasureHistoryAction) {
        when (action) {
            is BabyUserMeasureHistoryAction.GetUserInfoAndExtras -> {
                getUserInfoAndExtras(action.intent).join()
            }
            is BabyUserMeasureHistoryAction.SyncRDataToRH -> {
                syncRDataToRH()
            }
            is BabyUserMeasureHistoryAction.GetMeasureHistoryData -> {
                getMeasureHistoryData()
            }
            is BabyUserMeasureHistoryAction.UpdateTimeStampSelect -> {
                // Only stores the time; the day list changes only when UpdateDateSelect or a
                // reload runs.
                _timeStamp.value = action.timeStamp
            }
            is BabyUserMeasureHistoryAction.UpdateDateSelect -> {
                updateDateSelect(action.timeStamp)
            }
            is BabyUserMeasureHistoryAction.DeleteSelectData -> {
                deleteSelectData(action.bodyScaleList)
            }
            is BabyUserMeasureHistoryAction.SetCurrentModeState -> {
                setCurrentModeState(action.status)
            }

            is BabyUserMeasureHistoryAction.UpdateDataCheck -> {
                updateDataCheck(action.bodyScale)
            }
            is BabyUserMeasureHistoryAction.SelectDayData -> {
                selectDayData()
            }
            is BabyUserMeasureHistoryAction.SelectAllData -> {
                selectAllData()
            }
            is BabyUserMeasureHistoryAction.DeleteSelectDataWithMul -> {
                deleteSelectDataWithMul()
            }
        }
    }


    //删除所有日期中选中的数据
    private fun deleteSelectDataWithMul() {
        // Gathers checked records from every day, then deletes them and returns to COMMON on
        // success.
        val list = arrayListOf<BodyScale>()
        _allCalendarDayMap.forEach { (k, v) ->
            v.forEach { bs ->
                if (bs.isChecked) list.add(bs)
            }
        }
        deleteSelectData(list, true)
    }

    //全选
    private fun selectAllData() {
        // Checks the shown day first so the adapter refresh shows it; disposeAllCalendarDayMap
        // then checks every record on every day, so the count equals the total number of records.
        dateSelectList.forEach {
            it.isChecked = true
        }
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        disposeAllCalendarDayMap(true)
        updateCheckedData()
    }



    //二级页面选择
    private fun selectDayData() {
        // With no records on the shown day, only a toast is emitted and no selection changes.
        if (dateSelectList.size == 0) {
            emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_data_empty)))
            return
        }
        val time = timeStamp.value ?: return
        val day = timeStampToCalendarDay(time)
        // Clears every selection and puts every day back in the dot set, so that only the shown
        // day ends up checked.
        _calendarDecoratorDataCheck.clear()
        _allCalendarDayMap.forEach {
            _allCalendarDayMap[it.key]?.forEach { d ->
                d.isChecked = false
            }
            _calendarDecoratorDataDot.add(it.key)
        }
        dateSelectList.forEach {
            it.isChecked = true
        }
        _allCalendarDayMap[day]?.forEach { bodyScale ->
            bodyScale.isChecked = true
        }
        // The check set was just cleared, so this always moves the day from dots to checks and
        // emits a refresh.
        dayIsCheckedToRefreshCalendarDecoratorView(day)
        updateCheckedData()
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
    }

    // 更新二级页面选择item
    private fun updateDataCheck(bodyScale: BodyScale) {
        // True when any record of the shown day is still checked after the toggle.
        var b = false
        dateSelectList.forEach {
            if (it.isChecked) {
                b = true
            }
        }

        // Record timestamps are in seconds, so they are multiplied by 1000 before the day is
        // worked out.
        val day = timeStampToCalendarDay(bodyScale.timeStamp * 1000)
        if (b) {
            dayIsCheckedToRefreshCalendarDecoratorView(day)
        } else {
            // With nothing checked on that day, its marker goes back from a check to a dot.
            _calendarDecoratorDataDot.add(day)
            _calendarDecoratorDataCheck.remove(day)
            emitEvent(BabyUserMeasureHistoryEvent.RefreshCalendarDecoratorView(_calendarDecoratorDataDot, _calendarDecoratorDataCheck))
        }

        // Copies the new flag onto the record with the same id in the day map, which the count
        // reads.
        _allCalendarDayMap[day]?.forEach {
            if (it.id == bodyScale.id) {
                it.isChecked = bodyScale.isChecked
            }
        }
        updateCheckedData()
    }

    // 切换状态
    private fun setCurrentModeState(status: ModeState) {
        // Returning to COMMON unchecks every record and turns every day marker back into a dot.
        _currentState.value = status
        if (status == ModeState.COMMON) {
            disposeAllCalendarDayMap(false)
        }
        emitEvent(BabyUserMeasureHistoryEvent.RefreshModeState(status))
        updateCheckedData()
    }

    // 删除
    private fun deleteSelectData(bodyScaleList: List<BodyScale>, isResumeCommonStatus: Boolean = false) = launchJob({
        emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
        var hasFailed = false
        val user = userInfo.value ?: run {
            emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
            return@launchJob
        }
        // Tourist records are only local, so no request is made.
        if (user.isTourists) {
            //本地
            val rids = bodyScaleList.map { it.id }
            AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(rids)
            emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
        } else {
            val uid = user.id
            val data = bodyScaleList.map {
                DeleteBaby(it.serverId, uid)
            }
            val ids = bodyScaleList.map { it.id }
            val headers = UserManager.getHeaders(getApplication())
            val json = Gson().toJson(data)
            val requestBody = RHHttpUtil.getRequestBody(json)
            val respone = mRepository.deleteBodyScalesBabyData(headers, requestBody)
            if (respone.code == 101) {
                //本地
                AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(ids)
            } else {
                // Any code other than 101 keeps the local rows and ends with the failure toast.
                hasFailed = true
            }
        }

        if (hasFailed) {
            emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_deletedata_failed)))
            emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
            return@launchJob
        }
        // Notifies other EventBus subscribers that history data was deleted.
        EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
        if (isResumeCommonStatus) {
            setCurrentModeState(ModeState.COMMON)
        }
        // Joined so the success toast comes after the reload has rebuilt the calendar data.
        getMeasureHistoryData().join()
        emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_delete_successfully)))
    }, {
        emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_internet_error)))
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    })


    // 日历选择天后更新数据
    private fun updateDateSelect(timeStamp: Long) = launchJob({
        emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
        dateSelectList.clear()
        val list = _allCalendarDayMap[timeStampToCalendarDay(timeStamp)] ?: arrayListOf()
        dateSelectList.addAll(list)
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    }, {
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    })

    // 初始化数据
    private fun getMeasureHistoryData() = launchJob({
        emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
        // Clears the old state first so a reload does not add duplicate records or markers.
        release()
        val bodyScaleList = AppDataBase.getInstance(getApplication()).bodyScaleDao().findBodyScaleByUserId(userInfo.value?.id ?: run {
            emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
            return@launchJob
        })
        val timestamp = timeStamp.value ?: run {
            emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
            return@launchJob
        }
        val currentSelectDate = Date(timestamp)
        val dots = linkedSetOf<CalendarDay>()
        val dayMap = linkedMapOf<CalendarDay, MutableList<BodyScale>>()
        val selectList = arrayListOf<BodyScale>()
        run {
            bodyScaleList?.forEach {
                // A record stamped 1700000000 seconds becomes 1700000000000 ms before it is mapped
                // to a day.
                val day = timeStampToCalendarDay(it.timeStamp * 1000L)
                dots.add(day)
                val list = dayMap.getOrPut(day) { arrayListOf<BodyScale>() }
                list.add(it)
                if (TimeUtils.sameDate(Date(it.timeStamp * 1000L), currentSelectDate)) {
                    selectList.add(it)
                }
            }
        }
        _calendarDecoratorDataDot.addAll(dots)
        dayMap.forEach { (day, records) ->
            _allCalendarDayMap.getOrPut(day) { arrayListOf() }.addAll(records)
        }
        dateSelectList.addAll(selectList)
        // The empty notice is emitted, but the decorator and adapter events still follow.
        if (_allCalendarDayMap.isEmpty()) {
            emitEvent(BabyUserMeasureHistoryEvent.NotHistoryData)
        }

        val events = arrayOf(
            BabyUserMeasureHistoryEvent.AddCalendarDecoratorView(_calendarDecoratorDataDot, _calendarDecoratorDataCheck),
            BabyUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
        )
        emitEvent(*events)
        // Loading stays visible for 400 ms after the refresh events.
        delay(400L)
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    }, {
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    })


    // 同步数据
    private fun syncRDataToRH() = launchJob({
        emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
        // Only non-tourist users are synced; tourists go straight to the reload.
        if (userInfo.value != null && !userInfo.value!!.isTourists) {
            HistoryDataManager.syncTormenixDataToRH(userInfo.value)
        }
        emitEvent(BabyUserMeasureHistoryEvent.InitCalendarView)
        // Not joined, so this job may finish before the reload does.
        getMeasureHistoryData()
    }, {
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    })

    // 获取 user 和 extra 数据
    private fun getUserInfoAndExtras(intent: Intent) = launchJob({
        // May set null when no user is selected.
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // The extra is in seconds; 0 or a missing extra falls back to the current time.
        val longExtra = intent.getLongExtra("timeStamp", 0)//秒s
        if (longExtra != 0L) {
            _timeStamp.value = longExtra * 1000
        } else {
            _timeStamp.value = System.currentTimeMillis()
        }
    })

    //更新用户的体重
    private fun updateUserWeight(userId: Long) {
        // Returns without a request when offline, when no device of the allWifiBleScales types is
        // stored, or when the user has no recent record.
        if (!NetworkUtils.isConnected()) return

        val wifiBleDeviceList = AppDataBase.getInstance().deviceDao().queryAllDeviceByType(DeviceConstant.allWifiBleScales)
        if (wifiBleDeviceList.isNullOrEmpty()) return

        val bodyScale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(userId) ?: return
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["lastWeight"] = bodyScale.weight
        map["weightUnit"] = bodyScale.weightUnit
        // Sends the user id and the latest record's weight and unit.
        launch({
            RetrofitUtils.getService().updateUserWeight(map)
        })
    }

    /**
     * 时间戳转CalendarDay
     *@param timeStamp long
     */
    fun timeStampToCalendarDay(timeStamp: Long): CalendarDay {
        val instance = Calendar.getInstance()
        instance.time = Date(timeStamp)
        return CalendarDay.from(
            LocalDate.of(
            instance.get(Calendar.YEAR),
            instance[Calendar.MONTH] + 1,
            instance[Calendar.DAY_OF_MONTH]
        ))
    }


    /**
     * 选中时修改日历小点为圆
     * @param calendarDay CalendarDay
     */
    private fun dayIsCheckedToRefreshCalendarDecoratorView(calendarDay: CalendarDay) {
        // Emits only when the day was not checked yet, so repeated calls for the same day make no
        // extra refresh.
        if (!_calendarDecoratorDataCheck.contains(calendarDay)) {
            _calendarDecoratorDataCheck.add(calendarDay)
            _calendarDecoratorDataDot.remove(calendarDay)
            emitEvent(BabyUserMeasureHistoryEvent.RefreshCalendarDecoratorView(_calendarDecoratorDataDot, _calendarDecoratorDataCheck))
        }
    }

    /**
     * 全选或取消全选时更新日历数据
     *@param isAllCheck 是否全部选择
     */
    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        // All-check empties the dot set and puts every day in the check set; the reverse empties
        // the check set and puts every day in the dot set.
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
            // Sets every record's flag to match, which updateCheckedData then counts.
            it.value.forEach {
                it.isChecked = isAllCheck
            }
        }
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCalendarDecoratorView(_calendarDecoratorDataDot, _calendarDecoratorDataCheck))
    }


    // 删除或者对比显示个数
    private fun updateCheckedData() {
        // Counts flags from the day map, so it covers records of days that are not shown.
        var checkSize = 0
        _allCalendarDayMap.forEach {
            _allCalendarDayMap[it.key]?.forEach {
                if (it.isChecked) {
                    checkSize++
                }
            }
        }
        _currentCheckDataSize.value = checkSize
        if (currentState.value == ModeState.COMPARISON) {
            // Comparison always shows the count; with 3 checked the text is the comparison string
            // followed by " (3)".
            _btnText.value = getString(R.string.key_comparison) + " (${checkSize})"
        } else if (currentState.value == ModeState.DELETE) {
            // Delete shows the count only when it is above 0, for example the delete string
            // followed by " (2)", and the plain string at 0.
            _btnText.value = if (checkSize > 0) {
                getString(R.string.key_delete) + " (${checkSize})"
            } else {
                getString(R.string.key_delete)
            }
        }
    }

    /**
     * Empties every collection and resets the count to 0, which also resets the button text in
     * COMPARISON or DELETE.
     */
    private fun release() {
        _allCalendarDayMap.clear()
        _calendarDecoratorDataDot.clear()
        _calendarDecoratorDataCheck.clear()
        dateSelectList.clear()
        updateCheckedData()
    }

}
