/*
 * Turns heart-rate actions into chart and summary LiveData for a day, week or month view.
 * setIntentCase loads the user once, then either posts a date-picker setup (earliest stored
 * reading up to the selected time) or loads the readings for a time span. getTimeRangeData splits
 * those readings into hourly or daily buckets of max and min values, and setChartValue posts the
 * chart config with the average, max, min and latest strings. The UI works in milliseconds while
 * database timestamps are in seconds, so values are divided or multiplied by 1000 at each
 * boundary. Loads run through launchIO, and a newer range cancels the load still running.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.PairReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.HeartRateHistogramsDrawConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setHourEndTime
import com.tormenix.module.base.setTargetHourStartTime
import com.tormenix.module_ring.R
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.utils.RingDataLogUtils
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToInt

/**
 * Every mutable LiveData is private or internal, and each is exposed through a read-only view made
 * with asLiveData.
 */
class RingDataHeartRateViewModel(application: Application) :
    BaseIntentViewModel<RingDataHeartAction, RingDataHeartEvent>(application) {
    /**
     * Unit text appended after each summary number and inside the placeholder.
     */
    private val heartRateUnitStr: String = application.getString(R.string.key_bpm)
    /**
     * Placeholder for every summary value until data arrives, and for any value setChartValue is
     * not given.
     */
    private val defaultStr = "- - $heartRateUnitStr"
    /**
     * Starts on Day; receiveNewSelectTime reads it back to build the date config.
     */
    private val _currentTabType = MutableLiveData(DayWeekMonthTabType.Day)
    val currentTabType = _currentTabType.asLiveData()

    /**
     * Handle to the current range load, so getTimeRangeData can cancel it before starting another.
     */
    private var getDataJob: Job? = null

    /**
     * Internal, so other code in this module can also post a config; holds earliest selectable
     * time, selected time and tab.
     */
    internal val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()

    val initDateConfig = _initDateConfig.asLiveData()

    /**
     * Selected time in milliseconds from the last DateChange; RefreshData reuses it.
     */
    private val _userSelectTime = MutableLiveData<Long>()
    val userSelectTime = _userSelectTime.asLiveData()

    private val _reportConfig = MutableLiveData<HeartRateReportConfig>()
    val reportConfig = _reportConfig.asLiveData()

    //最新
    private val _latestValue = MutableLiveData(defaultStr)
    val latestValue = _latestValue.asLiveData()

    //平均
    private val _averageValue = MutableLiveData(defaultStr)
    val averageValue = _averageValue.asLiveData()

    //最大
    private val _maximumValue = MutableLiveData(defaultStr)
    val maximumValue = _maximumValue.asLiveData()

    //最小
    private val _minimumValue = MutableLiveData(defaultStr)
    val minimumValue = _minimumValue.asLiveData()

    /**
     * Created on first use; here it only looks up the user's earliest stored timestamp.
     */
    internal val ringDateFunction: RingDateFunction by lazy {
        RingDateFunction()
    }

    /**
     * Filled from the database on the first action that finds it empty; a null lookup is retried
     * on the next action.
     */
    internal val _userInfo = MutableLiveData<User>()


    /**
     * True only until the first setChartValue call, and only the Day config passes it on, so a
     * selection is requested at most once.
     */
    private var needSelect = true

    override suspend fun setIntentCase(action: RingDataHeartAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingDataHeartAction.ChangeUserSelectTime -> {
                // A picked time rebuilds the date config, not the chart.
                receiveNewSelectTime(action.newTime)
            }

            is RingDataHeartAction.RefreshData -> {
                // With no earlier selection the 0 makes receiveNewSelectTime fall back to the
                // current time.
                receiveNewSelectTime(_userSelectTime.value ?: 0)
            }

            is RingDataHeartAction.DateChange -> {
                // Both posts are asynchronous, so the chart load below starts before observers see
                // the new tab and time.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)

                LogUtils.v(
                    TimeUtils.millis2String(action.startTime),
                    TimeUtils.millis2String(action.endTime),
                    TimeUtils.millis2String(action.currentTime),
                    action.currentType
                )
                RingDataLogUtils.heartRateChartWithTime(action)
                // Start and end are in milliseconds; getTimeRangeData converts them to seconds.
                getTimeRangeData(action.startTime, action.endTime, action.currentType)
            }
        }
    }

    /**
     * Runs on IO and posts nothing when no user is loaded. A newTime of 0 or less is replaced by
     * now, so RefreshData before any selection opens on the present.
     */
    private fun receiveNewSelectTime(newTime: Long) = launchIO {
        val currentTime = TimeUtils.getNowMills()
        val lastTime = if (newTime > 0) newTime else currentTime
        val userId = _userInfo.value?.id ?: return@launchIO
        // Earliest stored reading in seconds, hence the multiplication by 1000 below.
        val minTimestampData = ringDateFunction.getMinTimestampData(userId)
        if (minTimestampData == null) {
            // With no stored data the earliest selectable time is now, so the picker's range
            // starts and ends at the present.
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    currentTime.plus(0),
                    lastTime,
                    currentTabType.value
                )
            )
        } else {
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    minTimestampData * 1000,
                    lastTime,
                    currentTabType.value
                )
            )
        }
        LogUtils.v(minTimestampData)
    }

    /**
     * Cancels any running load, then queries the span in seconds and drops readings of zero or
     * below. The survivors go into hour or day buckets depending on timeType.
     */
    private fun getTimeRangeData(
        startTime: Long,
        endTime: Long,
        timeType: DayWeekMonthTabType?,
    ) {
        if (getDataJob?.isActive == true) {
            getDataJob?.cancel()
        }
        getDataJob = launchIO {
            // A missing user falls back to id 0 rather than stopping the load.
            val userId = _userInfo.value?.id ?: 0
            // Integer division truncates to whole seconds, e.g. 1700000000999 ms becomes
            // 1700000000.
            val originList = getChartData(userId, startTime / 1000, endTime / 1000)
                ?.filter { it.heartRate > 0 }
            // A newer range may have cancelled this load while the query was running.
            currentCoroutineContext().ensureActive()
            // A null or other tab type matches else, and nothing is posted.
            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    // No readings still posts an empty Day config, so the chart and summaries
                    // reset to placeholders.
                    if (originList.isNullOrEmpty()) {
                        setChartValue(HeartRateReportConfig(DayWeekMonthTabType.Day))
                    } else {
                        val reportData = mutableListOf<PairReportPoint?>()
                        // 24 hourly buckets built by moving one calendar through the day that
                        // startTime falls in.
                        val calendar = Calendar.getInstance().getDayStartTimeInstance(startTime)
                        for (i in 0 until 24) {
                            calendar.setTargetHourStartTime(i)
                            val subStartTime = calendar.timeInMillis / 1000

                            calendar.setHourEndTime()
                            // Adding 1 ms before truncating turns an end time on the hour's last
                            // millisecond into the next hour's start, which the half-open range
                            // below excludes.
                            val subEndTime = calendar.timeInMillis.plus(1) / 1000

                            // Each bucket scans the whole list again, and each reading lands in at
                            // most one bucket because the bounds are half-open.
                            val targetList =
                                originList.filter { it.timestamp in (subStartTime until subEndTime) }

                            // An empty hour adds null, so a bar's index always matches its hour
                            // even when no reading was taken.
                            if (targetList.isEmpty()) {
                                reportData.add(null)
                            } else {
                                // Per-bucket extremes become floats for the chart, while the
                                // summary below keeps whole numbers.
                                val max = targetList.maxOf { it.heartRate.toFloat() }
                                val min = targetList.minOf { it.heartRate.toFloat() }
                                reportData.add(
                                    PairReportPoint(max, min, subStartTime, subEndTime)
                                )
                            }
                        }
                        // Summary figures cover the whole day, not single buckets.
                        val valueList = originList.map { it.heartRate }
                        // The reading with the largest timestamp gives the latest value; only the
                        // Day tab reports it.
                        val latestData = originList.maxBy { it.timestamp }.heartRate
                        val maxValue = valueList.max()
                        val minValue = valueList.min()
                        setChartValue(
                            HeartRateReportConfig(
                                timeType = DayWeekMonthTabType.Day,
                                maxHeartRate = maxValue,
                                minHeartRate = minValue,
                                realValues = reportData as List<IReportPointData>,
                                drawConfig = HeartRateHistogramsDrawConfig(),
                                needSelect = needSelect
                            ),
                            valueList.average().roundToInt().toString() + " " + heartRateUnitStr,
                            maxValue.toString() + " " + heartRateUnitStr,
                            minValue.toString() + " " + heartRateUnitStr,
                            latestData.toString() + " " + heartRateUnitStr,
                        )
                    }
                }

                DayWeekMonthTabType.Week -> {
                    if (originList.isNullOrEmpty()) {
                        setChartValue(HeartRateReportConfig(DayWeekMonthTabType.Week))
                    } else {
                        val reportData = mutableListOf<PairReportPoint?>()
                        // Seven buckets, one per calendar day from the start of startTime's week.
                        val calendar = Calendar.getInstance().getWeekStartTimeInstance(startTime)
                        for (i in 0 until 7) {
                            val subStartTime = calendar.timeInMillis / 1000

                            // Adding a calendar day moves across month and year ends, and a day
                            // with a clock shift is 23 or 25 hours long.
                            calendar.add(Calendar.DAY_OF_YEAR, 1)
                            val subEndTime = calendar.timeInMillis / 1000

                            val targetList =
                                originList.filter { it.timestamp in (subStartTime until subEndTime) }

                            if (targetList.isEmpty()) {
                                reportData.add(null)
                            } else {
                                val max = targetList.maxOf { it.heartRate.toFloat() }
                                val min = targetList.minOf { it.heartRate.toFloat() }
                                reportData.add(
                                    PairReportPoint(max, min, subStartTime, subEndTime)
                                )
                            }
                        }
                        val valueList = originList.map { it.heartRate }
                        val maxValue = valueList.max()
                        val minValue = valueList.min()
                        // Week gives no latest value, so that field keeps the placeholder.
                        setChartValue(
                            HeartRateReportConfig(
                                timeType = DayWeekMonthTabType.Week,
                                maxHeartRate = maxValue,
                                minHeartRate = minValue,
                                realValues = reportData as List<IReportPointData>,
                                drawConfig = HeartRateHistogramsDrawConfig()
                            ),
                            valueList.average().roundToInt().toString() + " " + heartRateUnitStr,
                            maxValue.toString() + " " + heartRateUnitStr,
                            minValue.toString() + " " + heartRateUnitStr,
                        )
                    }
                }

                DayWeekMonthTabType.Month -> {
                    // The number of buckets follows the month's real length, e.g. 30 for a 30-day
                    // month.
                    val calendar = Calendar.getInstance().getMonthStartTimeInstance(startTime)
                    val currentMonthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    if (originList.isNullOrEmpty()) {
                        // The day count is passed even with no data, so the empty chart still gets
                        // the right number of slots.
                        setChartValue(
                            HeartRateReportConfig(DayWeekMonthTabType.Month, currentMonthDay)
                        )
                    } else {
                        val reportData = mutableListOf<PairReportPoint?>()
                        for (i in 0 until currentMonthDay) {
                            val subStartTime = calendar.timeInMillis / 1000

                            calendar.add(Calendar.DAY_OF_YEAR, 1)
                            val subEndTime = calendar.timeInMillis / 1000

                            val targetList =
                                originList.filter { it.timestamp in (subStartTime until subEndTime) }

                            if (targetList.isEmpty()) {
                                reportData.add(null)
                            } else {
                                val maxValue = targetList.maxOf { it.heartRate.toFloat() }
                                val minValue = targetList.minOf { it.heartRate.toFloat() }
                                reportData.add(
                                    PairReportPoint(maxValue, minValue, subStartTime, subEndTime)
                                )
                            }
                        }
                        val valueList = originList.map { it.heartRate }
                        val maxValue = valueList.max()
                        val minValue = valueList.min()
                        setChartValue(
                            HeartRateReportConfig(
                                DayWeekMonthTabType.Month,
                                currentMonthDay,
                                maxHeartRate = maxValue,
                                minHeartRate = minValue,
                                realValues = reportData as List<IReportPointData>,
                                drawConfig = HeartRateHistogramsDrawConfig()
                            ),
                            valueList.average().roundToInt().toString() + " " + heartRateUnitStr,
                            maxValue.toString() + " " + heartRateUnitStr,
                            minValue.toString() + " " + heartRateUnitStr,
                        )
                    }
                }

                else -> {}
            }
        }
    }



    /**
     * The end is clamped to the current second, so the future part of a range is never queried. A
     * null result flows to the caller, which treats it as empty.
     */
    private fun getChartData(
        userId: Long,
        startTime: Long,
        endTime: Long,
    ): List<RingHeartRateData>? {
        return AppDataBase.getInstance().ringDataDao()
            .queryHeartRateDataByTime(
                userId, startTime, endTime.coerceAtMost(TimeUtils.getNowMills().div(1000))
            )
    }

    /**
     * Posts all five values together; any summary not passed resets to the placeholder, so an
     * empty load clears the old numbers.
     */
    private fun setChartValue(
        config: HeartRateReportConfig,
        average: String = defaultStr,
        maximum: String = defaultStr,
        minimum: String = defaultStr,
        latest: String = defaultStr
    ) {
        _reportConfig.postValue(config)
        _averageValue.postValue(average)
        _maximumValue.postValue(maximum)
        _minimumValue.postValue(minimum)
        _latestValue.postValue(latest)
        // Cleared after every post, including empty ones, so later Day charts are built with
        // needSelect false.
        needSelect = false
        RingDataLogUtils.heartRateChartWithData(config, latest, average, maximum, minimum)
    }
}
