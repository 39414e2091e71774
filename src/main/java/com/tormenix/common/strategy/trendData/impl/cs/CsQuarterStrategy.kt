/*
 * Builds and pages the quarter view of a composition trend chart, where each point is one week's
 * merged average for the current body part and source type. getBeforeData and afterQuarterDataPull
 * query the composition-scale table and the third-party table for every week of a run of quarters,
 * merge the rows by count-weighted average, and put the points into originalDataList. getData and
 * the switch and integrate entry points chain a before-load into an after-load, then call
 * toSplitData. calBeforeCount and calAfterCount cap each load at the oldest and newest data
 * timestamps held in CompositionTrendDataObject. The flags beforeIsMoreData, afterIsMoreData and
 * isCompleteLoadData decide when scrolling may pull more head or tail data.
 */
package com.tormenix.common.strategy.trendData.impl.cs

import android.content.Context
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.common.utils.DataTimeStrConvertUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.TimeUtilsKt.getAfterQuarterCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getAfterQuarterEveryWeekStartAndEndTimeStampBy
import com.tormenix.module.utils.TimeUtilsKt.getBeforeQuarterCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getBeforeQuarterEveryWeekStartAndEndTimeStampBy
import com.tormenix.module.utils.TimeUtilsKt.belongWeekOfMonthFirstCompleteWeek
import com.tormenix.module.utils.TimeUtilsKt.getCompleteDayStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteQuarterStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getCurrentQuarterByAllWeekCount
import com.tormenix.module.utils.TimeUtilsKt.getDayOfMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getIntervalQuarterByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getLastQuarterAllWeekCount
import com.tormenix.module.utils.TimeUtilsKt.getMonthOfYear
import com.tormenix.module.utils.TimeUtilsKt.getMouthByTimeStampToSdf
import com.tormenix.module.utils.TimeUtilsKt.getQuarterStartAndEndTimeStampWithFourteen
import com.tormenix.module.utils.TimeUtilsKt.getTrendQuarterDisplay
import com.tormenix.module.utils.TimeUtilsKt.getTrendQuarterWeekRangeDisplay
import com.tormenix.module.utils.TimeUtilsKt.getWhichWeekOfQuarterByTimeStamp
import java.util.Calendar

/**
 * userInfo.id scopes every query this strategy builds; originalDataList, realDataList, the
 * more-data flags and the left and right timestamps are inherited state shared by all of the
 * methods below.
 */
