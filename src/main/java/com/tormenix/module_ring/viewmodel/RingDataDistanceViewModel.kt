/*
 * Drives a ring distance screen. Actions arrive through setIntentCase, which loads the user once
 * and then reacts to date changes, goal requests and refreshes. Date changes load step samples for
 * the chosen range on a background coroutine. The samples are summed into hourly buckets, and for
 * the week and month tabs those buckets are folded into daily totals. The load then posts the
 * chart config, the highest/lowest card and, on the day tab only, a goal progress ring. LiveData
 * fields hold the shared state: the selected time and tab, the cached user, the mileage unit and
 * the last progress config, which later goal updates read back.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.CurrentProgressConfig
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.base.setHourEndTime
import com.tormenix.module.base.setMonthStartTime
import com.tormenix.module.base.setTargetHourStartTime
import com.tormenix.module.base.setWeekStartTime
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import com.tormenix.module_ring.utils.RingDataLogUtils
import com.tormenix.module_ring.utils.UserGoalUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Turns RingDataDistanceAction intents into posted LiveData state, and emits one-off
 * RingDataDistanceEvent values such as the goal editor request.
 */
class RingDataDistanceViewModel(application: Application) :
    BaseIntentViewModel<RingDataDistanceAction, RingDataDistanceEvent>(application) {

    /**
     * Placeholder shown on the highest/lowest cards when a value is zero or negative.
     */
    private val defaultStr = "- -"
    /**
     * Holds the range load that is running, so that a new date change can cancel it before
     * starting another.
     */
    private var getDataJob: Job? = null

    /**
     * x轴的Tab类型
     */
    private val _currentTabType = MutableLiveData(DayWeekMonthTabType.Day)
    val currentTabType = _currentTabType.asLiveData()

    /**
     * Carries the earliest selectable time, the time to select and the tab type to the date
     * switcher. Filled by receiveNewSelectTime.
     */
    internal val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()
    val initDateConfig = _initDateConfig.asLiveData()

    /**
     * 目标进度
     */
    private val _currentTargetProgressConfig = MutableLiveData<CurrentProgressConfig<Float>>()
    val currentTargetProgressConfig = _currentTargetProgressConfig.asLiveData()

    /**
     * Last time the user selected, in milliseconds. RefreshData reuses it, and getUserGoal falls
     * back to it.
     */
    internal val _userSelectTime = MutableLiveData<Long>()

    /**
     * 配置说明
     */
    private val _reportConfig = MutableLiveData<DistanceReportConfig>()
    val reportConfig = _reportConfig.asLiveData()

    /**
     * 统计卡片数值
     */
    private val _cardValue = MutableLiveData<DistanceCardValue>()
    val cardValue = _cardValue.asLiveData()

    private val _currentMileageUnit = MutableLiveData<MileageUnit>()
    val currentMileageUnit = _currentMileageUnit.asLiveData()

    internal val ringDateFunction: RingDateFunction by lazy {
        RingDateFunction()
    }

    /**
     * Cached user, read once on the first action. Loads use its id, or 0 when it is absent, and
     * receiveNewSelectTime does nothing without it.
     */
    internal val _userInfo = MutableLiveData<User>()

    /**
     * 默认展示的数值格式化
     */
    private val valueStrFormat: DecimalFormat = BigDecimalUtil.getTwoDecimalPlacesFormat()

    /**
     * Default distance goal, converted from km into the unit resolved at construction. It is used
     * whenever no stored goal, or a negative one, exists.
     */
    internal val defaultGoal = MileageUnit.kmToCurrentUnit(
        RingGoalType.GoalDistance.getGoalTypeDefault().toDouble(),
        getMileageUnit()
    )

    /**
     * Loads the user only while none is cached, so every later action reuses the first lookup.
     */
    override suspend fun setIntentCase(action: RingDataDistanceAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingDataDistanceAction.DateChange -> {
                // Tab and time are posted before the load starts, so getUserGoal and
                // receiveNewSelectTime can read them back later.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)
                LogUtils.v(
                    TimeUtils.millis2String(action.startTime),
                    TimeUtils.millis2String(action.endTime),
                    TimeUtils.millis2String(action.currentTime),
                    action.currentType
                )
                RingDataLogUtils.distanceChartWithTime(action)
                // A null tab type only records the selection and loads no chart data.
                action.currentType?.also {
                    getTimeRangeData(action.startTime, action.endTime, it)
                }
            }

            is RingDataDistanceAction.GetUserGoal -> {
                getUserGoal()
            }

            is RingDataDistanceAction.ChangeGoal -> {
                // Falls back to defaultGoal when no progress config has been posted yet, so the
                // editor always gets a formatted number.
                val targetValue =
                    currentTargetProgressConfig.value?.targetValue ?: defaultGoal
                emitEvent(
                    RingDataDistanceEvent.ShowChangeGoal(
                        valueStrFormat.format(targetValue),
                        getMileageUnit()
                    )
                )
            }

            is RingDataDistanceAction.RefreshData -> {
                // A missing selection passes 0, which receiveNewSelectTime treats as now.
                receiveNewSelectTime(_userSelectTime.value ?: 0L)
            }

            is RingDataDistanceAction.ChangeUserSelectTime -> {
                receiveNewSelectTime(action.newTime)
            }
        }
    }

    /**
     * 获取当前的里程单位
     */
    internal fun getMileageUnit(): MileageUnit {
        // Returns the cached unit, or else reads it from MileageUnitUtils and posts it. Because
        // postValue applies later, calls made before that dispatch each read MileageUnitUtils
        // again.
        return _currentMileageUnit.value ?: run {
            val unit = MileageUnitUtils.getMileageUnit()
            _currentMileageUnit.postValue(unit)
            return@run unit
        }
    }

    /**
     * Single path for publishing goal progress, so every update is also logged.
     */
    private fun updateCurrentTargetProgressConfig(config: CurrentProgressConfig<Float>) {
        _currentTargetProgressConfig.postValue(config)
        RingDataLogUtils.distanceChartWithGoalData(config)
    }

    /**
     * 更新可选择的时间范围
     */
    private fun receiveNewSelectTime(newTime: Long) = launchIO {
        // Any non-positive time selects now. The earliest bound is then the first stored record's
        // timestamp, which is in seconds and multiplied by 1000. With no records it is now, which
        // leaves only the present selectable.
        val now = TimeUtils.getNowMills()
        val needSelectDate = if (newTime > 0) {
            newTime
        } else {
            now
        }
        //获取用户 可以选择的时间
        val currentUserInfo = (_userInfo.value ?: return@launchIO)
        val minTimeStartResult =
            ringDateFunction.getMinTimestampData(currentUserInfo.id)
        if (minTimeStartResult == null) {
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    now,
                    needSelectDate,
                    currentTabType.value
                )
            )
        } else {
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    minTimeStartResult * 1000,
                    needSelectDate,
                    currentTabType.value
                )
            )
        }
        LogUtils.v(minTimeStartResult)
    }

    /**
     * Has two modes. With needDelay false, called from GetUserGoal, it only re-targets an existing
     * config and keeps its current value. With needDelay true, called after a day-tab load, it
     * sets currentValue to the given distance. The default currentValue of -1 clamps progress to
     * 0.
     */
    private fun getUserGoal(
        newTime: Long = 0L, needDelay: Boolean = false, currentValue: Float = -1f
    ) = launchIO {
        // Prefers the explicit time (the range end from a load), then the stored selection, then
        // now. The goal is looked up for that day.
        val selectTime = if (newTime > 0L) newTime else _userSelectTime.value ?: TimeUtils.getNowMills()
        val nowIsToday = TimeUtils.isToday(selectTime)
        LogUtils.v(nowIsToday, newTime, _userSelectTime.value)
        val userGoal: Float? = UserGoalUtils.getUserGoal(
            _userInfo.value?.id ?: 0L,
            selectTime, RingGoalType.GoalDistance
        )
        val currentUnit = getMileageUnit()
        // Stored goals are in km and are converted into the display unit. Example: a goal of 5 km
        // in a miles unit becomes about 3.11.
        val newTargetValue = (if (userGoal == null || userGoal < 0f) {
            defaultGoal
        } else {
            MileageUnit.kmToCurrentUnit(userGoal.toDouble(), getMileageUnit())
        }).toFloat()

        val currentConfig = currentTargetProgressConfig.value
        if (!needDelay) {
            currentConfig?.also {
                // Progress is clamped into 0..1. Example: 6.2 against a 5.0 target gives 1.24,
                // shown as 1.0.
                val newPro = (it.currentValue / newTargetValue).coerceIn(0f, 1f)
                val config = CurrentProgressConfig<Float>(
                    progress = newPro,
                    currentValue = it.currentValue,
                    targetValue = newTargetValue,
                    unit = " ${currentUnit.getShowText(getApplication())}",
                    canEdit = nowIsToday,
                    useAnim = true
                )
                updateCurrentTargetProgressConfig(config)
            }
            return@launchIO
        }
        val newPro = (currentValue / newTargetValue).coerceIn(0f, 1f)
        // The first config waits 400 ms before it is posted.
        if (currentConfig == null) {
            //首次设置前延迟
            delay(400)
            val config = CurrentProgressConfig<Float>(
                progress = newPro,
                currentValue = currentValue,
                targetValue = newTargetValue,
                unit = " ${currentUnit.getShowText(getApplication())}",
                canEdit = nowIsToday,
                useAnim = true
            )
            updateCurrentTargetProgressConfig(config)
            return@launchIO
        }
        // Skips posting when progress, value, target and editability are all unchanged, so
        // identical reloads do not replay the animation.
        if (currentConfig.progress == newPro && currentConfig.currentValue == currentValue && currentConfig.targetValue == newTargetValue&&currentConfig.canEdit == nowIsToday) {
            //不需要频繁刷新
            return@launchIO
        }
        val config = CurrentProgressConfig<Float>(
            progress = newPro,
            currentValue = currentValue,
            targetValue = newTargetValue,
            unit = " ${currentUnit.getShowText(getApplication())}",
            canEdit = nowIsToday,
            useAnim = true
        )
        updateCurrentTargetProgressConfig(config)
    }

    private fun getTimeRangeData(
        st: Long,//毫秒
        et: Long,//毫秒
        timeType: DayWeekMonthTabType,
    ) {
        // Cancels an unfinished load first. Cancellation is cooperative, so the ensureActive check
        // below is what stops a stale load from posting.
        if (getDataJob != null && getDataJob!!.isActive) {
            getDataJob?.cancel()
        }
        getDataJob = launchIO {
            val mileageUnit = getMileageUnit()
            // The query takes seconds, so the millisecond bounds are divided by 1000.
            val chartData = getChartData(
                _userInfo.value?.id ?: 0L,
                st / 1000,
                et / 1000,
            )
            // A newer range may have cancelled this load while the query was running.
            currentCoroutineContext().ensureActive()
            val currentTimeInstance = Calendar.getInstance().apply {
                timeInMillis = et
            }
            // Days in the month of the range end. It sets the month tab's bucket count and
            // monthLastDay.
            val maxDay = currentTimeInstance.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (chartData.isNotEmpty()) {
                val refreshList = ArrayList<DayHourStartEndTimeValue>()
                // Moves the calendar to the range's first day and picks how many days to build.
                // Example: the week tab gives 7 × 24 = 168 hourly buckets.
                val maxCount = when (timeType) {
                    DayWeekMonthTabType.Day -> {
                        currentTimeInstance.setDayStartTime()
                        1
                    }

                    DayWeekMonthTabType.Week -> {
                        currentTimeInstance.setWeekStartTime()
                        7
                    }

                    DayWeekMonthTabType.Month -> {
                        currentTimeInstance.setMonthStartTime()
                        maxDay
                    }
                }
                // Each day yields 24 buckets tagged with that day's start in seconds, so the fold
                // below can group them by day.
                for (index in 0 until maxCount) {
                    //一天是24小时
                    currentTimeInstance.setDayStartTime()
                    val dayTimestamp = currentTimeInstance.timeInMillis / 1000
                    for (dayIndex1 in 0 until 24) {
                        currentTimeInstance.setTargetHourStartTime(dayIndex1)
                        val startTime = currentTimeInstance.timeInMillis / 1000
                        currentTimeInstance.setHourEndTime()
                        // If setHourEndTime leaves the hour's last millisecond, adding 1 ms makes
                        // the end equal to the next hour's start in seconds. That matches the
                        // exclusive bound in the search below.
                        val endTime = (currentTimeInstance.timeInMillis + 1) / 1000
                        refreshList.add(DayHourStartEndTimeValue(dayTimestamp, startTime, endTime, 0.0))
                    }
                    currentTimeInstance.add(Calendar.DAY_OF_YEAR, 1)
                }
                LogUtils.v(refreshList.size)
                // Each sample's distance is added to the bucket whose half-open hour range holds
                // its timestamp. `first` throws when no bucket matches, so samples must lie inside
                // the days built above.
                chartData.forEach { stepData ->
                    refreshList.first {
                        it.hourStartTime <= stepData.timestamp && stepData.timestamp < it.hourEndTime
                    }.run {
                        totalValue += stepData.distance ?: 0.0
                    }
                }
                val allRefreshData = ArrayList<SingleReportPoint?>()
                // On the day tab each hour becomes one point, and an hour with no distance becomes
                // a null gap. Every entry in allRefreshData is therefore one of the 24 hours.
                if (timeType == DayWeekMonthTabType.Day) {
                    refreshList.forEach {
                        if (it.totalValue <= 0) {
                            allRefreshData.add(null)
                            return@forEach
                        }
                        val value =
                            MileageUnit.kmToCurrentUnit(it.totalValue, mileageUnit).toFloat()
                        val data = SingleReportPoint(
                            value,
                            it.hourStartTime,
                            it.hourEndTime
                        )
                        allRefreshData.add(data)
                    }
                } else {
                    //累加值
                    var ref = refreshList.first()
                    var newValue: BigDecimal = BigDecimal.ZERO
                    refreshList.forEach {
                        if (ref.dayStartTime == it.dayStartTime) {
                            newValue += BigDecimal(
                                MileageUnit.kmToCurrentUnit(it.totalValue, mileageUnit).toString()
                            )
                        } else {
                            if (newValue > BigDecimal.ZERO) {
                                //add newData
                                allRefreshData.add(
                                    SingleReportPoint(
                                        mainValue = newValue.setScale(6, RoundingMode.HALF_UP)
                                            .toFloat(),
                                        startTime = ref.dayStartTime,
                                        endTime = ref.hourEndTime,
                                    )
                                )
                            } else {
                                // A day with no distance becomes a null gap, so each point keeps
                                // its position by day.
                                allRefreshData.add(null)
                            }
                            newValue = BigDecimal(
                                MileageUnit.kmToCurrentUnit(it.totalValue, mileageUnit).toString()
                            )
                        }
                        ref = it
                    }
                    // The final day is never reached by the day-change branch, so it is flushed
                    // here. Week and month therefore always give exactly 7 or maxDay entries.
                    if (newValue > BigDecimal.ZERO) {
                        //add newData
                        allRefreshData.add(
                            SingleReportPoint(
                                mainValue = newValue.setScale(6, RoundingMode.HALF_UP).toFloat(),
                                startTime = ref.dayStartTime,
                                endTime = ref.hourEndTime,
                            )
                        )
                    } else {
                        allRefreshData.add(null)
                    }
                }
                LogUtils.v(allRefreshData)
                // Gaps are dropped, so the max, min, total and average use only hours or days that
                // have distance.
                val filterList = allRefreshData.filterNotNull()
                var activeTotalValue = 0f
                if (filterList.isNotEmpty()) {
                    //存在数据
                    val maxValueObj =
                        filterList.maxWithOrNull { a, b ->
                            if (a.mainValue == b.mainValue) {
                                return@maxWithOrNull (a.startTime).compareTo(b.startTime)
                            }
                            return@maxWithOrNull (a.mainValue).compareTo(b.mainValue)
                        }
                    // The total passes each Float through its decimal string, so a value such as
                    // 0.1f adds as 0.1 and not as its wider binary form.
                    activeTotalValue = filterList.sumOf {
                        BigDecimal(it.mainValue.toString()).toDouble()
                    }.toFloat()
                    val maxValue = maxValueObj?.mainValue ?: 0f
                    // The day tab posts no highest/lowest values, so its cards show the
                    // placeholder. Its total feeds the goal ring instead.
                    if (timeType == DayWeekMonthTabType.Day) {
                        setViewValue(
                            DistanceReportConfig(
                                timeType,
                                mileageUnit,
                                allRefreshData as List<SingleReportPoint>,
                                maxValue = maxValue,
                            )
                        )
                        getUserGoal(et, true, activeTotalValue)
                    } else {
                        val minValueObj =
                            filterList.minWithOrNull { a, b ->
                                if (a.mainValue == b.mainValue) {
                                    return@minWithOrNull (b.startTime).compareTo(a.startTime)
                                }
                                return@minWithOrNull (a.mainValue).compareTo(b.mainValue)
                            }
                        // The average is taken over days with data only. Example: 1.5, 2.0 and
                        // 0.25 give 3.75 / 3 = 1.25, rounded to 2 places half-up.
                        val averageDist = BigDecimal(activeTotalValue.toString())
                            .divide(BigDecimal(filterList.size), 2, RoundingMode.HALF_UP)
                        LogUtils.v(
                            averageDist.toFloat(),
                            activeTotalValue,
                            filterList.size,
                            filterList,
                        )
                        setViewValue(
                            DistanceReportConfig(
                                timeType,
                                mileageUnit,
                                allRefreshData as List<SingleReportPoint>,
                                maxValue = maxValue,
                                averageValue = averageDist,
                                monthLastDay = maxDay
                            ),
                            maxValue,
                            maxValueObj?.startTime ?: 0,
                            minValueObj?.mainValue ?: 0f,
                            minValueObj?.startTime ?: 0,
                        )
                    }
                } else {
                    //没有数据
                    setViewValue(
                        DistanceReportConfig(timeType, mileageUnit, monthLastDay = maxDay)
                    )
                    // Buckets were built but none received distance. Only the day tab refreshes
                    // the goal, here with a value of 0.
                    if (timeType == DayWeekMonthTabType.Day) {
                        getUserGoal(et, true, 0f)
                    }
                }
            } else {
                //没有数据
                setViewValue(DistanceReportConfig(timeType, mileageUnit, monthLastDay = maxDay))
                // No samples at all. The goal is called without a value, so progress falls to 0.
                if (timeType == DayWeekMonthTabType.Day) {
                    getUserGoal(et, true)
                }
            }
        }
    }

    //获取图表数据
    private fun getChartData(
        userId: Long,
        startTime: Long,
        endTime: Long,//秒
    ): List<RingStepData> {
        // The end is capped at now in seconds, so a range reaching into the future queries only up
        // to the present.
        val queryStepByTime = AppDataBase.getInstance().ringDataDao().queryStepByTime(
            userId,
            startTime,
            minOf(endTime, TimeUtils.getNowMills() / 1000)
        )
        // Raw rows pass through RingAlgorithmFactorManager.getNewActivityData before use. A null
        // result becomes an empty list, which the caller treats as no data.
        return RingAlgorithmFactorManager.getNewActivityData(queryStepByTime.toMutableList()) ?: emptyList()
    }

    /**
     * Times arrive in seconds and are scaled to milliseconds for the cards. Any value at or below
     * 0, which includes the defaults, shows defaultStr.
     */
    private fun setViewValue(
        distanceReportConfig: DistanceReportConfig,
        maxValue: Float = 0f,
        maxValueTime: Long = 0,
        minValue: Float = 0f,
        minValueTime: Long = 0,
    ) {
        _reportConfig.postValue(distanceReportConfig)
        val cardValue = DistanceCardValue(
            highestValue = if (maxValue <= 0) defaultStr else valueStrFormat.format(maxValue),
            highestTime = maxValueTime * 1000,
            lowestValue = if (minValue <= 0) defaultStr else valueStrFormat.format(minValue),
            lowestTime = minValueTime * 1000,
        )
        _cardValue.postValue(cardValue)
        // Logs the same config and card values that were just posted.
        RingDataLogUtils.distanceChartWithData(distanceReportConfig, cardValue)
    }

}
