/*
 * Turns actions from the ring HRV screen into LiveData for a date picker, a chart config and three
 * summary strings (average, maximum, minimum). setIntentCase loads the user once, then either
 * publishes the picker's starting setup (ChangeUserSelectTime, RefreshData) or, on DateChange,
 * records the tab and time and starts a background load for that range. Each load reads positive
 * HRV readings for the range, groups them into hours, weekdays or days of the month, and averages
 * each group. setChartValue then publishes the result. Only one range load is kept in getDataJob,
 * and a new DateChange cancels the previous one if it is still active.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.utils.RingDataLogUtils
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

class RingDataHrvViewModel(application: Application) : BaseIntentViewModel<RingDataHrvAction, RingDataHrvEvent>(application) {

    companion object {
        private const val unitStr = "ms"
        /**
         * Placeholder shown before any data is loaded and whenever a range has no positive
         * readings, because setChartValue falls back to it by default.
         */
        private const val defaultStr = "- - $unitStr"
    }

    /**
     * Setup for the date switch view: the earliest selectable time, the selected time and the
     * current tab.
     */
    private val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()
    val initDateConfig: LiveData<SwitchDateTypeTimeView.InitDateConfig> = _initDateConfig.asLiveData()

    /**
     * Passed as true only to the first day chart that has data. After any day load finishes, it is
     * false, so later day charts with data pass false.
     */
    private var needSelect = true

    /**当前tab*/
    private val _currentTabType = MutableLiveData(DayWeekMonthTabType.Day)
    val currentTabType = _currentTabType.asLiveData()

    /**当前用户选择的时间时间戳*/
    private val _userSelectTime = MutableLiveData<Long>()
    val userSelectTime = _userSelectTime.asLiveData()

    private val _reportConfig = MutableLiveData<HrvReportConfig>()
    val reportConfig = _reportConfig.asLiveData()

    private val _averageValue = MutableLiveData(defaultStr)
    val averageValue = _averageValue.asLiveData()

    private val _maximumValue = MutableLiveData(defaultStr)
    val maximumValue = _maximumValue.asLiveData()

    private val _minimumValue = MutableLiveData(defaultStr)
    val minimumValue = _minimumValue.asLiveData()

    private val ringDateFunction: RingDateFunction by lazy { RingDateFunction() }
    private val _userInfo = MutableLiveData<User>()
    /**
     * Holds the running range load so that setSelectTimeConfigData can cancel it before starting
     * another.
     */
    private var getDataJob: Job? = null

    override suspend fun setIntentCase(action: RingDataHrvAction) {
        // The user is cached after the first successful lookup. If the lookup returns null, it is
        // tried again on the next action, and receiveNewSelectTime returns without posting
        // anything.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingDataHrvAction.ChangeUserSelectTime -> {
                receiveNewSelectTime(action.newTime)
            }
            // Reuses the last selected time. If none has been posted yet, 0 is passed and
            // receiveNewSelectTime turns it into the current time.
            RingDataHrvAction.RefreshData -> {
                receiveNewSelectTime(_userSelectTime.value ?: 0L)
            }

            is RingDataHrvAction.DateChange -> {
                // These posts are asynchronous, so the load below uses the action's own start and
                // end times rather than reading them back.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)
                RingDataLogUtils.hrvChartWithTime(action)
                setSelectTimeConfigData(action.startTime, action.endTime, action.currentType)
                LogUtils.dTag("hrv", TimeUtils.millis2String(action.startTime), TimeUtils.millis2String(action.endTime), TimeUtils.millis2String(action.currentTime), action.currentType)
            }
        }
    }

    private fun receiveNewSelectTime(newTime: Long): Job {
        return launchIO {
            val now = TimeUtils.getNowMills()
            // A time of zero or less means "no selection", so the current time is used instead.
            val currentSelectTimeStamp = if (newTime <= 0L) {
                now
            } else {
                newTime
            }
            val user = _userInfo.value ?: return@launchIO
            // The earliest stored timestamp is in seconds and is multiplied by 1000 below; for
            // example, 1,700,000,000 s becomes 1,700,000,000,000 ms. When there is no data (null),
            // the picker's earliest time is now.
            val timestamp = ringDateFunction.getMinTimestampData(user.id)
            LogUtils.d(timestamp)
            if (timestamp == null) {
                // The tab is read when the post happens, so the tab last posted by DateChange is
                // the one used.
                _initDateConfig.postValue(SwitchDateTypeTimeView.InitDateConfig(now, currentSelectTimeStamp, currentTabType.value))
            } else {
                _initDateConfig.postValue(SwitchDateTypeTimeView.InitDateConfig(timestamp * 1000, currentSelectTimeStamp, currentTabType.value))
            }
            LogUtils.v(timestamp)
        }
    }

    private fun setSelectTimeConfigData(startTime: Long, endTime: Long, timeType: DayWeekMonthTabType?) {
        // Cancels the previous range's load so a slower, older query does not overwrite the chart.
        // Coroutine cancellation only takes effect at suspension points.
        if (getDataJob != null && getDataJob!!.isActive) {
            getDataJob?.cancel()
        }
        getDataJob = launchIO {
            // A null tab matches no branch, so nothing is loaded and the previous chart values
            // stay.
            when (timeType) {
                DayWeekMonthTabType.Day -> {
                    loadHrvDataToShowByDay(startTime, endTime)
                }
                DayWeekMonthTabType.Week -> {
                    loadHrvDataToShowByWeek(startTime, endTime)
                }

                DayWeekMonthTabType.Month -> {
                    // The day count is used only for the empty-month config. The data path gets
                    // its own count from the calendar.
                    val monthAllDayCount = TimeUtilsKt.getCurrentMonthAllDayCount(startTime)
                    loadHrvDataToShowByMonth(startTime, endTime, monthAllDayCount)
                }
                else -> {}
            }
        }
    }

    /**
     * Fills one point per calendar day of the month, averaging that day's readings and rounding to
     * a whole number. The user is looked up separately through findSelectedUserMayNull. If that
     * returns null, nothing is published.
     */
    private suspend fun loadHrvDataToShowByMonth(startTimeMillis: Long, endTimeMillis: Long, monthAllDayCount: Int) {
        val userId = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.id ?: return
        val db = AppDataBase.getInstance().ringDataDao()
        // Stored timestamps are in seconds, so the millisecond bounds are divided by 1000.
        // Readings with hrv of 0 or less are dropped before grouping and before the summary.
        val queryList = db.queryHrvDataByTimestamp(userId, startTimeMillis / 1000, endTimeMillis / 1000)
            .filter { it.hrv > 0 }

        val reportData: MutableList<SingleReportPoint?> = ArrayList()
        val calendar = Calendar.getInstance()
        // Grouping starts at the start of the month containing startTimeMillis. getActualMaximum
        // gives the real length of that month, for example 29 for a leap-year February.
        val tempCalendar = calendar.getMonthStartTimeInstance(startTimeMillis)
        val daysInMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until daysInMonth) {
            val dayStart = tempCalendar.timeInMillis / 1000
            // Adding a calendar day keeps each group aligned to local midnight, so on a
            // daylight-saving change a group can be 23 or 25 hours long.
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val dayEnd = tempCalendar.timeInMillis / 1000
            // The range is half-open, so a reading exactly at midnight falls into the next day
            // only.
            val dataForDay = queryList.filter { it.timestamp in dayStart until dayEnd }
            val avgValue = if (dataForDay.isNotEmpty()) {
                // Averaging, for example, 40 and 45 gives 42.5, which roundToInt makes 43.
                dataForDay.map { it.hrv }.average().roundToInt()
            } else null
            // Days without readings add null, so the list keeps one slot per day and each index
            // matches the day's offset from the month start.
            reportData.add(avgValue?.let {
                SingleReportPoint(
                    it.toFloat(),
                    dayStart,
                    dayEnd
                )
            })
        }

        // The summary uses all filtered readings, not the daily averages. For example, readings
        // 30, 50 and 70 give average 50, maximum 70 and minimum 30. At least one group is non-null
        // here, so allValues is never empty on this path.
        if (reportData.any { it != null }) {
            val allValues = queryList.map { it.hrv }
            val average = allValues.average().roundToInt()
            val maximum = if (allValues.isNotEmpty()) allValues.maxOrNull()!! else 0
            val minimum = if (allValues.isNotEmpty()) allValues.minOrNull()!! else 0

            setChartValue(
                HrvReportConfig(DayWeekMonthTabType.Month, daysInMonth, maximum, minimum, reportData as List<SingleReportPoint>),
                "$average $unitStr",
                "$maximum $unitStr",
                "$minimum $unitStr"
            )
        } else {
            // With no readings, only the tab and month length are given, and setChartValue's
            // defaults reset the three strings to the placeholder.
            setChartValue(HrvReportConfig(timeType = DayWeekMonthTabType.Month, monthLastDay = monthAllDayCount))
        }
    }

    /**
     * Same as the month load, but with seven day groups starting at the week start for
     * startTimeMillis. Daily averages keep their fraction instead of being rounded.
     */
    private suspend fun loadHrvDataToShowByWeek(startTimeMillis: Long, endTimeMillis: Long) {
        val userId = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.id ?: return
        val db = AppDataBase.getInstance().ringDataDao()
        val queryList = db.queryHrvDataByTimestamp(userId, startTimeMillis / 1000, endTimeMillis / 1000)
            .filter { it.hrv > 0 }

        val reportData: MutableList<SingleReportPoint?> = ArrayList()
        val calendar = Calendar.getInstance()
        val tempCalendar = calendar.getWeekStartTimeInstance(startTimeMillis)
        for (i in 0 until 7) {
            val dayStart = tempCalendar.timeInMillis / 1000
            tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val dayEnd = tempCalendar.timeInMillis / 1000
            val dataForDay = queryList.filter { it.timestamp in dayStart until dayEnd }
            val avgValue = if (dataForDay.isNotEmpty()) {
                dataForDay.map { it.hrv }.average().toFloat()
            } else null
            reportData.add(avgValue?.let {
                SingleReportPoint(
                    it,
                    dayStart,
                    dayEnd
                )
            })
        }

        // The summary comes from every filtered reading in the queried range, and only the overall
        // average is rounded.
        if (reportData.any { it != null }) {
            val allValues = queryList.map { it.hrv }
            val average = allValues.average().roundToInt()
            val maximum = if (allValues.isNotEmpty()) allValues.maxOrNull()!! else 0
            val minimum = if (allValues.isNotEmpty()) allValues.minOrNull()!! else 0

            setChartValue(
                HrvReportConfig(DayWeekMonthTabType.Week, maxValue = maximum, minValue = minimum, realValues = reportData as List<SingleReportPoint>),
                "$average $unitStr",
                "$maximum $unitStr",
                "$minimum $unitStr"
            )
        } else {
            setChartValue(HrvReportConfig(timeType = DayWeekMonthTabType.Week))
        }
    }

    /**
     * Same approach with 24 one-hour groups starting at the local start of the day. Hourly
     * averages keep their fraction, and the first chart with data is marked with needSelect.
     */
    private suspend fun loadHrvDataToShowByDay(startTimeMillis: Long, endTimeMillis: Long) {
        val userId = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.id ?: return
        val db = AppDataBase.getInstance().ringDataDao()
        val queryList = db.queryHrvDataByTimestamp(userId, startTimeMillis / 1000, endTimeMillis / 1000)
            .filter { it.hrv > 0 }

        val reportData: MutableList<SingleReportPoint?> = ArrayList()
        val calendar = Calendar.getInstance()
        val tempCalendar = calendar.getDayStartTimeInstance(startTimeMillis)
        for (i in 0 until 24) {
            val hourStart = tempCalendar.timeInMillis / 1000
            // Moving in local hours means 24 steps cover exactly one day only when the day has 24
            // hours.
            tempCalendar.add(Calendar.HOUR_OF_DAY, 1)
            val hourEnd = tempCalendar.timeInMillis / 1000
            val dataForHour = queryList.filter { it.timestamp in hourStart until hourEnd }
            val avgValue = if (dataForHour.isNotEmpty()) {
                dataForHour.map { it.hrv }.average().toFloat()
            } else null
            reportData.add(avgValue?.let {
                SingleReportPoint(
                    it,
                    hourStart,
                    hourEnd
                )
            })
        }

        if (reportData.any { it != null }) {
            val allValues = queryList.map { it.hrv }
            val average = allValues.average().roundToInt()
            val maximum = if (allValues.isNotEmpty()) allValues.maxOrNull()!! else 0
            val minimum = if (allValues.isNotEmpty()) allValues.minOrNull()!! else 0

            setChartValue(
                HrvReportConfig(DayWeekMonthTabType.Day, maxValue = maximum, minValue = minimum, realValues = reportData as List<SingleReportPoint>, needSelect = needSelect),
                "$average $unitStr",
                "$maximum $unitStr",
                "$minimum $unitStr"
            )
            // Cleared here, and in the empty branch below, so that only the first day load after
            // creation can pass true.
            needSelect = false
        } else {
            setChartValue(HrvReportConfig(timeType = DayWeekMonthTabType.Day))
            needSelect = false
        }
    }

    /**
     * Publishes the chart config and the three summary strings together. Callers that leave out
     * the strings get the placeholder, which clears values from a previous range.
     */
    private fun setChartValue(config: HrvReportConfig, averageValue: String = defaultStr, maximumValue: String = defaultStr, minimumValue: String = defaultStr) {
        LogUtils.v(config.timeType, averageValue, maximumValue, minimumValue)
        _reportConfig.postValue(config)
        _averageValue.postValue(averageValue)
        _maximumValue.postValue(maximumValue)
        _minimumValue.postValue(minimumValue)
        RingDataLogUtils.hrvChartWithData(config, averageValue, maximumValue, minimumValue)
    }
}
