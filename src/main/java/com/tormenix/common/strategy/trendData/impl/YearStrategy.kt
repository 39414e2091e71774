/*
 * Builds and navigates a month-by-month trend chart that shows one year as twelve points, for the
 * user's selected body part and source type. Loading works in whole years: calBeforeCount and
 * calAfterCount clamp the number of years to the span between TrendDataObject's oldest and newest
 * timestamps. getBeforeData and afterYearDataPull then read monthly averages from the body-scale
 * table and the third-party table, merge them into each month DateBean, and insert the beans into
 * the shared originalDataList. Every load finishes with toSplitData. The index helpers later in
 * the file move the visible twelve-month window over that list, usually to January boundaries.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt.belongDecember
import com.tormenix.module.utils.TimeUtilsKt.belongJanuary
import com.tormenix.module.utils.TimeUtilsKt.getAfterYearMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeCompleteYearStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeYearMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getFormatByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getMonthOfYear
import com.tormenix.module.utils.TimeUtilsKt.getMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getTrendYearDisplay
import com.tormenix.module.utils.TimeUtilsKt.getYearByTimeStampToSdf
import java.util.Calendar

/**
 * Year-granularity trend strategy; userInfo.id scopes every database query to one user.
 */
class YearStrategy(val userInfo: User) : BaseDateStrategy() {
    /**
     * Number of years fetched per load step in either direction.
     */
    override fun getLoadingCount(): Int = 2

    /**
     * Offset from the window's first index to its last, so the window covers indices i..i+11,
     * which is twelve months.
     */
    override fun getVisibleXRange(): Int = 11

