/*
 * Builds raw SQLite query objects for trend and statistics screens over two tables: bodyScale,
 * keyed by bUserId, and ThirdPartScaleData, keyed by userId and further limited to rows where
 * isAuto equals showSourceType and isDelete is 0. Every public method splices the user id, any
 * bounds and the column name given as part directly into the SQL text and returns a
 * SimpleSQLiteQuery, so part must name a numeric column of the queried table. Each query keeps
 * only rows where that column is above zero. Where a DataSourceType is passed, it picks all rows,
 * local hours 00 to 11, or local hours 12 to 23. The two week builders join one single-row select
 * per time window with union all, while every other method builds one statement; the object holds
 * no state, so calls can come in any order.
 */
package com.tormenix.common.trend

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tormenix.module.enums.DataSourceType

object TrendRawSql {

    /**日均值
     */
    fun getDayAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Groups by local calendar day, formatted with strftime as four-digit year, two-digit
        // month and two-digit day, so only days with at least one matching reading produce a row;
        // avgValue is the mean of part on that day and count is the number of readings. The bounds
        // are compared straight with the timeStamp column, which datetime reads as Unix seconds,
        // so they must be seconds here, and between includes both ends.
        return when (sourceType) {
            // ALL applies no hour filter, so for readings with a non-null timeStamp its rows are
            // exactly those of AM plus those of PM for the same arguments.
            DataSourceType.ALL -> SimpleSQLiteQuery(
                "select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part + "), 0)" +
                        " as avgValue, count(*) as count from bodyScale" +
                        " where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp +
                        " and " + part + " > 0 group by dateFormat"
            )
            // strftime('%H') yields a zero-padded two-character hour, so the text comparison
            // orders hours correctly: a reading at local 09:30 gives '09' < '12' and counts as AM,
            // while one at 12:00 gives '12' and does not.
            DataSourceType.AM -> SimpleSQLiteQuery(
                "select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from bodyScale " +
                        "where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) < '12' group by dateFormat"
            )
            // > '11' keeps hours '12' through '23', the exact complement of the AM test, so a
            // reading with a non-null timeStamp falls in exactly one of AM and PM.
            DataSourceType.PM -> SimpleSQLiteQuery(
                "select strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from bodyScale " +
                        "where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) > '11' group by dateFormat"
            )
        }
    }

    /**月均值
     */
    fun getMonthAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Same as the daily version but grouped by '%Y%m', one row per local calendar month with
        // readings; month borders follow local time because of the 'localtime' modifier, so a
        // reading just after local midnight on the first of a month lands in the new month even if
        // UTC still places it in the previous one.
        return when (sourceType) {
            DataSourceType.ALL -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from bodyScale " +
                        "where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 group by dateFormat"
            )
            DataSourceType.AM -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from bodyScale " +
                        "where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) < '12' group by dateFormat"
            )
            DataSourceType.PM -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from bodyScale " +
                        "where bUserId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) > '11' group by dateFormat"
            )
        }

    }

    /**计算某个指标的测量次数
     */
    fun getDayAvgCountByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Counts every reading of part above zero for the user over all time; with no time bounds
        // and no GROUP BY the query always returns one row, with count 0 when nothing matches.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> {
                sql.append("select count(*) as count from bodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0")
            }
            // The hour filters here and in the methods below use the same AM/PM split as
            // getDayAvgByPart.
            DataSourceType.AM -> {
                sql.append("select count(*) as count from bodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            DataSourceType.PM -> {
                sql.append("select count(*) as count from bodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
        return SimpleSQLiteQuery(sql.toString())
    }

    /**返回最新和最老的时间戳
     */
    fun getOldNewTimeStampByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // BodyScale and bodyScale name the same table, since SQLite table names are
        // case-insensitive.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0")
            }
            DataSourceType.AM -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            DataSourceType.PM -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
        // Without GROUP BY this yields one row even when no reading matches; then both MIN and MAX
        // come back NULL, so whoever reads oldestTimeStamp and newestTimeStamp has to allow for
        // null.
        return SimpleSQLiteQuery(sql.toString())
    }

    /**获取历史数据的每天的时间戳
     */
    fun getHistoryDataListByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Returns one timeStamp per local calendar day that has a reading of part above zero; the
        // GROUP BY is appended after the branch so it applies to every source type.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> {
                sql.append("Select timeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0")
            }
            DataSourceType.AM -> {
                sql.append("Select timeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            DataSourceType.PM -> {
                sql.append("Select timeStamp from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
        // timeStamp is a bare column in a grouped select with no aggregate, so for a day with
        // several readings SQLite returns the value of one of them without the query fixing which;
        // the result tells which days have data, not a particular reading per day. No ORDER BY is
        // added, so row order is not fixed by the query either.
        sql.append(" group by strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) ")
        return SimpleSQLiteQuery(sql.toString())
    }

    /**获取某时间点之前的所有的某个指标
     */
    fun getLatelyBodyScale(
        userId: Long,
        part: String,
        sourceType: DataSourceType,
        timeStamp: Long
    ): SimpleSQLiteQuery {
        // Fetches whole rows, not only part, for readings at or before timeStamp; <= is inclusive,
        // so a reading at exactly that value is included, and the argument is compared with the
        // column directly, so it must be in the column's unit.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> {
                sql.append("Select * from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and timeStamp <= ")
                sql.append(timeStamp)
            }
            DataSourceType.AM -> {
                sql.append("Select * from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and timeStamp <= ")
                sql.append(timeStamp)
                sql.append(" and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            }
            DataSourceType.PM -> {
                sql.append("Select * from BodyScale where bUserId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and timeStamp <= ")
                sql.append(timeStamp)
                sql.append(" and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
            }
        }
        // Sorting newest first puts the latest qualifying reading in the first row, so a caller
        // after the most recent value can read the first row only.
        sql.append(" order by timeStamp desc")
        return SimpleSQLiteQuery(sql.toString())
    }

    /**返回周平均值 List
     */
    fun getWeekAvgListByPart(
        userId: Long,
        tsPairList: MutableList<Pair<Long, Long>>,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Builds one compound statement with one select per entry of tsPairList, joined by union
        // all, so every window is computed in a single database call.
        val buffer = StringBuffer()

        // Windows are emitted in list order; each is a whole aggregate select, so each contributes
        // exactly one row even when it has no readings.
        for (i in 0 until tsPairList.size) {
            buffer.append(
                getSingleWeekAvgSql(
                    userId,
                    tsPairList[i],
                    part,
                    sourceType
                )
            )
            // The separator goes only between selects, never after the last, since a trailing
            // union all would leave the statement incomplete; with one pair the result is a single
            // select and with an empty list nothing is appended.
            if (i != tsPairList.size - 1) {
                buffer.append(" union all ")
            }
        }
        return SimpleSQLiteQuery(buffer.toString())
    }

    /**
     * Returns SQL text rather than a query object for one window, so getWeekAvgListByPart can join
     * several of them; the pair holds start and end in milliseconds.
     */
    private fun getSingleWeekAvgSql(
        userId: Long,
        tsPair: Pair<Long, Long>,
        part: String,
        sourceType: DataSourceType
    ): String {
        // The pair is in milliseconds while the column is compared as Unix seconds, so both ends
        // are divided by 1000; integer division drops the remainder, e.g. an end of 604,799,999 ms
        // becomes 604,799 s.
        val startTimeStamp = tsPair.first / 1000
        val endTimeStamp = tsPair.second / 1000
        // Being an aggregate with no GROUP BY, each select returns one row even with no matching
        // readings: avg of nothing is NULL, turned into 0 by ifnull, and count is 0. The timeStamp
        // column is the untouched millisecond start of the pair, so callers can tie each row back
        // to its window, and yearMonthData is the local day of the window start, not of any
        // reading.
        return when (sourceType) {
            DataSourceType.ALL -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from bodyScale " +
                    "where bUserId=$userId and timeStamp between $startTimeStamp and $endTimeStamp " +
                    "and $part > 0"
            DataSourceType.AM -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from bodyScale " +
                    "where bUserId=$userId and timeStamp between $startTimeStamp and $endTimeStamp " +
                    "and $part > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                    "'localtime')) < '12'"
            DataSourceType.PM -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from bodyScale " +
                    "where bUserId=$userId and timeStamp between $startTimeStamp and $endTimeStamp " +
                    "and $part > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                    "'localtime')) > '11'"
        }
    }

    /****************************指标用的接口*********************************************/

    /**返回某个指标的最大值
     */
    fun getIndexMaxValueByPart(userId: Long, part: String): SimpleSQLiteQuery {
        // With a single max() aggregate SQLite takes bare columns from the row holding the
        // maximum, so moduleType is the displayModuleType of the highest reading. When no reading
        // is above zero the row still comes back, value becomes 0 through ifNull and moduleType is
        // NULL.
        return SimpleSQLiteQuery("select ifNull(max($part), 0) as value, displayModuleType as moduleType from bodyScale where bUserId=$userId and $part > 0")
    }

    /**返回某个指标的最小值
     */
    fun getIndexMinValueByPart(userId: Long, part: String): SimpleSQLiteQuery {
        // As in the maximum query, moduleType comes from the row with the smallest value above
        // zero, since rows at zero or below are filtered out before min() runs.
        return SimpleSQLiteQuery("select ifNull(min($part), 0) as value, displayModuleType as moduleType from bodyScale where bUserId=$userId and $part > 0")
    }

    /********************************************THIRD 第三方用户*******************************************************/

    // region THIRD  第三方用户

    /**日均值
     */
    fun getThirdPartDayAvg(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Mirrors getDayAvgByPart for ThirdPartScaleData, where the owner column is userId rather
        // than bUserId. Two extra conditions apply in all three branches: isAuto must equal
        // showSourceType, comparing two columns of the same row, and isDelete must be 0, so rows
        // with any other isDelete value never enter the averages or counts.
        return when (sourceType) {
            DataSourceType.ALL -> SimpleSQLiteQuery(
                "SELECT strftime('%Y%m%d', datetime(timeStamp, " +
                        "'unixepoch', 'localtime')) AS dateFormat, " +
                        "IFNULL(AVG($part), 0) AS avgValue, COUNT(*) AS count " +
                        "FROM ThirdPartScaleData " +
                        "WHERE userId = $userId " +
                        "AND timeStamp BETWEEN $startTimeStamp AND $endTimeStamp " +
                        "AND $part > 0 " +
                        "AND isAuto = showSourceType " +
                        "AND isDelete = 0 " +
                        "GROUP BY dateFormat"
            )
            DataSourceType.AM -> SimpleSQLiteQuery(
                "SELECT strftime('%Y%m%d', datetime(timeStamp, " +
                        "'unixepoch', 'localtime')) AS dateFormat, " +
                        "IFNULL(AVG($part), 0) AS avgValue, COUNT(*) AS count " +
                        "FROM ThirdPartScaleData " +
                        "WHERE userId = $userId " +
                        "AND timeStamp BETWEEN $startTimeStamp AND $endTimeStamp " +
                        "AND $part > 0 " +
                        "AND isAuto = showSourceType " +
                        "AND isDelete = 0 " +
                        "AND strftime('%H', datetime(timeStamp, " +
                        "'unixepoch', 'localtime')) < '12' " +
                        "GROUP BY dateFormat"
            )
            DataSourceType.PM -> SimpleSQLiteQuery(
                "SELECT strftime('%Y%m%d', datetime(timeStamp, " +
                        "'unixepoch', 'localtime')) AS dateFormat, " +
                        "IFNULL(AVG($part), 0) AS avgValue, COUNT(*) AS count " +
                        "FROM ThirdPartScaleData " +
                        "WHERE userId = $userId " +
                        "AND timeStamp BETWEEN $startTimeStamp AND $endTimeStamp " +
                        "AND $part > 0 " +
                        "AND isAuto = showSourceType " +
                        "AND isDelete = 0 " +
                        "AND strftime('%H', datetime(timeStamp, " +
                        "'unixepoch', 'localtime')) > '11' " +
                        "GROUP BY dateFormat"
            )
        }
    }

    /**获取某时间点之前的所有的某个指标
     */
    fun getLatelyThirdPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType,
        timeStamp: Long
    ): SimpleSQLiteQuery {
        // Third-party counterpart of getLatelyBodyScale: whole rows up to and including timeStamp,
        // newest first, under the same isAuto and isDelete conditions.
        return when (sourceType) {
            DataSourceType.ALL -> SimpleSQLiteQuery(
                "Select * from ThirdPartScaleData where userId=" + userId + " and " + part + " > 0 and timeStamp <= " +
                        timeStamp + " and isAuto = showSourceType and isDelete = 0 order by timeStamp desc"
            )
            DataSourceType.AM -> SimpleSQLiteQuery(
                "Select * from ThirdPartScaleData where userId=" + userId + " and " + part + " > 0 and timeStamp <= " +
                        timeStamp + " and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime" +
                        "(timeStamp,'unixepoch', 'localtime')) < '12' order by timeStamp desc"
            )
            DataSourceType.PM -> SimpleSQLiteQuery(
                "Select * from ThirdPartScaleData where userId=" + userId + " and " + part + " > 0 and timeStamp <= " +
                        timeStamp + " and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime" +
                        "(timeStamp,'unixepoch', 'localtime')) > '11' order by timeStamp desc"
            )
        }
    }

    /**
     * Builds one window's select for ThirdPartScaleData in the same shape as getSingleWeekAvgSql,
     * so its columns line up for union all; the pair is again in milliseconds and divided by 1000
     * before comparison.
     */
    private fun getThirdPartSingleWeekAvgSql(
        userId: Long,
        tsPair: Pair<Long, Long>,
        part: String,
        sourceType: DataSourceType
    ): String {
        val startTimeStamp = tsPair.first / 1000
        val endTimeStamp = tsPair.second / 1000
        // Each branch still returns one row for an empty window, with avg 0 and count 0; only the
        // table, the owner column and the isAuto and isDelete conditions differ from the bodyScale
        // version.
        return when (sourceType) {
            DataSourceType.ALL -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from ThirdPartScaleData " +
                    "where userId=$userId and timeStamp between $startTimeStamp and $endTimeStamp and " +
                    "$part > 0 and isAuto = showSourceType and isDelete = 0"
            DataSourceType.AM -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from ThirdPartScaleData " +
                    "where userId=$userId and timeStamp between $startTimeStamp and $endTimeStamp and $part > 0 " +
                    "and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' and isAuto = showSourceType and isDelete = 0"
            DataSourceType.PM -> "select ${tsPair.first} as timeStamp, strftime('%Y%m%d', datetime($startTimeStamp, 'unixepoch', 'localtime')) " +
                    "as yearMonthData, ifnull(avg($part), 0) as avg, count(*) as count from ThirdPartScaleData " +
                    "where userId=$userId and timeStamp between $startTimeStamp and $endTimeStamp " +
                    "and $part > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' and isAuto = showSourceType and isDelete = 0"
        }
    }

    /**返回周平均值
     */
    fun getThirdPartWeekAvgListByPart(
        userId: Long,
        tsPairList: MutableList<Pair<Long, Long>>,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Same joining as getWeekAvgListByPart, calling the third-party single-window builder;
        // every select shares the four columns timeStamp, yearMonthData, avg and count, which
        // union all requires.
        val buffer = StringBuffer()
        for (i in 0 until tsPairList.size) {
            buffer.append(
                getThirdPartSingleWeekAvgSql(
                    userId,
                    tsPairList[i],
                    part,
                    sourceType
                )
            )
            if (i != tsPairList.size - 1) {
                buffer.append(" union all ")
            }
        }
        return SimpleSQLiteQuery(buffer.toString())
    }

    /**月均值
     */
    fun getThirdPartMonthAvgByPart(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Monthly grouping by local '%Y%m' over ThirdPartScaleData, with inclusive bounds in Unix
        // seconds, as in getMonthAvgByPart.
        return when (sourceType) {
            DataSourceType.ALL -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from ThirdPartScaleData " +
                        "where userId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and isAuto = showSourceType and isDelete = 0 group by dateFormat"
            )
            DataSourceType.AM -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from ThirdPartScaleData " +
                        "where userId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) < '12' and isAuto = showSourceType and isDelete = 0 group by dateFormat"
            )
            DataSourceType.PM -> SimpleSQLiteQuery(
                "select strftime('%Y%m', datetime(timeStamp, 'unixepoch', " +
                        "'localtime')) as dateFormat, ifnull(avg(" + part +
                        "), 0) as avgValue, count(*) as count from ThirdPartScaleData " +
                        "where userId=" + userId + " and timeStamp between " +
                        startTimeStamp + " and " + endTimeStamp + " and " + part +
                        " > 0 and strftime('%H', datetime(timeStamp,'unixepoch', " +
                        "'localtime')) > '11' and isAuto = showSourceType and isDelete = 0 group by dateFormat"
            )
        }

    }

    /**计算某个指标的测量次数
     */
    fun getThirdDayAvgCountByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Whole-history count of qualifying third-party readings; without GROUP BY it always
        // returns one row, with 0 when nothing matches.
        val sql = StringBuffer()
        when (sourceType) {
            // append returns the same buffer, so each branch chains its pieces into one
            // expression.
            DataSourceType.ALL -> sql.append("select count(*) as count from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0 and isAuto = showSourceType and isDelete = 0")
            DataSourceType.AM -> sql.append("select count(*) as count from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' and isAuto = showSourceType and isDelete = 0")
            DataSourceType.PM -> sql.append("select count(*) as count from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' and isAuto = showSourceType and isDelete = 0")
        }
        return SimpleSQLiteQuery(sql.toString())
    }

    /**获取历史数据的每天的时间戳
     */
    fun getThirdHistoryDataListByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Third-party counterpart of getHistoryDataListByPart: one timeStamp per local day with
        // data.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> sql.append("Select timeStamp from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0  and isAuto = showSourceType and isDelete = 0")
            DataSourceType.AM -> sql.append("Select timeStamp from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0  and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12'")
            DataSourceType.PM -> sql.append("Select timeStamp from ThirdPartScaleData where userId=").append(userId).append(" and ").append(part).append(" > 0  and isAuto = showSourceType and isDelete = 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11'")
        }
        // Added after the source-type branch so the grouping covers every filter; as with
        // bodyScale, which reading's timeStamp a day returns is left to SQLite.
        sql.append(" group by strftime('%Y%m%d', datetime(timeStamp, 'unixepoch', 'localtime')) ")
        return SimpleSQLiteQuery(sql.toString())
    }

    /**返回最新和最老的时间戳
     */
    fun getThirdPartOldNewTimeStampByPart(
        userId: Long,
        part: String,
        sourceType: DataSourceType
    ): SimpleSQLiteQuery {
        // Oldest and newest qualifying third-party timestamps; one row is always returned, with
        // NULL in both columns when no row matches.
        val sql = StringBuffer()
        when (sourceType) {
            DataSourceType.ALL -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from ThirdPartScaleData where userId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and isAuto = showSourceType and isDelete = 0")
            }
            DataSourceType.AM -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from ThirdPartScaleData where userId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) < '12' and isAuto = showSourceType and isDelete = 0")
            }
            DataSourceType.PM -> {
                sql.append("Select MIN(timeStamp) as oldestTimeStamp, MAX(timeStamp) as newestTimeStamp from ThirdPartScaleData where userId=")
                sql.append(userId)
                sql.append(" and ")
                sql.append(part)
                sql.append(" > 0 and strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) > '11' and isAuto = showSourceType and isDelete = 0")
            }
        }

        return SimpleSQLiteQuery(sql.toString())
    }

    /**
     * moduleType is the literal 0 rather than a column, so the result has the same columns as
     * getIndexMaxValueByPart; value falls back to 0 through ifNull when nothing matches.
     */
    fun getThirdIndexMaxValueByPart(userId: Long, part: String): SimpleSQLiteQuery {
        return SimpleSQLiteQuery("select ifNull(max($part), 0) as value, 0 as moduleType from ThirdPartScaleData where userId=$userId and $part > 0 and isAuto = showSourceType and isDelete = 0")
    }

    /**
     * Minimum counterpart of getThirdIndexMaxValueByPart, with the same fixed moduleType of 0 and
     * the same filters.
     */
    fun getThirdIndexMinValueByPart(userId: Long, part: String): SimpleSQLiteQuery {
        return SimpleSQLiteQuery("select ifNull(min($part), 0) as value, 0 as moduleType from ThirdPartScaleData where userId=$userId and $part > 0 and isAuto = showSourceType and isDelete = 0")
    }


// endregion
}
