/*
 * Builds the week view of a trend chart, where each list entry is one date bean labelled by
 * weekday and seven entries fill the chart. Entries are loaded in blocks of up to two whole weeks.
 * For each entry it merges the daily averages of body scale records and third-party records,
 * weighting each average by its count, and stores them in originalDataList before toSplitData
 * rebuilds the split lists. calBeforeCount and calAfterCount limit each block against the oldest
 * and newest timestamps held in TrendDataObject and set beforeIsMoreData and afterIsMoreData.
 * judgeIsNeedPull*, addHeadData, addTailData and slideRangeDecide grow or trim the list while the
 * user scrolls. Every loading path calls getBeforeData first and passes its range end to
 * getAfterData, then calls toSplitData.
 */
package com.tormenix.common.strategy.trendData.impl

import android.content.Context

import androidx.sqlite.db.SupportSQLiteQuery

import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.common.utils.DataTimeStrConvertUtil.getWeekStr
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.TimeUtilsKt.belongSaturday
import com.tormenix.module.utils.TimeUtilsKt.belongSunday
import com.tormenix.module.utils.TimeUtilsKt.getAfterWeekCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getAfterWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeWeekCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteDayStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getDataTime
import com.tormenix.module.utils.TimeUtilsKt.getDayOfWeek
import com.tormenix.module.utils.TimeUtilsKt.getLaterDayEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTrendWeekDisplay
import com.tormenix.module.utils.TimeUtilsKt.getZeroTimeStampByTimestamp

class WeekStrategy(val userInfo: User): BaseDateStrategy() {
    /**
     * Number of whole weeks requested per load in each direction.
     */
    override fun getLoadingCount(): Int {
        return 2
    }

