/*
 * Calendar helpers for ring-data screens: same day, week or month tests, the earliest stored
 * sample time across five ring-data tables, and stepping a day, week or month selector.
 * getNextTimeData and getPreviousTimeData shift a timestamp by one unit of the tab type. They then
 * hand it to getCurrentTimeData, which builds the label and button flags for SwitchCurrentDateView
 * through getCurrentTimeEnableState. All calendar math uses the device's default time zone and
 * locale via Calendar.getInstance().
 */
package com.tormenix.module_ring.functions

import android.content.Context
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.CommonApp
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchCurrentDateView
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setMonthEndDay
import com.tormenix.module.base.setWeekEndDay
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar

class RingDateFunction {

    /**
     * Compares year and day-of-year in the default time zone, so two instants a minute apart
     * across local midnight give false.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Both calendars must use the same first day of week, otherwise WEEK_OF_YEAR values would not
     * be comparable.
     */
    fun isSameWeek(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = timestamp1
            firstDayOfWeek = Calendar.MONDAY // 设置每周第一天为周一
        }
        val calendar2 = Calendar.getInstance().apply {
            timeInMillis = timestamp2
            firstDayOfWeek = Calendar.MONDAY // 设置每周第一天为周一
        }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)
    }

    fun isSameMonth(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
    }

    /**
     * The five DAO queries run one after another on the caller's coroutine. Null results are
     * skipped and values of zero or less are filtered out. Example: hrv null, steps 500, spo2 0,
     * sleep 300, heart rate 800 gives 300. If no table has a positive value, the result is null.
     */
    suspend fun getMinTimestampData(userId: Long): Long? {
        val list = arrayListOf<Long>()
        val minTimeForHrv =
            AppDataBase.getInstance().ringDataDao().queryMinTimestampFromHrvData(userId)
        minTimeForHrv?.let { list.add(it) }
        val minTimestampForSteps =
            AppDataBase.getInstance().ringDataDao().queryMinTimestampFromStepData(userId)
        minTimestampForSteps?.let { list.add(it) }
        val minTimestampForSpo2 =
            AppDataBase.getInstance().ringDataDao().queryMinTimestampFromSpo2Data(userId)
        minTimestampForSpo2?.let { list.add(it) }
        val minTimestampForSleep =
            AppDataBase.getInstance().ringDataDao().queryMinTimestampFromSleepData(userId)
        minTimestampForSleep?.let { list.add(it) }
        val minHeartRateForHrv =
            AppDataBase.getInstance().ringDataDao().queryMinTimestampFromHeartRateData(userId)
        minHeartRateForHrv?.let { list.add(it) }

        LogUtils.v(list)
        return list.filter { it > 0 }.minOrNull()
    }

    fun getNextTimeData(
        currentTime: Long?,
        timeType: DayWeekMonthTabType?
    ): Pair<Long, SwitchCurrentDateView.SwitchCurrentDataConfig> {
        // A null or non-positive input falls back to the current time.
        var current =
            if (currentTime != null && currentTime > 0) currentTime else TimeUtils.getNowMills()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = current
        // The calendar is adjusted by setDayEndTime before shifting, so the returned timestamp is
        // that adjusted time moved by one unit, not the raw input plus one unit.
        calendar.setDayEndTime()

        //把时间跳转为下一个
        when (timeType) {
            DayWeekMonthTabType.Day -> {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            DayWeekMonthTabType.Week -> {
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
            }

            DayWeekMonthTabType.Month -> {
                calendar.add(Calendar.MONTH, 1)
            }

            else -> {
            }
        }

        // A null tab type leaves the time unshifted, and getCurrentTimeData then returns an empty
        // label.
        val config = getCurrentTimeData(calendar.timeInMillis, timeType)

        return Pair(calendar.timeInMillis, config)
    }

    /**
     * Mirrors getNextTimeData, moving one day, week or month backwards instead.
     */
    fun getPreviousTimeData(
        currentTime: Long?,
        timeType: DayWeekMonthTabType?
    ): Pair<Long, SwitchCurrentDateView.SwitchCurrentDataConfig> {
        var current =
            if (currentTime != null && currentTime > 0) currentTime else TimeUtils.getNowMills()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = current
        calendar.setDayEndTime()

        //把时间跳转为上一个
        when (timeType) {
            DayWeekMonthTabType.Day -> {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }

            DayWeekMonthTabType.Week -> {
                calendar.add(Calendar.WEEK_OF_YEAR, -1)
            }

            DayWeekMonthTabType.Month -> {
                calendar.add(Calendar.MONTH, -1)
            }

            else -> {
            }
        }

        val config = getCurrentTimeData(calendar.timeInMillis, timeType)

        return Pair(calendar.timeInMillis, config)
    }

    fun getCurrentTimeData(
        currentTime: Long?,
        timeType: DayWeekMonthTabType?
    ): SwitchCurrentDateView.SwitchCurrentDataConfig {
        // Read once so the fallback time and the enable check use the same instant.
        var nowTime = TimeUtils.getNowMills()
        val current = if (currentTime != null && currentTime > 0) currentTime else nowTime


        val enableData = getCurrentTimeEnableState(current, nowTime, timeType)

        // Prefers the top activity as the formatting context and falls back to the application
        // context when no activity is available.
        var context: Context = ActivityUtils.getTopActivity() ?: CommonApp.mContext
        val timeStr = when (timeType) {
            DayWeekMonthTabType.Day -> TimeUtilsKt.getDataTime(context, current)
            DayWeekMonthTabType.Week -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = current
                calendar.setDayEndTime()
                calendar.setWeekEndDay()
                // The range ends at the adjusted week time T and starts 7 × 86,400,000 − 1 ms
                // earlier. For example, T − 604,799,999 gives a seven-day window that includes
                // both ends.
                TimeUtilsKt.getTrendWeekDisplay(
                    context,
                    calendar.timeInMillis + 1 - TimeConstants.DAY * 7,
                    calendar.timeInMillis
                )
            }

            DayWeekMonthTabType.Month -> {
                TimeUtilsKt.getFormatByLocaleByTimeStamp(
                    context,
                    current,
                    SdfPatternUtil.getYearMonthPattern(context)
                )
            }

            null -> ""
        }

        return SwitchCurrentDateView.SwitchCurrentDataConfig(
            timeStr,
            enableData.first,
            enableData.second
        )
    }

    //<adjustEnable,nextEnable>
    private fun getCurrentTimeEnableState(
        currentTime: Long,
        nowTime: Long,
        timeType: DayWeekMonthTabType?
    ): Pair<Boolean, Boolean> {
        // Works on a copy built from currentTime, so the caller's calendar and timestamp are not
        // touched.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime

        //处理为当前 天|周|月 的最后一天
        when (timeType) {
            DayWeekMonthTabType.Day -> {
            }

            DayWeekMonthTabType.Week -> {
                calendar.setWeekEndDay()
            }

            DayWeekMonthTabType.Month -> {
                calendar.setMonthEndDay()
            }

            else -> {
            }
        }

        calendar.setDayEndTime()

        // The first flag is always true. The second is true only when the current moment is
        // strictly later than the adjusted day, week or month time, for example when the selected
        // week lies entirely in the past.
        return Pair(true, nowTime > calendar.timeInMillis)
    }
}
