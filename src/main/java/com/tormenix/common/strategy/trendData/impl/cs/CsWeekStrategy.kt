/*
 * Supplies the week view of a trend chart: originalDataList holds one entry per day, filled a
 * block of weeks at a time with a count-weighted average that merges day averages from cSMDao and
 * thirdPartDao. getBeforeData and getAfterData decide how many weeks to load through
 * calBeforeCount and calAfterCount, which clip against the oldest and newest timestamps kept in
 * CompositionTrendDataObject, then query both tables and prepend or append the days. Entry points
 * such as getData, dataToIntegrate and switchTrendDateIntegrateToData build the list, load
 * backwards first and then forwards from the returned boundary, call toSplitData and return an
 * index to focus. The paging helpers step in weeks of getVisibleXRange() + 1 entries aligned on
 * day-of-week 1, and the flags isCompleteLoadData, beforeIsMoreData and afterIsMoreData gate
 * further head and tail loads.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.content.Context

import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.common.utils.DataTimeStrConvertUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.enums.TrendDateType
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
import com.tormenix.module.utils.TimeUtilsKt.belongSaturday
import com.tormenix.module.utils.TimeUtilsKt.belongSunday

/**
 * Every query here is filtered by userInfo.id; the list, flags and left/right timestamps it writes
 * are inherited from CsBaseDateStrategy.
 */
class CsWeekStrategy(val userInfo: User) : CsBaseDateStrategy() {
    /**
     * Two weeks per load; calBeforeCount and calAfterCount return this count when the whole block
     * lies inside the data range.
     */
    override fun getLoadingCount(): Int = 2 // 每次加载的周数

    /**
     * Six is the index span of one screen, so a screen covers seven days and the paging code steps
     * by getVisibleXRange() + 1.
     */
    override fun getVisibleXRange(): Int = 6 // 一屏显示的数据量

