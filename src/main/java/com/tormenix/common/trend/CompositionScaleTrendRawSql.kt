/*
 * Builds raw SQLite queries that chart one measurement column, named by part, for one user over
 * time, from either CompositionScaleMeasureData or ThirdPartScaleData. Each builder picks its SQL
 * text by DataSourceType: ALL applies no hour filter, AM keeps readings whose local hour is 00 to
 * 11, and PM keeps hours 12 to 23. The two week builders join one private single-week statement
 * per (start, end) pair with union all. Every value, including the column name, is written
 * straight into the SQL text, and no bind arguments are passed.
 */
package com.tormenix.common.trend

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tormenix.module.enums.DataSourceType

/**
 * Stateless, so any method can be called at any time in any order; each call returns a fresh
 * SimpleSQLiteQuery.
 */
object CompositionScaleTrendRawSql {

    /**
     * 日平均数据
     */
    fun getDayAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Day average: one row per local calendar day with at least one positive value, keyed by
        // dateFormat as eight digits (year, month, day); days with no data produce no row at all.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // startTimeStamp and endTimeStamp are compared as-is with the timeStamp column,
                // which the query reads as Unix seconds, so they must be in seconds; between
                // includes both ends, and part > 0 drops zero, negative and null readings before
                // averaging.
                SimpleSQLiteQuery("select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 group by dateFormat")
            }
            //上午
            DataSourceType.AM -> {
                // Hours come back from strftime as two-digit text, so < '12' is a string
                // comparison that matches '00' through '11'; a reading at 11:59 local time counts
                // as AM.
                SimpleSQLiteQuery("select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' group by dateFormat")
            }
            //下午
            DataSourceType.PM -> {
                // > '11' matches '12' through '23', so AM and PM split every reading with none
                // shared and none lost: 12:00 local time is PM.
                SimpleSQLiteQuery("select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' group by dateFormat")
            }
        }
    }

    /**
     * 月平均数据
     */
    fun getMonthAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Same as the day average, but grouped by local year and month (six digits), so a range
        // spanning three months returns at most three rows.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // 'localtime' converts with the device time zone at query time, so a reading near
                // midnight on the last day of a month can fall into a different month if the zone
                // changes.
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 group by dateFormat")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' group by dateFormat")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' group by dateFormat")
            }
        }
    }

    /**
     * 获取指定部位有效数据的总数（全部、上午、下午）
     */
    fun getDayAvgCountByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Counts every positive reading of the column for the user over all time; no time range is
        // applied.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // Without group by this always returns exactly one row, with count 0 when nothing
                // matches.
                SimpleSQLiteQuery("select count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("select count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("select count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
    }


    /**
     * 获取指定部位有效数据的最早、最新时间戳
     */
    fun getOldNewTimeStampByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Returns one row with the earliest and latest timestamps of positive readings, in the
        // column's own units (seconds).
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // With no matching rows the row still comes back, but both MIN and MAX are null.
                SimpleSQLiteQuery("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
    }

    /**
     * 获取指定部位有效数据的时间戳集合（按天分组）
     */
    fun getHistoryDataListByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Returns one timestamp per local day that has a positive reading, under the same hour
        // filter.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // timeStamp is neither grouped nor aggregated, so SQLite returns the value of one
                // of that day's rows, and which one is not set by the query.
                SimpleSQLiteQuery("Select timeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 group by strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) ")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("Select timeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' group by strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) ")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("Select timeStamp from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' group by strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) ")
            }
        }
    }

    /**
     * 获取最近一次有效数据
     */
    fun getLatelyBodyScale(
        userId: Long,
        part: String,
        sourceType: DataSourceType,
        timeStamp: Long
    ): SimpleSQLiteQuery {
        // Lists every matching row at or before timeStamp, newest first with no limit, so the
        // first row is the latest valid reading not after that moment.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // timeStamp here is compared with the column directly, so it must be in seconds
                // like the column.
                SimpleSQLiteQuery("Select * from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} order by timeStamp desc")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("Select * from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' order by timeStamp desc")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("Select * from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' order by timeStamp desc")
            }
        }
    }

    /**
     * 周平均数据
     */
    fun getWeekAvgListByPart(
        userId: Long,
        tsPairList: List<Pair<Long, Long>>,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Each pair in tsPairList is in milliseconds and becomes one single-row select; union all
        // keeps duplicate rows, so the result has one row per pair.
        val buffer = StringBuffer()
        // 每周一条查询，用 union all 连接
        for (size in 0 until tsPairList.size) {
            // The loop index runs 0..size-1, so every pair is used exactly once.
            val showSql = getSingleWeekAvgSql(userId, tsPairList[size], part, sourceType)
            buffer.append(showSql)
            // The separator is added after every statement except the last, so three pairs give "A
            // union all B union all C".
            if (size != tsPairList.size - 1) {
                buffer.append(" union all ")
            }
        }
        // The buffer is turned into the full SQL string; no bind arguments are passed.
        return SimpleSQLiteQuery("$buffer")
    }

    /**
     * 生成单个周平均SQL
     */
    private fun getSingleWeekAvgSql(
        userId: Long,
        tsPair: Pair<Long, Long>,
        part: String,
        sourceType: DataSourceType
    ): String {
        // Integer division turns milliseconds into the seconds the column holds: (86_400_000,
        // 691_199_999) becomes 86_400 to 691_199, a seven-day window, with any leftover
        // milliseconds dropped.
        val startTimeStamp = tsPair.first / 1000
        val endTimeStamp = tsPair.second / 1000
        // With no group by, each select yields one row even for an empty week: avg is null there
        // and ifnull makes it 0, with count 0. timeStamp echoes the pair's start in milliseconds,
        // and yearMonthData is the start's local date as eight digits.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0"
            }
            //上午
            DataSourceType.AM -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'"
            }
            //下午
            DataSourceType.PM -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from CompositionScaleMeasureData where bUserId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'"
            }
        }
    }

    /**
     * 获取最大值
     */
    fun getIndexMaxValueByPart(
        userId: Long,
        part: String
    ): SimpleSQLiteQuery {
        // Aggregates over the whole table without group by, so this yields one row: value is 0
        // when nothing matches, and moduleType is then null. When there is a match, SQLite takes
        // displayModuleType from the row that holds the maximum.
        return SimpleSQLiteQuery("select ifNull(max(${part}), 0) as value, displayModuleType as moduleType from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0")
    }

    /**
     * 获取最小值
     */
    fun getIndexMinValueByPart(
        userId: Long,
        part: String
    ): SimpleSQLiteQuery {
        // Same as the maximum query, but with min; only positive values are considered, so the
        // result is the smallest reading above zero, never 0 unless no rows match.
        return SimpleSQLiteQuery("select ifNull(min(${part}), 0) as value, displayModuleType as moduleType from CompositionScaleMeasureData where bUserId=${userId} and ${part} > 0")
    }

    /**
     * 外部第三方数据源的日平均数据
     */
    fun getThirdPartDayAvg(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Day averages for the external table, grouped by local day like getDayAvgByPart, with the
        // same seconds-based range and hour filters.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // This table names its user column userId. isAuto = showSourceType compares two
                // columns of the same row, keeping only rows where they are equal, and isDelete =
                // 0 drops rows marked deleted.
                SimpleSQLiteQuery("SELECT strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) AS dateFormat, IFNULL(AVG(${part}), 0) AS avgValue, COUNT(*) AS count FROM ThirdPartScaleData WHERE userId = ${userId} AND timeStamp BETWEEN ${startTimeStamp} AND ${endTimeStamp} AND ${part} > 0 AND isAuto = showSourceType AND isDelete = 0 GROUP BY dateFormat")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("SELECT strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) AS dateFormat, IFNULL(AVG(${part}), 0) AS avgValue, COUNT(*) AS count FROM ThirdPartScaleData WHERE userId = ${userId} AND timeStamp BETWEEN ${startTimeStamp} AND ${endTimeStamp} AND ${part} > 0 AND isAuto = showSourceType AND isDelete = 0 AND strftime('%H', datetime(timeStamp, 'unixepoch', 'localtime')) < '12' GROUP BY dateFormat")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("SELECT strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) AS dateFormat, IFNULL(AVG(${part}), 0) AS avgValue, COUNT(*) AS count FROM ThirdPartScaleData WHERE userId = ${userId} AND timeStamp BETWEEN ${startTimeStamp} AND ${endTimeStamp} AND ${part} > 0 AND isAuto = showSourceType AND isDelete = 0 AND strftime('%H', datetime(timeStamp, 'unixepoch', 'localtime')) > '11' GROUP BY dateFormat")
            }
        }
    }

    /**
     * 外部三方：获取最近一次有效数据
     */
    fun getLatelyThirdPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType,
        timeStamp: Long
    ): SimpleSQLiteQuery {
        // Newest-first list for the external table; the first row is the latest non-deleted
        // matching reading at or before timeStamp (in seconds).
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // Uses the same row filters as every other ThirdPartScaleData query here, so
                // results from this table stay consistent with each other.
                SimpleSQLiteQuery("Select * from ThirdPartScaleData where userId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} and isAuto = showSourceType and isDelete = 0 order by timeStamp desc")
            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("Select * from ThirdPartScaleData where userId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' order by timeStamp desc")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("Select * from ThirdPartScaleData where userId=${userId} and ${part} > 0 and timeStamp <= ${timeStamp} and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' order by timeStamp desc")
            }
        }
    }

    /**
     * 外部三方周平均SQL
     */
    private fun getThirdPartSingleWeekAvgSql(
        userId: Long,
        tsPair: Pair<Long, Long>,
        part: String,
        sourceType: DataSourceType
    ): String {
        // Same millisecond-to-second conversion and one-row-per-pair shape as getSingleWeekAvgSql.
        // For AM and PM, the hour test is placed before the isAuto and isDelete checks, but the
        // filter is the same.
        val startTimeStamp = tsPair.first / 1000
        val endTimeStamp = tsPair.second / 1000
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and isAuto = showSourceType and isDelete = 0"
            }
            //上午
            DataSourceType.AM -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' and isAuto = showSourceType and isDelete = 0"
            }
            //下午
            DataSourceType.PM -> {
                "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime(${startTimeStamp}, 'unixepoch', 'localtime')) as yearMonthData, ifnull(avg(${part}), 0) as avg, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' and isAuto = showSourceType and isDelete = 0"
            }
        }
    }

    /**
     * 外部三方周平均数据
     */
    fun getThirdPartWeekAvgListByPart(
        userId: Long,
        tsPairList: List<Pair<Long, Long>>,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Joins one external single-week statement per pair with union all, the same way
        // getWeekAvgListByPart does.
        val buffer = StringBuffer()
        for (size in 0 until tsPairList.size) {
            val showSql = getThirdPartSingleWeekAvgSql(userId, tsPairList[size], part, sourceType)
            buffer.append(showSql)
            if (size != tsPairList.size - 1) {
                buffer.append(" union all ")
            }
        }
        return SimpleSQLiteQuery("$buffer")
    }

    /**
     * 外部三方月平均
     */
    fun getThirdPartMonthAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Monthly averages for the external table, one row per local year-month (six digits) that
        // has matching readings; months with no readings produce no row.
        return when (sourceType) {
            //全部
            DataSourceType.ALL -> {
                // Range bounds are compared with the seconds-based timeStamp column, and both ends
                // are included.
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and isAuto = showSourceType and isDelete = 0 group by dateFormat")

            }
            //上午
            DataSourceType.AM -> {
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' and isAuto = showSourceType and isDelete = 0 group by dateFormat")
            }
            //下午
            DataSourceType.PM -> {
                SimpleSQLiteQuery("select strftime('%Y%m', datetime(timeStamp, 'unixepoch', 'localtime')) as dateFormat, ifnull(avg(${part}), 0) as avgValue, count(*) as count from ThirdPartScaleData where userId=${userId} and timeStamp between ${startTimeStamp} and ${endTimeStamp} and ${part} > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' and isAuto = showSourceType and isDelete = 0 group by dateFormat")
            }
        }
    }

    /**
     * 外部三方：获取最大值
     */
    fun getThirdIndexMaxValueByPart(
        userId: Long,
        part: String
    ): SimpleSQLiteQuery {
        // The external table supplies no module type, so a constant 0 is returned in its place;
        // with no matching rows, value also falls back to 0 through ifNull.
        return SimpleSQLiteQuery("select ifNull(max(${part}), 0) as value, 0 as moduleType from ThirdPartScaleData where userId=${userId} and ${part} > 0 and isAuto = showSourceType and isDelete = 0")
    }

    /**
     * 外部三方：获取最小值
     */
    fun getThirdIndexMinValueByPart(
        userId: Long,
        part: String
    ): SimpleSQLiteQuery {
        // Smallest positive, non-deleted reading whose isAuto equals showSourceType, or 0 when
        // none match.
        return SimpleSQLiteQuery("select ifNull(min(${part}), 0) as value, 0 as moduleType from ThirdPartScaleData where userId=${userId} and ${part} > 0 and isAuto = showSourceType and isDelete = 0")
    }
}
