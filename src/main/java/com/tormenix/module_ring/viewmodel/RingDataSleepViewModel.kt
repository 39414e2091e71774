/*
 * Turns a user's stored ring sleep records into LiveData for a day, week or month sleep screen.
 * Actions enter through setIntentCase: ChangeUserSelectTime and RefreshData only recompute the
 * date-picker bounds in receiveNewSelectTime, while DateChange records the tab and time and runs
 * setSelectTimeConfigData. That method cancels the previous load and any month worker jobs. It
 * then fetches records on an IO coroutine, keyed by day-start epoch seconds, and reduces each day
 * with RingUtils.staticsSleepDataByOriginalData. The day view also derives stage percentages and
 * averages heart rate, blood oxygen and HRV with database queries. Week and month views publish
 * their chart config and averages through setChartValue, and uploadSleepLog records a snapshot of
 * all posted values after a short delay.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SleepStatusType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepIntervalCoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig
import com.tormenix.common.utils.RingSleepStatistics
import com.tormenix.common.utils.RingSleepStatusDetail
import com.tormenix.common.utils.RingUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getString
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.MonthSleepStaticsData
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.utils.RingDataLogUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll

/**
 * Holds all screen state as private MutableLiveData with read-only views; every background update
 * uses postValue, so new values reach observers and .value only after the main thread dispatches
 * them.
 */