    /**
     * Returns how many weeks to load before curTimeStamp and whether older data remains. The
     * result is the full count when the two-week window starts after the oldest data and 0 when it
     * ends before that data. Otherwise the count is cut by the number of whole weeks between the
     * window start and the start of the oldest data's week. Example: a gap of one week
     * (604,800,000 ms) gives 2 - 1 = 1.
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        val completeWeekTimeStamp = getBeforeWeekCompleteWeekStartAndEndTimeStamp(curTimeStamp, getLoadingCount())
        if(completeWeekTimeStamp.first > TrendDataObject.dataOldestTimeStamp) {
            return Pair(getLoadingCount(), true)
        } else if (completeWeekTimeStamp.second < TrendDataObject.dataOldestTimeStamp) {
            return Pair(0, false)
        } else {
            val completeMonthStartAndEndTimeStamp = getCompleteWeekStartAndEndTimeStamp(TrendDataObject.dataOldestTimeStamp)
            val timeStampDiff = completeMonthStartAndEndTimeStamp.first - completeWeekTimeStamp.first
            // 1000*60*60*24*7 = 604,800,000, which still fits in an Int. The Long difference
            // divided by it truncates to whole weeks.
            return Pair(getLoadingCount() - (timeStampDiff/(1000 * 60 * 60 * 24 * 7)).toInt(), false)
        }
    }

    /**
     * Mirror of calBeforeCount toward newer data. The window is clamped by the whole weeks that
     * lie past the end of the newest data's week.
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val completeWeekTimeStamp = getAfterWeekCompleteWeekStartAndEndTimeStamp(lastTimeStamp, getLoadingCount())
        if(completeWeekTimeStamp.second < TrendDataObject.dataNewestTimeStamp) {
            return Pair(getLoadingCount(), true)
        } else if (completeWeekTimeStamp.first > TrendDataObject.dataNewestTimeStamp){
            return Pair(0, false)
        } else {
            val completeMonthStartAndEndTimeStamp = getCompleteWeekStartAndEndTimeStamp(TrendDataObject.dataNewestTimeStamp)
            val timeStampDiff = completeWeekTimeStamp.second - completeMonthStartAndEndTimeStamp.second
            return Pair(getLoadingCount() - (timeStampDiff/(1000 * 60 * 60 * 24 * 7)).toInt(), false)
        }
    }

    /**
     * Loads the weeks before curTimeStamp into originalDataList. It returns the loaded range end,
     * which getAfterData uses as its start, and the week count, which addHeadData uses to shift
     * the view index.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val beforeCountPair = calBeforeCount(curTimeStamp)
        beforeIsMoreData = beforeCountPair.second
        var beforeCount = beforeCountPair.first
        // In the initial state with data present, a zero count still loads one week unless
        // curTimeStamp falls on the day belongSaturday matches. This keeps the range from being
        // empty.
        if(TrendDataObject.isInitState && beforeCount == 0 && TrendDataObject.isHasData && !belongSaturday(curTimeStamp)) {
            beforeCount++
        }
        val rawDateData = getBeforeWeekStartAndEndTimeStamp(curTimeStamp,beforeCount)
        // The range is in milliseconds and is divided by 1000 because the queries take seconds.
        val bodyScaleData = AppDataBase.getInstance().bodyScaleDao()
                .rawQueryDayAvgToPart(
                    TrendRawSql.getDayAvgByPart(
                        userInfo.id,
                        rawDateData.first / 1000,
                        rawDateData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    ) as SupportSQLiteQuery
                )
        var thirdPartScaleData: List<DayOfWeekAvgBean>? = null
        // A failed third-party query leaves thirdPartScaleData null, so only body scale averages
        // are used for this range.
        try {
            thirdPartScaleData = AppDataBase.getInstance().thirdPartDao()
                    .rawQueryDayAvgToPart(
                        TrendRawSql.getThirdPartDayAvg(
                            userInfo.id,
                            rawDateData.first / 1000,
                            rawDateData.second / 1000,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType
                        ) as SupportSQLiteQuery
                    )
        } catch (e: Exception) {
            // 第三方数据查询异常时忽略
        }
        // One bean per date in the range. Dates without records still get a bean, so the x axis
        // keeps evenly spaced days.
        val header = rawDateData.third
        header.forEach { dateBean ->
            val scaleData = bodyScaleData!!.find { it.dateFormat == dateBean.yearMonthData }
            // Combines the sources as a count-weighted mean. Example: scale avg 60.0 with count 2
            // and third-party avg 63.0 with count 1 give 183 / 3 = 61.0, which is then passed
            // through getYAxisEntryValueConvert.
            var valueSum = 0F
            var countSum = 0
            scaleData?.run {
                valueSum += avgValue.toFloat() * count
                countSum += count
            }
            thirdPartScaleData?.run {
                val thirdPartData = find { it.dateFormat == dateBean.yearMonthData }
                thirdPartData?.run {
                    valueSum += avgValue.toFloat() * count
                    countSum += count
                }
            }
            if(countSum > 0) {
                dateBean.avg = BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(valueSum / countSum).toString()
                dateBean.count = countSum
            } else {
                // Empty days get "0" and count 0 rather than being left out.
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }
        // Appending suits the first load. For a head load, the beans are inserted at index 0 in
        // reverse, so the block lands in front in chronological order.
        if(!isAddHead) {
            header.forEach { dateBean ->
                originalDataList.add(dateBean)
            }
        } else {
            header.reversed().forEach { dateBean ->
                originalDataList.add(0, dateBean)
            }
        }
        return Pair(rawDateData.second, beforeCount)
    }

    /**
     * If no weeks remain, one week is still pulled when isNeedTailNaturalDateShow is set, so the
     * last week shown can be completed.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val afterCountPair = calAfterCount(lastTimeStamp)
        afterIsMoreData = afterCountPair.second
        if (afterCountPair.first != 0) {
            afterWeekDataPull(userInfo.id, lastTimeStamp, afterCountPair.first)
        } else {
            if(isNeedTailNaturalDateShow) {
                afterWeekDataPull(userInfo.id,lastTimeStamp, 1)
            }
        }
    }

    /**
     * Same merge as getBeforeData, but for weekCount weeks after lastWeekTimeStamp. The result is
     * always appended at the tail.
     */
    private fun afterWeekDataPull(userId: Long, lastWeekTimeStamp: Long, weekCount: Int) {
        val rawDateData = getAfterWeekStartAndEndTimeStamp(lastWeekTimeStamp,weekCount)
        val bodyScaleData = AppDataBase.getInstance().bodyScaleDao()
                .rawQueryDayAvgToPart(
                    TrendRawSql.getDayAvgByPart(
                        userId,
                        rawDateData.first / 1000,
                        rawDateData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    ) as SupportSQLiteQuery
                )
        var thirdPartScaleData: List<DayOfWeekAvgBean>? = null
        try {
            thirdPartScaleData = AppDataBase.getInstance().thirdPartDao()
                .rawQueryDayAvgToPart(
                    TrendRawSql.getThirdPartDayAvg(
                        userInfo.id,
                        rawDateData.first / 1000,
                        rawDateData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    ) as SupportSQLiteQuery
                )
        } catch (e: Exception) {
            // 第三方数据查询异常时忽略
        }
        // Each tail bean gets the same count-weighted average, or "0" when there are no records.
        val tail = rawDateData.third
        tail.forEach { dateBean ->
            val scaleData = bodyScaleData!!.find { it.dateFormat == dateBean.yearMonthData }
            var valueSum = 0F
            var countSum = 0
            scaleData?.run {
                valueSum += avgValue.toFloat() * count
                countSum += count
            }
            thirdPartScaleData?.run {
                val thirdPartData = find { it.dateFormat == dateBean.yearMonthData }
                thirdPartData?.run {
                    valueSum += avgValue.toFloat() * count
                    countSum += count
                }
            }
            if(countSum > 0) {
                dateBean.avg = BodyScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(valueSum / countSum).toString()
                dateBean.count = countSum
            } else {
                dateBean.avg = "0"
                dateBean.count = 0
            }
        }
        tail.forEach { dateBean ->
            originalDataList.add(dateBean)
        }
    }

