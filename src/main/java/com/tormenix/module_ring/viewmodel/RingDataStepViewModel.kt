/*
 * Turns ring step records into day, week and month chart data, summary cards and a step-goal
 * progress value, all published as LiveData. Actions come in through setIntentCase, which first
 * loads the stored user once. A date change cancels any running range load and starts a new one
 * that buckets records by hour or day, while a time selection only posts the earliest selectable
 * date for the date switcher. Database times are in seconds while the date switcher and card times
 * use milliseconds, so each boundary divides or multiplies by 1000. Day loads also feed their step
 * total into the goal-progress config, which the week and month paths leave alone.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.CurrentProgressConfig
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setHourEndTime
import com.tormenix.module.base.setTargetHourStartTime
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import com.tormenix.module_ring.utils.RingDataLogUtils
import com.tormenix.module_ring.utils.UserGoalUtils
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToInt

/**
 * The handlers share _userInfo and _userSelectTime as state: goal and range loads query with user
 * id 0 when no user is stored, while receiveNewSelectTime stops early, and a goal lookup run
 * before any DateChange action falls back to the current time.
 */
class RingDataStepViewModel constructor(
    application: Application
) : BaseIntentViewModel<RingDataStepAction, RingDataStepEvent>(application) {
    /**
     * Holds the range load in flight; getTimeRangeData cancels it before starting the next, so an
     * older load that is cancelled before its query returns posts nothing.
     */
    private var getDataJob: Job? = null

    /**
     * Shown on the cards in place of a max or min value that is zero or below, which includes the
     * Day view, where setViewValue is called without those values.
     */
    private val defaultStr = "- -"
    //默认目标值
    internal val defaultGoal = 10 * 1000
    //当前展示的类型 天，周，月
    private val _currentTabType = MutableLiveData<DayWeekMonthTabType>(DayWeekMonthTabType.Day)
    /**
     * Read by receiveNewSelectTime to tell the date switcher which tab to open on; in this class
     * it is updated only by DateChange actions.
     */
    val currentTabType: LiveData<DayWeekMonthTabType> = _currentTabType.asLiveData()

    //当前选择的时间
    internal val _userSelectTime = MutableLiveData<Long>()


    //当前支持的日期
    internal val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()
    /**
     * Posted by receiveNewSelectTime with the earliest selectable time, the selected time and the
     * tab, all in milliseconds.
     */
    val initDateConfig: LiveData<SwitchDateTypeTimeView.InitDateConfig> = _initDateConfig.asLiveData()

    //当前目标进度的缓存
    private val _currentTargetProgressConfig = MutableLiveData<CurrentProgressConfig<Int>>()
    /**
     * Holds progress in 0..1, the step count and the goal; getUserGoal compares against it to skip
     * repeated posts and reads it to rescale progress when only the goal changes.
     */
    val currentTargetProgressConfig: LiveData<CurrentProgressConfig<Int>> =
        _currentTargetProgressConfig.asLiveData()

    //展示的图表数据
    private val _reportConfig = MutableLiveData<StepReportConfig>()
    /**
     * Chart buckets for the active tab; empty slots stay as nulls so each slot keeps its position.
     */
    val reportConfig: LiveData<StepReportConfig> = _reportConfig.asLiveData()

    //卡片数据
    private val _cardValue = MutableLiveData<StepCardValue>()
    /**
     * Formatted highest and lowest day values with their times in milliseconds, given real values
     * only by the week and month paths.
     */
    val cardValue: LiveData<StepCardValue> = _cardValue.asLiveData()

    /**
     * Used here only for a user's earliest stored timestamp, which receiveNewSelectTime multiplies
     * by 1000.
     */
    internal val ringDateFunction by lazy { RingDateFunction() }

    /**
     * Loaded from the database by setIntentCase and left null when no user is stored, in which
     * case the next action tries the lookup again.
     */
    internal val _userInfo = MutableLiveData<User?>()

    /**
     * Formats card values as integers through BigDecimalUtil.
     */
    private val valueStrFormat = BigDecimalUtil.getIntegerFormat()

    /**
     * Every action goes through the user lookup first, in the caller's coroutine, so the handlers
     * below can read _userInfo.
     */
    override suspend fun setIntentCase(action: RingDataStepAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingDataStepAction.ChangeUserSelectTime -> {
                receiveNewSelectTime(action.newTime)
            }

            is RingDataStepAction.DateChange -> {
                // postValue updates land later, so the range load below uses the action's own
                // times rather than these LiveData values.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)
                RingDataLogUtils.stepChartWithTime(action)
                // Start and end arrive in milliseconds; getTimeRangeData converts them to seconds
                // for the query.
                getTimeRangeData(action.startTime, action.endTime, action.currentType)
            }

            is RingDataStepAction.GetUserGoal -> {
                // Called with defaults, so it only rescales the existing progress for the goal at
                // the selected time and does nothing before any progress config exists.
                getUserGoal()
            }

            is RingDataStepAction.ChangeGoal -> {
                // Falls back to the 10,000-step default when no progress config has been posted
                // yet.
                val goal = currentTargetProgressConfig.value?.targetValue?.toInt() ?: defaultGoal
                emitEvent(RingDataStepEvent.ShowChangeGoal(goal))
            }

            RingDataStepAction.RefreshData -> {
                // A selected time of 0 is treated by receiveNewSelectTime as the current time, so
                // a refresh before any DateChange targets today.
                receiveNewSelectTime(_userSelectTime.value ?: 0)
            }
        }


    }

    /**
     * 当前时间下的 用户目标 为空就采用默认值
     */
    private fun getUserGoal(
        newTime: Long = 0, needDelay: Boolean = false, currentValue: Int = -1
    ) = launchIO({
        // The goal is looked up for the day being viewed: a positive newTime wins, then the last
        // selected time, then now.
        val goalTime = if (newTime > 0) newTime else _userSelectTime.value ?: TimeUtils.getNowMills()
        // Goes into the posted config and is part of the no-change check below, compared with
        // canEdit.
        val isToDay = TimeUtils.isToday(goalTime)
        val userGoal = UserGoalUtils.getUserGoal(_userInfo.value?.id ?: 0, goalTime, RingGoalType.GoalSteps)
        LogUtils.v(GsonUtils.toJson(userGoal))
        // A missing or negative stored goal falls back to 10,000.
        val goalValue = userGoal?.takeIf { !(it < 0f) } ?: defaultGoal.toFloat()
        val oldConfig = currentTargetProgressConfig.value
        // Without needDelay only the goal changes, so the step count is reused from the previous
        // config; 7,500 steps against a 10,000 goal gives 0.75, and 12,000 steps is clamped to 1.
        if (!needDelay) {
            //直接更新 适用计算规则一致的情况
            oldConfig?.apply {
                // Inside apply, this.currentValue is the old config's field, not the -1 default
                // parameter.
                val progress = (this.currentValue.toFloat() / goalValue).coerceIn(0f, 1f)
                updateCurrentTargetProgressConfig(
                    CurrentProgressConfig<Int>(
                        progress,
                        this.currentValue,
                        goalValue.roundToInt(),
                        "",
                        isToDay,
                        true
                    )
                )
            }
        } else {
            //延迟更新
            val progress = (currentValue.toFloat() / goalValue).coerceIn(0f, 1f)
            // Here progress comes from the passed step count; the default -1 gives a negative
            // ratio that coerceIn clamps to 0.
            val model = oldConfig
            // Skipping an identical config avoids reposting and relogging the same progress when a
            // day is reloaded.
            if (model?.run {
                    this.progress == progress && this.currentValue == currentValue
                            && this.targetValue == goalValue.roundToInt() && canEdit == isToDay
                } == true) {
                return@launchIO
            }
            // An existing config is replaced at once; only the first config waits 400 ms, per the
            // entry-animation note below.
            if (model != null) {
                updateCurrentTargetProgressConfig(
                    CurrentProgressConfig<Int>(
                        progress,
                        currentValue,
                        goalValue.roundToInt(),
                        "",
                        isToDay,
                        true
                    )
                )
            } else {
                //进入界面的初始 动画
                delay(400)
                updateCurrentTargetProgressConfig(
                    CurrentProgressConfig<Int>(
                        progress,
                        currentValue,
                        goalValue.roundToInt(),
                        "",
                        isToDay,
                        true
                    )
                )
            }

        }
    })

    /**
     * Uses postValue so the IO coroutines can update it, then logs the config.
     */
    internal fun updateCurrentTargetProgressConfig(config: CurrentProgressConfig<Int>) {
        _currentTargetProgressConfig.postValue(config)
        RingDataLogUtils.stepChartWithGoalData(config)
    }

    /**
     * 接收数据，并且处理
     */
    private fun receiveNewSelectTime(newTime: Long) = launchIO({
        // Sets up the date switcher rather than loading data: the earliest selectable time is the
        // user's first stored record, or now when there is none.
        val currentTime = TimeUtils.getNowMills()
        val selectTime = if (newTime > 0) newTime else currentTime
        // Without a stored user nothing is posted.
        val user = _userInfo.value ?: return@launchIO
        val firstTimestampForUserId =
            ringDateFunction.getMinTimestampData(user.id)
        if (firstTimestampForUserId == null) {
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    currentTime,
                    selectTime,
                    currentTabType.value
                )
            )
        } else {
            // Stored timestamps are seconds, so the first one is multiplied by 1000 to match the
            // millisecond times beside it; 1,700,000,000 becomes 1,700,000,000,000.
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    firstTimestampForUserId * 1000,
                    selectTime,
                    currentTabType.value
                )
            )
        }
        LogUtils.v(firstTimestampForUserId)
    })

    /**
     * 根据时间范围 获取对应的结果，和最大值
     * 接口获取数据的 起始结束时间都是秒 不是毫秒，所以要注意 传参的转换
     */
    private fun getTimeRangeData(startTime: Long, endTime: Long, timeType: DayWeekMonthTabType?) {
        // Cancellation is cooperative, so the old job only stops at a suspension or check point
        // such as the ensureActive after the query.
        if (getDataJob != null && getDataJob?.isActive == true) {
            getDataJob?.cancel()
        }
        getDataJob = launchIO({
            // Records with zero or negative totals are dropped, so a bucket is non-null only when
            // a record in it has steps.
            val dataList = getChartData(
                _userInfo.value?.id ?: 0, startTime / 1000, endTime / 1000
            )?.filter { it.total > 0 }
            // A newer range may have cancelled this load while the query was running.
            currentCoroutineContext().ensureActive()
            // Each tab splits the range with a start-inclusive, end-exclusive filter on record
            // seconds; any other tab value, including null, posts nothing.
            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    if (!dataList.isNullOrEmpty()) {
                        val dayReportList = arrayListOf<SingleReportPoint?>()
                        // The bucket day comes from startTime in milliseconds, while bucket bounds
                        // are compared in seconds.
                        val startDayInstance =
                            Calendar.getInstance().getDayStartTimeInstance(startTime)
                        // When records exist the chart gets 24 hourly entries, one per hour
                        // whether or not it has steps.
                        for (i in 0..23) {
                            startDayInstance.setTargetHourStartTime(i)
                            val start = startDayInstance.timeInMillis / 1000
                            startDayInstance.setHourEndTime()
                            // Adding 1 ms before dividing moves an hour end on its last
                            // millisecond onto the next hour's start, so hour 8 covers 08:00:00 up
                            // to but not including 09:00:00 and hours meet without gaps.
                            val end = (startDayInstance.timeInMillis + 1L) / 1000
                            val currentHourList =
                                dataList.filter { it.timestamp in start until end }
                            if (currentHourList.isEmpty()) {
                                dayReportList.add(null)
                            } else {
                                // Records in one hour are summed; 300 and 450 give a point of 750.
                                val total = currentHourList.sumOf { it.total }.toFloat()
                                if (total <= 0) {
                                    dayReportList.add(null)
                                } else {
                                    dayReportList.add(SingleReportPoint(total, start, end))
                                }
                            }
                        }
                        val reportList = dayReportList.filterNotNull()
                        if (reportList.isNotEmpty()) {
                            // The tallest hour sets the chart's maximum.
                            val maxData = reportList.maxByOrNull { it.mainValue }
                            // The day total is the sum of rounded hourly values and becomes the
                            // goal's current step count.
                            val totalValue = reportList.sumOf { it.mainValue.roundToInt() }
                            // Day cards get no max or min, so both show the placeholder.
                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Day,
                                    dayReportList as MutableList<SingleReportPoint>,
                                    maxData?.mainValue?.roundToInt() ?: 0,
                                )
                            )
                            // endTime picks the goal's day, and needDelay makes the goal compare
                            // against and post progress for this total.
                            getUserGoal(endTime, true, totalValue)
                        } else {
                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Day,
                                )
                            )
                            // Records exist but no hour has steps, so progress is set from 0
                            // steps.
                            getUserGoal(endTime, true, 0)
                        }
                    } else {
                        setViewValue(
                            StepReportConfig(
                                DayWeekMonthTabType.Day,
                            )
                        )
                        // No records at all: the default -1 step count is passed, and its progress
                        // clamps to 0.
                        getUserGoal(endTime, true)
                    }

                }

                // Week and month buckets are whole days and also give the highest, lowest and
                // average day for the cards.
                DayWeekMonthTabType.Week -> {
                    if (!dataList.isNullOrEmpty()) {
                        val weekReportList = arrayListOf<SingleReportPoint?>()
                        val startDayInstance =
                            Calendar.getInstance().getWeekStartTimeInstance(startTime)
                        for (i in 0..6) {
                            val start = startDayInstance.timeInMillis / 1000
                            // Each pass moves the calendar one calendar day forward, so one day's
                            // end is the next day's start.
                            startDayInstance.add(Calendar.DAY_OF_YEAR, 1)
                            val end = startDayInstance.timeInMillis / 1000
                            val currentHourList = dataList.filter { it.timestamp in start until end }
                            if (currentHourList.isEmpty()) {
                                weekReportList.add(null)
                            } else {
                                val total = currentHourList.sumOf { it.total }.toFloat()
                                if (total <= 0) {
                                    weekReportList.add(null)
                                } else {
                                    weekReportList.add(SingleReportPoint(total, start, end))
                                }
                            }
                        }
                        val reportList = weekReportList.filterNotNull()
                        if (reportList.isNotEmpty()) {
                            // On equal totals the later day counts as larger, so the latest tied
                            // day is the maximum; Monday and Wednesday both at 5,000 gives
                            // Wednesday.
                            val maxData = reportList.maxWithOrNull { o1, o2 ->
                                if (o1.mainValue == o2.mainValue) {
                                    o1.startTime.compareTo(o2.startTime)
                                } else {
                                    o1.mainValue.compareTo(o2.mainValue)
                                }
                            }
                            // The reversed start-time comparison makes the later day smaller on
                            // ties, so the minimum also picks the latest tied day.
                            val minData = reportList.minWithOrNull { o1, o2 ->
                                if (o1.mainValue == o2.mainValue) {
                                    o2.startTime.compareTo(o1.startTime)
                                } else {
                                    o1.mainValue.compareTo(o2.mainValue)
                                }
                            }
                            // The average divides by days with steps only, not by seven; 4,000,
                            // 5,000 and 6,001 give 15,001 / 3 = 5,000.33, rounded to 5,000.
                            val averageValue =
                                (reportList.sumOf { it.mainValue.roundToInt() }.toFloat() / reportList.size).roundToInt()
                            // Card max and min keep their bucket start in seconds; setViewValue
                            // converts them to milliseconds.
                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Week,
                                    weekReportList as MutableList<SingleReportPoint>,
                                    maxData?.mainValue?.roundToInt() ?: 0,
                                    averageValue
                                ),
                                maxData?.mainValue?.roundToInt() ?: 0,
                                maxData?.startTime ?: 0,
                                minData?.mainValue?.roundToInt() ?: 0,
                                minData?.startTime ?: 0
                            )
                        } else {
                            // No days with steps: a bare config with no max or min, so both cards
                            // show the placeholder.
                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Week,
                                )
                            )
                        }
                    } else {
                        setViewValue(
                            StepReportConfig(
                                DayWeekMonthTabType.Week,
                            )
                        )
                    }

                }

                // The month length is read before the data check so even an empty month chart is
                // sized to that month's days.
                DayWeekMonthTabType.Month -> {
                    val startDayInstance =
                        Calendar.getInstance().getMonthStartTimeInstance(startTime)
                    // getActualMaximum gives 28 to 31 for the calendar's month, such as 29 for a
                    // leap-year February.
                    val dayNumInMonth = startDayInstance.getActualMaximum(Calendar.DAY_OF_MONTH)
                    if (!dataList.isNullOrEmpty()) {
                        val monthReportList = arrayListOf<SingleReportPoint?>()
                        // One bucket per day of the month, built like the week buckets, with ties
                        // for max and min resolved the same way.
                        for (i in 0 until dayNumInMonth) {
                            val start = startDayInstance.timeInMillis / 1000
                            startDayInstance.add(Calendar.DAY_OF_YEAR, 1)
                            val end = startDayInstance.timeInMillis / 1000
                            val currentHourList = dataList.filter { it.timestamp in start until end }
                            if (currentHourList.isEmpty()) {
                                monthReportList.add(null)
                            } else {
                                val total = currentHourList.sumOf { it.total }.toFloat()
                                if (total <= 0) {
                                    monthReportList.add(null)
                                } else {
                                    monthReportList.add(SingleReportPoint(total, start, end))
                                }
                            }
                        }
                        val reportList = monthReportList.filterNotNull()
                        if (reportList.isNotEmpty()) {
                            val maxData = reportList.maxWithOrNull { o1, o2 ->
                                if (o1.mainValue == o2.mainValue) {
                                    o1.startTime.compareTo(o2.startTime)
                                } else {
                                    o1.mainValue.compareTo(o2.mainValue)
                                }
                            }
                            val minData = reportList.minWithOrNull { o1, o2 ->
                                if (o1.mainValue == o2.mainValue) {
                                    o2.startTime.compareTo(o1.startTime)
                                } else {
                                    o1.mainValue.compareTo(o2.mainValue)
                                }
                            }
                            val averageValue =
                                (reportList.sumOf { it.mainValue.roundToInt() }.toFloat() / reportList.size).roundToInt()

                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Month,
                                    monthReportList as MutableList<SingleReportPoint>,
                                    maxData?.mainValue?.roundToInt() ?: 0,
                                    averageValue,
                                    dayNumInMonth
                                ),
                                maxData?.mainValue?.roundToInt() ?: 0,
                                maxData?.startTime ?: 0,
                                minData?.mainValue?.roundToInt() ?: 0,
                                minData?.startTime ?: 0
                            )
                        } else {
                            // Days exist in the range but none has steps; the day count is still
                            // passed with zero max and average.
                            setViewValue(
                                StepReportConfig(
                                    DayWeekMonthTabType.Month,
                                    mutableListOf(),
                                    0,
                                    0,
                                    dayNumInMonth
                                )
                            )
                        }
                    } else {
                        setViewValue(
                            StepReportConfig(
                                DayWeekMonthTabType.Month,
                                mutableListOf(),
                                0,
                                0,
                                dayNumInMonth
                            )
                        )
                    }
                }

                else -> {}
            }
        })
    }

    //查询步数数据（秒），结束时间不超过当前时间
    private fun getChartData(userId: Long, startTime: Long, endTime: Long): List<RingStepData>? {
        // Start and end are seconds here; the end is clamped to the current second, so a range
        // reaching past now only queries up to now.
        val list = AppDataBase.getInstance().ringDataDao().queryStepByTime(
            userId, startTime, endTime.coerceAtMost(TimeUtils.getNowMills() / 1000)
        )
        // The query result passes through RingAlgorithmFactorManager.getNewActivityData, and a
        // null return is handled by callers like an empty list.
        return RingAlgorithmFactorManager.getNewActivityData(list.toMutableList())
    }

    /**
     * Max and min default to 0, which the cards show as the placeholder, so Day and empty views
     * pass only the chart config.
     */
    private fun setViewValue(
        stepReportConfig: StepReportConfig,
        maxValue: Int = 0,
        maxTime: Long = 0,
        minValue: Int = 0,
        minTime: Long = 0
    ) {
        _reportConfig.postValue(stepReportConfig)
        // Times are converted from seconds to milliseconds and stay 0 when no max or min is given.
        val cardValue = StepCardValue(
            if (maxValue <= 0) defaultStr else valueStrFormat.format(maxValue),
            maxTime * 1000,
            if (minValue <= 0) defaultStr else valueStrFormat.format(minValue),
            minTime * 1000,
        )
        _cardValue.postValue(cardValue)
        RingDataLogUtils.stepChartWithData(stepReportConfig, cardValue)
    }



}