    /**
     * Returns how many years to load before the current one and whether older data still exists;
     * for example, current year Y with oldest data in Y-1 gives expectedYear Y-2 and the result
     * (1, false).
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        val curYear = getYearByTimeStampToSdf(curTimeStamp).toInt()
        val expectedYear = curYear - getLoadingCount()
        val oldYear = getYearByTimeStampToSdf(TrendDataObject.dataOldestTimeStamp).toInt()
        // Reaching back two years would pass the oldest data, so the count is cut to the years
        // that remain, or 0 if the current year is already older than the data.
        if (expectedYear <= oldYear) {
            return if (curYear < oldYear) {
                Pair(0, false)
            } else {
                Pair(curYear - oldYear, false)
            }
        } else {
            return Pair(getLoadingCount(), true)
        }
    }

    /**
     * Counts years after the year of lastTimeStamp; for example, last point in Y and newest data
     * in Y+1 gives lastYear Y+1, expectedYear Y+2 and the result (1, false).
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val lastYear = getYearByTimeStampToSdf(lastTimeStamp).toInt() + 1
        val expectedYear = lastYear + getLoadingCount() - 1
        val newYear = getYearByTimeStampToSdf(TrendDataObject.dataNewestTimeStamp).toInt()
        if (expectedYear >= newYear) {
            return if (lastYear > newYear) {
                Pair(0, false)
            } else {
                Pair(newYear - lastYear + 1, false)
            }
        } else {
            return Pair(getLoadingCount(), true)
        }
    }

    /**
     * Loads realPullYearOffset years before curTimeStamp into originalDataList, prepending when
     * isAddHead is true, and returns the range end timestamp with the unadjusted year offset.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val pullYearParams = calBeforeCount(curTimeStamp)
        beforeIsMoreData = pullYearParams.second
        val pullYearOffset = pullYearParams.first
        // The extra year only applies to the initial load, so a short first screen can still fill
        // the twelve-point window.
        val realPullYearOffset = if (TrendDataObject.isInitState
            && pullYearOffset == 0 && TrendDataObject.isHasData && !belongDecember(curTimeStamp)
        ) {
            // 初始状态下，如果可拉取的年份只有当前年份且当前不是十二月，需要多拉取一年的数据
            pullYearOffset + 1
        } else {
            pullYearOffset
        }
        val pullYearData: Triple<Long, Long, List<DateBean>> =
            getBeforeYearMonthStartAndEndTimeStamp(curTimeStamp, realPullYearOffset)

        // The SQL takes seconds, so the millisecond range bounds are divided by 1000.
        val bodyMonthAvgToStandard: MutableList<DayOfWeekAvgBean> = AppDataBase.getInstance().bodyScaleDao()
            .rawQueryDayAvgToPart(
                TrendRawSql.getMonthAvgByPart(
                    userInfo.id,
                    pullYearData.first / 1000,
                    pullYearData.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        var thirdMonthAvgToStandard: MutableList<DayOfWeekAvgBean>? = null
        // A failing third-party query leaves the list null, and the months are then filled from
        // body-scale data alone.
        try {
            thirdMonthAvgToStandard =
                AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                    TrendRawSql.getThirdPartMonthAvgByPart(
                        userInfo.id,
                        pullYearData.first / 1000,
                        pullYearData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {
        }

        // Each month's value is a count-weighted mean of both sources; for example, body avg 60
        // with count 2 and third-party avg 63 with count 1 gives (120 + 63) / 3 = 61 before the
        // axis conversion.
        pullYearData.third.forEach {
            val tempBodyMonthAvgBean = bodyMonthAvgToStandard.firstOrNull { itBean ->
                itBean.dateFormat == it.yearMonthData
            }
            var avg = 0F
            var count = 0
            tempBodyMonthAvgBean?.let {
                avg += it.avgValue.toFloat() * it.count
                count = it.count
            }
            thirdMonthAvgToStandard?.let { thirdList ->
                thirdList.firstOrNull { itBean ->
                    itBean.dateFormat == it.yearMonthData
                }?.let { itBean ->
                    avg += itBean.avgValue.toFloat() * itBean.count
                    count += itBean.count
                }
            }
            if (count > 0) {
                it.avg = BodyScaleIndexStrategy.mInstance
                    .getYAxisEntryValueConvert(avg / count)
                    .toString()
                it.count = count
            } else {
                it.avg = 0.toString()
                it.count = 0
            }
        }

        if (!isAddHead) {
            pullYearData.third.forEach {
                originalDataList.add(it)
            }
        } else {
            // Inserting the reversed list one item at a time at index 0 leaves the new months at
            // the head in their original order.
            pullYearData.third.reversed().forEach {
                originalDataList.add(0, it)
            }
        }

        // getData passes this range end on to getAfterData as the point to continue loading from.
        val realMonthOffset = pullYearData.second
        val realYearOffset = pullYearParams.first
        return Pair(realMonthOffset, realYearOffset)
    }

    /**
     * Appends years after lastTimeStamp. When the count is 0, one more year is still added if the
     * window was not aligned to January, so the tail can fill a full twelve months.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val params = calAfterCount(lastTimeStamp)
        afterIsMoreData = params.second
        if (params.first != 0) {
            afterYearDataPull(lastTimeStamp, params.first)
        } else if (isNeedTailNaturalDateShow) {
            // 如果当前是拼接自然月的数据，需要再拉取一年数据进行显示
            afterYearDataPull(lastTimeStamp, 1)
        }
    }

    /**
     * Same merge as getBeforeData, but for yearCount years after lastYearTimeStamp, always
     * appended at the tail.
     */
    private fun afterYearDataPull(lastYearTimeStamp: Long, yearCount: Int) {
        val pullYearData: Triple<Long, Long, List<DateBean>> =
            getAfterYearMonthStartAndEndTimeStamp(lastYearTimeStamp, yearCount)
        val bodyMonthAvgToStandard: MutableList<DayOfWeekAvgBean> = AppDataBase.getInstance().bodyScaleDao()
            .rawQueryDayAvgToPart(
                TrendRawSql.getMonthAvgByPart(
                    userInfo.id,
                    pullYearData.first / 1000,
                    pullYearData.second / 1000,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        var thirdMonthAvgToStandard: MutableList<DayOfWeekAvgBean>? = null
        try {
            thirdMonthAvgToStandard =
                AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgToPart(
                    TrendRawSql.getThirdPartMonthAvgByPart(
                        userInfo.id,
                        pullYearData.first / 1000,
                        pullYearData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {
        }
        pullYearData.third.forEach {
            val tempBodyMonthAvgBean = bodyMonthAvgToStandard.firstOrNull { itBean ->
                itBean.dateFormat == it.yearMonthData
            }
            var avg = 0F
            var count = 0
            tempBodyMonthAvgBean?.let {
                avg += it.avgValue.toFloat() * it.count
                count = it.count
            }
            thirdMonthAvgToStandard?.let { thirdList ->
                thirdList.firstOrNull { itBean ->
                    itBean.dateFormat == it.yearMonthData
                }?.let { itBean ->
                    avg += itBean.avgValue.toFloat() * itBean.count
                    count += itBean.count
                }
            }
            if (count > 0) {
                it.avg = BodyScaleIndexStrategy.mInstance
                    .getYAxisEntryValueConvert(avg / count)
                    .toString()
                it.count = count
            } else {
                it.avg = 0.toString()
                it.count = 0
            }
        }
        pullYearData.third.forEach {
            originalDataList.add(it)
        }
    }

    /**
     * Loads the years before and including curTimeStamp, continues after them from the returned
     * range end, then splits the combined list.
     */
    override fun getData(curTimeStamp: Long) {
        val pullBeforeData = getBeforeData(curTimeStamp)
        getAfterData(pullBeforeData.first)
        toSplitData()
    }

    /**
     * Triggers a head load once the view is within the first twelve indices, no load is running,
     * and older data is known to exist.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * Clears the load flag first so the judge methods refuse overlapping loads while this one
     * runs.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        val oldDataHeadTs = originalDataList[0].timeStamp
        // Subtracting 1 ms from the head timestamp makes the load start in the period just before
        // the current first month.
        val pullBeforeParams = getBeforeData(oldDataHeadTs - 1, true)
        toSplitData()
        // Shifts the caller's index by the prepended months, counted as (offset + 1) twelve-month
        // blocks; for example, index 5 with offset 2 becomes 5 + 3 * 12 = 41.
        return (index + (pullBeforeParams.second + 1) * (getVisibleXRange() + 1)).toFloat()
    }

    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        // indexOfLast { true } is the last index, so a tail load is due once heightIndex is within
        // eleven of the end.
        return heightIndex >= originalDataList.indexOfLast {
            true
        } - getVisibleXRange() && isCompleteLoadData
                && afterIsMoreData
    }

    override fun addTailData() {
        isCompleteLoadData = false
        val tailTimeStamp = originalDataList.last().timeStamp
        getAfterData(tailTimeStamp)
        toSplitData()
    }

    /**
     * Finds the index of the month start for timeStamp. In the initial state it returns a start
     * index that puts that month at the right edge, clamped at 0; otherwise it subtracts
     * getMonthOfYear from that index.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val yearMonthStartEndTimestamp = getCompleteMonthStartAndEndTimeStamp(timeStamp)
        val moveIndex =
            originalDataList.indexOfFirst { it.timeStamp == yearMonthStartEndTimestamp.first }
        return if (TrendDataObject.isInitState) {
            // 初始状态下，需要考虑当前月份中的前几个月份，因为需要向前平移显示
            val startIndex = moveIndex - getVisibleXRange()
            if (startIndex < 0) {
                0
            } else {
                startIndex
            }
        } else {
            moveIndex - getMonthOfYear(timeStamp)
        }
    }

    override fun xAxisFormat(context: Context, index: Float): String {
        // Indices outside the list get an empty label instead of throwing.
        return if (index.toInt() > originalDataList.size - 1 || index < 0) {
            ""
        } else {
            val currentDayData = originalDataList[index.toInt()]
            getMouthByTimeStampToSdf(currentDayData.timeStamp)
        }
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getFormatByLocaleByTimeStamp(
            context = context,
            timeStamp = timeStamp,
            pattern = SdfPatternUtil.getYearMonthPattern(context)
        )
    }

    override fun getCurrentXRange(): Int = getVisibleXRange()

    /**
     * Uses the twelve points from index to index + 11, so index + 11 must lie inside the list. The
     * edges are also stored under YEAR, so a later switch to another date type can start from this
     * range.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        val leftTs = originalDataList[index].timeStamp
        val rightTs = originalDataList[index + getVisibleXRange()].timeStamp
        leftTimeStamp = leftTs
        rightTimeStamp = rightTs
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.YEAR] =
            Pair(leftTimeStamp, rightTimeStamp)
        return getTrendYearDisplay(context, leftTs, rightTs)
    }

    /**
     * Calendar.MONTH is zero-based, with January as 0.
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        // 年趋势需要先找到当前显示的是几月
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[startIndex].timeStamp
        val monthOfYear = calendar.get(Calendar.MONTH)
        // If the window already starts in January, it jumps a whole year back, clamped to 0.
        // Otherwise it returns to January of the same year; for example, index 15 in April (3)
        // gives 12.
        val secondIndex = if (monthOfYear == 0) {
            // 如果当前是一月，则往前需要找到 startIndex-(可见数据量+1)的位置
            val reducedIndex = startIndex - (getVisibleXRange() + 1)
            if (reducedIndex < 0) {
                0
            } else {
                reducedIndex
            }
        } else {
            // 不是一月份则减去当前显示的是几月
            startIndex - monthOfYear
        }
        return secondIndex
    }

    /**
     * Forward counterpart: from January it jumps twelve ahead, capped at size - 12 so a full
     * window stays in range. From another month it goes to the next January; for example, index 15
     * in April gives 15 + 9 = 24.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[startIndex].timeStamp
        val monthOfYear = calendar.get(Calendar.MONTH)
        val maximumDataRange = getVisibleXRange() + 1
        val increaseIndex: Int = if (monthOfYear == 0) {
            val addIndex = startIndex + maximumDataRange
            if (addIndex > originalDataList.size - maximumDataRange) {
                originalDataList.size - maximumDataRange
            } else {
                addIndex
            }
        } else {
            startIndex + (maximumDataRange - monthOfYear)
        }
        return increaseIndex
    }

    /**
     * Same target as rightToQuicklyTurnThePage, but the result is clamped to 0 in both branches.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val firstIndex: Int
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[lowestVisibleX].timeStamp
        val monthOfYear = calendar.get(Calendar.MONTH)
        firstIndex = if (monthOfYear == 0) {
            // 如果当前是一月，则往前需要找到 lowestVisibleX-(可见数据量+1)的位置
            lowestVisibleX - (getVisibleXRange() + 1)
        } else {
            // 不是一月份则减去当前显示的是几月
            lowestVisibleX - monthOfYear
        }
        return if (firstIndex < 0) {
            0
        } else {
            firstIndex
        }
    }

    /**
     * Same target as leftToQuicklyTurnThePage, but the size - 12 cap applies in both branches.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originalDataList[lowestIndex].timeStamp
        val monthOfYear = calendar.get(Calendar.MONTH)
        val maximumDataRange = getVisibleXRange() + 1
        val addIndex = if (monthOfYear == 0) {
            lowestIndex + maximumDataRange
        } else {
            lowestIndex + (maximumDataRange - monthOfYear)
        }
        return if (addIndex > originalDataList.size - maximumDataRange) {
            originalDataList.size - maximumDataRange
        } else {
            addIndex
        }
    }

    /**
     * Rebuilds the list around the stored left edge and returns that edge's index, or -1 if no
     * month start exactly equals leftTimeStamp.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        // A window that does not begin in January spans two calendar years, so the tail needs an
        // extra year to complete it.
        isNeedTailNaturalDateShow = !belongJanuary(leftTimeStamp)
        getData(leftTimeStamp)
        return originalDataList.indexOfFirst { it.timeStamp == leftTimeStamp }
    }

    /**
     * Trims whole months beyond the years that hold data, once the window has fully entered those
     * years, and returns whether it trimmed plus the adjusted start index.
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        // 先判断年份策略是否是到头了，如果有，那么移动并返回偏移量
        val oldYearStartAndEndTs =
            getBeforeCompleteYearStartAndEndTimeStamp(TrendDataObject.dataOldestTimeStamp, 0)
        var firstIndex = startIndex
        // Removal happens only when the list extends before the oldest data year and the window
        // start is already inside that year.
        if (originalDataList.first().timeStamp < oldYearStartAndEndTs.first
            && originalDataList[firstIndex].timeStamp
            >= oldYearStartAndEndTs.first
        ) {
            val originalSize = originalDataList.size
            originalDataList =
                originalDataList.filterTo(ArrayList()) { it.timeStamp >= oldYearStartAndEndTs.first }
            toSplitData()
            val newSize = originalDataList.size
            // Removing items from the head shifts every index left; for example, dropping 12
            // months with startIndex 20 gives 8.
            firstIndex -= originalSize - newSize
            return Pair(true, firstIndex.toFloat())
        }

        val newYearStartAndEndTs =
            getBeforeCompleteYearStartAndEndTimeStamp(TrendDataObject.dataNewestTimeStamp, 0)
        val lastIndex = firstIndex + getVisibleXRange()
        // Tail trimming cuts months at or after the end of the newest data year. Head indices do
        // not move, so firstIndex is returned unchanged.
        if (originalDataList.last().timeStamp > newYearStartAndEndTs.second
            && originalDataList[lastIndex].timeStamp < newYearStartAndEndTs.second
        ) {
            originalDataList =
                originalDataList.filterTo(ArrayList()) { it.timeStamp < newYearStartAndEndTs.second }
            toSplitData()
            return Pair(true, firstIndex.toFloat())
        }
        return Pair(false, firstIndex.toFloat())
    }

    /**
     * Rebuilds the year view when the user switches from another date type and returns the index
     * the chart should scroll to.
     */
    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        // On first entry it loads around the newest data and places the current month at the right
        // edge.
        if (TrendDataObject.isInitState) {
            var moveViewIndex = 0
            val curMouthStartTs =
                getCompleteMonthStartAndEndTimeStamp(TrendDataObject.dataNewestTimeStamp).first

            getData(TrendDataObject.dataNewestTimeStamp)

            moveViewIndex = getMoveViewIndex(curMouthStartTs)
            return moveViewIndex
        } else {
            // 从 lastTrendDataTimeStampMap 中拿之前的值
            val lastTimeRangePair =
                TrendDataObject.lastTrendDataTimeStampMap[TrendDataObject.lastTrendDateType]
            // WEEK, MONTH and QUARTER reuse the month that holds the previous left edge. ALL uses
            // the end of the month that holds the previous right edge and asks for the latest
            // record. Any other type, or a missing map entry, falls back to timestamp 0.
            val lastTimeRangeTs = when (TrendDataObject.lastTrendDateType) {
                TrendDateType.WEEK, TrendDateType.MONTH, TrendDateType.QUARTER -> {
                    Pair(
                        getCompleteMonthStartAndEndTimeStamp(lastTimeRangePair?.first ?: 0L).first,
                        false
                    )
                }

                TrendDateType.ALL -> {
                    Pair(
                        getCompleteMonthStartAndEndTimeStamp(lastTimeRangePair?.second ?: 0L).second,
                        true
                    )
                }

                else -> {
                    Pair(0L, false)
                }
            }
            var timeRangeTs = lastTimeRangeTs.first
            if (!lastTimeRangeTs.second) {
                // 直接加载该范围
                getData(timeRangeTs)
                return getMoveViewIndex(timeRangeTs)
            } else {
                // 需要加载该范围的最新值
                var bodyMonthAvg: BodyScale? = null
                // Both lookups take the range end converted to seconds.
                bodyMonthAvg = AppDataBase.getInstance().bodyScaleDao().rawQueryLatelyBodyScale(
                    TrendRawSql.getLatelyBodyScale(
                        userInfo.id,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType,
                        timeRangeTs / 1000
                    )
                )
                var thridMonthAvg: ThirdPartScaleData? = null
                try {
                    thridMonthAvg =
                        AppDataBase.getInstance().thirdPartDao().rawQueryLatelyThirdPartData(
                            TrendRawSql.getLatelyThirdPart(
                                userInfo.id,
                                TrendDataObject.currentPart.databaseField,
                                TrendDataObject.currentSourceType,
                                timeRangeTs / 1000
                            )
                        )
                } catch (e: Exception) {
                }

                // With no record from either source and no history for this part and source type,
                // both data bounds are reset to now before loading.
                return if (bodyMonthAvg == null && thridMonthAvg == null) {
                    // 如果是空的，那么判断是否存在历史数据
                    if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        // 进入时无数据，那么保持在最新的时间，尝试拉取数据
                        timeRangeTs = System.currentTimeMillis()
                        TrendDataObject.dataOldestTimeStamp = timeRangeTs
                        TrendDataObject.dataNewestTimeStamp = timeRangeTs
                    }
                    getData(timeRangeTs)
                    getMoveViewIndex(timeRangeTs)
                } else {
                    // 如果实例化了，则根据 当前体重数据 的 时间戳 算出月份的时间范围
                    val curMouthStartTs =
                        getCompleteMonthStartAndEndTimeStamp((bodyMonthAvg?.timeStamp ?: thridMonthAvg!!.timeStamp) * 1000).first
                    getData(curMouthStartTs)
                    return getMoveViewIndex(curMouthStartTs)
                }
            }
        }
    }
}