    /**
     * 根据日期时间戳计算前面可加载的显示数据量
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        // The pair compared below is the start (first) and end (second) of the block of
        // getLoadingCount() complete weeks before curTimeStamp.
        val beforeTrendWeekData =
            getBeforeWeekCompleteWeekStartAndEndTimeStamp(curTimeStamp, getLoadingCount())
        // Three cases: the block is wholly newer than the oldest record, so a full load with more
        // data still behind it; the block is wholly older, so nothing to load; or the oldest
        // record falls inside the block.
        return if (beforeTrendWeekData.first > CompositionTrendDataObject.dataOldestTimeStamp) {
            Pair(getLoadingCount(), true)
        } else if (beforeTrendWeekData.second < CompositionTrendDataObject.dataOldestTimeStamp) {
            Pair(0, false)
        } else {
            // Weeks before the oldest record's week are cut off. Example: if that week starts one
            // week after the block start, the difference is 604800000 ms, so 2 − 1 = 1 week is
            // loaded and no more data is flagged.
            val firstDayWeek = beforeTrendWeekData.first
            val weekTimeStamp =
                getCompleteWeekStartAndEndTimeStamp(CompositionTrendDataObject.dataOldestTimeStamp)
            // 604800000 毫秒为一周
            Pair(
                (getLoadingCount() - (weekTimeStamp.first - firstDayWeek) / 604800000L).toInt(),
                false
            )
        }
    }

    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val afterATrendMonthData =
            getAfterWeekCompleteWeekStartAndEndTimeStamp(lastTimeStamp, getLoadingCount())
        // Same three cases mirrored toward the newest record: a block ending before it loads
        // fully, a block starting after it loads nothing, otherwise trailing weeks past the newest
        // record's week are dropped, e.g. a block ending one week past that week's end gives 2 − 1
        // = 1.
        return if (afterATrendMonthData.second < CompositionTrendDataObject.dataNewestTimeStamp) {
            Pair(getLoadingCount(), true)
        } else if (afterATrendMonthData.first > CompositionTrendDataObject.dataNewestTimeStamp) {
            Pair(0, false)
        } else {
            val lastDayWeek = afterATrendMonthData.second
            val weekTimeStamp =
                getCompleteWeekStartAndEndTimeStamp(CompositionTrendDataObject.dataNewestTimeStamp)
            // 604800000 毫秒为一周
            Pair(
                (getLoadingCount() - (lastDayWeek - weekTimeStamp.second) / 604800000L).toInt(),
                false
            )
        }
    }

    /**
     * 根据时间戳获取之前若干周的日数据
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        val calResult = calBeforeCount(curTimeStamp)
        // Records whether older weeks remain; judgeIsNeedPullHeadData reads beforeIsMoreData.
        beforeIsMoreData = calResult.second
        var weekCount = calResult.first
        // On the initial load, when the range check yields zero weeks but data exists, one week is
        // still loaded unless curTimeStamp falls on a Saturday.
        if (CompositionTrendDataObject.isInitState && weekCount == 0 && CompositionTrendDataObject.isHasData) {
            if (!belongSaturday(curTimeStamp)) {
                weekCount++
            }
        }
        // The triple holds the range start and end in milliseconds and the list of day entries to
        // fill; both queries take the range in seconds, hence the division by 1000.
        val beforeTrendWeekData = getBeforeWeekStartAndEndTimeStamp(curTimeStamp, weekCount)
        var bodyDataByDay = AppDataBase
            .getInstance()
            .cSMDao()
            .rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getDayAvgByPart(
                    userInfo.id,
                    beforeTrendWeekData.first / 1000,
                    beforeTrendWeekData.second / 1000,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )
        // A failing third-party query is swallowed and treated as no third-party data, so the own
        // records still fill the days.
        var bodyDataByThirdPart: List<DayOfWeekAvgBean>? = try {
            AppDataBase
                .getInstance()
                .thirdPartDao()
                .rawQueryDayAvgToPart(
                    CompositionScaleTrendRawSql.getThirdPartDayAvg(
                        userInfo.id,
                        beforeTrendWeekData.first / 1000,
                        beforeTrendWeekData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {
            null
        }

        // Each day merges the matching rows of both sources as a count-weighted mean. Example: an
        // own average of 60 over 2 records and a third-party average of 63 over 1 give (120 + 63)
        // / 3 = 61 before getYAxisEntryValueConvert. Only the first row whose dateFormat matches
        // yearMonthData is taken from each list.
        for (temp in beforeTrendWeekData.third) {
            var bodyAllData = 0f
            var statisticsCount = 0
            bodyDataByDay?.find { it?.dateFormat == temp.yearMonthData }?.let {
                bodyAllData += (it.avgValue.toFloat() * it.count)
                statisticsCount += it.count
            }
            bodyDataByThirdPart?.find { it.dateFormat == temp.yearMonthData }?.let {
                bodyAllData += (it.avgValue.toFloat() * it.count)
                statisticsCount += it.count
            }

            if (statisticsCount > 0) {
                temp.avg =
                    CompositionScaleIndexStrategy.mInstance
                        .getYAxisEntryValueConvert(bodyAllData / statisticsCount).toString()
                temp.count = statisticsCount
            } else {
                // Days without records keep a placeholder of "0" with count 0 rather than being
                // dropped, so every week keeps all its day slots for the paging arithmetic.
                temp.avg = "0"
                temp.count = 0
            }
        }

        // Appending keeps chronological order for a fresh load; for a head load the days are
        // reversed and each inserted at index 0, which puts the block in front of the existing
        // entries in its original order.
        if (!isAddHead) {
            beforeTrendWeekData.third.forEach {
                originalDataList.add(it)
            }
        } else {
            beforeTrendWeekData.third.reversed().forEach {
                originalDataList.add(0, it)
            }
        }
        // The range end lets callers continue forward with getAfterData from where this load
        // stopped; weekCount lets addHeadData shift the view index.
        return Pair(beforeTrendWeekData.second, weekCount)
    }


    override fun getAfterData(lastTimeStamp: Long) {
        val calResult = calAfterCount(lastTimeStamp)
        afterIsMoreData = calResult.second
        // With nothing left to load, one week is still appended when isNeedTailNaturalDateShow is
        // set; dataToIntegrate sets it when leftTimeStamp is not on a Sunday.
        if (calResult.first != 0) {
            afterWeekDataPull(userInfo.id, lastTimeStamp, calResult.first)
        } else if (isNeedTailNaturalDateShow) {
            afterWeekDataPull(userInfo.id, lastTimeStamp, 1)
        }
    }

    private fun afterWeekDataPull(userId: Long, lastWeekTimeStamp: Long, weekCount: Int) {
        // Same two queries and merge as getBeforeData, for the weekCount weeks after
        // lastWeekTimeStamp, with the days always appended at the tail.
        val afterATrendMonthData = getAfterWeekStartAndEndTimeStamp(lastWeekTimeStamp, weekCount)

        var bodyDataByDay = AppDataBase
            .getInstance()
            .cSMDao()
            .rawQueryDayAvgToPart(
                CompositionScaleTrendRawSql.getDayAvgByPart(
                    userId,
                    afterATrendMonthData.first / 1000,
                    afterATrendMonthData.second / 1000,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )
        var bodyDataByThirdPart: List<DayOfWeekAvgBean>? = try {
            AppDataBase
                .getInstance()
                .thirdPartDao()
                .rawQueryDayAvgToPart(
                    CompositionScaleTrendRawSql.getThirdPartDayAvg(
                        userInfo.id,
                        afterATrendMonthData.first / 1000,
                        afterATrendMonthData.second / 1000,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
        } catch (e: Exception) {
            null
        }

        for (temp in afterATrendMonthData.third) {
            var bodyAllData = 0f
            var statisticsCount = 0
            bodyDataByDay?.find { it?.dateFormat == temp.yearMonthData }?.let {
                bodyAllData += (it.avgValue.toFloat() * it.count)
                statisticsCount += it.count
            }
            bodyDataByThirdPart?.find { it.dateFormat == temp.yearMonthData }?.let {
                bodyAllData += (it.avgValue.toFloat() * it.count)
                statisticsCount += it.count
            }

            if (statisticsCount > 0) {
                temp.avg =
                    CompositionScaleIndexStrategy.mInstance
                        .getYAxisEntryValueConvert(bodyAllData / statisticsCount).toString()
                temp.count = statisticsCount
            } else {
                temp.avg = "0"
                temp.count = 0
            }
        }
        afterATrendMonthData.third.forEach {
            originalDataList.add(it)
        }
    }

    override fun getData(curTimeStamp: Long) {
        // Backward load first; its returned range end is the starting point of the forward load.
        val beforeWeekCurrentWeekData = getBeforeData(curTimeStamp, false)
        getAfterData(beforeWeekCurrentWeekData.first)
        toSplitData()
    }

    /**
     * 左滑实行快速翻页索引计算
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        val curWeekDay = getDayOfWeek(originalDataList[startIndex].timeStamp)
        // Day-of-week 1 is treated as the first slot of a week. From that slot the jump is a whole
        // screen (7 entries) back, clamped at 0; from any other slot it goes back to that week's
        // day 1. Example: day 4 at index 10 gives 10 − 3 = 7.
        return if (curWeekDay == 1) {
            val decideIndex = startIndex - (getVisibleXRange() + 1)
            if (decideIndex < 0) {
                0
            } else {
                decideIndex
            }
        } else {
            startIndex - (curWeekDay - 1)
        }
    }

    /**
     * 右滑实行快速翻页索引计算
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val curWeekDay = getDayOfWeek(originalDataList[startIndex].timeStamp)
        // Forward counterpart: from day 1 move a full 7 entries, but no further than size − 7 so a
        // full screen remains; otherwise jump to the next week's day 1. Example: day 3 at index 2
        // gives 2 + (7 − 3 + 1) = 7.
        return if (curWeekDay == 1) {
            val decideIndex = startIndex + (getVisibleXRange() + 1)
            if (decideIndex > (originalDataList.size - (getVisibleXRange() + 1))) {
                (originalDataList.size - (getVisibleXRange() + 1))
            } else {
                decideIndex
            }
        } else {
            startIndex + ((getVisibleXRange() + 1) - curWeekDay + 1)
        }
    }

    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        // Head loading triggers when the view is within the first screen, no load is in progress
        // and older weeks remain.
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * 向头部追加数据，返回追加后对应的新索引
     */
    override fun addHeadData(index: Int): Float {
        // Cleared here so both judgeIsNeedPull checks refuse another load until the flag is set
        // again.
        isCompleteLoadData = false
        // Starting 1 ms before the first entry makes the block count from before the first loaded
        // day.
        val beforeData = getBeforeData(this.originalDataList[0].timeStamp - 1, true)
        toSplitData()
        // Shifts the caller's index by (weekCount + 1) × 7 entries. Example: index 3 with
        // weekCount 2 becomes 3 + 21 = 24.
        return (index + (beforeData.second + 1) * (getVisibleXRange() + 1)).toFloat()
    }

    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        // Tail loading triggers once the index reaches the last screen (size − 7 or later), with
        // no load in progress and newer weeks flagged.
        return heightIndex >= this.originalDataList.size - 1 - getVisibleXRange() && isCompleteLoadData && afterIsMoreData
    }

    override fun addTailData() {
        isCompleteLoadData = false
        getAfterData(originalDataList.last().timeStamp)
        toSplitData()
    }

    override fun getMoveViewIndex(timeStamp: Long): Int {
        val curDateTimeStamp = getZeroTimeStampByTimestamp(timeStamp)
        // If no entry has that day-start timestamp, find returns null and indexOf returns -1.
        val index = originalDataList.indexOf(originalDataList.find {
            it.timeStamp == curDateTimeStamp
        })
        // On the initial view the found day is placed at the right edge (index − 6, clamped to 0);
        // otherwise the view starts at the day-1 slot of its week.
        return if (CompositionTrendDataObject.isInitState) {
            (index - getVisibleXRange()).let {
                if (it < 0) {
                    0
                } else {
                    it
                }
            }
        } else {
            index - (getDayOfWeek(timeStamp) - 1)
        }
    }

    override fun xAxisFormat(context: Context, index: Float): String {
        val integerIndex = index.toInt()
        // Indexes past the end and the -1f value get an empty label; other indexes are truncated
        // to Int and labelled with their weekday string.
        val xAxisValue: String = if (integerIndex > originalDataList.size - 1) {
            ""
        } else if (index != -1f) {
            val curWeekDay = getDayOfWeek(originalDataList[integerIndex].timeStamp)
            DataTimeStrConvertUtil.getWeekStr(curWeekDay)
        } else {
            ""
        }
        return xAxisValue
    }


    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getDataTime(context, timeStamp)
    }

    override fun getCurrentXRange(): Int {
        return getVisibleXRange()
    }

    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        val curWeekStartTime = originalDataList[index].timeStamp
        // The entry at index is taken as the week start; the end is the day end six days later.
        val curWeekEndTime = getLaterDayEndTimeStamp(curWeekStartTime, 6)
        this.leftTimeStamp = curWeekStartTime
        this.rightTimeStamp = curWeekEndTime
        // Stored under WEEK in the same map that switchTrendDateIntegrateToData reads for the
        // previous date type.
        CompositionTrendDataObject.lastTrendDataTimeStampMap[TrendDateType.WEEK] = Pair(this.leftTimeStamp, this.rightTimeStamp)
        return getTrendWeekDisplay(
            context,
            curWeekStartTime,
            curWeekEndTime
        )
    }
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int {
        val curWeekDay = getDayOfWeek(this.originalDataList[lowestVisibleX].timeStamp)
        // Same stepping as rightToQuicklyTurnThePage but without clamping, so the result can fall
        // below 0 near the head.
        return if (curWeekDay == 1) {
            (lowestVisibleX) - (getVisibleXRange() + 1)
        } else {
            (lowestVisibleX) - (curWeekDay - 1)
        }
    }

    override fun calculateNextOnClickIndex(lowestIndex: Int): Int {
        val curWeekDay = getDayOfWeek(this.originalDataList[lowestIndex].timeStamp)
        // Forward counterpart of calculateUpOnClickIndex, with no upper bound on the result.
        return if (curWeekDay == 1) {
            lowestIndex + getVisibleXRange() + 1
        } else {
            lowestIndex + ((getVisibleXRange() + 1) - curWeekDay + 1)
        }
    }

    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        // The tail load below then adds a trailing week when leftTimeStamp is not on a Sunday,
        // even if calAfterCount finds none.
        isNeedTailNaturalDateShow = !belongSunday(leftTimeStamp)
        val beforeWeekCurrentDate = getBeforeData(leftTimeStamp, false)
        getAfterData(beforeWeekCurrentDate.first)
        toSplitData()
        // Returns the index of the entry whose timeStamp equals leftTimeStamp exactly, or -1 if
        // none does.
        val focusIndex = originalDataList.find{it.timeStamp == leftTimeStamp }
        return originalDataList.indexOf(focusIndex)
    }

    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        val decideIndex = startIndex
        val completeWeekStartAndEnd = getCompleteWeekStartAndEndTimeStamp(
            CompositionTrendDataObject.dataOldestTimeStamp
        )
        //左极限情况
        if (originalDataList.first().timeStamp < completeWeekStartAndEnd.first) {
            // When the list starts before the oldest record's week and the view start is already
            // at or after that week, entries before it are removed. The returned index is shifted
            // by the removed count, e.g. startIndex 9 with 7 removed becomes 2.
            if (originalDataList[startIndex].timeStamp >= completeWeekStartAndEnd.first) {
                val originSize = originalDataList.size
                originalDataList = ArrayList(originalDataList.filter {
                    it.timeStamp >= completeWeekStartAndEnd.first
                })
                toSplitData()
                return Pair(
                    true,
                    (decideIndex - (originSize - originalDataList.size)).toFloat()
                )
            }
        }
        val completeMonthStartAndEnd = getCompleteWeekStartAndEndTimeStamp(
            CompositionTrendDataObject.dataNewestTimeStamp
        )
        //右极限情况
        if (originalDataList.last().timeStamp > completeMonthStartAndEnd.second) {
            // Right-hand trim: if entries run past the end of the newest record's week and the
            // view's last slot (startIndex + 6) is before that end, entries at or after the end
            // are removed; the index stays because only tail entries go.
            if (originalDataList[decideIndex + getVisibleXRange()].timeStamp < completeMonthStartAndEnd.second) {
                originalDataList = ArrayList(originalDataList.filter {
                    it.timeStamp < completeMonthStartAndEnd.second
                })
                toSplitData()
                return Pair(
                    true,
                    decideIndex.toFloat()
                )
            }
        }
        // The flag tells the caller whether the list was rebuilt.
        return Pair(false, decideIndex.toFloat())
    }

    /*
   * 数据范围类型切换
   */
    override fun switchTrendDateIntegrateToData(): Int {
        originalDataList.clear()
        realDataList.clear()
        // On first entry the view is built around the newest record and focused with
        // getMoveViewIndex.
        if (CompositionTrendDataObject.isInitState) {
            val beyondWeekCurrentWeekData = getBeforeData(
                CompositionTrendDataObject.dataNewestTimeStamp,
                false
            )
            getAfterData(beyondWeekCurrentWeekData.first)
            toSplitData()
            return getMoveViewIndex(CompositionTrendDataObject.dataNewestTimeStamp)
        } else {
            // Otherwise the anchor comes from the range last stored for the previous date type:
            // its end is widened to the end of its day, week or month for MONTH, QUARTER and
            // YEAR/ALL; a missing entry and any other type give 0.
            val lastSplitIntegrationSplitDateType =
                CompositionTrendDataObject.lastTrendDataTimeStampMap[CompositionTrendDataObject.lastTrendDateType]
            val targetTimeStamp: Long = when (CompositionTrendDataObject.lastTrendDateType) {
                TrendDateType.MONTH -> getCompleteDayStartAndEndTimeStamp(
                    lastSplitIntegrationSplitDateType?.second ?: 0L
                ).second

                TrendDateType.QUARTER -> getCompleteWeekStartAndEndTimeStamp(
                    lastSplitIntegrationSplitDateType?.second ?: 0L
                ).second

                TrendDateType.YEAR,
                TrendDateType.ALL -> getCompleteMonthStartAndEndTimeStamp(
                    lastSplitIntegrationSplitDateType?.second ?: 0L
                ).second
                else -> 0L
            }
            // Looks up the latest own record for the part and source type against targetTimeStamp,
            // passed in seconds.
            val lastBodyBeanData = AppDataBase.getInstance().cSMDao()
                .rawQueryLatelyBodyScale(
                    CompositionScaleTrendRawSql.getLatelyBodyScale(
                        userInfo.id,
                        CompositionTrendDataObject.currentPartDbField,
                        CompositionTrendDataObject.currentSourceType,
                        targetTimeStamp / 1000
                    )
                )
            var lastThirdPartBeanData: ThirdPartScaleData? = null
            // A failed third-party lookup leaves lastThirdPartBeanData null.
            try {
                lastThirdPartBeanData = AppDataBase.getInstance().thirdPartDao()
                    .rawQueryLatelyThirdPartData(
                        CompositionScaleTrendRawSql.getLatelyThirdPart(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            CompositionTrendDataObject.currentSourceType,
                            targetTimeStamp / 1000
                        )
                    )
            } catch (e: Exception) {

            }

            // With no record from either source, the view is built at the current time when
            // isExistHistoryDataByPartAndSourceType reports no history, which also sets oldest and
            // newest to now; otherwise it is built at targetTimeStamp.
            if (lastBodyBeanData == null && lastThirdPartBeanData == null) {
                val dataNewestTimeStamp: Long =
                    if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        val currentTimeStamp = System.currentTimeMillis()
                        CompositionTrendDataObject.dataOldestTimeStamp = currentTimeStamp
                        CompositionTrendDataObject.dataNewestTimeStamp = currentTimeStamp
                        currentTimeStamp
                    } else {
                        targetTimeStamp
                    }
                val beyondWeekCurrentWeekData = getBeforeData(dataNewestTimeStamp, false)
                getAfterData(beyondWeekCurrentWeekData.first)
                toSplitData()
                return getMoveViewIndex(dataNewestTimeStamp)
            } else {
                // The anchor comes from lastBodyBeanData, or else from lastThirdPartBeanData. Both
                // timeStamps are in seconds, hence the × 1000 below.
                val dataNewestTimeStamp: Long =
                    if (lastBodyBeanData != null) {
                        lastBodyBeanData.timeStamp ?: 0L
                    } else {
                        lastThirdPartBeanData?.timeStamp ?: 0L
                    }
                // Seconds become milliseconds, then the value is cut to the start of its day so
                // the load and getMoveViewIndex both use the day start.
                val dataNewestZeroTimeStamp = getZeroTimeStampByTimestamp(dataNewestTimeStamp * 1000)
                val beforeWeekCurrentDate = getBeforeData(dataNewestZeroTimeStamp, false)
                getAfterData(beforeWeekCurrentDate.first)
                toSplitData()
                return getMoveViewIndex(dataNewestZeroTimeStamp)
            }
        }
    }
}
