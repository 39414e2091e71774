/*
 * Drives the activity-management screen: it turns UI actions into background work, UI events and
 * LiveData for the selected day's summary, its activity list and the week and month calendars. On
 * CheckDataCountAndLoad it compares server record counts with the local synced counts and
 * downloads the missing activity, ring step and ring sport data in parallel. It then reloads
 * everything from the local database through initLoadLocalData. Mutable state is shared by the
 * coroutines: selectDate, the loaded timestamp window, monthCalender, weekCalendarList,
 * actManagementList and the isLoadMore flag. The Body import aliases let members call
 * package-level functions that have the same names as those members.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.viewmodel.calenderSelectData as calenderSelectDataBody
import com.tormenix.health.act.viewmodel.changeSelectWeek as changeSelectWeekBody
import com.tormenix.health.act.viewmodel.delActData as delActDataBody
import com.tormenix.health.act.viewmodel.packMonthCalenderDataAndTime as packMonthCalenderDataAndTimeBody
import com.tormenix.health.act.viewmodel.packWeekCalendarByTime as packWeekCalendarByTimeBody
import com.tormenix.health.act.viewmodel.pageGetAllRecordData as pageGetAllRecordDataBody
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.ui.customize.OverlayIconSource
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActCalendarMonthData
import com.tormenix.health.act.entity.ActManagementListBean
import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.health.act.function.SyncActDataFunction
import com.tormenix.health.act.manager.ActUploadManager
import com.tormenix.health.act.util.ActDBUtil
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.utils.TimeUtilsKt.durationSecondsToHMS
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstCalendar
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getDayLastTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampMonthAfter
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.functions.SyncRingDataFunction
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll

/**
 * @Description: 活动详情管理页面VM
 */