    /**
     * The before range must be loaded first, because its end timestamp is where the after range
     * starts.
     */
    override fun getData(curTimeStamp: Long) {
        val beforePairData = getBeforeData(curTimeStamp, false)
        getAfterData(beforePairData.first)
        toSplitData()
    }

    /**
     * Returns an empty label for index -1 or any index past the list, so the chart never reads
     * outside originalDataList.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        val curIndex = index.toInt()
        var curXLabel = ""
        if(curIndex <= originalDataList.size - 1 && index != -1f) {
            val curDateBean = originalDataList[curIndex]
            curXLabel = getWeekStr(getDayOfWeek(curDateBean.timeStamp))
        }
        return curXLabel
    }

    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getDataTime(context, timeStamp)
    }

    /**
     * Takes the entry at index as the start and the end of the day six days later as the end. It
     * stores both in leftTimeStamp and rightTimeStamp and under WEEK in lastTrendDataTimeStampMap,
     * so other views can read this range.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        val startTimeStamp = originalDataList[index].timeStamp
        val endTimeStamp = getLaterDayEndTimeStamp(startTimeStamp, 6)
        leftTimeStamp = startTimeStamp
        rightTimeStamp = endTimeStamp
        TrendDataObject.lastTrendDataTimeStampMap[TrendDateType.WEEK] =  Pair(leftTimeStamp, rightTimeStamp)
        return getTrendWeekDisplay(context,  startTimeStamp, endTimeStamp)
    }

    override fun getCurrentXRange(): Int {
        return getVisibleXRange()
    }

    /**
     * Moves back to the start of the previous page. When getDayOfWeek is 1 it steps a full 7
     * entries, otherwise it steps dayOfWeek - 1. Example: index 20 with dayOfWeek 4 gives 17, and
     * with dayOfWeek 1 gives 13.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val dayOfWeek = getDayOfWeek(originalDataList[lowestVisibleX].timeStamp)
        return lowestVisibleX - if(dayOfWeek == 1) {
            getVisibleXRange() + 1
        } else {
            (dayOfWeek - 1)
        }
    }

    /**
     * Moves forward to the next page start. Example: index 20 gives 27 when dayOfWeek is 1, and 20
     * + (7 - 4 + 1) = 24 when dayOfWeek is 4.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val dayOfWeek = getDayOfWeek(originalDataList[lowestIndex].timeStamp)
        val xRange = getVisibleXRange() + 1
        return lowestIndex + if(dayOfWeek == 1) {
                xRange
            } else {
                (xRange - dayOfWeek + 1)
            }
    }

    /**
     * Rebuilds the list around leftTimeStamp. A tail week is added when leftTimeStamp is not
     * matched by belongSunday. Returns the index of the entry equal to leftTimeStamp, or -1 if
     * there is none.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        isNeedTailNaturalDateShow = !belongSunday(leftTimeStamp)
        val beforePairData = getBeforeData(leftTimeStamp, false)
        getAfterData(beforePairData.first)
        toSplitData()
        return originalDataList.indexOfFirst { it.timeStamp == leftTimeStamp }
    }

    /**
     * Reloads the week view after a switch from another date type and returns the index the chart
     * should scroll to.
     */
    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        // On the first display it centres the load on the newest data.
        return if(TrendDataObject.isInitState) {
            val beforePairData = getBeforeData(TrendDataObject.dataNewestTimeStamp, false)
            getAfterData(beforePairData.first)
            toSplitData()
            getMoveViewIndex(TrendDataObject.dataNewestTimeStamp)
        } else {
            val dateRange = TrendDataObject.lastTrendDataTimeStampMap[TrendDataObject.lastTrendDateType]
            // Turns the end of the previous view's stored range into an end-of-period timestamp.
            // Types not listed, and a missing stored range, lead to 0.
            val oldTimeStamp = when(TrendDataObject.lastTrendDateType) {
                TrendDateType.ALL -> {
                    getCompleteMonthStartAndEndTimeStamp(dateRange?.second ?: 0).second
                }
                TrendDateType.QUARTER -> {
                    getCompleteWeekStartAndEndTimeStamp(dateRange?.second ?: 0).second
                }
                TrendDateType.YEAR -> {
                    getCompleteMonthStartAndEndTimeStamp(dateRange?.second ?: 0).second
                }
                TrendDateType.MONTH -> {
                    getCompleteDayStartAndEndTimeStamp(dateRange?.second ?: 0).second
                }
                else -> {
                    0
                }
            }
            // Looks up the latest body scale record for the current part and source relative to
            // oldTimeStamp, given in seconds.
            val latelyBodyScaleData = AppDataBase.getInstance().bodyScaleDao()
                    .rawQueryLatelyBodyScale(
                        TrendRawSql.getLatelyBodyScale(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            oldTimeStamp / 1000
                        ) as SupportSQLiteQuery
                    )
            var latelyThirdPartData: ThirdPartScaleData? = null
            try {
                latelyThirdPartData = AppDataBase.getInstance().thirdPartDao()
                    .rawQueryLatelyThirdPartData(
                        TrendRawSql.getLatelyThirdPart(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            oldTimeStamp / 1000
                        ) as SupportSQLiteQuery
                    )
            } catch (e: Exception) {
                // 第三方数据查询异常时忽略
            }
            // With neither record found, it anchors on the current time if the user has no history
            // for this part and source, and on oldTimeStamp otherwise.
            if(latelyBodyScaleData == null && latelyThirdPartData == null) {
                val curTimeStamp = if(!isExistHistoryDataByPartAndSourceType(userInfo)) {
                    System.currentTimeMillis().apply {
                        // Sets both bounds to now, so calBeforeCount and calAfterCount see a range
                        // of a single instant.
                        TrendDataObject.dataOldestTimeStamp = this
                        TrendDataObject.dataNewestTimeStamp = this
                    }
                } else {
                    oldTimeStamp
                }
                val beforePairData = getBeforeData(curTimeStamp, false)
                getAfterData(beforePairData.first)
                toSplitData()
                getMoveViewIndex(curTimeStamp)
            } else {
                // Prefers the body scale record. The seconds value is scaled to milliseconds and
                // moved to the start of its day, so getMoveViewIndex can match an entry timestamp
                // exactly.
                val dateTimeStamp = getZeroTimeStampByTimestamp((latelyBodyScaleData?.timeStamp ?: latelyThirdPartData!!.timeStamp) * 1000)
                val beforePairData = getBeforeData(dateTimeStamp, false)
                getAfterData(beforePairData.first)
                toSplitData()
                getMoveViewIndex(dateTimeStamp)
            }
        }
    }

    /**
     * Returns whether the list was trimmed and the start index to use afterwards.
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        // 头部数据clear
        val oldestWeekCompleteRange = getCompleteWeekStartAndEndTimeStamp(TrendDataObject.dataOldestTimeStamp)
        // Drops entries from before the oldest data's week only once the view start has moved into
        // that week.
        if(originalDataList.first().timeStamp < oldestWeekCompleteRange.first && originalDataList[startIndex].timeStamp >= oldestWeekCompleteRange.first) {
            val originalCount = originalDataList.count()
            val clearOriginalList = originalDataList.filter { it.timeStamp >= oldestWeekCompleteRange.first }
            originalDataList = ArrayList(clearOriginalList)
            toSplitData()
            // The start index shifts left by the number of entries removed. Example: 7 removed at
            // startIndex 10 gives 3.
            return Pair(true, (startIndex - (originalCount - originalDataList.count())).toFloat())
        }
        // 尾部数据clear
        val newestWeekCompleteRange = getCompleteWeekStartAndEndTimeStamp(TrendDataObject.dataNewestTimeStamp)
        // Trims the tail once the last visible entry, startIndex + 6, is before the end of the
        // newest data's week. Removing tail entries leaves the start index unchanged.
        if(originalDataList.last().timeStamp > newestWeekCompleteRange.second && originalDataList[startIndex + getVisibleXRange()].timeStamp < newestWeekCompleteRange.second) {
            val clearOriginalList = originalDataList.filter { it.timeStamp < newestWeekCompleteRange.second }
            originalDataList = ArrayList(clearOriginalList)
            toSplitData()
            return Pair(true, startIndex.toFloat())
        }
        return Pair(false, startIndex.toFloat())
    }

    /**
     * Head data is pulled when the index is within the first seven entries, no load is running and
     * older data exists.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * Same rule for the tail: within the last seven entries, no load running and newer data
     * exists.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= originalDataList.size - 1 - getVisibleXRange() && isCompleteLoadData && afterIsMoreData
    }

    /**
     * Sets isCompleteLoadData to false, so both judgeIsNeedPull* checks return false until it is
     * set true again.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        // Uses one millisecond before the first entry, so the new range ends before the data
        // already loaded.
        val oldLeftTimeStamp = originalDataList[0].timeStamp - 1
        val pullCountPair = getBeforeData(oldLeftTimeStamp, true)
        toSplitData()
        // Keeps the same dates on screen by shifting the index by (weeks loaded + 1) * 7.
        return (index + (pullCountPair.second + 1) * (getVisibleXRange() + 1)).toFloat()
    }

    override fun addTailData() {
        isCompleteLoadData = false
        // Uses the last entry's timestamp as the start of the after range.
        val oldRightTimeStamp = originalDataList.last().timeStamp
        getAfterData(oldRightTimeStamp)
        toSplitData()
    }

    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        // Same step as calculateUpOnClickIndex, but clamped at 0.
        val dayOfWeek = getDayOfWeek(originalDataList[startIndex].timeStamp)
        //向后翻，周几（周日之外）都是后退到周日
        return if(dayOfWeek == 1) {
            val targetIndex = startIndex - (getVisibleXRange() + 1)
            if(targetIndex < 0) {
                0
            } else {
                targetIndex
            }
        } else {
            startIndex - (dayOfWeek - 1)
        }
    }

    /**
     * Same step as calculateNextOnClickIndex, but clamped so that a full page of seven entries is
     * still left at the end.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val dayOfWeek = getDayOfWeek(originalDataList[startIndex].timeStamp)
        val xRange = getVisibleXRange() + 1
        //向前翻，周几（周日之外）都是前进到周日
        return if(dayOfWeek == 1) {
            val targetIndex = startIndex + xRange
            if(targetIndex > originalDataList.size - xRange) {
                originalDataList.size - xRange
            } else {
                targetIndex
            }
        } else {
            startIndex + (xRange - dayOfWeek + 1)
        }
    }

    /**
     * Index span of one page: 6 means seven entries are visible.
     */
    override fun getVisibleXRange(): Int {
        return 6
    }

    /**
     * Finds the entry for the day of timeStamp. In the initial state it places that day at the
     * right edge, for example index 10 gives 4, and a missing entry (-1) is clamped to 0.
     * Otherwise it steps back to the start of the week by dayOfWeek - 1.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val curIndex = originalDataList.indexOfFirst { it.timeStamp == getZeroTimeStampByTimestamp(timeStamp) }
        return if(TrendDataObject.isInitState) {
            val targetIndex = curIndex - getVisibleXRange()
            if(targetIndex < 0) {
                0
            } else {
                targetIndex
            }
        } else {
            curIndex - (getDayOfWeek(timeStamp) - 1)
        }
    }
}