class CsQuarterStrategy(val userInfo: User) : CsBaseDateStrategy() {
    /**
     * Returns how many quarters to load before curTimeStamp and whether older data remains. If the
     * block of getLoadingCount (2) quarters back starts after the oldest record, it loads 2 and
     * reports more. If the block ends before the oldest record, it loads nothing. Otherwise it
     * loads only the quarter interval between the oldest record and the block's end, and reports
     * no more.
     */
    override fun calBeforeCount(curTimeStamp: Long): Pair<Int, Boolean> {
        val beforeQuarterCompleteQuarterStartAndEndTimeStamp = getBeforeQuarterCompleteQuarterStartAndEndTimeStamp(curTimeStamp, getLoadingCount())
        if (beforeQuarterCompleteQuarterStartAndEndTimeStamp.first > CompositionTrendDataObject.dataOldestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        if (beforeQuarterCompleteQuarterStartAndEndTimeStamp.second < CompositionTrendDataObject.dataOldestTimeStamp) {
            return Pair(0, false)
        } else {
            return Pair(
                getIntervalQuarterByTimeStamp(
                    CompositionTrendDataObject.dataOldestTimeStamp,
                    beforeQuarterCompleteQuarterStartAndEndTimeStamp.second
                ), false
            )
        }
    }

    /**
     * Mirrors calBeforeCount for the tail. If the 2-quarter block after lastTimeStamp ends before
     * the newest record, it loads 2 and reports more; if the block starts after the newest record,
     * it loads 0. Otherwise it loads one more than the quarter interval from the block start to
     * the newest record, and reports no more.
     */
    override fun calAfterCount(lastTimeStamp: Long): Pair<Int, Boolean> {
        val afterQuarterCompleteQuarterStartAndEndTimeStamp = getAfterQuarterCompleteQuarterStartAndEndTimeStamp(lastTimeStamp, getLoadingCount())
        if (afterQuarterCompleteQuarterStartAndEndTimeStamp.second < CompositionTrendDataObject.dataNewestTimeStamp) {
            return Pair(getLoadingCount(), true)
        }
        if (afterQuarterCompleteQuarterStartAndEndTimeStamp.first > CompositionTrendDataObject.dataNewestTimeStamp) {
            return Pair(0, false)
        } else {
            return Pair(
                1 + getIntervalQuarterByTimeStamp(
                    afterQuarterCompleteQuarterStartAndEndTimeStamp.first,
                    CompositionTrendDataObject.dataNewestTimeStamp
                ),
                false
            )
        }
    }

    /**
     * Returns the end timestamp of the last week loaded, which getData passes on as the reference
     * for the after-load, together with the number of quarters loaded. With isAddHead true the
     * points go before the existing list; otherwise they are appended.
     */
    override fun getBeforeData(curTimeStamp: Long, isAddHead: Boolean): Pair<Long, Int> {
        var count = calBeforeCount(curTimeStamp)
        beforeIsMoreData = count.second
        var loadCount = count.first

        // On the first load, when there are no earlier quarters to fetch but data exists, one
        // extra quarter is requested. This happens if the current quarter does not hold exactly
        // getVisibleXRange() + 1 = 14 weeks, or if its end differs from the end of the week
        // containing curTimeStamp.
        if (CompositionTrendDataObject.isInitState) {
            if (loadCount == 0 && CompositionTrendDataObject.isHasData) {
                val allWeekCount = getCurrentQuarterByAllWeekCount(curTimeStamp)
                if (allWeekCount != getVisibleXRange() + 1 || getCompleteQuarterStartAndEndTimeStamp(curTimeStamp).second != getCompleteWeekStartAndEndTimeStamp(
                        curTimeStamp
                    ).second
                ) {
                    loadCount++
                }
            }
        }

        /**
         * 以curTimeStamp为参考 往前最近loadCount个季度每周的起止时间戳集合
         */
        val quarterTimeStamps = getBeforeQuarterEveryWeekStartAndEndTimeStampBy(curTimeStamp, loadCount)
        //体成分
        val bodySql = CompositionScaleTrendRawSql.getWeekAvgListByPart(
            userInfo.id,
            quarterTimeStamps,
            CompositionTrendDataObject.currentPartDbField,
            CompositionTrendDataObject.currentSourceType
        )
        // The result may be null; null rows inside it are filtered out before merging.
        val bodyData = AppDataBase.getInstance().cSMDao().rawQueryWeekAvgToPart(bodySql)

        //体部三方
        val thirdPartSql = CompositionScaleTrendRawSql.getThirdPartWeekAvgListByPart(
            userInfo.id,
            quarterTimeStamps,
            TrendDataObject.currentPart.databaseField,
            TrendDataObject.currentSourceType
        )
        // If the third-party query throws, thirdPartData stays null and only composition rows are
        // merged.
        var thirdPartData: List<DateBean>? = null
        try {
            thirdPartData = AppDataBase.getInstance().thirdPartDao().rawQueryWeekAvgToPart(thirdPartSql)
        } catch (_: Exception) {
        }

        //合并体脂数据
        val timeStamp2DayAvg = mutableMapOf<Long, Triple<Float, Int, String>>()

        //                               AVG      count     yearMonthStr
        // 遍历数据并累加每周的总和和计数
        bodyData?.filterNotNull()?.forEach {
            // Each row adds avg × count, so the merged value is weighted by reading count.
            // Example: a body avg of 20 over 2 readings plus a third-party avg of 23 over 1
            // reading gives (40 + 23) / 3 = 21. An avg that does not parse adds 0 to the total but
            // still adds its count.
            val avg = it.avg.toFloatOrNull() ?: 0.0f
            val count = it.count
            val total = avg * count

            // getOrPut keeps the yearMonthData of the first row seen for each week. mutableMapOf
            // keeps insertion order, so points follow the body rows first, followed by weeks that
            // only third-party rows have.
            val (currentTotal, currentCount, currentYearMonthStr) = timeStamp2DayAvg.getOrPut(it.timeStamp) { Triple(0f, 0, it.yearMonthData) }
            timeStamp2DayAvg[it.timeStamp] = Triple(currentTotal + total, currentCount + count, currentYearMonthStr)
        }

        // 遍历数据并累加每周的总和和计数
        thirdPartData?.forEach {
            // Third-party rows fold into the same week keys, so a week present in both sources
            // becomes one point.
            val avg = it.avg.toFloatOrNull() ?: 0.0f
            val count = it.count
            val total = avg * count
            val (currentTotal, currentCount, currentYearMonthStr) = timeStamp2DayAvg.getOrPut(it.timeStamp) { Triple(0f, 0, it.yearMonthData) }
            timeStamp2DayAvg[it.timeStamp] = Triple(currentTotal + total, currentCount + count, currentYearMonthStr)
        }

        // 将结果转换为 List<DateBean>
        val result = timeStamp2DayAvg.map { (timeStamp, values) ->
            val (total, count, yearMonthStr) = values
            // A count of 0 yields "0" instead of dividing by zero. Otherwise the mean passes
            // through getYAxisEntryValueConvert and is stored as a string.
            val avg = if (count > 0) {
                val avg = total / count
                CompositionScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(avg).toString()
            } else {
                "0"
            }
            DateBean(timeStamp, yearMonthStr, avg, count)
        }

        // On append, the merged result is added only when the body query returned a list, so a
        // null body result also drops the third-party points of this load.
        if (!isAddHead) {
            if (bodyData != null) {
                originalDataList.addAll(result)
            }
        } else {
            // Reversing and then inserting each item at index 0 leaves result in its own order at
            // the head. For example, [a, b] inserts b, then a, which gives [a, b, old…].
            result.reversed().forEach {
                originalDataList.add(0, it)
            }
        }
        // This is the end of the final week of the loaded range, used as the start reference for
        // the following after-load.
        return Pair(quarterTimeStamps.last().second, loadCount)
    }


    /**
     * Loads the quarters after lastTimeStamp that calAfterCount allows, and records whether still
     * more remain.
     */
    override fun getAfterData(lastTimeStamp: Long) {
        val calTimeStamp = calAfterCount(lastTimeStamp)
        afterIsMoreData = calTimeStamp.second
        if (calTimeStamp.first != 0) {
            afterQuarterDataPull(lastTimeStamp, calTimeStamp.first)
        } else {
            // When no later quarter is due, one quarter is still pulled if
            // isNeedTailNaturalDateShow is set; dataToIntegrate sets it when the left edge is not
            // a quarter's first week.
            if (isNeedTailNaturalDateShow) {
                afterQuarterDataPull(lastTimeStamp, 1)
            }
        }

        // Once no later data remains, the tail is padded with empty weeks by
        // judgeNeedReplenishDay.
        if (!calTimeStamp.second) {
            judgeNeedReplenishDay()
        }
    }

    /**
     * Uses the same two-source weekly merge as getBeforeData, but always appends the result, even
     * when the body query returned null.
     */
    private fun afterQuarterDataPull(lastQuarterTimeStamp: Long, count: Int) {
        /**
         * 以lastQuarterTimeStamp为参考 往后count个季度每周的起止时间戳集合
         */
        val quarterTimeStamps = getAfterQuarterEveryWeekStartAndEndTimeStampBy(lastQuarterTimeStamp, count)
        //体成分
        val bodySql = CompositionScaleTrendRawSql.getWeekAvgListByPart(
            userInfo.id,
            quarterTimeStamps,
            CompositionTrendDataObject.currentPartDbField,
            CompositionTrendDataObject.currentSourceType
        )
        val bodyData = AppDataBase.getInstance().cSMDao().rawQueryWeekAvgToPart(bodySql)

        //体部三方
        val thirdPartSql = CompositionScaleTrendRawSql.getThirdPartWeekAvgListByPart(
            userInfo.id,
            quarterTimeStamps,
            TrendDataObject.currentPart.databaseField,
            TrendDataObject.currentSourceType
        )
        var thirdPartData: List<DateBean>? = null
        try {
            thirdPartData = AppDataBase.getInstance().thirdPartDao().rawQueryWeekAvgToPart(thirdPartSql)
        } catch (_: Exception) {

        }
        //合并体脂数据
        val timeStamp2DayAvg = mutableMapOf<Long, Triple<Float, Int, String>>()

        //                               AVG      count     yearMonthStr
        // 遍历数据并累加每周的总和和计数
        bodyData?.filterNotNull()?.forEach {
            val avg = it.avg.toFloatOrNull() ?: 0.0f
            val count = it.count
            val total = avg * count

            val (currentTotal, currentCount, currentYearMonthStr) = timeStamp2DayAvg.getOrPut(it.timeStamp) { Triple(0f, 0, it.yearMonthData) }
            timeStamp2DayAvg[it.timeStamp] = Triple(currentTotal + total, currentCount + count, currentYearMonthStr)
        }

        // 遍历数据并累加每周的总和和计数
        thirdPartData?.forEach {
            val avg = it.avg.toFloatOrNull() ?: 0.0f
            val count = it.count
            val total = avg * count
            val (currentTotal, currentCount, currentYearMonthStr) = timeStamp2DayAvg.getOrPut(it.timeStamp) { Triple(0f, 0, it.yearMonthData) }
            timeStamp2DayAvg[it.timeStamp] = Triple(currentTotal + total, currentCount + count, currentYearMonthStr)
        }

        // 将结果转换为 List<DateBean>
        val result = timeStamp2DayAvg.map { (timeStamp, values) ->
            val (total, count, yearMonthStr) = values
            val avg = if (count > 0) {
                val avg = total / count
                CompositionScaleIndexStrategy.mInstance.getYAxisEntryValueConvert(avg).toString()
            } else {
                "0"
            }
            DateBean(timeStamp, yearMonthStr, avg, count)
        }
        // Points are appended in map insertion order after the existing tail.
        result.forEach {
            originalDataList.add(it)
        }

    }

    /**
     * Loads the quarters before curTimeStamp, then the ones after the end of that range, and
     * rebuilds the split lists once.
     */
    override fun getData(curTimeStamp: Long) {
        getAfterData(getBeforeData(curTimeStamp).first)
        toSplitData()
    }

    /**
     * Jumps back one quarter. From the first week of a quarter it moves back by the week count of
     * the previous quarter, clamped at 0. From any other week it moves back to the first week of
     * the current quarter; for example, week 5 at index 30 gives 26.
     */
    override fun rightToQuicklyTurnThePage(startIndex: Int): Int {
        val timeStamp = originalDataList[startIndex].timeStamp
        val whichWeekByTimeStampBeforeQuarter = getWhichWeekOfQuarterByTimeStamp(timeStamp)
        return if (whichWeekByTimeStampBeforeQuarter == 1) {
            // 当前季度第一周
            val i = startIndex - getLastQuarterAllWeekCount(timeStamp)
            if (i < 0) {
                0
            } else {
                i
            }
        } else {
            // 当前季度非第一周
            startIndex - whichWeekByTimeStampBeforeQuarter + 1
        }
    }

    /**
     * Jumps forward one quarter. From any other week it moves to the next quarter's first week;
     * for example, in a 13-week quarter, week 5 at index 30 gives 30 + 13 − 5 + 1 = 39.
     */
    override fun leftToQuicklyTurnThePage(startIndex: Int): Int {
        val timeStamp = originalDataList[startIndex].timeStamp
        val whichWeekByTimeStampBeforeQuarter = getWhichWeekOfQuarterByTimeStamp(timeStamp)
        return if (whichWeekByTimeStampBeforeQuarter == 1) {
            // 下一季度第一周
            val quarterCount = getCurrentQuarterByAllWeekCount(timeStamp)
            // size − 1 − 13 is the start index of the last full page, so from there the index
            // stays put.
            if (startIndex == originalDataList.size - 1 - getVisibleXRange()) {
                // 没有后数据 不需要移动
                return startIndex + 0
            } else {
                // 有后数据 移动到下个季度第一周的位置
                return startIndex + quarterCount
            }
        } else {
            // 下一季度非第一周
            val quarterCount = getCurrentQuarterByAllWeekCount(timeStamp)
            startIndex + quarterCount - whichWeekByTimeStampBeforeQuarter + 1
        }
    }

    /**
     * A head pull is due when the index is within the first 14 points, no load is running, and
     * older data remains.
     */
    override fun judgeIsNeedPullHeadData(index: Int): Boolean {
        return index <= getVisibleXRange() && isCompleteLoadData && beforeIsMoreData
    }

    /**
     * Returns the new index of the point that was at index, so the chart can keep its place after
     * points are prepended.
     */
    override fun addHeadData(index: Int): Float {
        isCompleteLoadData = false
        val oldHeadTimeStamp = originalDataList[0].timeStamp
        val timeStamp = originalDataList[index].timeStamp
        // Subtracting 1 makes the reference fall before the current first week, so the loaded
        // quarters end before it.
        getBeforeData(oldHeadTimeStamp - 1, true)
        toSplitData()
        // Yields −1 if that point is no longer in the list.
        return originalDataList.indexOfFirst { it.timeStamp == timeStamp }.toFloat()
    }

    /**
     * A tail pull is due when the highest visible index reaches the last page, no load is running,
     * and newer data remains.
     */
    override fun judgeIsNeedPullTailData(heightIndex: Int): Boolean {
        return heightIndex >= originalDataList.size - 1 - getVisibleXRange() && isCompleteLoadData && afterIsMoreData
    }

    /**
     * The last point's timestamp is the reference, so the pull starts after the current tail.
     */
    override fun addTailData() {
        isCompleteLoadData = false
        getAfterData(originalDataList.last().timeStamp)
        toSplitData()
    }

    /**
     * Finds the point for the week containing timeStamp. On first load it shifts left by 13,
     * clamped at 0, so that week is the rightmost visible point. Otherwise it moves to the first
     * week of that week's quarter. A week not in the list gives −1 before the shift.
     */
    override fun getMoveViewIndex(timeStamp: Long): Int {
        val weekTimeStamp = getCompleteWeekStartAndEndTimeStamp(timeStamp).first
        val weekIndex = originalDataList.indexOfFirst { it.timeStamp == weekTimeStamp }
        val moveToIndex = if (CompositionTrendDataObject.isInitState) {
            if (weekIndex - getVisibleXRange() < 0) {
                0
            } else {
                weekIndex - getVisibleXRange()
            }
        } else {
            weekIndex - (getWhichWeekOfQuarterByTimeStamp(weekTimeStamp) - 1)
        }
        return moveToIndex
    }

    /**
     * Labels only the point that is the first complete week of its month, using the short month
     * name. Indexes outside the list, and all other weeks, get an empty label.
     */
    override fun xAxisFormat(context: Context, index: Float): String {
        return if (index.toInt() > originalDataList.size - 1 || index < 0) {
            ""
        } else {
            val item = originalDataList[index.toInt()]
            if (belongWeekOfMonthFirstCompleteWeek(item.timeStamp)) {
                DataTimeStrConvertUtil.getShortMonthStr(getMonthOfYear(item.timeStamp))
            } else {
                ""
            }
        }
    }


    /**
     * The marker text is the week range that getTrendQuarterWeekRangeDisplay formats for the
     * marked timestamp.
     */
    override fun getChartMarkerDataRangeDisplayStyle(context: Context, timeStamp: Long): String {
        return getTrendQuarterWeekRangeDisplay(context, timeStamp)
    }

    override fun getLoadingCount(): Int {
        return 2
    }

    override fun getVisibleXRange(): Int {
        return 13
    }

    override fun getCurrentXRange(): Int {
        return getVisibleXRange()
    }

    /**
     * Sets the left edge to index and the right edge to index + 13, clamped to the last point. The
     * pair is saved under QUARTER in lastTrendDataTimeStampMap so that another trend type can
     * reuse it when switching.
     */
    override fun getDateRangeDisplayStyle(context: Context, index: Int): String {
        leftTimeStamp = originalDataList[index].timeStamp
        rightTimeStamp = originalDataList[if ((index + getVisibleXRange()) > originalDataList.size - 1) {
            originalDataList.size - 1
        } else {
            index + getVisibleXRange()
        }].timeStamp

        //存储季度对应的起止时间戳
        CompositionTrendDataObject.lastTrendDataTimeStampMap[TrendDateType.QUARTER] = Pair(leftTimeStamp, rightTimeStamp)
        return getTrendQuarterDisplay(context, leftTimeStamp, rightTimeStamp)
    }

    /**
     * Uses the same arithmetic as rightToQuicklyTurnThePage: back a whole previous quarter from a
     * first week, clamped at 0, or else back to the current quarter's first week.
     */
    override fun calculateUpOnClickIndex(lowestVisibleX: Int): Int{
        val timeStamp = originalDataList[lowestVisibleX].timeStamp
        val whichWeekByTimeStamp = getWhichWeekOfQuarterByTimeStamp(timeStamp)
        return  if (whichWeekByTimeStamp == 1) {
            // 当前季度第一周
            val i = lowestVisibleX - getLastQuarterAllWeekCount(timeStamp)
            if (i < 0) {
                0
            } else {
                i
            }
        } else {
            // 当前季度非第一周
            lowestVisibleX - whichWeekByTimeStamp + 1
        }
    }



    /**
     * Uses the same arithmetic as the forward page jump, but without the last-page check, so from
     * a first week it always adds the quarter's week count.
     */
    override fun calculateNextOnClickIndex(lowestIndex: Int): Int{
        val timeStamp = originalDataList[lowestIndex].timeStamp
        val whichWeekByTimeStamp = getWhichWeekOfQuarterByTimeStamp(timeStamp)
        val quarterCount = getCurrentQuarterByAllWeekCount(timeStamp)
        return  if(whichWeekByTimeStamp == 1){
            lowestIndex + quarterCount
        }else{
            lowestIndex + quarterCount - whichWeekByTimeStamp + 1
        }
    }

    /**
     * Reloads everything around leftTimeStamp and returns that point's new index, or −1 if it is
     * absent.
     */
    override fun dataToIntegrate(): Int {
        originalDataList.clear()
        realDataList.clear()
        // Tail padding is requested only when the left edge is not the first week of its quarter.
        isNeedTailNaturalDateShow = !(getWhichWeekOfQuarterByTimeStamp(leftTimeStamp) == 1)
        getAfterData(getBeforeData(leftTimeStamp).first)
        toSplitData()
        return originalDataList.indexOfFirst {
            it.timeStamp == leftTimeStamp
        }
    }

    /**
     * Trims padding once scrolling leaves it. Head points before the quarter that holds the oldest
     * record are dropped once startIndex reaches that quarter, and the returned index shifts by
     * the number removed. For example, from 10 points with 4 removed, start 6 becomes 2.
     */
    override fun slideRangeDecide(startIndex: Int): Pair<Boolean, Float> {
        val completeQuarterStartAndEndTimeStamp = getCompleteQuarterStartAndEndTimeStamp(CompositionTrendDataObject.dataOldestTimeStamp)

        if (originalDataList.first().timeStamp < completeQuarterStartAndEndTimeStamp.first) {
            if (originalDataList[startIndex].timeStamp >= completeQuarterStartAndEndTimeStamp.first) {
                val oldCount = originalDataList.size
                originalDataList = ArrayList(originalDataList.filter { it.timeStamp >= completeQuarterStartAndEndTimeStamp.first })
                toSplitData()
                return Pair(true, (startIndex - (oldCount - originalDataList.size)).toFloat())
            }
        }

        // The tail bound comes from getQuarterStartAndEndTimeStampWithFourteen for the newest
        // record. Points at or after its end are dropped once the page's right edge, startIndex +
        // 13, lies before it.
        val completeQuarterStartAndEndTimeStampWithFourteen = getQuarterStartAndEndTimeStampWithFourteen(CompositionTrendDataObject.dataNewestTimeStamp)
        if (originalDataList.last().timeStamp > completeQuarterStartAndEndTimeStampWithFourteen.second) {
            if (originalDataList[startIndex + getVisibleXRange()].timeStamp < completeQuarterStartAndEndTimeStampWithFourteen.second) {
                originalDataList = ArrayList(originalDataList.filter { it.timeStamp < completeQuarterStartAndEndTimeStampWithFourteen.second })
                toSplitData()
                // Only tail points were removed, so startIndex is still valid.
                return Pair(true, startIndex.toFloat())
            }
        }

        // False means nothing was trimmed and the index is unchanged.
        return Pair(false, startIndex.toFloat())
    }

    /**
     * 切换趋势类型 准备数据
     */
    override fun switchTrendDateIntegrateToData(): Int {
        // Both lists are cleared so the new type starts with no points.
        originalDataList.clear()
        realDataList.clear()

        // On first entry, the data loads around the newest record and the view moves so that week
        // is at the right edge.
        if (CompositionTrendDataObject.isInitState) {
            //初始化状态
            getAfterData(getBeforeData(CompositionTrendDataObject.dataNewestTimeStamp).first)
            toSplitData()
            return getMoveViewIndex(CompositionTrendDataObject.dataNewestTimeStamp)
        } else {
            // The edges last saved by the previous trend type pick the reference; a missing entry
            // falls back to timestamp 0.
            val trendDateTypeStaMap = CompositionTrendDataObject.lastTrendDataTimeStampMap[CompositionTrendDataObject.lastTrendDateType]
            val changeState = when (CompositionTrendDataObject.lastTrendDateType) {
                TrendDateType.WEEK, TrendDateType.MONTH -> {
                    /**
                     * 周、月 -> 季度
                     *  1.获取上一个的开始日期
                     *  2.展示
                     */
                    val lastWeekOrMonth = getCompleteDayStartAndEndTimeStamp(trendDateTypeStaMap?.first ?: 0).first
                    // From week or month, the start of the previous left edge's day is used
                    // directly, with no database lookup.
                    Pair(lastWeekOrMonth, false)
                }

                TrendDateType.YEAR, TrendDateType.ALL -> {
                    /**
                     * 年、全部 -> 季度
                     *      1.取之前结束日期所在季度的结束时间戳
                     */
                    val lastYearOrAll = getCompleteMonthStartAndEndTimeStamp(trendDateTypeStaMap?.second ?: 0).second
                    // From year or all, the end of the month holding the previous right edge is
                    // taken, then the end of its quarter, and the true flag sends it to a lookup
                    // of the latest record.
                    val itemTrendDate = getCompleteQuarterStartAndEndTimeStamp(lastYearOrAll).second
                    Pair(itemTrendDate, true)
                }

                else -> Pair(0L, false)
            }

            // The false case covers week, month and any other type.
            if (!changeState.second) {
                getData(changeState.first)
                return getMoveViewIndex(changeState.first)
            } else {
                // The bound is passed in seconds; stored record timestamps are also in seconds, as
                // the × 1000 below shows.
                val bodyFatLately = AppDataBase.getInstance().cSMDao().rawQueryLatelyBodyScale(
                    CompositionScaleTrendRawSql.getLatelyBodyScale(
                        userInfo.id,
                        CompositionTrendDataObject.currentPartDbField,
                        CompositionTrendDataObject.currentSourceType,
                        changeState.first / 1000
                    )
                )
                var thirdBodyFatLately: ThirdPartScaleData? = null
                try {
                    thirdBodyFatLately = AppDataBase.getInstance().thirdPartDao().rawQueryLatelyThirdPartData(
                        CompositionScaleTrendRawSql.getLatelyThirdPart(
                            userInfo.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType,
                            changeState.first / 1000
                        )
                    )
                } catch (_: Exception) {
                }

                // With no record from either table, the view falls back to a week start. If the
                // part and source type have no history at all, the oldest and newest bounds are
                // both set to now and the current week is shown; otherwise the week of the
                // reference timestamp is shown.
                return if (bodyFatLately == null && thirdBodyFatLately == null) {
                    //本地数据为null
                    val timeStamp = if (!isExistHistoryDataByPartAndSourceType(userInfo)) {
                        // Setting both bounds to the same instant makes the count checks treat now
                        // as the entire data range.
                        val currentTimeMillis = System.currentTimeMillis()
                        CompositionTrendDataObject.dataOldestTimeStamp = currentTimeMillis
                        CompositionTrendDataObject.dataNewestTimeStamp = currentTimeMillis
                        getCompleteWeekStartAndEndTimeStamp(currentTimeMillis).first
                    } else {
                        getCompleteWeekStartAndEndTimeStamp(changeState.first).first
                    }
                    getData(timeStamp)

                    getMoveViewIndex(timeStamp)
                } else {
                    // The body record takes precedence; with neither present the value would be 0.
                    val bodyFatTimeStamp = bodyFatLately?.timeStamp ?: thirdBodyFatLately?.timeStamp ?: 0L
                    // The page starts on the first day of the quarter holding the latest body
                    // record, or the third-party one when only that exists.
                    val lastQuarterTimeStamp = getCompleteQuarterStartAndEndTimeStamp(bodyFatTimeStamp * 1000L).first
                    getData(lastQuarterTimeStamp)
                    getMoveViewIndex(lastQuarterTimeStamp)
                }
            }
        }
    }


    /**
     * Pads the tail up to 14 weeks when the last point's quarter has fewer weeks. For example, a
     * 13-week quarter gets 1 week appended, one calendar week after the last point.
     */
    private fun judgeNeedReplenishDay() {
        val timeStamp = originalDataList.last().timeStamp
        val allWeekCount = getCurrentQuarterByAllWeekCount(timeStamp)
        if (allWeekCount < getVisibleXRange() + 1) {
            // The Calendar uses the default time zone, and WEEK_OF_YEAR steps add exactly one week
            // at a time from the last point.
            val targetCalendar = Calendar.getInstance()
            targetCalendar.timeInMillis = timeStamp
            for (item in 1..(getVisibleXRange() + 1 - allWeekCount)) {
                targetCalendar.add(Calendar.WEEK_OF_YEAR, 1)
                // Each padding point has only a timestamp and a year, month and day string made
                // from the stepped date; it passes no average or count.
                originalDataList.add(
                    DateBean(
                        targetCalendar.timeInMillis,
                        "${targetCalendar.get(Calendar.YEAR)}${getMouthByTimeStampToSdf(targetCalendar.timeInMillis)}${
                            getDayOfMouthByTimeStampToSdf(
                                targetCalendar.timeInMillis
                            )
                        }"
                    )
                )
            }
        }
    }
}
