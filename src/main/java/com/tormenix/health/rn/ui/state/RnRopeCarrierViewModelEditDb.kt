/*
 * Handles requests from the React Native side. Each request's functionType picks one branch, which
 * reads or updates the Room rope, weekly and weekly-goal tables and resolves the RnPromiseCallback
 * with Arguments maps or arrays. Every branch runs in one coroutine on viewModelScope and filters
 * rows by userInfo.value?.id where it touches rope data. Several branches check their parameters
 * with checkParamsLicit before doing anything. Time ranges are built with the default Calendar and
 * sent to the rope queries in seconds, while the weekly record's firstTimeStamp is compared in
 * milliseconds.
 */
package com.tormenix.health.rn.ui.state

import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.RnStatisticsData
import com.tormenix.database.daoEntity.WeeklyGoal
import com.tormenix.health.rn.modules.db.DbEditUtils
import com.tormenix.module.utils.RopeUtils
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Dispatches on editParams.functionType, and for the pagination and statistic branches also on
 * editParams.dataType. The result is reported through rnPromiseCallback.onSuccess, or through
 * onFailed with code 101 for a bad dataType or 103 when no weekly record exists.
 */
fun RnRopeCarrierViewModel.editDb(
    editParams: EditParams,
    rnPromiseCallback: RnPromiseCallback
) {
    viewModelScope.launch {
        // A functionType that matches no branch falls into the empty else branch, so the callback
        // is never called for it.
        when (editParams.functionType) {
            "queryWeeklyStatistic" -> {
                // Both bounds are passed unchanged to getTimeSpaceStatistics, which
                // queryThisWeeklyStatistic below calls with seconds, so callers send seconds here
                // too; toLong throws on text that is not numeric.
                if (checkParamsLicit(rnPromiseCallback, editParams.params?.startTime, editParams.params?.endTime)) {
                    getTimeSpaceStatistics(
                        (editParams.params?.startTime ?: "0").toLong(),
                        (editParams.params?.endTime ?: "0").toLong(),
                        rnPromiseCallback
                    )
                }
            }
            "queryAllStatistic" -> {
                // userInfo.value?.id may be null and is passed as is, so the DAO decides what a
                // missing user matches.
                rnPromiseCallback.onSuccess(
                    DbEditUtils.object2Map(
                        AppDataBase.getInstance().ropeDataDao().queryAllStatistics(userInfo.value?.id)
                    )
                )
            }
            "closeWeekly" -> {
                // Stamping viewTime with the current time and saving the "rope" weekly row records
                // that it was viewed; the result is true only when that row exists.
                AppDataBase.getInstance().weeklyDao().getDeviceModelWeekly("rope")?.let {
                    it.viewTime = TimeUtils.getNowMills()
                    AppDataBase.getInstance().weeklyDao().update(it)
                    rnPromiseCallback.onSuccess(true)
                } ?: let {
                    // Runs only when getDeviceModelWeekly returns null, because the first let ends
                    // with onSuccess, which returns a non-null Unit.
                    rnPromiseCallback.onSuccess(false)
                }
            }
            "setWeeklyGoals" -> {
                // All five goal fields must pass the check before any insert happens.
                if (checkParamsLicit(
                        rnPromiseCallback, editParams.params?.targetDay,
                        editParams.params?.targetRope,
                        editParams.params?.targetTime,
                        editParams.params?.timeZone,
                        editParams.params?.utcTimestamp
                    )
                ) {
                    // The current time string is the first WeeklyGoal field; each numeric field is
                    // parsed with toInt or toLong, which throws on text that is not numeric.
                    AppDataBase.getInstance().weeklyGoalDao().insertAll(
                        WeeklyGoal(
                            TimeUtils.getNowString(),
                            editParams.params?.targetDay?.toInt() ?: 0,
                            editParams.params?.targetRope?.toInt() ?: 0,
                            editParams.params?.targetTime?.toInt() ?: 0,
                            editParams.params?.timeZone?.toInt() ?: 0,
                            editParams.params?.utcTimestamp?.toLong() ?: 0,
                        )
                    )
                    rnPromiseCallback.onSuccess(true)
                    // Called after the promise has resolved, so the weekly state refresh runs
                    // after the JS side has already received true.
                    getWeeklyState?.invoke()
                }
            }
            "queryMonthWeeklyList" -> {
                // Returns the finished weeks of targetMonth ("yyyy-MM") that end after the rope
                // weekly record's firstTimeStamp.
                if (checkParamsLicit(rnPromiseCallback, editParams.params?.targetMonth)) {
                    val weekly =
                        AppDataBase.getInstance().weeklyDao().getDeviceModelWeekly("rope")
                    // With no rope weekly record there is nothing to compare firstTimeStamp
                    // against, so the request fails with 103.
                    weekly?.let {

                        val arrays = Arguments.createArray()
                        /*开始时间*/
                        val startCalendar = Calendar.getInstance().apply {
                            clear()
                            // Parsing "yyyy-MM" gives midnight on the 1st. Setting DAY_OF_WEEK to
                            // firstDayOfWeek then moves back to the start of that locale week,
                            // which can fall in the previous month. For example, if the 1st is a
                            // Wednesday and weeks start on Monday, the start lands two days
                            // earlier.
                            time = TimeUtils.string2Date(editParams.params?.targetMonth, "yyyy-MM")
                            set(Calendar.DAY_OF_MONTH, 1)
                            // 先让日历重新计算字段，再设置星期
                            time
                            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)

                        }
                        val startTime = startCalendar.time.time

                        /*结束时间*/
                        val endCalendar = Calendar.getInstance().apply {
                            clear()
                            // Setting DAY_OF_WEEK moves the month's last day to the last day of
                            // its week: Saturday for Sunday-first locales, Sunday otherwise.
                            // Setting the time fields to their maxima gives 23:59:59.999. If the
                            // month ends on a Thursday with Monday-first weeks, the end moves
                            // forward to that Sunday.
                            time = TimeUtils.string2Date(editParams.params?.targetMonth, "yyyy-MM")
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                            // 先让日历重新计算字段，再设置星期
                            time
                            set(
                                Calendar.DAY_OF_WEEK,
                                if (firstDayOfWeek == Calendar.SUNDAY) Calendar.SATURDAY else Calendar.SUNDAY
                            )

                            set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
                            set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
                            set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
                            set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
                        }
                        // Fixed as the loop bound before endCalendar is reused inside the loop to
                        // read week numbers.
                        val endTime = endCalendar.time.time
                        val now= TimeUtils.getNowMills()
                        // Compared with week-end milliseconds below, so it is taken to be in
                        // milliseconds.
                        val firstTime=weekly.firstTimeStamp

                        // Each step advances startCalendar by one calendar week, so each step
                        // starts on a local week boundary aligned with startTime.
                        while (startCalendar.timeInMillis <= endTime) {
                            val startTime_value_ = startCalendar.timeInMillis
                            // After this add, startCalendar holds the next week's start, so
                            // subtracting 1 gives the last millisecond of the current week.
                            startCalendar.add(Calendar.WEEK_OF_YEAR, 1)
                            //结束时间为本周最后一毫秒
                            val endTime_vlaue_ = startCalendar.timeInMillis - 1

                            /*不早于首次时间且早于当前时间*/
                            if (firstTime <= endTime_vlaue_&&endTime_vlaue_< now){
                                // Only weeks whose last millisecond is at or after firstTime and
                                // strictly before now are included, so the week still in progress
                                // is never listed.
                                val weekly_args = Arguments.createMap()
                                /*周*/
                                endCalendar.time=TimeUtils.millis2Date(endTime_vlaue_)
                                weekly_args.putString("weekNum", endCalendar[Calendar.WEEK_OF_YEAR].toString())
                                // Keeping the first 10 characters turns a 13-digit millisecond
                                // value into seconds by dropping its last three digits; shorter
                                // values pass through unchanged.
                                weekly_args.putString("startDay", startTime_value_.toString().let { if (it.length>10) it.substring(0,10) else it })
                                weekly_args.putString("endDay", endTime_vlaue_.toString().let { if (it.length>10) it.substring(0,10) else it })

                                arrays.pushMap(weekly_args)
                            }
                        }

                        // The array may be empty when no week of the month meets both bounds.
                        rnPromiseCallback.onSuccess(arrays)
                    } ?: kotlin.run {
                        rnPromiseCallback.onFailed(103, "un set goal!")
                    }
                }
            }
            /*
          *
          * 分页查询跳绳记录
          * */
            "queryPaginationData" -> {
                // Only endTime is required. The page offset is (pageNum − 1) × pageSize, with
                // defaults of 1 and 10, so page 3 of size 10 skips 20 rows.
                if (checkParamsLicit(rnPromiseCallback, editParams.params?.endTime)) {
                    /*分页参数 pageNum* pageSize*/
                    val countStart =
                        ((editParams.params?.pageNum ?: 1) - 1) * (editParams.params?.pageSize ?: 10)
                    // The dataType picks a RopeUtils range helper with a span of 1. Any other
                    // dataType yields null and is rejected below with 101.
                    val value =
                        when (editParams.dataType) {
                            "day" -> RopeUtils.getDaySpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                1
                            )
                            "week" -> RopeUtils.getWeekSpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                1
                            )
                            "month" -> RopeUtils.getMonthSpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                1
                            )
                            else -> null
                        }

                    if (value.isNullOrEmpty()) {
                        rnPromiseCallback.onFailed(101, "params error!")
                        return@launch
                    }


                    // The first and last values of the range are divided by 1000, so recordTime is
                    // bounded in seconds.
                    val selectList = AppDataBase.getInstance().ropeDataDao()
                        .queryPaginationData(
                            userInfo.value?.id,
                            value.first() / 1000,
                            value.last() / 1000,
                            countStart,
                            editParams.params?.pageSize ?: 10
                        )


                    // A null or empty result still resolves, with an empty array.
                    val map = Arguments.createArray()
                    selectList?.forEach {
                        map.pushMap(DbEditUtils.object2Map(it))
                    }
                    rnPromiseCallback.onSuccess(map)
                }
            }
            "queryThisWeeklyStatistic" -> {
                val str = arrayOfNulls<Any>(2)
                val date = Calendar.getInstance()
                // Setting DAY_OF_WEEK on the current date moves to the start of this locale week.
                // Together with the zeroed time fields, this gives its first millisecond.
                date[Calendar.DAY_OF_WEEK] = date.firstDayOfWeek
                LogUtils.v(date.timeInMillis)
                date[Calendar.HOUR_OF_DAY] = 0
                date[Calendar.MINUTE] = 0
                date[Calendar.SECOND] = 0
                date[Calendar.MILLISECOND] = 0
                val start = date.time.time
                // Adding one week and then subtracting 1 ms gives the last millisecond of the same
                // week; both bounds are logged and then converted to seconds.
                date.add(Calendar.WEEK_OF_YEAR, 1)
                date.add(Calendar.MILLISECOND, -1)
                val end = date.time.time
                str[0] = start
                str[1] = end
                LogUtils.v(*str)
                getTimeSpaceStatistics(start / 1000, end / 1000, rnPromiseCallback)
            }

            "queryWeeksStatistic" -> {
                // pageNum counts pages of pageSize weeks back from now, and both values are read
                // with !! after the check passes.
                if (checkParamsLicit(rnPromiseCallback, editParams.params?.pageNum, editParams.params?.pageSize)) {


                    val offsetWeeks = editParams.params?.pageNum!!
                    val weeks = editParams.params?.pageSize!!


                    val statisticsDataMap = mutableMapOf<Long, RnStatisticsData>()
                    val calendar = Calendar.getInstance()
                    // Moves back pageNum × pageSize weeks and then to the start of that week.
                    // Because the loop adds a week before each bucket, pageNum 1 with pageSize 4
                    // yields the three previous weeks and then the current week.
                    calendar.add(Calendar.WEEK_OF_YEAR, -(offsetWeeks * weeks))
                    calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    for (i in 0 until weeks) {
                        calendar.add(Calendar.WEEK_OF_YEAR, 1)

                        /*当前周的起始时间*/
                        val thisWeekFirst = TimeUtils.date2Millis(calendar.time) / 1000

                        /*当前周的结束时间*/
                        val nextWeekStartTime = thisWeekFirst + 7 * 24 * 60 * 60 - 1

                        val statisticsData = RnStatisticsData().apply {
                            startTime = thisWeekFirst
                            endTime = nextWeekStartTime

                            dateFormat = TimeUtils.date2String(calendar.time, "yyyy-ww")
                            selected = false
                            showDate =
                                TimeUtils.date2String(calendar.time, "MM/dd") + "-" + TimeUtils.millis2String(
                                    nextWeekStartTime * 1000,
                                    "MM/dd"
                                )

                            showTimeStamp = "$thisWeekFirst" + "-" + "$nextWeekStartTime"
                        }

                        // Buckets are keyed by their end second; mutableMapOf keeps insertion
                        // order, so the output runs from the oldest week to the newest.
                        statisticsDataMap[nextWeekStartTime] = statisticsData
                    }

                    // The CASE maps each record to the end second of the first bucket whose end it
                    // does not exceed. Records before the first bucket's start, and records after
                    // the last bucket, map to 0 and find no map entry later. For example, with
                    // bucket ends E1 < E2, a record between E1+1 and E2 is counted under E2.
                    val queryStatisticsStr = buildString {
                        append("select case ")
                        statisticsDataMap.entries.withIndex().forEach {
                            if (it.index == 0) {
                                append("when rope.recordTime < ${it.value.key - 7 * 24 * 60 * 60 + 1} then 0 ")
                            }
                            append("when rope.recordTime <= ${it.value.key} then ${it.value.key} ")
                        }

                        // Only uploadServerStatus 0 or 1 is counted, so rows marked 2 by
                        // deleteRopeData drop out. A null user id becomes userId=null, which no
                        // row satisfies in SQL.
                        append(" else 0 end as endTime,count(id) as motionCounts,sum(cal) as calSum,sum(costTime) as costTimeSum,sum(jumpNums) as jumpNumsSum from rope_data rope where((uploadServerStatus = 0 OR uploadServerStatus = 1) AND userId=${
                            userInfo.value?.id
                        } ) group by endTime order by endTime ASC")
                    }

                    val queryStatisticsList = AppDataBase.getInstance().ropeDataDao()
                        .selectStatistics(SimpleSQLiteQuery(queryStatisticsStr))

                    queryStatisticsList?.forEach {
                        // Aggregates fill only buckets that had records; other buckets keep the
                        // values RnStatisticsData was created with.
                        statisticsDataMap[it.endTime]?.run {
                            motionCounts = it.motionCounts
                            calSum = it.calSum
                            costTimeSum = it.costTimeSum
                            jumpNumsSum = it.jumpNumsSum
                        }
                    }

                    val bean = Arguments.createMap()
                    // Tracks the largest jumpNumsSum over all buckets, including empty ones, and
                    // reports it as a string.
                    var currentMaxValue = 0
                    Arguments.createArray().apply {
                        statisticsDataMap.values.forEach {
                            if (currentMaxValue < it.jumpNumsSum) {
                                currentMaxValue = it.jumpNumsSum
                            }

                            val map = Arguments.createMap().apply {
                                putString("calSum", "${it.calSum}")
                                putString("costTimeSum", "${it.costTimeSum}")
                                putString("dateFormat", it.dateFormat)
                                putString("jumpNumsSum", "${it.jumpNumsSum}")
                                putString("motionCounts", "${it.motionCounts}")
                                putBoolean("selected", it.selected)
                                putString("showDate", it.showDate)
                                putString("showTimeStamp", it.showTimeStamp)
                            }
                            pushMap(map)
                        }
                    }.let { bean.putArray("dateList", it) }

                    bean.putString("currentMaxValue", "$currentMaxValue")
                    rnPromiseCallback.onSuccess(bean)


                }

            }
            /*
           *
           * 按日、周、月统计跳绳数据
           * */
            "queryStatistic" -> {
                // A dataType of "day" or "week" picks that helper; any other value falls through
                // to the month range. The first two elements of the helper's result bound the
                // query, and the pattern passed in is in SQLite strftime style.
                val selectList = when (editParams.dataType) {
                    "day" -> {
                        val timeSpaceItems =
                            RopeUtils.getDaySpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                editParams.params?.timeSpace
                            )

                        AppDataBase.getInstance().ropeDataDao().queryStatisticsData(
                            "%Y-%m-%d",
                            userInfo.value?.id,
                            timeSpaceItems[0],
                            timeSpaceItems[1]
                        )
                    }
                    "week" -> {
                        val timeSpaceItems =
                            RopeUtils.getWeekSpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                editParams.params?.timeSpace
                            )

                        AppDataBase.getInstance().ropeDataDao().queryStatisticsData(
                            "%Y-%W",
                            userInfo.value?.id,
                            timeSpaceItems[0],
                            timeSpaceItems[1]
                        )
                    }
                    else -> {
                        val timeSpaceItems =
                            RopeUtils.getMonthSpaceTimes(
                                editParams.params?.endTime?.toLong(),
                                editParams.params?.timeSpace
                            )

                        AppDataBase
                            .getInstance()
                            .ropeDataDao()
                            .queryStatisticsData(
                                "%Y-%m",
                                userInfo.value?.id,
                                timeSpaceItems[0],
                                timeSpaceItems[1]
                            )
                    }
                }

                val bean = Arguments.createMap()
                // The maximum is kept as the winning row's own string but compared through toInt.
                // For rows "120", "95" and "300", it ends as "300".
                var maxJumpNumsSum = "0"
                bean.putArray("data", Arguments.createArray().apply {
                    selectList?.forEach {
                        if (maxJumpNumsSum.toInt() < it.jumpNumsSum.toInt()) {
                            maxJumpNumsSum = it.jumpNumsSum
                        }
                        LogUtils.v(maxJumpNumsSum, it.jumpNumsSum)
                        pushMap(DbEditUtils.object2Map(it))
                    }
                })
                bean.putString("maxJumpNumsSum", maxJumpNumsSum)
                LogUtils.v(maxJumpNumsSum, maxJumpNumsSum.toString())
                rnPromiseCallback.onSuccess(bean)
            }
            /*
            *
            * 删除跳绳数据
            * */
            "deleteRopeData" -> {
                // This branch does not remove rows; it sets uploadServerStatus to 2, which the
                // statistics query above excludes.
                val ids=editParams.params?.ids

                // ids is turned into text, split on commas, stripped of spaces and quotes, and
                // emptied of blanks. For example, "'12', \"15\",," gives the two arguments 12 and
                // 15, each bound to its own ? placeholder.
                val idArgs: Array<Any?> = (ids?.toString() ?: "")
                    .split(",")
                    .map { it.trim().trim('\'', '"') }
                    .filter { it.isNotEmpty() }
                    .toTypedArray()
                val placeholders = idArgs.joinToString(",") { "?" }

                val str =
                    "UPDATE rope_data SET uploadServerStatus=2 WHERE id IN(${placeholders})"
                val simpleSQLiteQuery = SimpleSQLiteQuery(str, idArgs)
                // The DAO result is logged, published to asyncData, and returned as a single
                // string in an array, with fixed text when it is null.
                val executeUpdateDelete: List<String>? =
                    AppDataBase.getInstance().ropeDataDao().editRopeDataList(simpleSQLiteQuery)
                LogUtils.v(executeUpdateDelete.toString())
                asyncData.value = executeUpdateDelete?.toString()

                rnPromiseCallback.onSuccess(Arguments.createArray()
                        .apply { pushString("${executeUpdateDelete?.toString() ?: "删除数据"}") })
            }
            else -> {}

        }
    }
}