class ActManagementViewModel(application: Application) :
    BaseIntentViewModel<ActManagementAction, ActManagementEvent>(application) {
    /**
     * Day currently shown. init sets it to the start of today, and getTargetDayRecordData replaces
     * it. Every day-based query reads its zeroTimeStamp and divides by 1000 to get seconds.
     */
    var selectDate: ActSelectDate = ActSelectDate()

    var currentSelectPage = 0
    /**
     * Guards loadMoreData so that only one range extension runs at a time. Every early return, the
     * error block and packWeekCalendarByTime's completion block clear it.
     */
    private var isLoadMore = false
    /**
     * Together with dataEndTimeStamp, this marks the millisecond window already loaded into the
     * week calendar. loadMoreData widens the window by two months per call.
     */
    var dataStartTimeStamp: Long = 0
    var dataEndTimeStamp: Long = 0
    /**
     * Bounds for loadMoreData: the window is never widened past recordDateMinTimeStamp or
     * recordDateMaxTimeStamp, and a call is skipped once a bound is reached.
     */
    var recordDateMinTimeStamp: Long = 0
    var recordDateMaxTimeStamp: Long = 0

    /**
     * Holds the localized "today" string when the selected day is today, otherwise the selected
     * day as a short locale date. It is posted by gotSelectDateTitle.
     */
    val selectDayTitle = MutableLiveData("")
    /**
     * Only getDataCount is called on it here, from checkDataCountAndLoad. It is created on first
     * use.
     */
    val remoteRepository: ActRemoteRepository by lazy { ActRemoteRepository() }
    /**
     * gotSelectDateTitle sets it in the same pass as selectDayTitle.
     */
    val isToday = MutableLiveData(true)

    /**
     * Months shown in the month picker. showMonthCalender reads it, and refreshMonthSelectData
     * updates its days' hasData flags in place.
     */
    val monthCalender = mutableListOf<ActCalendarMonthData>()
    val needReloadIndex = 4

    /**
     * Week rows that startJob passes to changeSelectData. Each inner list is one group of days
     * with selection and enabled flags.
     */
    val weekCalendarList = mutableListOf<MutableList<ActCalendarDayOfWeekData>>()
    private var todayDate = ActSelectDate()
    /**
     * Cleared after the first successful run of getSelectDateActData.
     */
    private var isINit = true
    /**
     * Holds the pending debounced selection job created by startJob. A newer call cancels it.
     */
    private var scrollDataJob: Job? = null

    // 数据列表
    val actManagementList = mutableListOf<ActManagementListBean>()

    /**
     * Every summary field below is written only by getSelectDateActData. It uses postValue because
     * it runs on a background coroutine.
     */
    private val _actDataCal = MutableLiveData("") // 活量
    val actDataCal: LiveData<String> = _actDataCal.asLiveData()
    private val _actDataDurationH = MutableLiveData("") // 时长(小时)
    val actDataDurationH: LiveData<String> = _actDataDurationH.asLiveData()
    private val _actDataDurationM = MutableLiveData("") // 时长(分钟)
    val actDataDurationM: LiveData<String> = _actDataDurationM.asLiveData()
    private val _actDataUnitM = MutableLiveData("min") // 单位(分钟)
    val actDataUnitM: LiveData<String> = _actDataUnitM.asLiveData()
    private val _actDataDurationS = MutableLiveData("") // 时长(秒)
    val actDataDurationS: LiveData<String> = _actDataDurationS.asLiveData()
    private val _actDataHourVisible = MutableLiveData(false) // 是否展示小时
    val actDataHourVisible: LiveData<Boolean> = _actDataHourVisible.asLiveData()
    private val _actDataMinuteVisible = MutableLiveData(false) // 是否展示分钟
    val actDataMinuteVisible: LiveData<Boolean> = _actDataMinuteVisible.asLiveData()
    private val _actDataSecondVisible = MutableLiveData(false) // 是否展示秒
    val actDataSecondVisible: LiveData<Boolean> = _actDataSecondVisible.asLiveData()

    /**
     * Posted from the icons of the selected day's card data.
     */
    private val _recentActIcons = MutableLiveData<List<OverlayIconSource>>()
    val recentActIcons: LiveData<List<OverlayIconSource>> = _recentActIcons.asLiveData()

    /**
     * Both helpers are created lazily and receive this ViewModel.
     */
    internal val syncActDataFunction: SyncActDataFunction by lazy { SyncActDataFunction(this) }
    internal val syncRingDataFunction by lazy { SyncRingDataFunction(this) }

    /**
     * Both dates come from the same start-of-day Calendar, so at construction selectDate and
     * todayDate are equal. Both use Calendar's month numbering and midnight timestamp.
     */
    init {
        val calendar = getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate = ActSelectDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.DAY_OF_WEEK),
            calendar.timeInMillis
        )
        todayDate = ActSelectDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.DAY_OF_WEEK),
            calendar.timeInMillis
        )
    }

    /**
     * Filled once per InitParam with three fixed icons: run, hiking and cycling.
     */
    private val _guideActIcons = MutableLiveData<List<OverlayIconSource>>()
    val guideActIcons: LiveData<List<OverlayIconSource>> = _guideActIcons.asLiveData()
    /**
     * Dispatches each action. Most branches call helpers that start their own coroutine through
     * launchIO, so this method returns before their work finishes.
     */
    override suspend fun setIntentCase(action: ActManagementAction) {
        when (action) {
            is ActManagementAction.InitParam -> {
                reportEnter(action.params)

                _guideActIcons.postValue(
                    mutableListOf(
                        OverlayIconSource(RingExerciseType.getRingExerciseType(
                            RingExerciseType.activityTypeToExerciseType(ActivityType.Run).type
                        ).ringExerciseIv),
                        OverlayIconSource(RingExerciseType.getRingExerciseType(
                            RingExerciseType.activityTypeToExerciseType(ActivityType.Hiking).type
                        ).ringExerciseIv),
                        OverlayIconSource(RingExerciseType.getRingExerciseType(
                            RingExerciseType.activityTypeToExerciseType(ActivityType.Cycling).type
                        ).ringExerciseIv),
                    )
                )
                // Posts the initial title for the date chosen in init, before any data is loaded.
                gotSelectDateTitle(selectDate)
            }
            is ActManagementAction.CheckDataCountAndLoad -> {
                checkDataCountAndLoad()
            }
            is ActManagementAction.ShowCalender -> {
                showMonthCalender()
            }
            is ActManagementAction.GetTargetDayRecordData -> {
                getTargetDayRecordData(action.selectDate)
            }
            is ActManagementAction.ChangeSelectData -> {
                changeSelectData(
                    action.calendarList,
                    action.selectDate,
                    action.isChangeWeek
                )
            }
            is ActManagementAction.ChangeSelectWeek -> {
                changeSelectWeek(action.calendarList, action.week)
            }
            is ActManagementAction.CalenderSelectData -> {
                calenderSelectData(action.calendarList, action.selectDate,action.isChangeWeek)
            }
            is ActManagementAction.DeleteData -> {
                delActData(action.position)
            }
            is ActManagementAction.ListChanged -> {
                LogUtils.d("ActManagementAction.ListChanged")
                refreshWhenListChange()
            }

            is ActManagementAction.AddActClick -> {
                // The add screen receives the selected day's midnight timestamp in milliseconds.
                emitEvent(ActManagementEvent.GotoAddAct(selectDate.zeroTimeStamp))
            }
        }
    }

    /**
     * Sends the page-view analytics event only when fromType is 1 or 2. A null bundle, a missing
     * key (which reads as -1) or any other value maps to null, and nothing is logged.
     */
    private fun reportEnter(params: Bundle?) {
        val accessPathId = when (params?.getInt("fromType", -1)) {
            1 -> {
                "path-homepage-activity-card-1"
            }

            2 -> {
                "path-homepage-goal-burn-2"
            }

            else -> {
                null
            }
        }
        accessPathId?.let {
            logCustomerEvent(
                "view_activity_homepage",
                hashMapOf("page_id" to "P-activity-measurement", "access_path_id" to it)
            )
        }
    }

    /**
     * Runs in three blocks: the main load, an error block that still shows local data, and a third
     * block that uploads pending activity records whenever the network is up.
     */
    private fun checkDataCountAndLoad() = launchIO(
        {
            // With no stored user, nothing is loaded, and only the third block runs its upload
            // check.
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

            // 同时进行数据加载
            val loadJob = mutableListOf<Job>()
            val params = hashMapOf("userId" to masterUser.id)
            // Offline: report the error and show local data only, with no server count check.
            if (!NetworkUtils.isConnected()) {
                //没网络
                emitEvent(ActManagementEvent.NetWorkError)
                initLoadLocalData()
                return@launchIO
            }
            //记录不超过1000条时先加载本地数据
            initLoadWeekPageFirst(masterUser.id)
            emitEvent(ActManagementEvent.ShowLoading)
            var actServerTotalCount = 0
            var dataCountServerStep = 0
            var dataCountServerSport = 0

            // If the response has no data, all three server counts stay 0, so none of the
            // comparisons below starts a download.
            remoteRepository.getDataCount().data?.let {
                actServerTotalCount = it.activityTotalTotal
                dataCountServerStep = it.stepCount
                dataCountServerSport = it.sportDataCount
            }
            // 获取本地数据库数据总数
            val count =
                AppDataBase.getInstance().actRecordDao().queryRecordCountSynced(masterUser.id)
                    .toInt()
            LogUtils.d("checkDataCountAndLoad", "act count:$actServerTotalCount, $count")
            // Example: 950 local synced records against 1000 on the server starts a download.
            // Equal or higher local counts start nothing.
            if (count < actServerTotalCount) {
                // Each download runs as its own job, so the activity, ring step and ring sport
                // downloads run concurrently. joinAll below waits for all of them.
                loadJob.add(launchIO({ loadActManagementRecord(masterUser, actServerTotalCount) }))
            }

            val ringDataDao = AppDataBase.getInstance().ringDataDao()
            val ringDataCount = ringDataDao.queryRingStepSyncCountByUser(masterUser.id)
            LogUtils.d(
                "checkDataCountAndLoad",
                "ring step count:$dataCountServerStep, $ringDataCount"
            )
            if (ringDataCount < dataCountServerStep) {
                loadJob.add(
                    launchIO({ loadRingStepData(masterUser, dataCountServerStep
                    ) })
                )
            }

            //运动数据
            val ringSportDataCount =
                AppDataBase.getInstance().ringSportDao().querySportDataSyncCountByUserId(masterUser.id)
            LogUtils.d(
                "checkDataCountAndLoad",
                "ring sport count:$dataCountServerSport, $ringSportDataCount"
            )
            if (ringSportDataCount < dataCountServerSport) {
                loadJob.add(
                    launchIO({ loadRingSportData(masterUser, dataCountServerSport) })
                )
            }
            // 等待所有数据加载完成再展示
            loadJob.joinAll()
            // Reloads from the database only after every download job has ended, so the view
            // includes the new records.
            initLoadLocalData()
        },
        {
            // A failure anywhere in the sequence still falls back to showing whatever is stored
            // locally.
            initLoadLocalData()
            it.printStackTrace()
            LogUtils.d("checkDataCountAndLoad", "err: ${it.message}")
        },
        {
            if (NetworkUtils.isConnected()) {
                ActUploadManager.uploadActRecord()
            }
        }
    )

    /**
     * Loads page records, then the selected day's title and data, hides the loading indicator, and
     * finally builds the month calendar. pageGetAllRecordData starts its own coroutine and is not
     * awaited here.
     */
    private fun initLoadLocalData() = launchIO(
        {
            LogUtils.d("initLoadLocalData")
            pageGetAllRecordData(selectDate, true)
            getSelectDateTitleAndData()
            emitEvent(ActManagementEvent.HideLoading)
            gotMonthCalenderData()
        },
        {
            emitEvent(ActManagementEvent.HideLoading)
            // The error block also hides the loading indicator, so the spinner does not stay on
            // after a failure.
            it.printStackTrace()
        }
    )

    //记录不超过1000条时才直接加载全部记录
    private suspend fun initLoadWeekPageFirst(uid: Long) {
        // Example: a count of 1000 still loads the first page, while 1001 returns without loading.
        val count = ActDBUtil.countUserRecord(uid)
        if (count.toInt() > 1000) { return }
        pageGetAllRecordData(selectDate, true)
    }

    /**
     * Replaces the shared selectDate before reloading, so later refreshes and AddActClick use the
     * new day.
     */
    private fun getTargetDayRecordData(selectDate: ActSelectDate) = launchIO({
        this@ActManagementViewModel.selectDate = selectDate
        getSelectDateTitleAndData()
    })

    /**
     * Any failure during deletion, whatever its cause, is reported with the network-exception
     * toast.
     */
    private fun delActData(pos: Int) = launchIO({ delActDataBody(pos, this) }, {
        emitEvent(ActManagementEvent.ShowToast(this.getString(R.string.key_networkException_popup)))
        it.printStackTrace()
    })

    /**
     * After the list changes, checks in seconds whether the selected day still has any record and
     * reports that status. It then reloads the day's data and updates the matching day's hasData
     * flag in the month calendar.
     */
    internal suspend fun refreshWhenListChange() {
        LogUtils.d("refreshWhenListChange")
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        val hasActRecord = ActDBUtil.timePeriodHasRecord(
            masterUser.id,
            selectDate.zeroTimeStamp / 1000,
            getDayLastTimeStamp(selectDate.zeroTimeStamp) / 1000
        )
        emitEvent(ActManagementEvent.SelectDateStatusChange(selectDate, hasActRecord))
        getSelectDateTitleAndData()
        refreshMonthSelectData(selectDate)
    }

    internal fun pageGetAllRecordData(selectDate: ActSelectDate, isInit: Boolean) =
        launchIO(
            { pageGetAllRecordDataBody(isInit, selectDate) }
        )

    /**
     * arrow 0 extends the loaded window two months back, and any other value extends it two months
     * forward. The synchronized check-and-set makes a second concurrent call return at once while
     * isLoadMore is true.
     */
    internal fun loadMoreData(arrow: Int) = launchIO(
        {
            synchronized(this@ActManagementViewModel) {
                if (isLoadMore) return@launchIO
                isLoadMore = true
            }
            // Clears the flag before returning, because no week data is packed without a user.
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: run {
                isLoadMore = false
                return@launchIO
            }
            //向前加载前两个月的数据
            if (arrow == 0) {
                // The window already reaches the oldest record, so there is nothing earlier to
                // load.
                if (dataStartTimeStamp <= recordDateMinTimeStamp) {
                    isLoadMore = false
                    return@launchIO
                }
                val timeCache = dataStartTimeStamp
                // Moves the start back two months, snaps it to the start of that day, and clamps
                // it to the oldest record time below.
                dataStartTimeStamp = getDayFirstTimeStamp(getTimeStampMonthAfter(-2, dataStartTimeStamp))
                if (dataStartTimeStamp <= recordDateMinTimeStamp) {
                    dataStartTimeStamp = recordDateMinTimeStamp
                }
                // Packs only the new slice, ending one millisecond before the old start, so the
                // already loaded days are not packed again. isLoadMore stays true until this job
                // completes.
                packWeekCalendarByTime(masterUser, dataStartTimeStamp, timeCache - 1, false, arrow)
            } else {
                if (dataEndTimeStamp >= recordDateMaxTimeStamp) {
                    isLoadMore = false
                    return@launchIO
                }
                val timeCache = dataEndTimeStamp
                // Mirror of the backward case: moves two months ahead, snaps to the day start, and
                // clamps to the newest record time.
                dataEndTimeStamp = getDayFirstTimeStamp(getTimeStampMonthAfter(2, dataEndTimeStamp))
                if (dataEndTimeStamp >= recordDateMaxTimeStamp) {
                    dataEndTimeStamp = recordDateMaxTimeStamp
                }
                // Begins one millisecond after the old end, so the new slice does not overlap the
                // loaded window.
                packWeekCalendarByTime(masterUser, timeCache + 1, dataEndTimeStamp, false, arrow)
            }
        },
        {
            // Clears the flag on failure so that later scrolls can load again.
            isLoadMore = false
        }
    )

    private fun calenderSelectData(
        calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        selectDate: ActSelectDate,
        changeWeek: Boolean
    ) = launchIO({ calenderSelectDataBody(selectDate, calendarList, changeWeek) }, { it.printStackTrace() })


    /**
     * Wraps the package-level packer. Errors are ignored, and the third block clears isLoadMore,
     * which ends the cycle started by loadMoreData.
     */
    internal fun packWeekCalendarByTime(
        masterUser: User,
        monthAgoTime: Long,
        monthAfterTime: Long,
        isReload: Boolean,
        arrow: Int
    ) =
        launchIO(
            { packWeekCalendarByTimeBody(masterUser, monthAgoTime, monthAfterTime, isReload, arrow) },
            {},
            { isLoadMore = false }
        )

    /**
     * Posts the title first, then queries and posts the day's list and summary for the same
     * selectDate.
     */
    internal suspend fun getSelectDateTitleAndData() {
        gotSelectDateTitle(selectDate)
        getSelectDateActData()
    }

    /**
     * Converts the selected day to start and end times in seconds and reads that day's card data.
     * It then rebuilds the list and posts the calorie, duration and icon LiveData.
     */
    private suspend fun getSelectDateActData() {
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        // 获取选中时间
        Calendar.getInstance().let {
            it.timeInMillis = selectDate.zeroTimeStamp
            it.setDayStartTime()
            val dayStartTime = it.timeInMillis / 1000
            it.setDayEndTime()
            val dayEndTime = it.timeInMillis / 1000
            LogUtils.d("getSelectDateActData", "dayStartTime:$dayStartTime, dayEndTime:$dayEndTime")
            val actCardData = ActUtil.getActCardData(masterUser.id, dayStartTime, dayEndTime)
            val tempActList = mutableListOf<ActManagementListBean>()
            // A header item is added only when the day has activities. An empty day emits an empty
            // list.
            if (actCardData.allList.size > 0) {
                tempActList.add(
                    ActManagementListBean(
                        91,
                        tempActList.getString(R.string.key_activity2)
                    )
                )
                tempActList.addAll(actCardData.allList)
            }
            // Clears and refills the same list instance rather than replacing it, so holders of
            // actManagementList see the new content.
            actManagementList.clear()
            actManagementList.addAll(tempActList)
            emitEvent(ActManagementEvent.ActListResult(actManagementList))
            // 活量
            _actDataCal.postValue(if (actCardData.periodKcal > 0) actCardData.periodKcal.toString() else "--")
            // 转化展示
            val actTimeUnits = durationSecondsToHMS(actCardData.periodDuration)
            val actDurationHours = actTimeUnits.first.toLong()
            val actDurationMin = actTimeUnits.second.toLong()
            val actDurationSecond = actTimeUnits.third.toLong()
            when {
                actDurationHours > 0L -> {
                    _actDataDurationH.postValue(actDurationHours.toString())
                    _actDataDurationM.postValue(actDurationMin.toString())
                    _actDataUnitM.postValue("min")
                    _actDataHourVisible.postValue(true)
                    _actDataMinuteVisible.postValue(true)
                    _actDataSecondVisible.postValue(false)
                }

                // Whole minutes keep the "min" unit. With leftover seconds, the next branch
                // switches the unit to "m" and also shows seconds.
                actDurationMin > 0L && actDurationSecond == 0L -> {
                    _actDataDurationM.postValue(actDurationMin.toString())
                    _actDataUnitM.postValue("min")
                    _actDataHourVisible.postValue(false)
                    _actDataMinuteVisible.postValue(true)
                    _actDataSecondVisible.postValue(false)
                }

                actDurationMin > 0L -> {
                    _actDataDurationM.postValue(actDurationMin.toString())
                    _actDataUnitM.postValue("m")
                    _actDataDurationS.postValue(actDurationSecond.toString())
                    _actDataHourVisible.postValue(false)
                    _actDataMinuteVisible.postValue(true)
                    _actDataSecondVisible.postValue(true)
                }

                // Only the seconds text is posted here. Hours and minutes keep their previous
                // values but are hidden.
                actDurationSecond > 0L -> {
                    _actDataDurationS.postValue(actDurationSecond.toString())
                    _actDataHourVisible.postValue(false)
                    _actDataMinuteVisible.postValue(false)
                    _actDataSecondVisible.postValue(true)
                }

                else -> {
                    // A zero duration shows "--" in both the hour and minute slots.
                    _actDataDurationH.postValue("--")
                    _actDataDurationM.postValue("--")
                    _actDataHourVisible.postValue(true)
                    _actDataMinuteVisible.postValue(true)
                    _actDataSecondVisible.postValue(false)
                }
            }
            _recentActIcons.postValue(actCardData.icons)
            if (isINit) {
                isINit = false
            }
        }
    }

    /**
     * Opens the month picker at the month matching selectDate, or at the last month if none
     * matches. If no months are built yet, it builds them instead of emitting ShowCalender.
     */
    private fun showMonthCalender() {
        LogUtils.d("showCalender", monthCalender.isNotEmpty())
        if (monthCalender.isNotEmpty()) {
            var defIndex = monthCalender.size - 1
            monthCalender.forEachIndexed { index, calendarMonthData ->
                if (calendarMonthData.year == selectDate.year && calendarMonthData.month == selectDate.month) {
                    defIndex = index
                }
            }
            emitEvent(ActManagementEvent.ShowCalender(selectDate, monthCalender, defIndex))
        } else {
            gotMonthCalenderData()
        }
    }

    /**
     * Compares year, Calendar-based month and day with the current date. A null date posts
     * nothing, and a non-today date is formatted as a short date in the default locale.
     */
    private fun gotSelectDateTitle(selectDate: ActSelectDate?) {
        if (selectDate != null) {
            val today = Calendar.getInstance()
            if (selectDate.year == today.get(Calendar.YEAR) &&
                selectDate.month == today.get(Calendar.MONTH) &&
                selectDate.day == today.get(Calendar.DAY_OF_MONTH)
            ) {
                selectDayTitle.postValue(selectDate.getString(R.string.key_today))
                isToday.postValue(true)
            } else {
                isToday.postValue(false)
                // Reuses the current Calendar and only moves its date, because the title shows
                // only the date.
                today.set(Calendar.YEAR, selectDate.year)
                today.set(Calendar.MONTH, selectDate.month)
                today.set(Calendar.DAY_OF_MONTH, selectDate.day)
                val value =
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                        .format(Date(today.timeInMillis))
                selectDayTitle.postValue(value)
            }
        }
    }


    /**
     * Walks the week groups in order. In the group holding the target day, it clears all
     * selections and selects the target if enabled, otherwise the first enabled day in group 0 or
     * the last enabled day in later groups. In other groups it clears any selection.
     */
    internal fun changeSelectData(
        calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        selectDate: ActSelectDate,
        isChangeWeek: Boolean
    ) =
        launchIO(
            {
                //更新星期界面
                var prePosIndex = 0
                var postPosIndex = 0
                // Stays null if the target day is in no group, or if its group has no enabled day.
                var selectDateCache: ActSelectDate? = null
                //遍历所有数据
                run outFor@{
                    calendarList.forEachIndexed { index, month ->
                        //选择之后是否有当前月需要的数据
                        val weeks = month.filter { it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day }
                        if (weeks.isNotEmpty()) {
                            //预设能选择
                            val oldSelect = month.indexOfFirst { it.isSelected }
                            if (oldSelect != -1) {
                                prePosIndex = index
                            }
                            postPosIndex = index
                            //先将该组数据全部设置为未选中
                            month.forEach { weekCalendarData: ActCalendarDayOfWeekData ->
                                weekCalendarData.isSelected = false
                            }
                            val selectData = weeks[0]
                            //是否可以选择
                            if (selectData.dayEnable) {
                                postPosIndex = index
                                selectData.isSelected = true
                                selectDateCache = ActSelectDate(
                                    selectData.year,
                                    selectData.month,
                                    selectData.day,
                                    selectData.dayOfWeek,
                                    selectData.zeroTimeStamp
                                )
                            } else {
                                postPosIndex = index
                                val firstEnable = if (index == 0) {
                                    //判定是第一组就找前面的
                                    month.indexOfFirst { calendarData: ActCalendarDayOfWeekData ->
                                        calendarData.dayEnable
                                    }
                                } else {
                                    month.indexOfLast { calendarData: ActCalendarDayOfWeekData ->
                                        calendarData.dayEnable
                                    }
                                }
                                if (firstEnable != -1) {
                                    val selectDayData = month[firstEnable]
                                    selectDayData.isSelected = true
                                    selectDateCache = ActSelectDate(
                                        selectDayData.year,
                                        selectDayData.month,
                                        selectDayData.day,
                                        selectDayData.dayOfWeek,
                                        selectDayData.zeroTimeStamp
                                    )
                                }
                            }
                            //如果原先就存在数据则不用进行选中,跳出遍历
                            if (oldSelect != -1) {
                                // Stops scanning once the target's group already held the
                                // selection, because no other group can hold one. Otherwise the
                                // loop continues to clear selections in later groups.
                                return@outFor
                            }
                        } else {
                            //遍历数据
                            month.forEach { weekCalendarData: ActCalendarDayOfWeekData ->
                                if (weekCalendarData.isSelected) {
                                    //找打原先位置
                                    prePosIndex = index
                                    //设置为未选中之后直接执行下一步判定
                                    weekCalendarData.isSelected = false
                                }
                            }
                        }
                    }
                }
                // The event is emitted even when nothing matched. In that case both indexes stay 0
                // and selectDateCache stays null.
                emitEvent(
                    ActManagementEvent.ChangeSelectDateResult(
                        prePosIndex,
                        postPosIndex,
                        selectDateCache,
                        isChangeWeek
                    )
                )
            }, { })

    private fun changeSelectWeek(
        calendarList: List<MutableList<ActCalendarDayOfWeekData>>,
        week: Int
    ) =
        launchIO({ changeSelectWeekBody(week, calendarList) }, { })

    fun getScrollDataJob(): Job? {
        return scrollDataJob
    }


    fun setScrollDataJob(scrollDataJob: Job?) {
        this.scrollDataJob = scrollDataJob
    }

    /**
     * Debounces selection: each call cancels the pending job and waits 200 ms, so among rapid
     * calls only the last one reaches changeSelectData, with isChangeWeek set to true.
     */
    internal fun startJob(selectDate: ActSelectDate) {
        scrollDataJob?.cancel()
        scrollDataJob = launchIO({
            delay(200)
            changeSelectData(weekCalendarList, selectDate, true)
        })

    }

    /**
     * Builds the month list from the user's earliest and latest activity times, sorted by month,
     * then hands it to the packer. With no user, nothing is built.
     */
    private fun gotMonthCalenderData() = launchIO(
        {
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val minMaxTime = ActUtil.getCalendarMinMaxTime(masterUser.id)
            val sortList = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(
                minMaxTime.first.toLong(), minMaxTime.second.toLong())
            packMonthCalenderDataAndTime(masterUser.id, sortList)
        },
        {
            it.printStackTrace()
        }
    )

    /**
     * 封装需要展示的月份日历相关数据
     */
    private fun packMonthCalenderDataAndTime(uid: Long, monthList: List<CalendarMonthData>) =
        launchIO(
            { packMonthCalenderDataAndTimeBody(monthList, uid) },
            {}
        )

    /**
     * Updates hasData only on the day whose midnight timestamp equals the selected day's, by
     * querying that day's range in seconds. It changes monthCalender in place and emits no event.
     */
    private fun refreshMonthSelectData(selectDate: ActSelectDate) = launchIO(
        {
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            monthCalender.forEach {
                it.dayList.forEach { day ->
                    if (selectDate.zeroTimeStamp == day.zeroTimeStamp) {
                        day.hasData = ActDBUtil.timePeriodHasRecord(
                            masterUser.id,
                            selectDate.zeroTimeStamp / 1000,
                            getDayLastTimeStamp(selectDate.zeroTimeStamp) / 1000
                        )
                    }
                }
            }
        }
    )
}