class RingDataSleepViewModel(application: Application) :
    BaseIntentViewModel<RingDataSleepAction, RingDataSleepEvent>(application) {
    /**
     * The one load started by setSelectTimeConfigData; it is cancelled before the next load
     * starts, so a newer date selection replaces the older work.
     */
    private var getDataJob: Job? = null

    // 图表区间配置：清醒、快速眼动、核心、深睡
    internal val defaultCoordinateInfoList =
        mutableListOf(
            SleepIntervalCoordinateChartsInfo(
                selectedColor = Color.parseColor("#FFFDC5A8"),
                unselectColor = Color.parseColor("#FFFFEFE7"),
                resId = R.string.key_sleep_awake,
                type = SleepStatusType.Awake
            ),
            SleepIntervalCoordinateChartsInfo(
                selectedColor = Color.parseColor("#FF58D7FF"),
                unselectColor = Color.parseColor("#FFE1F8FF"),
                resId = R.string.key_sleep_rem,
                type = SleepStatusType.EyesMove
            ),
            SleepIntervalCoordinateChartsInfo(
                selectedColor = Color.parseColor("#FF60A5EE"),
                unselectColor = Color.parseColor("#FFE7F2FF"),
                resId = R.string.key_sleep_light,
                type = SleepStatusType.Core
            ),
            SleepIntervalCoordinateChartsInfo(
                selectedColor = Color.parseColor("#FF5E46F1"),
                unselectColor = Color.parseColor("#FFE2DDFF"),
                resId = R.string.key_sleep_deep,
                type = SleepStatusType.Depth
            ),
        )

    /**
     * Starts at Day; receiveNewSelectTime copies its current value into InitDateConfig, and
     * DateChange replaces it.
     */
    private val _currentTabType = MutableLiveData(DayWeekMonthTabType.Day)
    val currentTabType = _currentTabType.asLiveData()
    /**
     * Last time received with DateChange; RefreshData reuses it and falls back to 0, which
     * receiveNewSelectTime treats as "now".
     */
    private val _userSelectTime = MutableLiveData<Long>()

    /**
     * Written only by setChartValue, once per finished load for every tab type.
     */
    private val _reportConfig = MutableLiveData<SleepReportConfig>()

    val reportConfig = _reportConfig.asLiveData()

    /**
     * Filled only by the day view; the week and month views with no records, and
     * resetDailySleepData, post null.
     */
    private val _sleepRangeData = MutableLiveData<SleepRangeData>()

    /**
     * 睡眠时间轴数据，带 startTime-endTime 的类型区间
     */
    val sleepRangeData = _sleepRangeData.asLiveData()

    /**
     * 睡眠得分
     */
    private val _sleepScope = MutableLiveData<Int>()
    val sleepScope = _sleepScope.asLiveData()

    /**
     * 图表使用的坐标配置
     */
    private val _coordinateInfo = MutableLiveData<List<ICoordinateChartsInfo>>(defaultCoordinateInfoList)
    val coordinateInfo = _coordinateInfo.asLiveData()

    /**
     * 平均睡眠时长
     */
    private val _avgSleepTime = MutableLiveData<String>()
    val avgSleepTime = _avgSleepTime.asLiveData()

    /**
     * 平均睡眠效率
     */
    private val _avgSleepEfficiency = MutableLiveData<String>()
    val avgSleepEfficiency = _avgSleepEfficiency.asLiveData()

    /**
     * 平均睡眠得分
     */
    private val _avgSleepScore = MutableLiveData<Int>()
    val avgSleepScore = _avgSleepScore.asLiveData()

    /**
     * 睡眠汇总数据，各类型时长
     */
    private val _sleepReportPoint = MutableLiveData<SleepReportPoint>()
    val sleepReportPoint = _sleepReportPoint.asLiveData()

    /**
     * 睡眠效率
     */
    private val _sleepEfficiency = MutableLiveData("- -")

    /**
     * Starts as the "- -" placeholder; the day view posts the raw efficiency number without a
     * unit, and resetDailySleepData restores the placeholder.
     */
    val sleepEfficiency = _sleepEfficiency.asLiveData()

    /**
     * 睡眠时长
     */
    private val _sleepTime = MutableLiveData("- -")

    val sleepTime = _sleepTime.asLiveData()

    /**
     * 快速眼动的百分比
     */
    private val _remPercent = MutableLiveData("")

    /**
     * The three percentage fields are empty strings when there is no total sleep time, and "N %"
     * after getSleepPercent has split the stages.
     */
    val remPercent = _remPercent.asLiveData()

    /**
     * 核心睡眠的百分比
     */
    private val _coreSleepPercent = MutableLiveData("")

    val coreSleepPercent = _coreSleepPercent.asLiveData()

    /**
     * 深度睡眠的百分比
     */
    private val _depthSleepPercent = MutableLiveData("")

    val depthSleepPercent = _depthSleepPercent.asLiveData()

    /**
     * 平均心率
     */
    private val _avgHeartRate = MutableLiveData("- -")

    /**
     * The three average fields get their unit (bpm, %, ms) appended by calAvgDataForSleepDay or
     * resetDailySleepData, with "- -" in place of a missing value.
     */
    val avgHeartRate = _avgHeartRate.asLiveData()

    /**
     * 平均血氧
     */
    private val _avgBloodOxygen = MutableLiveData("- -")

    val avgBloodOxygen = _avgBloodOxygen.asLiveData()

    /**
     * 平均hrv
     */
    private val _avgHrv = MutableLiveData("- -")

    val avgHrv = _avgHrv.asLiveData()

    /**
     * Used only to look up the earliest stored timestamp for the current user.
     */
    private val ringDateFunction by lazy { RingDateFunction() }

    /**
     * Loaded from the database on the first action; while it stays null, receiveNewSelectTime
     * returns early and the loads query with user id 0.
     */
    private val _userInfo = MutableLiveData<User>()

    private val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()
    /**
     * Carries the earliest selectable time, the time to show and the current tab for the date
     * switcher view.
     */
    val initDateConfig = _initDateConfig.asLiveData()

    /**
     * Worker jobs of a month load; they are cancelled and joined before every new load and cleared
     * before a month load adds its own.
     */
    val syncJobs: MutableList<Job> = CopyOnWriteArrayList<Job>()

    /**
     * Dispatches the three action types; the user lookup runs first so every branch can read
     * _userInfo.
     */
    override suspend fun setIntentCase(action: RingDataSleepAction) {
        // The user lookup may return null, in which case this check repeats on the next action.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            //切换请求，计算目的时间戳的信息
            is RingDataSleepAction.ChangeUserSelectTime -> {
                // Only the date-picker config is rebuilt here; chart data is reloaded when the
                // view answers with DateChange.
                receiveNewSelectTime(
                    newTimeStamp = action.newTime
                )
            }

            //刷新请求
            is RingDataSleepAction.RefreshData -> {
                // A missing previous selection becomes 0, so the picker opens on the current time.
                receiveNewSelectTime(newTimeStamp = _userSelectTime.value ?: 0L)
            }

            is RingDataSleepAction.DateChange -> {
                // postValue is asynchronous, so the load below takes the tab type from the action
                // rather than reading _currentTabType.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)
                RingDataLogUtils.sleepChartWithTime(action)
                // The action's range is given in milliseconds and converted to seconds inside the
                // load.
                setSelectTimeConfigData(startTime = action.startTime, endTime = action.endTime, action.currentType)
            }
        }
    }


    /**
     * 根据时间戳和最早的数据时间，更新日期选择配置
     */
    private suspend fun receiveNewSelectTime(newTimeStamp: Long) {
        // Current time in milliseconds, used both as the lower bound when nothing is stored and as
        // the fallback selection.
        val curTs = TimeUtils.getNowMills()
        // Returns from the whole method, posting nothing, when no user is loaded; the result is an
        // epoch value in seconds, as the branch below multiplies it by 1000.
        val enableMin: Long? =
            ringDateFunction.getMinTimestampData(_userInfo.value?.id ?: return).also {
                LogUtils.d(it)
            }

        // Without stored data the earliest selectable time equals now, so the picker only offers
        // the present.
        if (enableMin == null) {
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    startTime = curTs,
                    currentTime = if (newTimeStamp > 0)
                        newTimeStamp
                    else
                        curTs,
                    currentType = currentTabType.value
                )
            )
        } else {
            // Converts the stored seconds to milliseconds; a non-positive newTimeStamp means "show
            // now".
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    startTime = enableMin * 1000,
                    currentTime = if (newTimeStamp > 0)
                        newTimeStamp
                    else
                        curTs,
                    currentType = currentTabType.value
                )
            )
        }

        LogUtils.v(enableMin)
    }


    /**
     * 根据用户选择时间戳，锁定状态
     */
    private suspend fun setSelectTimeConfigData(
        startTime: Long,
        endTime: Long,
        type: DayWeekMonthTabType?
    ) {

        // Cancelling is cooperative: the old job stops at its next suspension or isActive check,
        // not immediately.
        if (getDataJob?.isActive == true) {
            getDataJob?.cancel()
        }

        // Cancels and waits for the month workers so they stop writing into an older list before a
        // new month load clears and refills syncJobs; this suspends the caller until they finish.
        syncJobs.forEach { it.cancel() }
        syncJobs.joinAll()

        // Errors inside the load are caught by the second lambda and only printed, leaving the
        // previous LiveData values in place.
        getDataJob = launchIO({
            when (type) {
                DayWeekMonthTabType.Day -> {
                    // The returned map is keyed by day start in epoch seconds, which is why the
                    // lookups below divide calendar milliseconds by 1000.
                    val sleepData = RingUtils.getSleepDataByTimeRange(
                        userId = _userInfo.value?.id ?: 0L,
                        startTime = startTime / 1000,
                        endTime = endTime / 1000
                    )
                    // Moves a calendar to the start of the selected day so its seconds value
                    // matches a key of sleepData.
                    val zeroSecond = Calendar.getInstance()
                        .getDayStartTimeInstance(startTime)

                    val dayDate = sleepData
                    if (dayDate.isEmpty()) {
                        resetDailySleepData()
                    } else {
                        // Only the selected day's entry is used even if the range returned more
                        // keys.
                        val data = dayDate[zeroSecond.timeInMillis / 1000]
                        if (data?.isNotEmpty() == true) {
                            val ringSleepStatistics = RingUtils.staticsSleepDataByOriginalData(
                                startTimeStamp = zeroSecond.timeInMillis / 1000,
                                sleepList = data
                            )
                            // A null startTimeStamp means the statistics found no sleep session in
                            // the day's records, which is shown the same as no data.
                            if (ringSleepStatistics.startTimeStamp == null) {
                                resetDailySleepData()
                            } else {
                                var totalTime = 0
                                // Copies each analysed segment into a RingSleepStatusDetail for
                                // the timeline, keeping its order.
                                val mapData = mutableListOf<RingSleepStatusDetail>()
                                ringSleepStatistics.sleepList?.forEach { value ->
                                    totalTime += value.costTime

                                    mapData.add(
                                        RingSleepStatusDetail(
                                            startTimeStamp = value.startTimeStamp,
                                            endTimeStamp = value.endTimeStamp,
                                            status = value.status,
                                            costTime = value.costTime
                                        )
                                    )

                                }

                                // Posts the rem, core and deep shares before the other day values.
                                getSleepPercent(sleepStaticsData = ringSleepStatistics)
                                /*****************************封装数据用于图表展示  以分钟为单位*******************************/

                                _sleepScope.postValue(ringSleepStatistics.sleepScore)
                                // A sleepTime of -1 or null is shown as the placeholder.
                                if (ringSleepStatistics.sleepTime != null && ringSleepStatistics.sleepTime != -1) {
                                    _sleepTime.postValue("${ringSleepStatistics.sleepTime}")
                                } else {
                                    _sleepTime.postValue("- -")
                                }
                                _sleepEfficiency.postValue("${ringSleepStatistics.sleepEfficiency}")

                                // Stage lengths for the day's summary chart, with session start
                                // and end; a missing end falls back to 0.
                                val chartData = SleepReportPoint(
                                    awakeLength = ringSleepStatistics.awakeTime,
                                    remLength = ringSleepStatistics.eyesMoveTime,
                                    coreLength = ringSleepStatistics.coreSleepTime,
                                    depthLength = ringSleepStatistics.depthSleepTime,
                                    startTime = ringSleepStatistics.startTimeStamp ?: 0,
                                    endTime = ringSleepStatistics.endTimeStamp ?: 0
                                )

                                _sleepReportPoint.postValue(
                                    chartData
                                )


                                // Timestamps are seconds, multiplied by 1000 for TimeUtils and
                                // formatted as local HH:mm; a null timestamp becomes 0 and so
                                // formats the epoch.
                                _sleepRangeData.postValue(
                                    SleepRangeData(
                                        sleepStatusList = mapData,
                                        startTime = TimeUtils.millis2String(
                                            (ringSleepStatistics.startTimeStamp ?: 0L) * 1000,
                                            "HH:mm"
                                        ),
                                        endTime = TimeUtils.millis2String(
                                            (ringSleepStatistics.endTimeStamp ?: 0L) * 1000,
                                            "HH:mm"
                                        )
                                    )
                                )

                                /**
                                 * 更新平均值数据 心率 血氧等
                                 */
                                calAvgDataForSleepDay(ringSleepStatistics)
                            }
                        } else {
                            resetDailySleepData()
                        }
                    }


                    // Runs for every day outcome, empty or not; with only timeType set,
                    // setChartValue posts placeholder averages and a null score.
                    setChartValue(
                        reportConfig = SleepReportConfig(
                            timeType = DayWeekMonthTabType.Day
                        )
                    )

                }

                DayWeekMonthTabType.Week -> {
                    val sourceData = RingUtils.getSleepDataByTimeRange(
                        userId = _userInfo.value?.id ?: 0L,
                        startTime = startTime / 1000,
                        endTime = endTime / 1000
                    )
                    // An empty week clears only the range and score; the other day fields keep
                    // their previous values.
                    if (sourceData.isEmpty()) {
                        _sleepRangeData.postValue(null)
                        _sleepScope.postValue(null)
                        this@RingDataSleepViewModel.setChartValue(
                            reportConfig = SleepReportConfig(
                                timeType = DayWeekMonthTabType.Week
                            )
                        )
                    } else {
                        val packDataResultList = mutableListOf<SleepReportPoint?>()
                        val staticsResultList =
                            mutableListOf<RingSleepStatistics?>()
                        val startDateTime = startTime

                        // Starts at the first day of the week containing startTime, as defined by
                        // getWeekStartTimeInstance.
                        val zeroSecond = Calendar.getInstance()
                            .getWeekStartTimeInstance(startDateTime)
                        // Seven iterations; each reads the current day's key and then advances the
                        // calendar by one day, and DAY_OF_YEAR addition rolls over into the next
                        // year.
                        for (index in 0..6) {
                            val data =
                                sourceData[zeroSecond.timeInMillis / 1000]
                            val zeroTimeStamp = zeroSecond.timeInMillis / 1000
                            zeroSecond.add(Calendar.DAY_OF_YEAR, 1)
                            // packDataResultList keeps one slot per weekday, null when there is no
                            // session, so chart positions match days; staticsResultList receives
                            // only days with a session.
                            if (data?.isNotEmpty() == true) {
                                val staticsData = RingUtils.staticsSleepDataByOriginalData(
                                    startTimeStamp = zeroTimeStamp,
                                    sleepList = data
                                )
                                if (staticsData.startTimeStamp == null) {
                                    packDataResultList.add(null)
                                } else {
                                    // Start and end are both the day start, so each bar is placed
                                    // by its day rather than by sleep times.
                                    packDataResultList.add(
                                        SleepReportPoint(
                                            awakeLength = staticsData.awakeTime,
                                            remLength = staticsData.eyesMoveTime,
                                            coreLength = staticsData.coreSleepTime,
                                            depthLength = staticsData.depthSleepTime,
                                            startTime = zeroTimeStamp,
                                            endTime = zeroTimeStamp
                                        )
                                    )
                                    staticsResultList.add(staticsData)
                                }

                            } else {
                                packDataResultList.add(null)
                            }
                        }
                        val usePackDataValueList =
                            packDataResultList.filterNotNull()
                        val useStaticsDataValueList =
                            staticsResultList.filterNotNull()
                        // A null sleepTime counts as 0 in the mean; for example 420, 480 and null
                        // give (420+480+0)/3 = 300.
                        val sleepTime =
                            if (useStaticsDataValueList.isEmpty())
                                "- - ${getString(R.string.key_sleep_m)}"
                            else
                                "${
                                    useStaticsDataValueList.map { it.sleepTime ?: 0 }.average()
                                        .roundToInt()
                                } ${getString(R.string.key_sleep_m)}"

                        // Efficiency is averaged over the same days and rounded half up by
                        // roundToInt; 82, 85 and 90 give 85.67, shown as "86 %".
                        val sleepEfficient =
                            if (useStaticsDataValueList.isEmpty())
                                "- - %"
                            else
                                "${
                                    useStaticsDataValueList.map { it.sleepEfficiency }.average()
                                        .roundToInt()
                                } %"

                        // Missing scores are dropped here, unlike sleepTime, so the score mean
                        // covers only scored days.
                        val score =
                            useStaticsDataValueList.mapNotNull { it.sleepScore }

                        // maxValue and avgTotal use only days with a session, while realValues
                        // passes all seven slots, nulls included, so the chart keeps empty days in
                        // place.
                        this@RingDataSleepViewModel.setChartValue(
                            reportConfig = SleepReportConfig(

                                timeType = DayWeekMonthTabType.Week,
                                maxValue = if (usePackDataValueList.isEmpty()) 0 else usePackDataValueList.maxOf {
                                    it.getTotalValue()
                                },
                                avgTotal = if (usePackDataValueList.isEmpty()) 0 else usePackDataValueList.map { it.getTotalValue() }
                                    .average().roundToInt(),
                                infoList = defaultCoordinateInfoList,
                                realValues = packDataResultList as List<IReportPointData>
                            ),
                            avgSleepTime = sleepTime,
                            avgSleepEfficiency = sleepEfficient,
                            avgSleepScore = score.takeIf { it.isNotEmpty() }?.average()?.roundToInt()
                        )
                    }
                }

                DayWeekMonthTabType.Month -> {
                    // Calendar at the first day of the month containing startTime; monthDays is
                    // its real length, 28 to 31.
                    val cal = Calendar.getInstance().getMonthStartTimeInstance(startTime)
                    val monthDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)


                    val allData = RingUtils.getSleepDataByTimeRange(
                        userId = _userInfo.value?.id ?: 0L,
                        startTime = startTime / 1000,
                        endTime = endTime / 1000
                    )
                    // An empty month clears the range and score and still passes monthLastDay so
                    // the chart draws the full month axis.
                    if (allData.isEmpty()) {
                        _sleepRangeData.postValue(null)
                        _sleepScope.postValue(null)
                        this@RingDataSleepViewModel.setChartValue(
                            reportConfig = SleepReportConfig(
                                timeType = DayWeekMonthTabType.Month,
                                monthLastDay = monthDays
                            )
                        )
                    } else {
                        // Several workers append at the same time, so a concurrent list is used
                        // and sorted once all have finished.
                        val monthSleepStatistics =
                            CopyOnWriteArrayList<MonthSleepStaticsData>()

                        syncJobs.clear()

                        // 每 5 天一组并发统计
                        val loopSize = ceil(monthDays.toFloat() / 5).toInt()
                        // Five days per worker, rounded up: 31 days give 7 workers, the last
                        // covering day 31 only, and 28 days give 6, the last covering days 26 to
                        // 28.
                        repeat(loopSize) { index ->
                            syncJobs.add(
                                launchIO({
                                    packMonthData(
                                        startTime = startTime,
                                        selectIndex = index,
                                        rangeLength = 5,
                                        monthDays = monthDays,
                                        monthSleepStatistics = monthSleepStatistics,
                                        resultMap = allData
                                    )
                                })
                            )
                        }
                        // Suspends until every worker has added its days, so the list is complete
                        // before it is read.
                        syncJobs.joinAll()
                        // Workers finish in any order, so sorting by day start restores calendar
                        // order.
                        if (monthSleepStatistics.size > 1)
                            monthSleepStatistics.sortBy { it.zeroTimeStamp }
                        // Days whose statistics found a session; the averages below use only
                        // these.
                        val useStatisticsData =
                            monthSleepStatistics.filter { it.startTimeStamp != null }

                        // Used only for the max and mean of total stage length; days without a
                        // session are removed here but kept as nulls in realValues below.
                        val chartPackData  = monthSleepStatistics.map {
                                if (it.startTimeStamp == null)
                                    null
                                else
                                    SleepReportPoint(
                                        awakeLength = it.awakeTime,
                                        remLength = it.eyesMoveTime,
                                        coreLength = it.coreSleepTime,
                                        depthLength = it.depthSleepTime,
                                        startTime = it.zeroTimeStamp,
                                        endTime = it.zeroTimeStamp
                                    )

                        }.filterNotNull()


                        // Same averaging as the week view, with null sleepTime counted as 0 and
                        // the key_sleep_m unit appended.
                        val avgSleepTime = if (useStatisticsData.isEmpty())
                            "- - ${getString(R.string.key_sleep_m)}"
                        else "${
                            useStatisticsData.map { it.sleepTime ?: 0 }.average().roundToInt()
                        } ${getString(R.string.key_sleep_m)}"

                        val avgSleepEfficient =
                            if (useStatisticsData.isEmpty())
                                "- - %"
                            else
                                "${
                                    useStatisticsData.map { it.sleepEfficiency }.average()
                                        .roundToInt()
                                } %"

                        val score =
                            useStatisticsData.mapNotNull { it.sleepScore }

                        // Null when no day has a score, which setChartValue posts as-is.
                        val avgScore = if (score.isEmpty()) null else score.average().roundToInt()
                        // Mean of getTotalValue over days with a session; 0 when there are none.
                        val avgValueData = if (chartPackData.isEmpty()) {
                            0
                        } else {
                            chartPackData.map { it.getTotalValue() }.average()
                                .roundToInt()
                        }
                        val maxValueData =
                            if (chartPackData.isEmpty()) 0 else chartPackData.maxOf { it.getTotalValue() }

                        // realValues holds one entry per day in month order, null where there is
                        // no session, so its index is the day of the month minus one.
                        this@RingDataSleepViewModel.setChartValue(
                            reportConfig = SleepReportConfig(

                                timeType = DayWeekMonthTabType.Month,
                                maxValue = maxValueData,
                                avgTotal = avgValueData,
                                infoList = defaultCoordinateInfoList,
                                monthLastDay = monthDays,
                                realValues = monthSleepStatistics.map {
                                    if (it.startTimeStamp == null)
                                        null
                                    else
                                        SleepReportPoint(
                                            awakeLength = it.awakeTime,
                                            remLength = it.eyesMoveTime,
                                            coreLength = it.coreSleepTime,
                                            depthLength = it.depthSleepTime,
                                            startTime = it.zeroTimeStamp,
                                            endTime = it.zeroTimeStamp
                                        )

                                } as List<IReportPointData>
                            ),
                            avgSleepTime = avgSleepTime,
                            avgSleepEfficiency = avgSleepEfficient,
                            avgSleepScore = avgScore
                        )
                        LogUtils.d(System.currentTimeMillis())
                    }

                }

                else -> {

                }
            }

            // Runs after the chosen tab has posted its values, for every tab type including the
            // empty branch.
            uploadSleepLog()
        }, {
            // Error handler of launchIO for the whole load.
            it.printStackTrace()
        })
    }

    /**
     * Reads .value of each LiveData; since writes use postValue, the 500 ms delay gives the queued
     * posts time to be applied before the snapshot is logged.
     */
    private fun uploadSleepLog() = launchUnconfined({
        delay(500)
        RingDataLogUtils.sleepChartWithOtherData(
            sleepRangeData = sleepRangeData.value,
            sleepReportPoint = sleepReportPoint.value ,
            sleepEfficiency = sleepEfficiency.value,
            sleepTime = sleepTime.value,
            sleepScope =sleepScope.value,
            remPercent = remPercent.value,
            coreSleepPercent = coreSleepPercent.value,
            depthSleepPercent = depthSleepPercent.value,
            avgHeartRate = avgHeartRate.value,
            avgBloodOxygen = avgBloodOxygen.value,
            avgHrv = avgHrv.value
        )
    })

    /**
     * Adds one MonthSleepStaticsData for each day in a block of rangeLength days starting at day
     * selectIndex*rangeLength+1, and stops early once the worker is cancelled.
     */
    private suspend fun CoroutineScope.packMonthData(
        startTime: Long,
        selectIndex: Int,
        rangeLength: Int,
        monthDays: Int,
        monthSleepStatistics: CopyOnWriteArrayList<MonthSleepStaticsData>,
        resultMap: Map<Long, List<RingSleepData>>,
    ) {
        // Zero-based offset of the block's first day; selectIndex 2 with rangeLength 5 gives 10,
        // so after the add below the calendar stands on the 11th.
        var dayIndex = selectIndex * rangeLength

        val zeroSecond = Calendar.getInstance()
            .getMonthStartTimeInstance(startTime)

        zeroSecond.add(Calendar.DAY_OF_YEAR, dayIndex)
        repeat(rangeLength) {
            // Checked before each day so a cancelled worker stops adding entries.
            if (isActive.not())
                return
            // Incremented before the comparison, so dayIndex is the 1-based day number; days past
            // monthDays are skipped without advancing the calendar.
            dayIndex++
            if (dayIndex <= monthDays) {
                val zeroSecondTimestamp = zeroSecond.timeInMillis / 1000
                zeroSecond.add(Calendar.DAY_OF_YEAR, 1)
                // The key is taken before the calendar moves to the next day, matching the map's
                // day-start seconds.
                val data = resultMap[zeroSecondTimestamp]
                if (data?.isNotEmpty() == true) {
                    // Checked again because the statistics call below is the costly part of a day.
                    if (isActive.not()) return
                    val staticsData = RingUtils.staticsSleepDataByOriginalData(
                        startTimeStamp = zeroSecondTimestamp,
                        sleepList = data
                    )
                    monthSleepStatistics.add(
                        MonthSleepStaticsData(
                            zeroTimeStamp = zeroSecondTimestamp,
                            startTimeStamp = staticsData.startTimeStamp,
                            endTimeStamp = staticsData.endTimeStamp,
                            sleepTime = staticsData.sleepTime,
                            goToSleepTime = staticsData.goToSleepTime,
                            getUpTime = staticsData.getUpTime,
                            sleepEfficiency = staticsData.sleepEfficiency,
                            totalSleepTime = staticsData.totalSleepTime,
                            prolongedSleepTime = staticsData.prolongedSleepTime,
                            awakeTime = staticsData.awakeTime,
                            eyesMoveTime = staticsData.eyesMoveTime,
                            coreSleepTime = staticsData.coreSleepTime,
                            depthSleepTime = staticsData.depthSleepTime,
                            sleepScore = staticsData.sleepScore
                        )
                    )
                } else {
                    // A day without records still gets an entry carrying only its day start, so
                    // the month list holds one element per day.
                    monthSleepStatistics.add(
                        MonthSleepStaticsData(
                            zeroTimeStamp = zeroSecondTimestamp
                        )
                    )
                }
            }
        }
    }


    /**
     * Averages heart rate, blood oxygen and HRV over the minutes covered by the day's original
     * sleep records, using one SQL query per table with the same time filter.
     */
    private fun calAvgDataForSleepDay(sleepStaticsData: RingSleepStatistics) {
        // Without original records there is nothing to bound the queries, so placeholders with
        // units are posted instead.
        if (sleepStaticsData.originalSleepList == null || sleepStaticsData.originalSleepList?.isEmpty() == true) {
            _avgHeartRate.postValue("- - ${getString(R.string.key_bpm)}")
            _avgBloodOxygen.postValue(
                "- - %"
            )
            _avgHrv.postValue("- - ${getString(R.string.key_ms)}")
            return
        }

        val calTimeIndex = mutableListOf<Pair<Long, Long>>()
        sleepStaticsData.originalSleepList?.forEach {
            // Each record's list is read as one entry per minute, so a record with 480 entries
            // covers start to start + 28799 seconds; the -1 keeps the last second inside because
            // BETWEEN includes both ends.
            val start =
                TimeUtilsKt.getZeroSecondTs(it.timeStamp * 1000) / 1000
            val end = start + (it.list?.size ?: 0) * 60 - 1
            calTimeIndex.add(start to end)
        }
        // Each query averages only values above 0 and rounds the result; the user id and time
        // ranges are appended below.
        val heartRateStr =
            StringBuilder("SELECT Round(AVG(heartRate)) FROM ringHeartRateData WHERE heartRate>0 and  userId=")

        val bloodOxygen =
            StringBuilder("SELECT Round(AVG(bloodyOxygen)) FROM ringBloodOxygenData WHERE  bloodyOxygen>0 and userId=")
        val hrv =
            StringBuilder("SELECT Round(AVG(hrv)) FROM ringHrvData WHERE hrv>0 and userId=")


        // Shared tail of all three queries: the user id, then one BETWEEN clause per range joined
        // by OR, for example "5 and ((timestamp BETWEEN a AND b) OR (timestamp BETWEEN c AND d))".
        val rageTemplate = StringBuilder()
        rageTemplate.append(_userInfo.value?.id ?: 0L).append(" and (")
        calTimeIndex.forEachIndexed { index, range ->
            if (index > 0) rageTemplate.append(" OR ")
            LogUtils.d(range.first, range.second)
            rageTemplate.append("(timestamp BETWEEN ${range.first} AND ${range.second})")
        }
        rageTemplate.append(")")
        heartRateStr.append(rageTemplate.toString())
        // The finished string is passed as a raw query to the DAO's custom-range average method.
        val querySqlString = SimpleSQLiteQuery(heartRateStr.toString())
        val avgHeartRate =
            AppDataBase.getInstance().ringDataDao().getAverageValueInCustomRanges(querySqlString)

        bloodOxygen.append(rageTemplate.toString())
        val queryBloodOxygenString = SimpleSQLiteQuery(bloodOxygen.toString())
        val avgBloodOxygen =
            AppDataBase.getInstance().ringDataDao()
                .getAverageValueInCustomRanges(queryBloodOxygenString)


        hrv.append(rageTemplate.toString())
        val queryHrvString = SimpleSQLiteQuery(hrv.toString())
        val avgHrv =
            AppDataBase.getInstance().ringDataDao().getAverageValueInCustomRanges(queryHrvString)

        LogUtils.d("${avgHeartRate ?: "- -"} ${getString(R.string.key_bpm)}")
        // A null average is shown as "- -", keeping the unit.
        _avgHeartRate.postValue("${avgHeartRate ?: "- -"} ${getString(R.string.key_bpm)}")
        _avgBloodOxygen.postValue(
            "${
                avgBloodOxygen ?: "- -"
            } %"
        )
        _avgHrv.postValue("${avgHrv ?: "- -"} ${getString(R.string.key_ms)}")


    }

    /**
     * Splits total sleep time into rounded rem, core and deep percentages; the last stage present
     * takes the remainder so the posted values add up to 100.
     */
    private fun getSleepPercent(sleepStaticsData: RingSleepStatistics) {
        // Guards the divisions below against a zero or negative total.
        if (sleepStaticsData.totalSleepTime <= 0) {
            _remPercent.postValue("")
            _coreSleepPercent.postValue("")
            _depthSleepPercent.postValue("")
            return
        }

        // Keys 1, 2 and 3 stand for rem, core and deep; stages with null or zero length are
        // dropped, and sorting fixes the order so the last stage is the one with the highest key
        // present.
        val statusTotalTimeMap = mutableMapOf<Int, Int?>(
            1 to sleepStaticsData.eyesMoveTime,
            2 to sleepStaticsData.coreSleepTime,
            3 to sleepStaticsData.depthSleepTime,
        ).filter { (it.value ?: 0) > 0 }
            .toSortedMap()

        var remPercent = 0
        var coreSleepPercent = 0
        var depthSleepPercent = 0

        // Running sum of the percentages already assigned, used for the clamps and the remainder.
        var totalPercent = 0

        // 最后一项取剩余百分比，保证总和为 100
        statusTotalTimeMap.keys.toList().forEachIndexed { index, i ->
            when (i) {
                // rem
                1 -> {
                    // Example with totalSleepTime 300: rem 50 gives 17, core 200 gives 67, and
                    // deep as last stage gets 100-84 = 16.
                    if (index == statusTotalTimeMap.size - 1) {
                        remPercent = 100 - totalPercent
                    } else {
                        val status = statusTotalTimeMap[i] ?: 0
                        // Computes status*100/total with scale 0 and HALF_UP rounding, so 16.67
                        // becomes 17 and 16.5 becomes 17.
                        remPercent =
                            BigDecimal(status).multiply(BigDecimal(100)).divide(
                                BigDecimal(
                                    sleepStaticsData.totalSleepTime
                                ), 0, BigDecimal.ROUND_HALF_UP
                            ).toInt()
                        // Clamps so the running sum cannot pass 100 after rounding up.
                        if (totalPercent + remPercent > 100) {
                            remPercent = 100 - totalPercent
                        }
                        totalPercent += remPercent
                    }
                }
                // 核心
                2 -> {
                    // Same rule as rem: remainder when last, otherwise rounded share clamped
                    // against the running sum.
                    if (index == statusTotalTimeMap.size - 1) {
                        coreSleepPercent = 100 - totalPercent
                    } else {
                        val status = statusTotalTimeMap[i] ?: 0
                        coreSleepPercent =
                            BigDecimal(status).multiply(BigDecimal(100)).divide(
                                BigDecimal(
                                    sleepStaticsData.totalSleepTime
                                ), 0, BigDecimal.ROUND_HALF_UP
                            ).toInt()
                        if (totalPercent + coreSleepPercent > 100) {
                            coreSleepPercent = 100 - totalPercent
                        }
                        totalPercent += coreSleepPercent
                    }
                }
                // 深睡
                3 -> {
                    // Deep sleep is the highest key, so whenever it is present it takes the
                    // remainder.
                    if (index == statusTotalTimeMap.size - 1) {
                        depthSleepPercent = 100 - totalPercent
                    } else {
                        val status = statusTotalTimeMap[i] ?: 0
                        depthSleepPercent =
                            BigDecimal(status).multiply(BigDecimal(100)).divide(
                                BigDecimal(
                                    sleepStaticsData.totalSleepTime
                                ), 0, BigDecimal.ROUND_HALF_UP
                            ).toInt()
                        if (totalPercent + depthSleepPercent > 100) {
                            depthSleepPercent = 100 - totalPercent
                        }
                        totalPercent += depthSleepPercent
                    }
                }
            }
        }
        // A stage dropped above keeps its initial 0 and is shown as "0 %".
        _remPercent.postValue("$remPercent %")
        _coreSleepPercent.postValue("$coreSleepPercent %")
        _depthSleepPercent.postValue("$depthSleepPercent %")


    }


    /**
     * Restores every day-view value to its empty state; the chart config and averages are left to
     * setChartValue, which the day branch calls afterwards.
     */
    private fun resetDailySleepData() {
        // 重置睡眠数据
        _sleepRangeData.postValue(null)
        _sleepReportPoint.postValue(null)
        _sleepEfficiency.postValue("- -")
        _sleepTime.postValue("- -")
        _sleepScope.postValue(null)

        // 重置百分比数据
        _remPercent.postValue("")
        _coreSleepPercent.postValue("")
        _depthSleepPercent.postValue("")

        // 重置平均数据
        _avgHeartRate.postValue("- - ${getString(R.string.key_bpm)}")
        _avgBloodOxygen.postValue("- - %")
        _avgHrv.postValue("- - ${getString(R.string.key_ms)}")
    }

    /**
     * Posts the chart config with the period averages and logs the same values; a null time or
     * efficiency becomes a placeholder, and a null score is posted as null.
     */
    private fun setChartValue(
        reportConfig: SleepReportConfig,
        avgSleepTime: String? = null,
        avgSleepEfficiency: String? = null,
        avgSleepScore: Int? = null,
    ) {
        _reportConfig.postValue(
            reportConfig
        )
        _avgSleepTime.postValue(avgSleepTime ?: "-- ${getString(R.string.key_sleep_m)}")
        _avgSleepEfficiency.postValue(avgSleepEfficiency ?: "- - %")
        _avgSleepScore.postValue(avgSleepScore)

        // Logs the values with the same placeholder replacements as the posts above, so the log
        // matches what observers receive.
        RingDataLogUtils.sleepChartWithData(
            config = reportConfig,
            avgSleepTime = avgSleepTime ?: "-- ${getString(R.string.key_sleep_m)}",
            avgSleepEfficiency = avgSleepEfficiency ?: "- - %",
            avgSleepScore = avgSleepScore
        )
    }
}
