/*
 * Handles the ring-data screen's actions and sends results back as events. setIntentCase first
 * loads the user once, then dispatches each action to one of three flows. One flow compares server
 * record counts with local synced counts and starts a sync job for each kind that lags. Another
 * builds a month-by-month calendar of day slots from the user's earliest data up to now and fills
 * day levels for one month and its neighbours. The third uploads a goal and stores it locally. The
 * calendar months live in _healthIndexDataList, oldest first, so GetUserHealthIndexCalendarData
 * must run before CheckCurrentItemData or RefreshCalendar can find any month.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.ReqUploadSetGoal
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingGoalData
import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.base.setMonthStartTime
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.functions.SyncRingDataFunction
import com.tormenix.module_ring.functions.SyncWomanHealthDataFunction
import com.tormenix.module_ring.manager.RingHeartRateUploadManager
import com.tormenix.module_ring.repository.RingRemoteRepository
import com.tormenix.module_ring.utils.HealthIndexDataUtils
import com.tormenix.module_ring.view.HealthIndexCalendarData
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class RingDataCarrierViewModel(application: Application) :
    BaseIntentViewModel<RingDataCarrierAction, RingDataCarrierEvent>(application) {
    /**
     * Lazily created and used only for the count request; setGoal uploads through
     * RingHeartRateUploadManager.remoteRepository instead.
     */
    private val remoteRepository by lazy {
        RingRemoteRepository()
    }

    /**
     * Receives this view model, so the sync routines can work against it; it is internal for the
     * same reason.
     */
    internal val syncDataFunction: SyncRingDataFunction by lazy {
        SyncRingDataFunction(this)
    }

    internal val syncWomanHealthDataFunction: SyncWomanHealthDataFunction by lazy {
        SyncWomanHealthDataFunction(this)
    }

    /**
     * Supplies the same-day check and the user's earliest data timestamp, which is returned in
     * seconds.
     */
    private val ringDateFunction: RingDateFunction by lazy {
        RingDateFunction()
    }

    // 用户选择的时间,用于获取用户选择时间那天的健康指数数据
    private val _userSelectedTime = MutableLiveData<Long>(0L)
    /**
     * A value of 0 means "today"; the calendar build treats any value not above 0 as the current
     * time.
     */
    val userSelectedTime = _userSelectedTime.asLiveData()

    // 用户的健康指数日历数据，按月分组
    private val _healthIndexDataList: CopyOnWriteArrayList<MutableList<HealthIndexCalendarData>> =
        CopyOnWriteArrayList()
    /**
     * Cached user, filled on the first action. Both calendar methods read its id, and the level
     * fill stops early while it is null.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData()

    // 注意，缓存。确保缓存当前的显示健康指数的日历位置,方便刷新所有数据用
    private var _cacheCurrentIndex = 0

    // 避免同一正在检测日历的数据
    private val _checkDataIndexList = CopyOnWriteArraySet<Int>()

    /**
     * Every action passes through here. ClearStatusOnDisconnect currently has an empty branch.
     */
    override suspend fun setIntentCase(action: RingDataCarrierAction) {
        // The lookup repeats on each action while no user is stored, so a later login is picked up
        // without recreating the view model.
        if (_userInfo.value == null)
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        LogUtils.v(action)
        when (action) {
            is RingDataCarrierAction.GetRingCountAll -> {
                // The flag is set before the coroutine starts, so readers see a sync in progress
                // at once. Inside gotRingCountAll it is cleared on the no-user path, the offline
                // path and in the trailing block.
                isSyncDataFromService = true
                gotRingCountAll()
            }

            is RingDataCarrierAction.CheckCanUploadData -> {
                emitEvent(RingDataCarrierEvent.CheckCanUploadData)
            }

            // This is an object action, so it is matched by equality rather than with is.
            RingDataCarrierAction.GetUserHealthIndexCalendarData -> {
                getUserHealthIndexCalendarData()
            }

            is RingDataCarrierAction.RefreshUserSelectTime -> {
                // Picking today stores 0 instead of the tapped time, so "today" keeps following
                // the clock rather than a fixed instant.
                if (ringDateFunction.isSameDay(action.selectTime, TimeUtils.getNowMills())) {
                    // 当天记录为0，使用时以系统当前时间处理
                    _userSelectedTime.postValue(0)
                } else {
                    _userSelectedTime.postValue(action.selectTime)
                }
            }

            is RingDataCarrierAction.CheckCurrentItemData -> {// 首先获取当前日历位置应该有的数据
                // Fills levels for the given month and its two neighbours, and remembers the index
                // for RefreshCalendar.
                getUserHealthIndexLevel(action.currentIndex)
            }

            is RingDataCarrierAction.ClearStatusOnDisconnect -> {
            }

            is RingDataCarrierAction.RefreshCalendar -> {
                // Recomputes the last requested month, for example after new data has arrived.
                getUserHealthIndexLevel(_cacheCurrentIndex)
            }

            is RingDataCarrierAction.SetGoal -> {
                setGoal(action.type, action.goalValue)
            }


        }
    }

    /**
     * Builds one list of day slots per calendar month, starting at the month of the earliest data.
     * With earliest data on 15 March, the calendar is set to 15 March 00:00, that instant is kept,
     * and then it moves to 1 March.
     */
    private fun getUserHealthIndexCalendarData() = launchIO({
        val nowTimestamp = TimeUtils.getNowMills()
        // 获取最早获取用户数据的日期
        val userDateTimestamp = ringDateFunction.getMinTimestampData(_userInfo.value?.id ?: 0)
        // 用户最后以月为单位的时间戳
        val userDateCalendar = Calendar.getInstance().apply {
            // The stored timestamp is in seconds, so it is scaled to milliseconds. With no data,
            // building starts from today.
            timeInMillis = userDateTimestamp?.times(1000) ?: nowTimestamp
            setDayStartTime()
        }
        // This is captured before moving to the start of the month, so the event carries the first
        // data day rather than the 1st.
        val userDateCalendarTimestamp = userDateCalendar.timeInMillis
        userDateCalendar.setMonthStartTime()
        val userSelectedTimestamp = userSelectedTime.value ?: 0L
        val finalSelectTimestamp =
            if (userSelectedTimestamp > 0) userSelectedTimestamp else nowTimestamp
        // Start of the first cached day. It is null when nothing is cached yet, which selects the
        // full build below.
        val copyStartTimestamp = _healthIndexDataList.firstOrNull()?.getOrNull(0)?.startTime
        LogUtils.v(userDateCalendar.timeInMillis, userSelectedTimestamp, copyStartTimestamp)
        // When months are already cached, this only builds months from the earliest-data month up
        // to the first cached day; they are inserted before the cached months, oldest first.
        if (!_healthIndexDataList.isNullOrEmpty() && copyStartTimestamp != null) {
            // 已有数据时，只补齐已有最早日期之前的月份
            var insertIndex = 0
            // Each pass adds one whole month and leaves the calendar on the next month's 1st. For
            // example, if the cache starts on 1 May and data begins in March, the loop builds
            // March and then April, inserting them at 0 and 1, so the order stays March, April,
            // May.
            while (userDateCalendar.timeInMillis < copyStartTimestamp) {
                // This is the real day count of the month being built, 28 to 31, so February and
                // leap years come out right.
                val maximum = userDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val list = mutableListOf<HealthIndexCalendarData>()
                for (index in 0 until maximum) {
                    val insertStartTimestamp = userDateCalendar.timeInMillis
                    // endTime is the last millisecond before the next calendar day starts, so the
                    // start..end range does not overlap the next day, even on 23- or 25-hour days.
                    val insertEndTimestamp = (userDateCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1
                    // 由于我们的逻辑是一个月一个月的获取，可能会超用户选择的现在月哦
                    val insertItemDate = userDateCalendar.get(Calendar.DAY_OF_MONTH)
                    list.add(
                        HealthIndexCalendarData(
                            startTime = insertStartTimestamp,
                            endTime = insertEndTimestamp,
                            day = insertItemDate.toString(),
                            weekIndex = userDateCalendar.get(Calendar.DAY_OF_WEEK)
                        )
                    )
                    userDateCalendar.add(
                        Calendar.DAY_OF_YEAR,
                        1
                    )
                }
                // The post-increment keeps inserted months in ascending order ahead of the
                // existing ones.
                _healthIndexDataList.add(insertIndex++, list)
            }
        } else {
            // Full build up to the month that contains now. With now on 10 June, all 30 June days
            // are built, the calendar ends on 1 July and the loop stops, so the last month
            // includes future days.
            while (userDateCalendar.timeInMillis < nowTimestamp) {
                val maximum = userDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val list = mutableListOf<HealthIndexCalendarData>()
                for (index in 0 until maximum) {
                    val insertStartTimestamp = userDateCalendar.timeInMillis
                    // The end is the millisecond before the next day's start, so it matches the
                    // inclusive range check below.
                    val insertEndTimestamp = (userDateCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1
                    // 由于我们的逻辑是一个月一个月的获取，可能会超用户选择的现在月哦
                    val insertItemDate = userDateCalendar.get(Calendar.DAY_OF_MONTH)
                    list.add(
                        HealthIndexCalendarData(
                            startTime = insertStartTimestamp,
                            endTime = insertEndTimestamp,
                            day = insertItemDate.toString(),
                            weekIndex = userDateCalendar.get(Calendar.DAY_OF_WEEK)
                        )
                    )
                    userDateCalendar.add(
                        Calendar.DAY_OF_YEAR,
                        1
                    )
                }
                // Appended at the end because the months are produced oldest first.
                _healthIndexDataList.add(list)
            }
        }
        // 暂时认为是整个列表的位置索引
        val currentIndex = _healthIndexDataList.indexOfFirst {
            // Finds the first month with a day whose inclusive start..end range holds the selected
            // time. It is -1 if no month does, which is then clamped to 0.
            it.any { it1 ->
                (finalSelectTimestamp in it1.startTime..it1.endTime)
            }
        }
        // 兼顾-1的处理，总不能当天的时间戳还没有吧
        val showLastIndex = currentIndex.coerceAtLeast(0)
        // Levels are filled here only when the calendar has exactly one month. Otherwise this
        // method fills none, and that waits for CheckCurrentItemData or RefreshCalendar.
        if (_healthIndexDataList.size == 1) {
            getUserHealthIndexLevel(showLastIndex)
        }

        LogUtils.v(
            userDateCalendarTimestamp,
            nowTimestamp,
            finalSelectTimestamp,
            showLastIndex,
            _healthIndexDataList
        )
        // Passes _healthIndexDataList itself together with the first data day, the current time,
        // the selected time and the month index to show.
        emitEvent(
            RingDataCarrierEvent.SetHealthIndexCalendarData(
                userDateCalendarTimestamp,
                nowTimestamp,
                finalSelectTimestamp,
                showLastIndex,
                _healthIndexDataList
            )
        )
    })

    // 获取日历内容管道
    private fun getUserHealthIndexLevel(currentIndex: Int) {
        // 缓存刷新的位置
        _cacheCurrentIndex = currentIndex
        // Runs on a coroutine, so _cacheCurrentIndex is updated before any level work starts.
        launchIO({
            // Stops when the user has no earliest-data timestamp. The value is only a gate and is
            // not used further.
            val timeStamp =
                ringDateFunction.getMinTimestampData(_userInfo.value?.id ?: 0) ?: return@launchIO
            LogUtils.v(currentIndex)
            // The user is needed for each day's health index query.
            val userInfo = _userInfo.value ?: return@launchIO
            // 当前位置检测
            val calendarDataList = _healthIndexDataList.getOrNull(currentIndex)
            // The current month is recomputed on every call, even when its levels are already set.
            // The index set keeps a second call from working on the same month while one is in
            // progress, and the index is removed again after the event is sent.
            if (calendarDataList != null && !_checkDataIndexList.contains(currentIndex)) {
                _checkDataIndexList.add(currentIndex)
                calendarDataList.forEach {
                    val data = HealthIndexDataUtils.getHealthIndexData(
                        it.startTime,
                        it.endTime,
                        userInfo
                    )
                    // The native status for the day's health index is stored on the day object
                    // inside the shared list, so the months already sent in events see the new
                    // level.
                    val healthIndexValue =
                        RingScoreNativeUtils.getHealthStatus(data.healthIndex)
                    it.level = healthIndexValue
                }
                // Sends the month index so the receiver knows which month changed.
                emitEvent(RingDataCarrierEvent.RefreshCalendarData(currentIndex))
                _checkDataIndexList.remove(currentIndex)
            }

            // 上一条处理
            val beforeItemCalendarDataList = _healthIndexDataList.getOrNull(currentIndex - 1)
            // The previous month is filled only if some day still has no level. At index 0,
            // getOrNull(-1) returns null and this step is skipped.
            if (beforeItemCalendarDataList != null &&
                beforeItemCalendarDataList.any { it.level == null } &&
                !_checkDataIndexList.contains(currentIndex - 1)
            ) {
                _checkDataIndexList.add(currentIndex - 1)
                beforeItemCalendarDataList.forEach {
                    val data = HealthIndexDataUtils.getHealthIndexData(
                        it.startTime,
                        it.endTime,
                        userInfo
                    )
                    val healthIndexValue =
                        RingScoreNativeUtils.getHealthStatus(data.healthIndex)
                    it.level = healthIndexValue
                }
                emitEvent(RingDataCarrierEvent.RefreshCalendarData(currentIndex - 1))
                _checkDataIndexList.remove(currentIndex - 1)
            }

            // 下一条处理
            val nextItemCalendarDataList = _healthIndexDataList.getOrNull(currentIndex + 1)

            // Same rule for the following month. At the last index, getOrNull returns null and the
            // step is skipped.
            if (nextItemCalendarDataList != null &&
                nextItemCalendarDataList.any { (it.level == null) } && !_checkDataIndexList.contains(
                    currentIndex + 1
                )
            ) {
                _checkDataIndexList.add(currentIndex + 1)
                nextItemCalendarDataList.forEach {
                    val data = HealthIndexDataUtils.getHealthIndexData(
                        it.startTime,
                        it.endTime,
                        userInfo
                    )
                    val healthIndexValue =
                        RingScoreNativeUtils.getHealthStatus(data.healthIndex)
                    it.level = healthIndexValue
                }
                emitEvent(RingDataCarrierEvent.RefreshCalendarData(currentIndex + 1))
                _checkDataIndexList.remove(currentIndex + 1)
            }

        })

    }

    /**
     * True from GetRingCountAll until the sync flow ends; it is public, so outside code can read
     * it.
     */
    var isSyncDataFromService = false

    /**
     * Fetches the server's per-kind record counts. Each local synced count is compared with the
     * server count, and a sync job is started for every kind where the local count is lower. All
     * jobs are then awaited, and only after that are loading hidden and the finish signalled.
     */
    private fun gotRingCountAll() {
        launchIO({
            // Despite the name, this holds the whole User, and its id is used for every count
            // query.
            val userId = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (userId == null) {
                isSyncDataFromService = false
                return@launchIO
            }
            // No network sends NetWorkError and stops before any loading is shown.
            val isConnected = NetworkUtils.isConnected()
            if (!isConnected) {
                emitEvent(RingDataCarrierEvent.NetWorkError)
                isSyncDataFromService = false
                return@launchIO
            }
            emitEvent(RingDataCarrierEvent.ShowLoading)
            val code = remoteRepository.gotRingDataCount()
            val data = code.data

            // Collects every started job so joinAll can wait for all of them.
            val jobList = mutableListOf<Job>()
            val ringDataCountStep =
                AppDataBase.getInstance().ringDataDao().queryRingStepSyncCountByUser(userId.id)
            // For example, 120 local step records against 150 on the server starts
            // syncRingStepData with a target of 150. Equal or higher local counts start nothing.
            if (ringDataCountStep < data.stepCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingStepData(userId, data.stepCount)
                }))
            }
            val ringDataCountSleep =
                AppDataBase.getInstance().ringDataDao().queryRingSleepSyncCountByUser(userId.id)
            if (ringDataCountSleep < data.sleepCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingSleepData(userId, data.sleepCount)
                }))
            }

            val ringDataCountHrv =
                AppDataBase.getInstance().ringDataDao().queryRingHrvSyncCountByUser(userId.id)
            if (ringDataCountHrv < data.hrvCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingHrvData(userId, data.hrvCount)
                }))
            }
            // 血氧
            val ringDataCountBloodOxygen =
                AppDataBase.getInstance().ringDataDao()
                    .queryRingBloodOxygenSyncCountByUser(userId.id)
            if (ringDataCountBloodOxygen < data.bloodyOxygenCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingBloodOxygenData(
                        userId,
                        data.bloodyOxygenCount
                    )
                }))
            }

            // 心率
            val ringDataCountHeartRate =
                AppDataBase.getInstance().ringDataDao().queryRingHeartSyncCountByUser(userId.id)
            if (ringDataCountHeartRate < data.heartRateCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingHeartRateData(userId, data.heartRateCount)
                }))
            }

            val goalCount =
                AppDataBase.getInstance().ringDataDao().queryRingGoalSyncCountByUser(userId.id)
            if (goalCount < data.goalCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncRingGoalData(userId, data.goalCount)
                }))
            }

            // 运动
            val sportDataCount =
                AppDataBase.getInstance().ringSportDao().querySportDataSyncCountByUserId(userId.id)
            if (sportDataCount < data.sportDataCount) {
                // Sport and both woman-health syncs are started with launchIO rather than
                // launchJob, and their jobs are collected and joined the same way.
                jobList.add(launchIO({
                    syncDataFunction.syncRingSportData(
                        userId,
                        data.sportDataCount
                    )
                }))
            }

            // 同步症状数据
            val syncSymptomsCount =
                AppDataBase.getInstance().symptomsDao().queryHasServiceIdCountByUserId(userId.id)
            if (syncSymptomsCount < data.menstruationSymptomCount) {
                jobList.add(launchIO({
                    syncWomanHealthDataFunction.syncSymptomsData(
                        userId,
                        data.menstruationSymptomCount
                    )
                }))
            }

            val syncMenstruationCount =
                AppDataBase.getInstance().menstruationDao().queryHasServiceIdCountByUserId(userId.id)
            if (syncMenstruationCount < data.menstruationCount) {
                jobList.add(launchIO({
                    syncWomanHealthDataFunction.syncMenstruationData(
                        userId,
                        data.menstruationCount
                    )
                    // Posted as a sticky event after the menstruation sync, so a card view that
                    // registers later still receives the refresh.
                    EventBus.getDefault().postSticky(WomanHealthEvent.RefreshCardView)
                }))
            }
            // Suspends until every collected job finishes. With an empty list it returns at once.
            jobList.joinAll()
        }, onError = {


        }) {
            // Runs in the trailing block after the sync body. It hides loading, signals the finish
            // and clears the in-progress flag.
            emitEvent(RingDataCarrierEvent.HideLoading)
            emitEvent(RingDataCarrierEvent.SyncDataFromServiceFinish)
            isSyncDataFromService = false
        }
    }

    /**
     * 设置活动目标并上传到服务器，成功后保存到本地
     */
    private fun setGoal(
        goalType: RingGoalType,
        goalValue: Float
    ) {
        // Uploads one goal entry. Only when the server answers 101 does it save a local copy, and
        // the SetGoalFinish event reports the outcome.
        launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user == null) {
                // A failed result always carries GoalNone and 0, so the receiver can tell it apart
                // from a real goal.
                emitEvent(RingDataCarrierEvent.SetGoalFinish(RingGoalType.GoalNone, 0f, false))
                return@launchIO
            }
            val isConnected = NetworkUtils.isConnected()
            if (!isConnected) {
                emitEvent(RingDataCarrierEvent.NetWorkError)
                return@launchIO
            }
            emitEvent(RingDataCarrierEvent.ShowLoading)
            val reqUploadSetGoalList = mutableListOf<ReqUploadSetGoal>()
            // The timestamp is in seconds and is reused for the local row, so both records carry
            // the same instant.
            val reqUploadSetGoal = ReqUploadSetGoal(
                userId = user.id,
                goalType = goalType.type,
                timestamp = System.currentTimeMillis() / 1000,
                goalValue = goalValue,
            )
            reqUploadSetGoalList.add(reqUploadSetGoal)
            // Serialized as a JSON array holding the single goal.
            val json: String = Gson().toJson(reqUploadSetGoalList)
            val requestBodyHeartRate: RequestBody =
                json.toRequestBody(
                    "application/json;charset=UTF-8".toMediaTypeOrNull()
                )
            // 开始数据同步
            val result = RingHeartRateUploadManager.remoteRepository
                .uploadRingGoal(requestBodyHeartRate)
            LogUtils.dTag("setGoal result $result")
            // Only code 101 counts as success. Any other code emits a failure and skips the local
            // save.
            if (result.code != 101) {
                emitEvent(RingDataCarrierEvent.SetGoalFinish(RingGoalType.GoalNone, 0f, false))
                return@launchIO
            }
            // Built from the request's values, with isSync set to 1 because the server already has
            // the goal and the id left at 0L.
            val ringGoalData = RingGoalData(
                0L,
                userId = reqUploadSetGoal.userId,
                isSync = 1,
                timestamp = reqUploadSetGoal.timestamp,
                goalType = reqUploadSetGoal.goalType,
                goalValue = reqUploadSetGoal.goalValue
            )
            // 保存到本地数据库
            val insertRingGoalData = AppDataBase.getInstance().ringDataDao()
                .insertRingGoalData(ringGoalData)
            // 成功
            if (insertRingGoalData > 0) {
                // A positive insert result counts as saved. Any other result is reported as a
                // failure even though the upload succeeded.
                emitEvent(RingDataCarrierEvent.SetGoalFinish(goalType, goalValue, true))
            } else {
                emitEvent(RingDataCarrierEvent.SetGoalFinish(RingGoalType.GoalNone, 0f, false))
            }
        }, onError = {
            LogUtils.dTag("setGoal $it")
            emitEvent(RingDataCarrierEvent.SetGoalFinish(RingGoalType.GoalNone, 0f, false))
        }) {
            // Trailing block of setGoal; it hides the loading indicator shown before the upload.
            emitEvent(RingDataCarrierEvent.HideLoading)
        }
    }
}
