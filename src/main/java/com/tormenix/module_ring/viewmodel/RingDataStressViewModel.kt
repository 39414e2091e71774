/*
 * Turns stored ring stress readings into chart data for a day, week or month view and publishes it
 * through LiveData. Actions arrive through setIntentCase: DateChange records the tab and time and
 * starts a load over the given range, while ChangeUserSelectTime and RefreshData only compute the
 * date switcher's bounds from the earliest stored timestamp. Loads run in launchIO coroutines,
 * query the DAO in seconds, drop readings whose press is not positive, average them into hour or
 * day buckets and post a StressReportConfig with average, maximum and minimum strings. Both paths
 * read the user cached in _userInfo, which is looked up on the first action.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.StressCoordinateChartsInfo
import com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.R
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.utils.RingDataLogUtils
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class RingDataStressViewModel(app: Application) :
    BaseIntentViewModel<RingDataStressAction, RingDataStressEvent>(app) {

    /**
     * Starts at Day and is changed only by DateChange; receiveNewSelectTime reads its value into
     * the InitDateConfig it posts.
     */
    private val _currentTabType =
        MutableLiveData<DayWeekMonthTabType>(DayWeekMonthTabType.Day)
    val currentTabType: LiveData<DayWeekMonthTabType> = _currentTabType.asLiveData()

    /** Time selected by the user on the chart. Linked with [currentTabType] */
    private val _userSelectTime = MutableLiveData<Long>()
    val userSelectTime: LiveData<Long> = _userSelectTime.asLiveData()

    /** UI chart data, Link with [currentTabType] and [userSelectTime] */
    private val _reportConfig =
        MutableLiveData<StressReportConfig>()
    val reportConfig: LiveData<StressReportConfig> = _reportConfig.asLiveData()

    /**
     * Four bands with a line color, a fill color, a label and a value range, stepping by 25 up to
     * 100; the first band's lower bound is -1f. The same list goes into every non-empty report
     * config and seeds _coordinateInfo.
     */
    private val defaultCoordinateInfoList = mutableListOf(
        StressCoordinateChartsInfo(
            Color.parseColor("#FF3EC6E8"),
            Color.parseColor("#FFE0EFFF"),
            R.string.key_mentalstress_calm,
            -1f to 25f
        ),
        StressCoordinateChartsInfo(
            Color.parseColor("#FF53CB8E"),
            Color.parseColor("#FFC0F1DA"),
            R.string.key_mentalstress_relaxed,
            25f to 50f
        ),
        StressCoordinateChartsInfo(
            Color.parseColor("#FFF6C15A"),
            Color.parseColor("#FFFFF2D9"),
            R.string.key_mentalstress_tense,
            50f to 75f
        ),
        StressCoordinateChartsInfo(
            Color.parseColor("#FFFF533D"),
            Color.parseColor("#FFFFE0DC"),
            R.string.key_mentalstress_anxious,
            75f to 100f
        )
    )

    /**
     * Set once from defaultCoordinateInfoList; nothing in this class posts a new value.
     */
    private val _coordinateInfo =
        MutableLiveData<List<ICoordinateChartsInfo>>(defaultCoordinateInfoList)
    val coordinateInfo: LiveData<List<ICoordinateChartsInfo>> = _coordinateInfo.asLiveData()

    /**
     * These three strings get "--" through setChartValue's defaults when a range has no readings.
     */
    private val _averageValue = MutableLiveData<String>()
    val averageValue: LiveData<String> = _averageValue.asLiveData()

    private val _maximumValue = MutableLiveData<String>()
    val maximumValue: LiveData<String> = _maximumValue.asLiveData()

    private val _minimumValue = MutableLiveData<String>()
    val minimumValue: LiveData<String> = _minimumValue.asLiveData()

    /**
     * Lazy, and used only to look up the earliest stored timestamp for a user id.
     */
    private val ringDateFunction: RingDateFunction by lazy { RingDateFunction() }

    /**
     * Cached user whose id keys every query; not exposed to observers.
     */
    private val _userInfo = MutableLiveData<User>()

    private val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()

    val initDateConfig: LiveData<SwitchDateTypeTimeView.InitDateConfig> = _initDateConfig.asLiveData()

    /**
     * True until the first non-empty Day chart is published, then false for good. Only Day passes
     * it on; Week passes false and Month uses the constructor default.
     */
    private var needSelect = true

    /**
     * The user is fetched only while the cache is null, so a null result is retried on the next
     * action.
     */
    override suspend fun setIntentCase(value: RingDataStressAction) {
        // check user id
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (value) {
            is RingDataStressAction.ChangeUserSelectTime -> receiveNewSelectTime(value.newTime)
            is RingDataStressAction.DateChange -> {
                // postValue applies on the main thread later, so a read of currentTabType or
                // userSelectTime right after this may still see the previous value.
                _currentTabType.postValue(value.currentType)
                _userSelectTime.postValue(value.currentTime)
                LogUtils.v(
                    TimeUtils.millis2String(value.startTime),
                    TimeUtils.millis2String(value.endTime),
                    TimeUtils.millis2String(value.currentTime),
                    value.currentType
                )
                RingDataLogUtils.stressChartWithTime(value)
                // startTime and endTime are in milliseconds here; setSelectTimeConfigData converts
                // them to seconds.
                setSelectTimeConfigData(value.startTime, value.endTime, value.currentType)
            }
            is RingDataStressAction.RefreshData -> refreshData()
        }
    }

    private fun refreshData() {
        // With no selection yet this passes 0, which receiveNewSelectTime treats as the current
        // time.
        receiveNewSelectTime(_userSelectTime.value ?: 0L)
    }

    /**
     * Builds the date switcher's bounds without loading chart data: the lower bound is the
     * earliest stored timestamp, or now when none exists, and the selected time is the given time,
     * or now when it is 0 or negative.
     */
    private fun receiveNewSelectTime(time: Long) =
        launchIO {
            val nowTime = TimeUtils.getNowMills()
            val timeTmp = if(time>0){
                time
            }else{
                nowTime
            }
            // Posts nothing when no user is cached.
            val u = _userInfo.value ?: return@launchIO
            val minSourceTimeStamp = ringDateFunction.getMinTimestampData(u.id)
            LogUtils.d(minSourceTimeStamp)
            if (minSourceTimeStamp == null) {
                _initDateConfig.postValue(
                    SwitchDateTypeTimeView.InitDateConfig(
                        nowTime,
                        timeTmp,
                        currentTabType.value
                    )
                )
            } else {
                // The stored minimum is in seconds; for example 1,700,000,000 becomes
                // 1,700,000,000,000 ms.
                _initDateConfig.postValue(
                    SwitchDateTypeTimeView.InitDateConfig(
                        minSourceTimeStamp * 1000,
                        timeTmp,
                        currentTabType.value
                    )
                )
            }

            LogUtils.v(minSourceTimeStamp)
        }

    /**
     * Holds the running chart load so that a newer range can cancel it before its result
     * overwrites the newer one.
     */
    private var getDataJob: Job? = null
    /** 根据当前选中的时间，获取对应数据 */
    private fun setSelectTimeConfigData(startTime: Long, endTime: Long, timeType: DayWeekMonthTabType?) {
        if (getDataJob?.isActive == true) {
            getDataJob?.cancel()
        }
        getDataJob = launchIO {
            // Queries with id 0 when no user has been cached yet.
            val i = _userInfo.value?.id ?: 0L

            // Stored timestamps are in seconds; integer division drops the milliseconds.
            val start = startTime/1000
            val end = endTime/1000

            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    val source = getChartData(i, start, end)
                    if (source.isNullOrEmpty()) {
                        setChartValue(
                            StressReportConfig(DayWeekMonthTabType.Day)
                        )
                    } else {
                        val points = mutableListOf<SingleReportPoint?>()
                        // Hour bucket edges are stepped from the calendar that
                        // getDayStartTimeInstance returns for startTime.
                        val calendar = Calendar.getInstance().getDayStartTimeInstance(startTime)
                        // Each bucket is half-open, [start, start + 1 h), so a reading exactly on
                        // an edge counts toward the later hour. Two readings of 30 and 41 in one
                        // hour average 35.5, which rounds to 36 and becomes 36f.
                        repeat(24) {
                            val startTimeItem = calendar.timeInMillis / 1000
                            calendar.add(Calendar.HOUR, 1)
                            val endTimeItem = calendar.timeInMillis / 1000
                            val item =
                                source.filter { startTimeItem <= it.timestamp && it.timestamp < endTimeItem }
                            if (item.isEmpty()) {
                                // The null keeps each point's index matched to its hour. The later
                                // cast to MutableList<SingleReportPoint> is unchecked, so these
                                // nulls stay in the list.
                                points.add(null)
                            } else {
                                val averageData = item.map { it.press }.average().roundToInt()
                                    .toFloat()
                                points.add(SingleReportPoint(averageData, startTimeItem, endTimeItem))
                            }
                        }
                        // The summary covers every filtered reading, not the bucket averages:
                        // readings 20, 40 and 90 give maximum 90, minimum 20 and average 50.
                        val sourceData = source.map { it.press }
                        // max and min would throw on an empty list; the isNullOrEmpty check above
                        // keeps this branch non-empty.
                        val maximum = sourceData.max()
                        val minimum = sourceData.min()
                        val average = sourceData.average().roundToInt()

                        // The fifth argument is 0 for Day and Week and maxDayOnMonth for Month.
                        setChartValue(
                            StressReportConfig(
                                DayWeekMonthTabType.Day,
                                defaultCoordinateInfoList,
                                maximum,
                                minimum,
                                0,
                                points as MutableList<SingleReportPoint>,
                                needSelect
                            ), average.toString(), maximum.toString(), minimum.toString()
                        )
                        needSelect = false
                    }

                }
                // Seven day buckets stepped from the calendar that getWeekStartTimeInstance
                // returns for startTime.
                DayWeekMonthTabType.Week -> {
                    val calendar = Calendar.getInstance().getWeekStartTimeInstance(startTime)

                    val source = getChartData(i,start, end)

                    if (source.isNullOrEmpty()) {
                        setChartValue(
                            StressReportConfig(
                                DayWeekMonthTabType.Week
                            )
                        )
                    } else {
                        val points = mutableListOf<SingleReportPoint?>()
                        repeat(7) {
                            val startTimeItem = calendar.timeInMillis / 1000
                            // Adding DAY_OF_YEAR rolls across month and year ends, and each bucket
                            // spans a calendar day rather than a fixed 86,400 seconds.
                            calendar.add(Calendar.DAY_OF_YEAR, 1)
                            val endTimeItem = calendar.timeInMillis / 1000
                            val filter =
                                source.filter { startTimeItem <= it.timestamp && it.timestamp < endTimeItem }
                            if (filter.isEmpty()) {
                                points.add(null)
                            } else {
                                val averageData =
                                    filter.map { it.press }.average().roundToInt().toFloat()
                                points.add(
                                    SingleReportPoint(
                                        averageData,
                                        startTimeItem,
                                        endTimeItem
                                    )
                                )
                            }
                        }
                        
                        val sourceData = source.map { it.press }
                        val maximum = sourceData.max()
                        val minimum = sourceData.min()
                        val average = sourceData.average().roundToInt()
                        
                        setChartValue(
                            StressReportConfig(
                                DayWeekMonthTabType.Week,
                                defaultCoordinateInfoList,
                                maximum,
                                minimum,
                                0,
                                points as MutableList<SingleReportPoint>,
                                false
                            ), average.toString(), maximum.toString(), minimum.toString()
                        )
                    }
                }
                DayWeekMonthTabType.Month -> {
                    // The bucket count follows the month the calendar lands in, for example 31 for
                    // January and 28 for February in a non-leap year.
                    val calendar = Calendar.getInstance().getMonthStartTimeInstance(startTime)

                    val maxDayOnMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                    val source = getChartData(i,start, end)

                    if (source.isNullOrEmpty()) {
                        // Unlike the empty Day and Week configs, this one still passes
                        // maxDayOnMonth, together with an empty band list and no points.
                        setChartValue(
                            StressReportConfig(
                                DayWeekMonthTabType.Month,
                                emptyList(),
                                0,
                                0,
                                maxDayOnMonth,
                                mutableListOf(),
                                false
                            )
                        )
                    } else {
                        val points = mutableListOf<SingleReportPoint?>()
                        repeat(maxDayOnMonth) {
                            val startTimeItem = calendar.timeInMillis / 1000
                            calendar.add(Calendar.DAY_OF_YEAR, 1)
                            val endTimeItem = calendar.timeInMillis / 1000
                            val item =
                                source.filter { startTimeItem <= it.timestamp && it.timestamp < endTimeItem }
                            if (item.isEmpty()) {
                                points.add(null)
                            } else {
                                val averageData =
                                    item.map { it.press }.average().roundToInt()
                                        .toFloat()
                                points.add(
                                    SingleReportPoint(
                                        averageData,
                                        startTimeItem,
                                        endTimeItem
                                    )
                                )
                            }
                        }
                        
                        val sourceData = source.map { it.press }
                        val maximum = sourceData.max()
                        val minimum = sourceData.min()
                        val average = sourceData.average().roundToInt()
                        
                        // Omits the last constructor argument, so it uses that parameter's
                        // default.
                        setChartValue(
                            StressReportConfig(
                                DayWeekMonthTabType.Month,
                                defaultCoordinateInfoList,
                                maximum,
                                minimum,
                                maxDayOnMonth,
                                points as MutableList<SingleReportPoint>
                            ), average.toString(), maximum.toString(), minimum.toString()
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The end is capped at the current second, so a range that runs into the future stops at now.
     * A null result from the DAO is returned as null, and callers treat it as empty.
     */
    private suspend fun getChartData(userId: Long, startTime: Long, endTime: Long):List<RingHrvData>? {
        return AppDataBase.getInstance().ringDataDao()
            .queryUserRingPressDataByIdAndTimeStamp(userId, startTime, endTime.coerceAtMost(TimeUtils.getNowMills()/1000))
            // A newer range may have cancelled this load while the query was running.
            .also { currentCoroutineContext().ensureActive() }?.let { source ->
                source.filter { it.press > 0 }
            }
    }

    /**
     * Publishes one chart state; the three summary strings default to "--" for empty ranges.
     */
    private fun setChartValue(
        value: StressReportConfig,
        average: String = "--",
        maximum: String = "--",
        minimum: String = "--"
    ) {
        LogUtils.v(value.timeType, average, maximum, minimum)
        _reportConfig.postValue(value)
        _averageValue.postValue(average)
        _maximumValue.postValue(maximum)
        _minimumValue.postValue(minimum)
        // Logs the published chart state together with its three summary strings.
        RingDataLogUtils.stressChartWithData(value, average, maximum, minimum)
    }

}
